/*
 * Holds the input for adding an outbound store bill, as a plain Lombok bean with no logic of its
 * own. Header fields name both sides of a move: the outbound shop, storehouse and hall, and the
 * inbound shop and hall. They also carry logistics, staff, customer and source-system details. The
 * lists carry the bill's SKU lines, attachments and repair records, and a nested stock-info object
 * carries tenant data. Everything besides the inherited base-request fields is read through
 * Lombok-generated accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here.
 * Because callSuper is not set, the generated equals and hashCode compare only these fields and
 * ignore those inherited from SmcReqBaseBO. The field XGLX gets the accessors getXGLX and setXGLX.
 */
@Data
public class SmcOutStoreBillAddAbilityReqBO extends SmcReqBaseBO {

    /**
     * Pins the serialization version of this class, so instances serialized under this value
     * deserialize only while it stays unchanged; editing it breaks compatibility with data already
     * written.
     */
    private static final long serialVersionUID = 1562445001333713857L;

    /**
     * A Boolean wrapper initialised to false, so getFlag returns false rather than null when a
     * caller never sets it; an explicit setFlag(null) can still make it null.
     */
    private Boolean flag = false;
    /**
     * 库存类型
     */
    private String objectType;
    /**
     * 入库单号
     */
    private Long inStoreNo;
    /**
     * 出库单号
     */
    private Long outStoreNo;
    /**
     * 出货店铺
     */
    private String outShopName;
    /**
     * 出库仓库id
     */
    private Long storehouseId;
    /**
     * 出库仓库名称
     */
    private String outStorageName;
    /**
     * 入库店铺
     */
    private Long inShopId;
    /**
     * 出库店铺
     */
    private Long outShopId;
    /**
     * 出库类别
     */
    private String moveType;
    /**
     * 调拨类别
     */
    private String allocateType;
    /**
     *重量
     */
    private BigDecimal weight;
    /**
     * 运费
     */
    private BigDecimal transFee;
    /**
     * 运单号
     */
    private String expressNo;
    /**
     * 保险价值
     */
    private BigDecimal insurePrice;
    /**
     * 物流公司
     */
    private String logisCompany;
    /**
     * 经办人id
     */
    private String busiStaff;
    /**
     *经办人名称
     */
    private String busiStaffName;
    /**
     * 客户id
     */
    private String customerId;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 自提标致：1 是 0 否
     */
    private String cashFlag;
    /**
     * 经手人id
     */
    private String handObjectId;
    /**
     * 经办人类型
     */
    private String busiType;
    /**
     * 退库标志：1退库 0非退库
     */
    private String returnFlag;
    /**
     * 外部单号
     */
    private String extOrderId;
    /**
     * 关联单号
     */
    private String relativeObjectId;
    /**
     * 单据明细
     */
    private List<SmcBillSkuBO> skuList;
    /**
     * 单据附表信息
     */
    private List<SmcBillAttachmentBO> attachmentList;
    /**
     * 单据维修信息
     */
    private List<SmcBillReparationBO> reparationList;
    /**
     * 调拨渠道: 1.订单触发异常 2.界面手工录入 3.协调调拨
     */
    private String allocateSource;
    /**
     * 单据来源: 1.中台同步 0.手工单据
     */
    private String objSource;
    /**
     * 工单单号：调拨时由协同带入，非订单触发
     */
    private String bossBackId;
    /**
     * 1.调拨是否需要审批 1是,0否
     */
    private String allocateNeedApprovalFlag;
    /**
     * 外系统单据号非空，幂等校验使用
     */
    private String idempotentByOutId;
    /**
     * 出货中心名称
     */
    private String outHallName;
    /**
     * 出货中心编码
     */
    private String outHallCode;
    /**
     * 出货中心归属地市
     */
    private String outBossGroup;
    /**
     * 入货中心名称
     */
    private String inHallName;
    /**
     * 入货中心编码
     */
    private String inHallCode;
    /**
     * 入货中心归属地市
     */
    private String inBossGroup;
    /**
     * 申请时间
     */
    private String createDate;
    /**
     * 协同侧申请单号
     */
    private String bossAllocateId;
    /**
     * 对象id
     */
    private Long objectId;
    /**
     * 仓库库存租户信息
     */
    private SmcStockInfoBO smcStockInfoBO;
    /**
     * 默认仓库id
     */
    private Long defaultStorehouseId;
    /**
     * 0 新增 1 确认
     */
    private String syncWhType;

    /***
     * 0-新单
     * 1-标准包裹拆分包裹
     */
    private String XGLX;
    /**
     * 0默认新单
     * 1 新单
     * 2 修改
     * 3 取消
     */
    private String synLisSign;

    /**
     * 是否是京东及时达订单：1 是 0 否
     */
    private String isJdTimelyDelivery;
}
