/*
 * Bundles everything needed to create one bill in a single request: the bill header, its SKU
 * detail lines, extension and logistics data, compensation entries and attachments. Three string
 * fields add the allocation source, an outside id used as the idempotency key, and the province.
 * Lombok's equals and hashCode compare all nine fields, with the lists compared element by element
 * through List.equals.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillLogisticsInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 新增单据信息
 */
@Data
@EqualsAndHashCode
public class SmcAddBillInfoAtomReqBO implements Serializable {

    private static final long serialVersionUID = 308762636907181251L;
    /**
     * 单据信息
     */
    private StockChangeObjectBO stockChangeObjectBO;

    /**
     * 单据明细信息列表
     */
    private List<SmcBillSkuBO> billDetailInfoBOList;

    /**
     * 单据扩展信息
     */
    private BillExtendInfoBO billExtendInfoBO;

    /**
     * 物流信息
     */
    private BillLogisticsInfoBO billLogisticsInfoBO;

    /**
     * 单据赔偿信息列表
     */
    private List<SmcBillReparationBO> billReparationInfoBOList;

    /**
     * 附件列表
     */
    private List<SmcBillAttachmentBO> accessoryBOList;

    /**
     * 分单来源
     */
    private String allocateSource;

    /**
     * 唯一id
     */
    private String idempotentByOutId;

    /**
     * 省份id
     */
    private String provId;
}
