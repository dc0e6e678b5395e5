/*
 * Declares four remote queries over stock instances, using three request types and four response
 * types. listInstancesPage pages SmcQryInstanceReqBO results through the toolkit RspPageBaseBO.
 * listImsis takes a merge-stock request. qryStockInstance and getStockInstanceMap share
 * SmcQryStockInstanceReqBO but return a page and a map BO respectively.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockReqBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceMapRsqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInstanceAbilityService {
    /**
     * 根据协议查询库存实例列表, 包括卡的imsi\qrcode \rfid 等
     *
     * @param smcQryInstanceReqBO
     * @return
     */
    RspPageBaseBO<SmcSkuImsiInfoBO> listInstancesPage(SmcQryInstanceReqBO smcQryInstanceReqBO);

    /**
     * Returns the Imsis as a plain list of strings inside SmcMergeStockRspBO, not as instance
     * objects.
     */
    SmcMergeStockRspBO<List<String>> listImsis(SmcMergeStockReqBO smcMergeStockReqBO);

    /**
     * The page response is declared raw, without an item type, so callers must cast the items they
     * read from it.
     */
    SmcRspPageBaseBO qryStockInstance(SmcQryStockInstanceReqBO smcQryStockInstanceReqBO);

    /**
     * @description  根据协议单号查询对应协议所含skuId与实例集合
     */
    SmcQryStockInstanceMapRsqBO getStockInstanceMap(SmcQryStockInstanceReqBO reqBO);

}
