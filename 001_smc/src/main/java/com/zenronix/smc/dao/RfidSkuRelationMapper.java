/*
 * MyBatis mapper for RFID-to-SKU bindings: a count over a list of RFIDs, a batch insert, and a
 * lookup whose codes may be either RFIDs or instance codes.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.RfidSkuRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * RFID与中心SKU绑定关系 smc_rfid_sku_relation
 */
@Repository
public interface RfidSkuRelationMapper {

    /**
     * 统计门店（shopId非空时）下指定RFID中处于给定状态（rfidStatus非空时）的个数
     */
    int countByRfids(@Param("rfids") List<String> rfids, @Param("shopId") Long shopId, @Param("rfidStatus") String rfidStatus);

    /**
     * Returns void, so callers get no row count for the batch.
     */
    void insertBatch(List<RfidSkuRelationPO> list);

    /**
     * 按RFID编码或串码查询绑定关系，rfidStatus为空时不限状态
     */
    List<RfidSkuRelationPO> listByRfidOrInstanceCode(@Param("codes") List<String> skuInstanceCodeOrRfid, @Param("rfidStatus") String rfidStatus);
}
