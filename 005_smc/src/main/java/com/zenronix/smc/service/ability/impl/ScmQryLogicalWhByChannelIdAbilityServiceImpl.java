/*
 * Answers a remote query for the logical warehouses tied to a channel warehouse, reporting
 * outcomes through the response's code and description rather than by throwing. A blank channel
 * warehouse ID is turned away before the DAO is called; otherwise the whole request is handed to
 * the DAO query and any rows found are set on the response. Exceptions raised by the query are
 * caught, logged and mapped to code "0001".
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.zenronix.smc.ability.ScmQryLogicalWhByChannelIdAbilityService;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",  serviceInterface = ScmQryLogicalWhByChannelIdAbilityService.class)
public class ScmQryLogicalWhByChannelIdAbilityServiceImpl  implements ScmQryLogicalWhByChannelIdAbilityService {
    private static final Logger logger = LoggerFactory.getLogger(ScmQryLogicalWhByChannelIdAbilityServiceImpl.class);
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;
    @Override
    public ScmQryLogicalWhByChannelIdAbilityRspBO scmQryLogicalWhByChannelId(ScmQryLogicalWhByChannelIdAbilityReqBO scmQryLogicalWhByChannelIdAbilityReqBO) {
        ScmQryLogicalWhByChannelIdAbilityRspBO rspBO = new ScmQryLogicalWhByChannelIdAbilityRspBO();
        // Spring's isEmpty treats null and "" as empty but not " ", so a space-only ID passes this
        // check and reaches the query.
        if(StringUtils.isEmpty(scmQryLogicalWhByChannelIdAbilityReqBO.getChannelWhId())){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("触点仓ID不能为空!");
            return rspBO;
        }
        try{
            // The full request object is passed, so whatever fields the DAO query reads from it
            // act as filters.
            List<ScmQryLogicalWhByChannelIdBO> scmQryLogicalWhByChannelIdBOS =  smcStockhouseLogicalChannelSyncRuleDAO.selectLogicalWhByChannelWhId(scmQryLogicalWhByChannelIdAbilityReqBO);
            // A null or empty result still returns success code "0000" with no list set, so
            // callers must tell "no rows" apart by the list, not by the code.
            if(CollectionUtils.isEmpty(scmQryLogicalWhByChannelIdBOS)){
                rspBO.setRespDesc("未查到数据");
                rspBO.setRespCode("0000");
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setScmQryLogicalWhByChannelIdBOS(scmQryLogicalWhByChannelIdBOS);
            return rspBO;
        }catch(Exception e){
            e.printStackTrace();
            logger.info("通过触点仓查询逻辑仓列表服务异常："+e.getMessage());
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("查询失败!");
            return rspBO;
        }
    }
}
