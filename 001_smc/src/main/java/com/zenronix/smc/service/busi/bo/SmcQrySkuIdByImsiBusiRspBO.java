/*
 * Non-paged response that returns the IMSI-to-SKU id lookup results as a list of SmcImsiSkuIdBO
 * entries.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQrySkuIdByImsiBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5452387584975914912L;

    private List<SmcImsiSkuIdBO> smcImsiSkuIdBOs;
}
