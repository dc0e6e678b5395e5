/*
 * Carries the values of a level-management request as plain data, extending SmcReqPageBaseBO, with
 * accessors generated by Lombok's @Data.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 描述: 等级管控领域层BO
 */
@Data
public class SmcLevelManegeAbilityReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = -8649483934627963434L;

    /**
     * Typed Long here, unlike the String id of SmcLevelManegeAbilityBO, so copying between the two
     * needs a conversion.
     */
    private Long id;

    private Long orgId;

    private String levelType;

    private Long shareLevel;

    private Long directionalLevel;

    private String operName;

    private String materialId;

    private Date createTime;

    private Date updateTime;

    private String goodsName;

    private String reservedField1;

    private String reservedField2;

    private String orgTreePath;

    private String shopList;

    private List<String> materialIds;
}
