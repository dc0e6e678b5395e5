package com.ohaotian.authority.channel.service;

import com.ohaotian.authority.channel.bo.ChannelInfoBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's channel info (busi): the channels of bChannelIds from
 * auth_channel_info, answered "0000" with the rows (empty when none).
 */
@Service
public class ChannelInfoBusiService {

    private final ChannelInfoAtomService channelInfoAtomService;

    public ChannelInfoBusiService(ChannelInfoAtomService channelInfoAtomService) {
        this.channelInfoAtomService = channelInfoAtomService;
    }

    public RspBatchBaseBO<ChannelInfoBO> queryChannelInfoByChannelInfo(ChannelInfoBO reqBO) {
        return new RspBatchBaseBO<>("0000", "成功", channelInfoAtomService.queryChannelInfoByChannelInfo(reqBO));
    }
}
