/*
 * Carries one bill detail record as a plain serializable value, holding quantities, BigDecimal
 * amounts, identifiers and string flags, with no logic of its own.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field; no
 * field is primitive, so any value never set stays null.
 */
@Data
public class BillDetailInfoBO implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1891636005029387536L;
    private Long seq;
    private Long objectId;
    private String objectType;
    private Long skuId;
    private String materialCode;
    private String imsi;
    private Long billDetailNum;
    private BigDecimal unitPrice;
    private BigDecimal price;
    private  String  configur;
    private String remark;
    private Long storehouseId;
    private  Integer skuNum;
    private BigDecimal  skuPrice;
    private String imsiStr;
    private String chngImsi;
    private String negativeFlag;
    private String provId;
    private Long shopId;
    private Long relativeObjectId;
    private String objSource;
    private String bossBackId;
    private String bossOrgId;
    private String instockType;
    private Date createTime;
    private Long companyId;
    private String bossShopCode;
    private String orgTreePath;
    private String corpStoreId;
    private Long createOperId;
    private Long inStoreNo;
    private Long outStoreNo;
}
