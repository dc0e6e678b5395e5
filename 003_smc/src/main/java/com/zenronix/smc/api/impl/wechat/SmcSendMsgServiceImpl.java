/*
 * Sends a templated SMS through SendMsgService. The request map is wrapped as JSON: its "data"
 * array is converted into TemplateMessageData items and "touser" becomes the recipient. The reply
 * id, channel type, template id and channel id are fixed in the code. Send failures are caught and
 * logged, and the method returns the success code and description either way.
 */
package com.zenronix.smc.api.impl.wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.wechat.busi.bo.TemplateMessageData;
import com.zenronix.newretail.wechat.comb.SendMsgService;
import com.zenronix.newretail.wechat.comb.bo.MsgCombRspBO;
import com.zenronix.newretail.wechat.comb.bo.TemplateMessage;
import com.zenronix.smc.api.wechat.SmcSendMsgService;
import com.zenronix.smc.bo.base.SmcIntfBaseRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcSendMsgServiceImpl implements SmcSendMsgService {
    private static final Logger log = LoggerFactory.getLogger(SmcSendMsgServiceImpl.class);


    @Autowired
    private SendMsgService sendMsgService;

    @Override
    public SmcIntfBaseRspBO sendTemplateMsg(Map<String, Object> req){
        SmcIntfBaseRspBO result = new SmcIntfBaseRspBO();
        JSONObject json = new JSONObject(req);
        TemplateMessage message = new TemplateMessage() ;
        List<TemplateMessageData> date = new ArrayList<TemplateMessageData>();
        // Throws if "data" is missing. Each element may be a TemplateMessageData object or a
        // parsed JSON object (as generic/JSON callers send it).
        JSONArray array = json.getJSONArray("data");
        for (int i = 0 ;i<array.size() ;i++){
            // Converts each element to TemplateMessageData, whether it arrived as that type or as
            // a plain JSON object.
            TemplateMessageData item = array.getObject(i, TemplateMessageData.class);
            date.add(item);
        }
        message.setReplyMsgId(1L);
        message.setChannelType("sms");
        message.setData(date);
        message.setTemplateId(219753436l);
        message.setChannelId(0);
        // getString yields null when "touser" is absent, and the message is still sent.
        message.setTouser(json.getString("touser"));
        log.info("短信通知==="+JSON.toJSONString(message));
        // Any exception from sending is logged by message only and not rethrown, so callers cannot
        // tell failure from success.
        try {
            MsgCombRspBO back = sendMsgService.sendTemplateMsg(message);
            log.info("短信通知="+JSON.toJSONString(back));
        }catch (Exception e){
            log.error("短信通知失败："+e.getMessage());
        }
        // These values match RESP_CODE_SUCCESS and RESP_DESC_SUCCESS in SmcIntfRspConstant.
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }
}
