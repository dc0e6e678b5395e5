/*
 * Response holding a record's header fields (organisation, warehouse, handling count, creator and
 * updater) and its detail lines, on top of the shared response base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class StockDownRecordDetailRspBO extends SmcRspBaseBO {
    private Long recordId;
    private String syncWhType;
    private String operType;
    private Long orgId;
    private String companyName;
    private Long whId;
    private String whName;
    private Long handingNum;
    private String updaterName;
    private Long updater;
    private Date updTime;
    /**
     * The detail lines, one holder per line.
     */
    private List<StockDownRecordDetailBO> stockDownRecordDetailBOS;
    private Long creator;
    private String creatorName;
}
