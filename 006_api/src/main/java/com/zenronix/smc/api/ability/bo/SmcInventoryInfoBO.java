/*
 * Holds one inventory record: the shop, the inventor, the province, the totals, the result and its
 * list of SKU detail entries. Lombok @Data generates the accessors, equals, hashCode and toString
 * from these fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SmcInventoryInfoBO implements Serializable {

  private static final long serialVersionUID = 23386432147327399L;

  private Long shopId;
  private String loginName;
  private String name;
  private Integer goodsTotal;
  private Integer inventoryTotal;
  /**
   * Holds SmcInventoryDetailBO entries; nothing here initializes it, so it stays null until set.
   */
  private List<SmcInventoryDetailBO> skuList;
  private Long recordId;
  private Integer totalTime;
  private String inventorAccount;
  private String inventorName;
  private String provienceCode;
  private String provienceName;
  private String shopMdName;
  private Date createTime;
  private String inventoryResults;
}
