/*
 * Declares the business operations for ship-storehouse rules: a paged rule query, lookups of
 * shops, storehouses and rules, and insert, modify and delete of a rule. Insert and modify take
 * the same InsertAllvalueShipStorehouseRuleReqBO, and the rule list and delete share
 * AllvalueRuleReqBO, so a field added to either request type reaches both operations that use it.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.AllvalueRuleListRspBO;
import com.zenronix.smc.ability.bo.AllvalueRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleListBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListRspBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseListBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseReqBO;
import com.zenronix.smc.ability.bo.InsertAllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface AllvalueShipStorehouseRuleBusiService {

    SmcRspPageBaseBO<AllvalueShipStorehouseRuleListBO> qryAllvalueShipStorehouseRulePage(AllvalueShipStorehouseRuleReqBO reqBO);

    AllvalueShopListRspBO qryAllvalueShopList(AllvalueShopListReqBO reqBO);

    SmcRspPageBaseBO<AllvalueStorehouseListBO> qryAllvalueStorehouseList(AllvalueStorehouseReqBO reqBO);

    SmcRspBaseBO insertAllvalueShipStorehouseRule(InsertAllvalueShipStorehouseRuleReqBO reqBO);

    AllvalueRuleListRspBO qryAllvalueRuleList(AllvalueRuleReqBO reqBO);

    SmcRspBaseBO deleteAllvalueRule(AllvalueRuleReqBO reqBO);

    /**
     * Returns the plain SmcRspBaseBO rather than a rule type, so no rule data comes back through
     * this signature.
     */
    SmcRspBaseBO modifyAllvalueRule(InsertAllvalueShipStorehouseRuleReqBO reqBO);
}
