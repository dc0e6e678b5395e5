package com.zenronix.smc.api.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcOutStoreBillModifyAbilityService.modifyBill.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillModifyAbilityReqBO extends SmcReqBaseBO {

    /**
     * Most flags here are Strings carrying "1" or "0", such as cashFlag, returnFlag and
     * allocateNeedApprovalFlag, and createDate is text too. Only flag is a Boolean, so compare the
     * string flags as text.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held apart from storehouseId. This class does not keep the two in step.
     */
    private Long oldStorehouseId;

    /** 对象id */
    private Long objectId;

    /** 入库单号 */
    private Long inStoreNo;

    /** 入库店铺 */
    private Long inShopId;

    /** 备注 */
    private String remark;

    /** 经手人id */
    private String handObjectId;

    /** 出库单号 */
    private Long outStoreNo;

    /** 调拨类别 */
    private String allocateType;

    /** 单据附表信息 */
    private List<SmcBillAttachmentBO> attachmentList;

    /** 单据明细 */
    private List<SmcBillSkuBO> skuList;

    /** 库存类型 */
    private String objectType;

    /** 出库仓库id */
    private Long storehouseId;

    /** 运单号 */
    private String expressNo;

    /** 物流公司 */
    private String logisCompany;

    /** 运费 */
    private BigDecimal transFee;

    /** 保险价值 */
    private BigDecimal insurePrice;

    /** 重量 */
    private BigDecimal weight;

    /**
     * A Boolean wrapper, so it has three states: null, true and false. Unboxing null throws
     * NullPointerException.
     */
    private Boolean flag;

    /** 出货店铺 */
    private String outShopName;

    /** 出库仓库名称 */
    private String outStorageName;

    /** 出库店铺 */
    private Long outShopId;

    /** 出库类别 */
    private String moveType;

    /** 经办人id */
    private String busiStaff;

    /** 经办人名称 */
    private String busiStaffName;

    /** 客户id */
    private String customerId;

    /** 客户名称 */
    private String customerName;

    /** 自提标致：1 是 0 否 */
    private String cashFlag;

    /** 经办人类型 */
    private String busiType;

    /** 退库标志：1退库 0非退库 */
    private String returnFlag;

    /** 外部单号 */
    private String extOrderId;

    /** 关联单号 */
    private String relativeObjectId;

    /** 单据维修信息 */
    private List<SmcBillReparationBO> reparationList;

    /** 调拨渠道: 1.订单触发异常 2.界面手工录入 3.协调调拨 */
    private String allocateSource;

    /** 单据来源: 1.中台同步 0.手工单据 */
    private String objSource;

    /** 工单单号：调拨时由协同带入，非订单触发 */
    private String bossBackId;

    /** 1.调拨是否需要审批 1是,0否 */
    private String allocateNeedApprovalFlag;

    /** 外系统单据号非空，幂等校验使用 */
    private String idempotentByOutId;

    /** 出货中心名称 */
    private String outHallName;

    /** 出货中心编码 */
    private String outHallCode;

    /** 出货中心归属地市 */
    private String outBossGroup;

    /** 入货中心名称 */
    private String inHallName;

    /** 入货中心编码 */
    private String inHallCode;

    /** 入货中心归属地市 */
    private String inBossGroup;

    /** 申请时间 */
    private String createDate;

    /** 协同侧申请单号 */
    private String bossAllocateId;

    /** 仓库库存租户信息 */
    private SmcStockInfoBO smcStockInfoBO;

    /** 默认仓库id */
    private Long defaultStorehouseId;

    /** 0 新增 1 确认 */
    private String syncWhType;

    /**
     * Lombok generates getXGLX and setXGLX for this field.
     */
    private String XGLX;

    private String synLisSign;

    /** 是否是京东及时达订单：1 是 0 否 */
    private String isJdTimelyDelivery;
}
