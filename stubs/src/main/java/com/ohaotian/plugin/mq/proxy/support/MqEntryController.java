package com.ohaotian.plugin.mq.proxy.support;

import com.ohaotian.plugin.mq.proxy.ProxySendResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.MediaType;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the broker's part for messages from outside this program:
 * POST /mq/{topic}/{tag} with the message's content as body, read as it is whatever its content type
 * (a form-encoded body too, as curl -d sends it). The message is handed to this
 * program's consumers of that topic and tag asynchronously; the answer carries its message id.
 */
@RestController
public class MqEntryController {

    private final ProxyMessageDispatcher dispatcher;

    public MqEntryController(ProxyMessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @PostMapping(value = "/mq/{topic}/{tag}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ProxySendResult send(@PathVariable String topic, @PathVariable String tag,
                                HttpServletRequest request) throws IOException {
        String body = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
        return new ProxySendResult(dispatcher.dispatch(topic, tag, body.isEmpty() ? null : body));
    }
}
