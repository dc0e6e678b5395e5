/*
 * Wraps two logical-inventory checks from ScLogicalInventoryVerificationService as an HSF service
 * and turns thrown exceptions into response codes. Both methods follow the same pattern. Each
 * starts with an empty RspBaseBO and replaces it with the delegate's result. If the delegate
 * throws, each fills the code and description on that empty object instead.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalInventoryVerificationService;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.ScLogicalInventoryVerificationAbilityService;
import com.zenronix.smc.exception.SmcBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = ScLogicalInventoryVerificationAbilityService.class)
public class ScLogicalInventoryVerificationAbilityServiceImpl implements ScLogicalInventoryVerificationAbilityService {

    private static final Logger log = LoggerFactory.getLogger(ScLogicalInventoryVerificationAbilityServiceImpl.class);

    @Resource
    private ScLogicalInventoryVerificationService scLogicalInventoryVerificationService;

    /**
     * 逻辑仓库存和逻辑库存分布校验能力服务
     * @Param [reqBo]
     * @Return com.zenronix.newretail.toolkit.bo.RspBaseBO
     */
    @Override
    public RspBaseBO logicalInventoryDistributionCheck(ScLogicalInventoryVerificationBO reqBo){
        // Only the catch blocks fill this instance. When the delegate throws, the assignment below
        // never runs and this object is returned. When the delegate returns null, null is
        // returned.
        RspBaseBO rspBaseBO = new RspBaseBO();
        try{
            rspBaseBO = scLogicalInventoryVerificationService.logicalInventoryDistributionCheck(reqBo);
        }catch (SmcBusinessException e){
            // A business exception already carries its own code and message. They are copied to
            // the response without logging.
            rspBaseBO.setRespCode(e.getMsgCode());
            rspBaseBO.setRespDesc(e.getMsgInfo());
        }catch (Exception e){
            log.error("逻辑仓库存和逻辑库存分布校验能力服务异常：",e);
            // Any other exception is logged with its stack trace and reported as the generic code
            // 9999.
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("系统异常");
        }
        return rspBaseBO;
    }

    /**
     * 逻辑仓库存和渠道仓库存校验能力服务
     * @Param [reqBo]
     * @Return com.zenronix.newretail.toolkit.bo.RspBaseBO
     */
    @Override
    public RspBaseBO logicalChannelInventoryCheck(ScLogicalInventoryVerificationBO reqBo){
        // Handled the same way as logicalInventoryDistributionCheck. Business errors keep their
        // own code and anything else maps to 9999.
        RspBaseBO rspBaseBO = new RspBaseBO();
        try{
            rspBaseBO = scLogicalInventoryVerificationService.logicalChannelInventoryCheck(reqBo);
        }catch (SmcBusinessException e){
            rspBaseBO.setRespCode(e.getMsgCode());
            rspBaseBO.setRespDesc(e.getMsgInfo());
        }catch (Exception e){
            log.error("逻辑仓库存和渠道仓库存校验能力服务异常：",e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("系统异常");
        }
        return rspBaseBO;
    }


}
