package com.zenronix.smc.po;

import lombok.Data;

/**
 * RFID与中心SKU绑定关系(RfidSkuRelation)PO类
 */
@Data
public class RfidSkuRelationPO {
    //RFID与中心SKU绑定记录ID
    private Long relationId;
    //供货商门店ID
    private Long shopId;
    //中心商品ID
    private Long centerSkuId;
    //RFID实例ID
    private String instanceCode;
    //RFID编码
    private String rfid;
    //RFID状态
    private String rfidStatus;
    //预留字段
    private String reservedContent;
}
