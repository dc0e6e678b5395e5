/*
 * Relays a JSON POST body to a remote HSF service and returns that service's result unchanged as
 * the HTTP response.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.DemoInterface;
import com.zenronix.smc.api.ability.bo.UserReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/smc/demo")
public class DemoController {

    /**
     * HSF injects this remote proxy, and it reaches only providers registered under this version
     * and group.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "SMC_GROUP_DEV")
    private DemoInterface demoInterface;

    @PostMapping(value = "/testInterface")
    public Object qryAccessoryTemplateByCode(@RequestBody UserReqBO reqBO) {
        // Nothing is caught here, so a failure in the remote call propagates to Spring's error
        // handling.
        return demoInterface.getName(reqBO);
    }
}
