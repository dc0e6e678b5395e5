/*
 * Carries one level-management record as plain data; Lombok's @Data generates the accessors,
 * equals, hashCode and toString from all fields, and Serializable lets instances be serialized.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 描述: 等级管控领域层BO
 */
@Data
public class SmcLevelManegeAbilityBO implements Serializable {
    /**
     * Changing this fixed serial version breaks deserialization of instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private Long orgId;

    private String levelType;
    private String levelTypeStr;
    private Long shareLevel;

    private Long directionalLevel;

    private String operName;

    private String materialId;

    private Date createTime;

    /**
     * Held separately from operaTime, and nothing here keeps the two in step.
     */
    private String operaTimeStr;

    private Date operaTime;

    private Date updateTime;

    private String goodsName;

    private String  erpGoodsTypeStr;

    private String  brandName;

    private String  colorName;

    private String  memoryName;

    private String reservedField1;

    private String reservedField2;

    private String orgTreePath;

    private String shopList;

    private String cityCode;
}
