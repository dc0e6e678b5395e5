package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoReqBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's MAGIC channel push (a channel bound to / unbound from
 * cabinets): keeps each cabinet received with its channel in ext_magic_channel_cab and answers
 * code "200".
 */
@Service
public class MAGICSyncChannelInfoBusiService {

    private final JdbcTemplate jdbcTemplate;

    public MAGICSyncChannelInfoBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public MAGICSyncChannelInfoRspBO syncChannelInfo(MAGICSyncChannelInfoReqBO reqBO) {
        if (reqBO.getCabList() != null) {
            for (MAGICSyncChannelInfoBO cab : reqBO.getCabList()) {
                jdbcTemplate.update("INSERT INTO ext_magic_channel_cab (channel_code, channel_name, channel_user_name, org_id,"
                                + " telephone, id_card, is_able_use, cab_code, bind_status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        reqBO.getChannelCode(), reqBO.getChannelName(), reqBO.getChannelUserName(), reqBO.getOrgId(),
                        reqBO.getTelephone(), reqBO.getIdCard(), reqBO.getIsAbleUse(), cab.getCabCode(), cab.getBindStatus());
            }
        }
        MAGICSyncChannelInfoRspBO rspBO = new MAGICSyncChannelInfoRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setCode("200");
        rspBO.setResultDesc("成功");
        return rspBO;
    }
}
