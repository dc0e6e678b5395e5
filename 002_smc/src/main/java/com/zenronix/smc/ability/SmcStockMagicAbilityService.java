/*
 * Declares real-warehouse lock, unlock and out-stock operations in two variants, Magic and
 * AllValue. All six take SmcMatchWhReqBO and return SmcMatchWhRspBO. An Imsi stock count check
 * uses its own instance request and response.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockMagicAbilityService {

    // The Magic trio and the AllValue trio have identical signatures, so callers choose a variant
    // by method name alone.
    SmcMatchWhRspBO lockRealWhMagic(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO unlockRealWhMagic(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO outStockRealWhMagic(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO unlockRealWhAllValue(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO outStockRealWhAllValue(SmcMatchWhReqBO reqBO);

    // The only call here that does not use the match-warehouse types.
    SmcStockInstanceRspBO checkImsiStockNumtoAllvalue(SmcStockInstanceReqBO reqBO);
}
