package com.ohaotian.authority.channel.service;

import com.ohaotian.authority.channel.bo.ChannelInfoBO;

import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the authority centre's channel info (atom): the channels of bChannelIds, read from
 * auth_channel_info. No ids, no channels.
 */
@Service
public class ChannelInfoAtomService {

    private final NamedParameterJdbcTemplate jdbc;

    public ChannelInfoAtomService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public List<ChannelInfoBO> queryChannelInfoByChannelInfo(ChannelInfoBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getbChannelIds())) {
            return Collections.emptyList();
        }
        return jdbc.query("SELECT b_channel_id, channel_name, channel_user_name, org_id, telephone, id_card, is_able_use,"
                        + " scm_channel, provinces, city, county FROM auth_channel_info WHERE b_channel_id IN (:ids)"
                        + " ORDER BY b_channel_id",
                Collections.singletonMap("ids", reqBO.getbChannelIds()), new BeanPropertyRowMapper<>(ChannelInfoBO.class));
    }
}
