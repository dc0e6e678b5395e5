/*
 * Request criteria for querying inventory records, adding a time range, inventor, result,
 * province, shop and record-id filters to the fields inherited from ReqPageUserBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageUserBO;

import lombok.Data;

@Data
public class SmcInventoryInfoReqBO extends ReqPageUserBO {
    private static final long serialVersionUID = -8022605704104032616L;

    /**
     * The start and end times are plain strings, so their format is up to whoever parses them.
     */
    private String startTime;
    private String endTime;
    private String inventorName;
    private String inventoryResults;
    private String provienceCode;
    private String shopMdName;
    private Long recordId;

}
