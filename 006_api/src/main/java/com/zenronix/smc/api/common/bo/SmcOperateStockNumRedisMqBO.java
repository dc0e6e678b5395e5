/*
 * Carries the fields of one stock-quantity operation as a serializable value object, with Lombok
 * @Data generating getters, setters, equals, hashCode and toString.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 操作库存数量的redis mq bo
 */
@Data
public class SmcOperateStockNumRedisMqBO implements Serializable {

    /**
     * Declared explicitly so Java serialization compatibility does not depend on a value the
     * runtime would otherwise compute from the class structure.
     */
    private static final long serialVersionUID = 4881371580834785520L;

    private Integer dealStockType;

    private String objectId;

    private String objectType;

    private Long storehouseId;

    //具体的sku信息
    private RedisSkuInfoBO redisSkuInfoBO;

    private Long uniKey;

    private Long relativeObjectId;

    private String isSyncStock;

    private String isAutoSyncStock;

    private String isDistribute;

    private String isJdTimelyDelivery;

}
