/*
 * Offers two HSF operations for IMSI label import. The first checks that a file name is present,
 * hands the request to the business service and copies the result back. The second returns the
 * configured template download address with a status code. The template address comes from
 * configuration and is injected into a field when the bean is created.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcAddImsiLableAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityRspBO;
import com.zenronix.smc.service.busi.SmcAddImsiLableBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddImsiLableBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

@HSFProvider(serviceGroup = "XLS_UAT",serviceVersion = "1.0.0",serviceInterface = SmcAddImsiLableAbilityService.class)
public class SmcAddImsiLableAbilityServiceImpl implements SmcAddImsiLableAbilityService {


    /**
     * The trailing colon gives an empty-string default, so a missing property yields an empty
     * address instead of failing at startup.
     */
    @Value("${config.smc.import.imsilable.temp.url:}")
    private String importImsiLableTmpUrl;

    @Autowired
    private SmcAddImsiLableBusiService smcAddImsiLableBusiService;
    @Override
    public SmcAddImsiLableAbilityRspBO addImsiLable(SmcAddImsiLableAbilityReqBO abilityReqBO) {
        SmcAddImsiLableAbilityRspBO rsp = new SmcAddImsiLableAbilityRspBO();
        // Only the file name is checked here; a blank or whitespace-only name throws
        // BusinessException 0001 before anything is copied.
        if(StringUtils.isBlank(abilityReqBO.getFileName())){
            throw new BusinessException("0001","文件名不能为空！");
        }
        SmcAddImsiLableBusiReqBO smcAddImsiLableBusiReqBO =new SmcAddImsiLableBusiReqBO();
        BeanUtils.copyProperties(abilityReqBO,smcAddImsiLableBusiReqBO);
        SmcAddImsiLableBusiRspBO smcAddImsiLableBusiRspBO = smcAddImsiLableBusiService.addImsiLable(smcAddImsiLableBusiReqBO);
        BeanUtils.copyProperties(smcAddImsiLableBusiRspBO,rsp);
        return rsp;
    }

    @Override
    public SmcAddImsiLableAbilityRspBO downloadImsiLableTemplate(SmcAddImsiLableAbilityReqBO abilityReqBO) {
        SmcAddImsiLableAbilityRspBO rsp = new SmcAddImsiLableAbilityRspBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功！");
        if(StringUtils.isBlank(importImsiLableTmpUrl)){
            rsp.setRespCode("8888");
            rsp.setRespDesc("没有配置模板地址，请联系管理员！");
        }
        rsp.setFileUrl(importImsiLableTmpUrl);
        return rsp;
    }
}
