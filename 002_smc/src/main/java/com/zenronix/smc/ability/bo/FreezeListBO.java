/*
 * Carries one freeze-list record as a plain serializable data holder. Lombok's @Data generates its
 * accessors, equals, hashCode and toString, so the class has no behavior of its own.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FreezeListBO implements Serializable {
    /**
     * Fixed version id: changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 57433384146046775L;
    private Long freezeId;
    private Long orgId;
    private String title;
    private Long logicalWhId;
    private String logicalWhName;
    private String materialId;
    private Long freezeNum;
    private Long avalibleNum;
    private Date effectTime;
    private Date loseEffectTime;
    private String freezeStatus;
    private String scmCustomerNo;
    private String orderIdList;
    private String orderScmCustomerNo;
    private Long orderMaterialNum;
    private Date orderRelateTime;
    private String createUser;
    private String createUsername;
    private Date createTime;
    private String updateUser;
    private String updateUsername;
    private Date updateTime;
    private String remark;
    private String freezeStatusName;

    /**
     * Descriptive attributes of the material, held beside materialId.
     */
    private String materialDesc;
    private String brandName;
    private String marqueName;
    private String colorName;
    private String configName;

}
