/*
 * Response type adding no fields; callers get only what SmcRspBaseBO defines.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcSaleQuotaCalcBusiRspBO extends SmcRspBaseBO{

    private static final long serialVersionUID = -5916110263870278383L;
      
}
