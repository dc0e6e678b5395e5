/*
 * Serializable bean describing a storehouse and its related organisation, logical warehouse and
 * sales settings; Lombok @Data generates getters, setters, equals, hashCode and toString for every
 * field.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcStockHouseBO implements Serializable {

    private static final long serialVersionUID = 1L;


    private Long storehouseId;

    private String storehouseName;

    private String scmFactory;

    private String scmStockAddr;

    private String saleOrg;

    private String saleOffice;

    private String scmConcatNo;

    private String outOrgTreePath;

    private String successFlag;

    private String dropShipCode;

    private String invoceType;

    private String proManageFlag;

    private String storehouseIdStr;

    /**
     * Starts at 99999 on each new instance, so the value is never null unless a caller sets it to
     * null.
     */
    private Long receiptSort = 99999L;

    private Long defaultStorehouseId;

    private Long unsaleNum;

    private Long logicalWhId;

    private String logicalWhName;

    /**
     * 客户一级组织ID
     */
    private String bossOrgId;

    private String relationshipType;

}
