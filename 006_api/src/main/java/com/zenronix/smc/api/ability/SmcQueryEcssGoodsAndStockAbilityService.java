/*
 * Declares two goods-and-stock queries that share one request BO and one response BO. The caller
 * chooses between them by entry point; the existing comments tie one to same-city delivery and the
 * other to stores.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsResBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Both methods accept SmcQueryEcssGoodsReqBO, even though the parameter name says AbilityReqBO, so
 * callers must build the goods request type.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQueryEcssGoodsAndStockAbilityService {
    /**
     * 同城配
     * @param smcQueryEcssGoodsAndStockAbilityReqBO
     * @return
     */
    SmcQueryEcssGoodsResBO queryEcssGoods(SmcQueryEcssGoodsReqBO smcQueryEcssGoodsAndStockAbilityReqBO);

    /**
     * 门店
     *
     * @param smcQueryEcssGoodsAndStockAbilityReqBO
     * @return
     */
    SmcQueryEcssGoodsResBO queryShopIdGoods(SmcQueryEcssGoodsReqBO smcQueryEcssGoodsAndStockAbilityReqBO);
}
