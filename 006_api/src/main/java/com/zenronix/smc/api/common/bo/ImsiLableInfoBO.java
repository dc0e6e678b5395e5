/*
 * Carries an imsi value with its label, storehouse, SKU, company and update details as a
 * serializable bean; Lombok generates its accessors, a toString, and equals and hashCode built
 * from every field.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ImsiLableInfoBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 3031414838432897699L;
    private String imsi;
    private String lableId;
    private String remark;
    private String lableName;
    private Long seq;
    private Long storehouseId;
    private String materialCode;
    private Long skuId;
    private Long updateUserId;
    private String updateUserName;
    private Date updateTime;
    private String reserve1;
    private String reserve2;
    private String companyName;
    private String storehouseName;
    private String skuName;
}
