package com.zenronix.newretail.wechat.comb;

import com.alibaba.fastjson.JSON;
import com.zenronix.newretail.wechat.comb.bo.MsgCombRspBO;
import com.zenronix.newretail.wechat.comb.bo.TemplateMessage;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the message centre's template message sending: keeps each message received in
 * nr_template_msg and answers "0000" with its id. One without a receiver or a template is refused.
 */
@Service
public class SendMsgService {

    private final JdbcTemplate jdbcTemplate;

    public SendMsgService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public MsgCombRspBO sendTemplateMsg(TemplateMessage message) {
        MsgCombRspBO rspBO = new MsgCombRspBO();
        if (StringUtils.isBlank(message.getTouser()) || message.getTemplateId() == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("接收人和模板不能为空");
            return rspBO;
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO nr_template_msg (touser, template_id, channel_type,"
                    + " channel_id, reply_msg_id, data_json) VALUES (?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, message.getTouser());
            ps.setLong(2, message.getTemplateId());
            ps.setString(3, message.getChannelType());
            ps.setObject(4, message.getChannelId(), Types.INTEGER);
            ps.setObject(5, message.getReplyMsgId(), Types.BIGINT);
            ps.setString(6, JSON.toJSONString(message.getData()));
            return ps;
        }, keyHolder);
        rspBO.setMsgId(keyHolder.getKey() == null ? null : keyHolder.getKey().longValue());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
