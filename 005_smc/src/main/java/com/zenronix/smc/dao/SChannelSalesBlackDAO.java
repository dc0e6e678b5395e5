/*
 * MyBatis DAO for channel-warehouse sales blacklist rows, offering a batch insert, a filtered list
 * query with an optional Page and a selective update by key.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SChannelSalesBlackPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 渠道仓销售黑名单 smc_s_channel_sales_black
 */
@Repository
public interface SChannelSalesBlackDAO {

    int insertSelectiveBatch(List<SChannelSalesBlackPO> list);

    List<SChannelSalesBlackPO> selectChannelHouseBlackForPage(@Param("record") SChannelSalesBlackPO record);

    /**
     * The typed Page is bound as "page" next to the "record" filter; the overload without it
     * returns the whole list.
     */
    List<SChannelSalesBlackPO> selectChannelHouseBlackForPage(@Param("record") SChannelSalesBlackPO record, @Param("page") Page<SChannelSalesBlackPO> page);

    int updateByPrimaryKeySelective(SChannelSalesBlackPO record);
}
