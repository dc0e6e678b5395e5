/*
 * Plain serializable record of one stock-change log entry: which stock and SKU changed, by how
 * much, under which order and change type, when, where and for which supplier. Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * 库存变更流水表
 */
@Data
public class StockNumChgLogPO implements Serializable {
    private static final long serialVersionUID = 4411310001656472072L;

    /**
     * id
     */
    private Long changeLogId;
    /**
     * 库存id
     */
    private Long stockId;

    /**
     * Holds a set of SKU ids beside the single skuId below; the class keeps no link between the
     * two fields.
     */
    private Set<Long>skuIds;

    /**
     * 商品id
     */
    private Long skuId ;

    /**
     * 订单id
     */
    private String changeOrderId;
    /**
     * 流水类型(数据字典：01-商品退货、02-商品发货、03-商品购买、06-向b2b发货[6自增]、07-从b2b退货、08-从b2b购买、9：反写库存流水)
     */
    private String changeOrderType;

    /**
     * 变更类型（0：锁库存 1：判断索引库存充足库存,2更新es库存）
     */
    private String changeNumType;

    /**
     * 库存变化数量
     */
    private Long changeNum;

    /**
     * 变更编号
     */
    private Long changeNo;

    /**
     * 变更商品名称
     */
    private String changeName;

    /**
     * 流水变更时间
     */
    private java.util.Date changeTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 外部单号
     */

    private String extOrderNo;

    /**
     * 创建序列号
     */

    private String orderBy;
}
