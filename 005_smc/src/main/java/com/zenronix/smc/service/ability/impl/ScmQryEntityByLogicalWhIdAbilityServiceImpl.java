/*
 * Looks up the stockhouse records linked to a logical warehouse id as an HSF service. It returns
 * 0000 with the list when rows are found, and 0000 with the list left unset when none match. It
 * returns 0001 when the id is missing or the query throws.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.smc.ability.ScmQryEntityByLogicalWhIdAbilityService;
import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityRspBO;
import com.zenronix.smc.api.ability.bo.ScmQryEntityByLogicalWhIdBO;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @Description 通过逻辑仓查询实体仓列表
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = ScmQryEntityByLogicalWhIdAbilityService.class)
public class ScmQryEntityByLogicalWhIdAbilityServiceImpl implements ScmQryEntityByLogicalWhIdAbilityService {
    private static final Logger logger = LoggerFactory.getLogger(ScmQryEntityByLogicalWhIdAbilityServiceImpl.class);

    @Autowired
    private StockhouseRealLogicalSyncRuleMapper stockhouseRealLogicalSyncRuleMapper;

    @Override
    public ScmQryEntityByLogicalWhIdAbilityRspBO scmQryEntityByLogicalWhId(ScmQryEntityByLogicalWhIdAbilityReqBO scmQryEntityByLogicalWhIdAbilityReqBO) {
        ScmQryEntityByLogicalWhIdAbilityRspBO rspBO = new ScmQryEntityByLogicalWhIdAbilityRspBO();
        logger.info("通过逻辑仓查询实体仓列表入参{}" + JSON.toJSONString(scmQryEntityByLogicalWhIdAbilityReqBO));
        // A null id is rejected before any query with 0001. A query failure also returns 0001, so
        // callers must read the description to tell the two apart.
        if (scmQryEntityByLogicalWhIdAbilityReqBO.getLogicalWhId() == null) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("逻辑仓ID不能为空!");
            return rspBO;
        }
        try {
            // The whole request object is given to the mapper, not only the logical warehouse id.
            List<ScmQryEntityByLogicalWhIdBO> scmQryEntityByLogicalWhIdBOS = stockhouseRealLogicalSyncRuleMapper.selectStockhouseByLogicalWhId(scmQryEntityByLogicalWhIdAbilityReqBO);
            // A null or empty result still counts as success. The list field is left unset and
            // only the description differs from a normal hit.
            if (CollectionUtils.isEmpty(scmQryEntityByLogicalWhIdBOS)) {
                rspBO.setRespDesc("未查到数据");
                rspBO.setRespCode("0000");
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setScmQryEntityByLogicalWhIdBOS(scmQryEntityByLogicalWhIdBOS);
            return rspBO;
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("通过逻辑仓查询实体仓列表服务异常：" + e.getMessage());
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("查询失败！");
            return rspBO;
        }
    }
}
