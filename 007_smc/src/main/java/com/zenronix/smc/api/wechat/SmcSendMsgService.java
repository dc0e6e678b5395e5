package com.zenronix.smc.api.wechat;

import com.zenronix.smc.bo.base.SmcIntfBaseRspBO;

import java.util.Map;

/**
 * The template message fields arrive as an untyped map, so keys aren't checked at compile time.
 */
public interface SmcSendMsgService {

    /**
     * 发送模板消息
     * @param param 消息参数
     * @return 发送结果
     */
    SmcIntfBaseRspBO sendTemplateMsg(Map<String, Object> param);
}
