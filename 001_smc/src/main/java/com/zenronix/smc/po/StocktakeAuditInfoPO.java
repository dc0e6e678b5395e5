/*
 * Carries one stocktake order's audit record: shop, audit ids, time, auditor name and result. It
 * is a Lombok @Data bean that is Serializable, with an orderBy string next to the record fields.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Generated equals and hashCode compare every field, not just stocktakeNo.
 */
@Data
public class StocktakeAuditInfoPO  implements Serializable{

    private static final long serialVersionUID = -8789958705517316529L;
  
    /**
     * 盘点单编码 primary key
     */
    private String stocktakeNo;
  
    /**
     * 店铺编码
     */
    private Long shopId;
  
    private Long auditId;
  
    /**
     * 盘点审核通过时间
     */
    private Date auditTime;
  
    /**
     * 审核人员名称
     */
    private String auditName;
  
    /**
     * 盘点审核结果 
     */
    private String auditResult;
  
    private String orderBy;
  
    /**
     * 盘点单审核环节编码 ADV_STORE_STOCKTAKE_AUDIT
     */
    private Long auditOrderId;

}
