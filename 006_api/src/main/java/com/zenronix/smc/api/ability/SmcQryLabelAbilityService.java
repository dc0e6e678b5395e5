/*
 * Declares label and RFID lookups: the store behind a label, goods for printing by RFID type,
 * goods by merged code, and an RFID status check. The three list queries wrap their lists in the
 * same generic SmcMergeStockRspBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelRspBO;
import com.zenronix.smc.api.ability.bo.SmcQueryRfidStatusReqBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * listSkuByLabel and listSkuByQrCode take the same SmcQryLabelReqBO but return different element
 * types, label rows versus print rows. checkRfidStatus returns a boxed Boolean, which can be null,
 * so check it before unboxing.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryLabelAbilityService {
    /**
     * 查询标签对应的物理仓库或者逻辑仓库
     *
     * @param smcQryLabelReqBO
     * @return
     */
    SmcMergeStockRspBO<List<SmcQryLabelRspBO>> listSkuByLabel(SmcQryLabelReqBO smcQryLabelReqBO);

    /**
     * 按照RFID的类型查询商品信息
     *
     * @param smcQryLabelReqBO
     * @return
     */
    SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> printLabels(SmcPrintLabelReqBO smcQryLabelReqBO);

    /**
     * 按照合并编码查询商品信息
     *
     * @param smcQryLabelReqBO
     * @return
     */
    SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> listSkuByQrCode(SmcQryLabelReqBO smcQryLabelReqBO);

    /**
     * RFID标签激活和下线有上限控制
     *
     * @param smcQueryRfidStatusReqBO
     * @return
     */
    Boolean checkRfidStatus(SmcQueryRfidStatusReqBO smcQueryRfidStatusReqBO);
}
