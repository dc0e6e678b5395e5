package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcUpdateImsiFlagBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 描述：根据materialids获取库存信息，并更新imsiflag
 */
public interface SmcUpdateImsiFlagBusiService {
    /**
     * 功能描述: <br>
     * 〈更新imsi〉
     * @param reqBO
     * @return
     */
    SmcRspBaseBO updateImsiFlagByMaterialIds(SmcUpdateImsiFlagBO reqBO);
}
