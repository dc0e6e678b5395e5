package com.zenronix.smc.ability;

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

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 深单品（AllValue）场景下发货到门店结算仓规则维护接口
 **/
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface AllvalueShipStorehouseRuleAbilityService {

    /**
     * 深单品（AllValue）场景下发货到门店结算仓规则列表查询
     **/
    SmcRspPageBaseBO<AllvalueShipStorehouseRuleListBO> qryAllvalueShipStorehouseRulePage(AllvalueShipStorehouseRuleReqBO req);
    /**
     * 查询 需要加入规则的门店
     **/
    AllvalueShopListRspBO qryAllvalueShopList(AllvalueShopListReqBO allvalueShopListReqBO);

    /**
     * 查询 需要加入规则的仓库
     **/
    SmcRspPageBaseBO<AllvalueStorehouseListBO> qryAllvalueStorehouseList(AllvalueStorehouseReqBO allvalueStorehouseReqBO);


    /**
     * 深单品（AllValue）场景下发货到门店结算仓规则新增
     **/
    SmcRspBaseBO insertAllvalueShipStorehouseRule(InsertAllvalueShipStorehouseRuleReqBO insertAllvalueShopRuleReqBO);

    /**
     * 查询某规则的详情
     **/
    AllvalueRuleListRspBO qryAllvalueRuleList(AllvalueRuleReqBO allvalueRuleReqBO);

    /**
     * 删除某规则
     **/
    SmcRspBaseBO  deleteAllvalueRule(AllvalueRuleReqBO allvalueRuleReqBO);

    /**
     * 修改某规则
     **/

    SmcRspBaseBO modifyAllvalueRule(InsertAllvalueShipStorehouseRuleReqBO insertAllvalueShopRuleReqBO);
}
