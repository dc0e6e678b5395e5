package com.zenronix.smc.api.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 实仓关联逻辑仓BO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class StockRealLogicalRelationBO implements Serializable {

    /**
     * 关系id
     */
    private Long realtionId;
    /**
     * 实仓id
     */
    private Long realWhId;
    /**
     * 实仓id Str
     */
    private String  realWhIdStr;
    /**
     * 逻辑仓id
     */
    private Long logicalWhId;
    /**
     * 逻辑仓id Str
     */
    private String logicalWhIdStr;
    /**
     * 物料编码
     */
    private String matCode;
    /**
     * 可用数量
     */
    private Long avalibleNum;
    /**
     * 锁定数量
     */
    private Long lockNum;
    /**
     * 已售数量
     */
    private Long saledNum;
    /**
     * 库存总数量
     */
    private Long totalNum;
    /**
     * 关系状态
     */
    private String isValid;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 所属公司
     */
    private String scmFactory;
    /**
     * scm库存地点编码
     */
    private String scmStockAddr;
    /**
     * 逻辑仓名称
     */
    private String logicalWhName;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 商品类型erp
     */
    private String erpGoodType;
    /**
     * 商品类型 Str
     */
    private String erpGoodsTypeStr;

    /**
     * 是否共享 1是 0否
     */
    private String isShare;

    /**
     * 可撤单数
     */
    private Long revocableNum;

    /**
     * 逻辑仓锁定数
     */
    private Long logicalLockNum;

}
