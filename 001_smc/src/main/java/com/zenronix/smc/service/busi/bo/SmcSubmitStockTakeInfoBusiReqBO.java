/*
 * Request carrying one stock-take number, a plain string, on top of the fields inherited from
 * SmcReqBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcSubmitStockTakeInfoBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 9220413538583238036L;
    private String stocktakeNo;
}
