package com.zenronix.smc.service.atom;

import com.zenronix.smc.po.RfidSkuRelationPO;

import java.util.List;

/**
 * RFID与中心SKU绑定关系原子服务
 */
public interface RfidAtomService {

    /**
     * 统计门店下指定RFID中处于给定状态的个数
     */
    int countRfidStatus(List<String> rfids, Long shopId, String rfidStatus);

    /**
     * 为门店、商品（及串码）生成printSize个RFID并保存绑定关系，返回保存的绑定关系
     */
    List<RfidSkuRelationPO> saveRfidSkuRelation(RfidSkuRelationPO rfidSkuRelationPO, Integer printSize);

    /**
     * 按RFID编码或串码查询绑定关系，rfidStatus为空时不限状态
     */
    List<RfidSkuRelationPO> listRfid(List<String> skuInstanceCodeOrRfid, String rfidStatus);
}
