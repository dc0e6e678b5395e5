/*
 * Non-paged request carrying a list of IMSI strings whose SKU ids are to be looked up.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQrySkuIdByImsiBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 5547599231802414907L;

    private List<String> imsis;
}
