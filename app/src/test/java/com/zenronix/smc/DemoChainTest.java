/*
 * Boots the whole program on a random port and posts an empty JSON body to two routes, checking
 * that both answer with the same business error. Both tests go through the post helper.
 */
package com.zenronix.smc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * The program starts against MariaDB, and the demo chain answers DemoBusiServiceImpl's 8888
 * business error through the REST route and through the HSF entry.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DemoChainTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Sends the body {} as application/json and parses the raw string reply with fastjson;
     * relative paths resolve against the random port.
     */
    private JSONObject post(String path) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>("{}", headers), String.class));
    }

    @Test
    void restRouteReachesTheBusiService() {
        JSONObject answer = post("/smc/demo/testInterface");
        assertEquals("8888", answer.getString("respCode"));
        assertEquals("参数错误", answer.getString("respDesc"));
    }

    @Test
    void hsfEntryReachesTheBusiService() {
        // The path is /hsf/, then the fully qualified interface name, then the method name.
        JSONObject answer = post("/hsf/com.zenronix.smc.api.ability.DemoInterface/getName");
        assertEquals("8888", answer.getString("respCode"));
    }
}
