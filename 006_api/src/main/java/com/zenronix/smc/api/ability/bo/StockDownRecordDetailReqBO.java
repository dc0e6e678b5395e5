/*
 * Request naming one record by recordId plus a syncWhType string, on top of the shared request
 * base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class StockDownRecordDetailReqBO  extends SmcReqBaseBO {
    private Long recordId;
    private String syncWhType;

}
