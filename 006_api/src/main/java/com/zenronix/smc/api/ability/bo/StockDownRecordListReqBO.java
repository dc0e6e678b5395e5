/*
 * Paged list request that filters records by organisation tree path, warehouse, record id, sync
 * type and channel warehouse ids.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockDownRecordListReqBO  extends SmcReqPageBaseBO {
    private String orgTreePath;
    private String whId;
    private Long recordId;
    private String syncWhType;
    private List<String> channelWhIds;

}
