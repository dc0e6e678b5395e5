/*
 * Request object for one stock freeze: the channel, warehouse and material it holds, the frozen
 * and still-available quantities, its validity window and status, the linked order data, and
 * creator, updater and remark fields. Lombok supplies all accessors, so the class holds no logic
 * of its own.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from SmcReqBaseBO.
 */
@Data
public class FreezeListReqBO extends SmcReqBaseBO {

    /**
     * Kept fixed so the serialized form of this class stays stable.
     */
    private static final long serialVersionUID = -887215961079396877L;
    /**
     * 冻结id
     */
    private Long freezeId;
    /**
     * 渠道id
     */
    private Long orgId;
    /**
     * 物理仓/逻辑仓id
     */
    private Long logicalWhId;
    /**
     * 商品ID
     */
    private String materialId;
    /**
     * 冻结数量
     */
    private Long freezeNum;
    /**
     * 可用冻结数量
     */
    private Long avalibleNum;
    /**
     * 有效开始日期
     */
    private Date effectTime;
    /**
     * 有效截止日期
     */
    private Date loseEffectTime;
    /**
     * 状态
     */
    private String freezeStatus;
    /**
     * 客户ID
     */
    private String scmCustomerNo;
    /**
     * 关联订单编号
     */
    private String orderIdList;
    /**
     * 关联订单客户编码
     */
    private String orderScmCustomerNo;
    /**
     * 关联订单商品数量
     */
    private Long orderMaterialNum;
    /**
     * 关联时间
     */
    private Date orderRelateTime;
    /**
     * 创建人ID
     */
    private String createUser;
    /**
     * 创建人
     */
    private String createUsername;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新人id
     */
    private String updateUser;
    /**
     * 更新人
     */
    private String updateUsername;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 备注
     */
    private String remark;
}
