/*
 * Input for changing stock numbers. It names the bill by id and type and the storehouse, selects
 * the operation type, and gives an optional change time and the skus with their quantities. Lombok
 * generates accessors and includes SmcReqBaseBO fields in equals and hashCode. Here too objectId
 * is a String.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * redis库存数量处理原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOperateStockNumRedisAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -1556983388395977272L;
    /**
     * 单据ID
     */
    private String objectId;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 库存操作类型，见SmcConstants.DEAL_STOCK_TYPE
     */
    private Integer dealStockType;
    /**
     * 变更时间，为空时取当前时间
     */
    private Date changeTime;
    /**
     * 操作的商品及数量
     */
    private List<RedisSkuInfoBO> redisSkuInfoBOS;
}
