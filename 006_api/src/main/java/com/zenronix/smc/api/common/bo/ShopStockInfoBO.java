/*
 * Serializable Lombok bean for one SKU's stock in one shop, split into unsale, sold, locked,
 * in-transfer and error counts plus total and out-stock counts; Lombok builds equals and hashCode
 * from every field.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ShopStockInfoBO implements Serializable {
    private static final long serialVersionUID = -7080392573143473392L;
    private Long shopStockId;
    private Long skuId;
    private Long shopId;
    private String materialCode;

    /**
     * 未售状态的库存
     */
    private Long unsaleNum;

    /**
     * 已售状态的商品个数
     */
    private Long saledNum;

    /**
     * 锁定状态的个数
     */
    private Long lockNum;

    /**
     * 移库未完成的的状态的个数
     */
    private Long transNum;

    /**
     * 异常状态的个数
     */
    private Long errorNum;

    /**
     * 状态
     */
    private String status;
    /**
     * Nothing here ties totalNum to the per-state counts; any sum must be kept by the code that
     * fills this bean.
     */
    private Long totalNum;
    private Long outStockNum;
    private Date createTime;
    private Date updateTime;
    private String reservedField1;
    private String reservedField2;
    private Long storehouseId;

    /**
     * 是否有效
     */
    private String hasEnable;
    private String orgTreePath;
}
