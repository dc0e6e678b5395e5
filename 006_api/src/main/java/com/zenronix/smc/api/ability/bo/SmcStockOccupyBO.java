/*
 * Holds one stock occupation result: the project warehouse and supplier warehouse the quantity is
 * held against, with factory, storehouse type, management flag and order detail context.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcStockOccupyBO implements Serializable {
    /**
     *项目工程仓编码
     */
    private Long logicalWhId;
    /**
     *项目工程仓名称
     */
    private String logicalWhIdName;
    /**
     *占用库存数量
     */
    private Long num;
    /**
     *供应商仓库编码
     */
    private Long whId;
    /**
     *供应商仓库名称
     */
    private String whIdName;
    /**
     *SCM工厂
     */
    private String scmFactory;
    /**
     *SCM工厂地址
     */
    private String scmStockAddr;
    /**
     *仓库类型
     */
    private String storehouseType;
    /**
     *码单管控标识
     */
    private String proManageFlag;
    /**
     *订单明细id
     */
    private Long orderDetailId;
}
