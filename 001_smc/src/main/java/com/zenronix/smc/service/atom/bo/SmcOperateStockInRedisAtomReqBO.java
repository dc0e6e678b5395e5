/*
 * Input for a stock operation. It identifies the bill by id and type, selects the operation and
 * the number type it changes, and lists the stock items affected. Lombok generates accessors, and
 * equals and hashCode include the SmcReqBaseBO fields. Here objectId is a String, while the
 * add-bill responses hold bill ids as Long.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * redis中库存操作原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOperateStockInRedisAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -946199726671340634L;
    /**
     * 单据ID
     */
    private String objectId;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 库存操作类型，见SmcConstants.DEAL_STOCK_TYPE
     */
    private Integer dealStockType;
    /**
     * 变更数量类型
     */
    private String changeNumType;
    /**
     * 外部订单号
     */
    private String extOrderNo;
    /**
     * 操作的库存商品列表
     */
    private List<SmcDealStockInfoBO> stockInfoList;
}
