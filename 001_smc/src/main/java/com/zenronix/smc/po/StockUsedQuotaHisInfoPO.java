/*
 * Holds one history record of a shop's stock quota change, including its organisation, province,
 * city and county, shop name, audit state, the changed quota, a remark and who created or last
 * updated it and when. Lombok builds the accessors, so the class has no logic of its own. Being
 * Serializable lets instances cross process or cache boundaries.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StockUsedQuotaHisInfoPO  implements Serializable{
    /**
     * Keeping this fixed lets instances serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 8480177403483169652L;
  
    /**
     * 唯一标识 primary key
     */
    private Long seq;
  
    /**
     * 店铺编码
     */
    private Long shopId;
  
    /**
     * 归属组织
     */
    private Long orgId;
  
    /**
     * 省分公司ID
     */
    private String provId;
  
    /**
     * 省分公司
     */
    private String provName;
  
    /**
     * 本地网ID
     */
    private String cityId;
  
    /**
     * 本地网
     */
    private String cityName;
  
    /**
     * 区县id
     */
    private String countyId;
  
    /**
     * 区县
     */
    private String countyName;
  
    /**
     * 店铺名称
     */
    private String shopName;
  
    /**
     * 审核状态
     */
    private String auditState;
  
    /**
     * 变更库存额度
     */
    private Long changeQuota;
  
    private String remark;
  
    /**
     * 创建日期
     */
    private Date createDate;
  
    /**
     * 创建人id
     */
    private Long createOperId;
  
    /**
     * 创建人名称
     */
    private String createOperName;
  
    /**
     * 修改日期
     */
    private Date updateDate;
  
    /**
     * 修改人id
     */
    private Long updateOperId;
  
    /**
     * 修改人名称
     */
    private String updateOperName;
  
    private String reserve1;
  
    private String reserve2;
  
    private String reserve3;
  
    private String orderBy;

    /**
     * 默认是按照组织树查
     */
    private String orgTreePath;

  }
