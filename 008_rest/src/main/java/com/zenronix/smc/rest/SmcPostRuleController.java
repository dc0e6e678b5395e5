/*
 * Maps six POST endpoints under /smc/post for postage rules: create, edit, delete, list, detail
 * and a postage calculation. Each binds the JSON body into its request BO, passes it unchanged to
 * a dedicated remote HSF service and returns that service's result as the response. The controller
 * keeps no state beyond the injected proxies, so nothing here orders or links the calls. Any rule
 * between creating, editing and calculating lives in the remote services.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.ability.SmcCalculatePostageAbilityService;
import com.zenronix.smc.ability.SmcCreatePostRuleAbilityService;
import com.zenronix.smc.ability.SmcDeletePostRuleAbilityService;
import com.zenronix.smc.ability.SmcEditPostRuleAbilityService;
import com.zenronix.smc.ability.SmcQryPostRuleDetailAbilityService;
import com.zenronix.smc.ability.SmcQryPostRuleListAbilityService;
import com.zenronix.smc.ability.bo.SmcCalculatePostageAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcCreatePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcDeletePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcEditPostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryPostRuleDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryPostRuleListAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 邮费规则
 */
@RestController
@RequestMapping("/smc/post")
public class SmcPostRuleController {

    /**
     * HSF injects each of the six proxies at startup, bound to group XLS_LOCAL, version 1.0.0; a
     * provider published under another group or version is not picked up.
     */
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcCreatePostRuleAbilityService smcCreatePostRuleAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcEditPostRuleAbilityService smcEditPostRuleAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcDeletePostRuleAbilityService smcDeletePostRuleAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQryPostRuleListAbilityService smcQryPostRuleListAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQryPostRuleDetailAbilityService smcQryPostRuleDetailAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcCalculatePostageAbilityService smcCalculatePostageAbilityService;

    /**
     * The full path is /smc/post plus this mapping, i.e. /smc/post/dealCreatePostRule. Spring
     * answers with an error before this runs if the body is missing or cannot be parsed into the
     * BO.
     */
    @PostMapping("/dealCreatePostRule")
    public Object dealCreatePostRule(@RequestBody SmcCreatePostRuleAbilityReqBO reqBO) {
        return smcCreatePostRuleAbilityService.dealCreatePostRule(reqBO);
    }

    @PostMapping("/dealEditPostRule")
    public Object dealEditPostRule(@RequestBody SmcEditPostRuleAbilityReqBO reqBO) {
        return smcEditPostRuleAbilityService.dealEditPostRule(reqBO);
    }

    /**
     * Deletion is forwarded with no existence check here; what happens for an unknown rule is
     * decided by the remote service.
     */
    @PostMapping("/deletePostRule")
    public Object deletePostRule(@RequestBody SmcDeletePostRuleAbilityReqBO reqBO) {
        return smcDeletePostRuleAbilityService.deletePostRule(reqBO);
    }

    @PostMapping("/qryPostRuleList")
    public Object qryPostRuleList(@RequestBody SmcQryPostRuleListAbilityReqBO reqBO) {
        return smcQryPostRuleListAbilityService.qryPostRuleList(reqBO);
    }

    @PostMapping("/qryPostRuleDetail")
    public Object qryPostRuleDetail(@RequestBody SmcQryPostRuleDetailAbilityReqBO reqBO) {
        return smcQryPostRuleDetailAbilityService.qryPostRuleDetail(reqBO);
    }

    /**
     * The result type is Object, so the remote result is serialized as returned rather than
     * wrapped. An exception from the remote call is not caught and goes to Spring's error
     * handling.
     */
    @PostMapping("/dealCalculatePostage")
    public Object dealCalculatePostage(@RequestBody SmcCalculatePostageAbilityReqBO reqBO) {
        return smcCalculatePostageAbilityService.dealCalculatePostage(reqBO);
    }

}
