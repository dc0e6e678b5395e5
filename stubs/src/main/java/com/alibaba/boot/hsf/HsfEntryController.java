package com.alibaba.boot.hsf;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the HSF host's part for callers outside this program:
 * POST /hsf/{interface}/{method} with the JSON of the method's one argument as body.
 */
@RestController
public class HsfEntryController {

    @PostMapping(value = "/hsf/{interfaceName}/{methodName}", produces = MediaType.APPLICATION_JSON_VALUE)
    public String invoke(@PathVariable String interfaceName, @PathVariable String methodName,
                         @RequestBody(required = false) String body) {
        return HsfGenericInvoker.invoke(interfaceName, methodName, body);
    }
}
