/*
 * A serializable data holder whose accessors, equals, hashCode and toString all come from Lombok
 * @Data, with no logic of its own.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * The generated equals and hashCode compare every field, orderBy included.
 */
@Data
public class BillReparationInfoPO implements Serializable {

    /**
     * Serialized instances stay compatible only while this fixed version is unchanged.
     */
    private static final long serialVersionUID = -803209427685652584L;

    /**
     * 赔偿ID
     */
    private Long reparationId;

    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 赔偿金额
     */
    private BigDecimal reparationMoney;

    /**
     * 赔偿类型
     */
    private String reparationType;

    private String cashFlag;

    /**
     * 赔偿备注
     */
    private String reparationRemark;
    /**
     * 仓库
     */
    private Long storehouseId;

    /**
     * 排序
     */
    private String orderBy;
}
