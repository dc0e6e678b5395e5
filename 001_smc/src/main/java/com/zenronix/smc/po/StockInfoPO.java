/*
 * Mutable, serializable bean describing stock held for a SKU in a storehouse, with counts such as
 * unsold, locked, in-transit and total. Lombok generates a getter and setter for every field, plus
 * equals, hashCode and toString that cover all fields, including the list-valued ones. Most
 * single-value fields have list counterparts (stockIds, skuIds, shopIds and others), and flag
 * fields such as zeroFlag and totalFlag choose which stock to query. The remaining fields carry
 * storehouse and product attributes taken from joined query results.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述：对应StockInfo对象属性
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class StockInfoPO implements Serializable {
    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -106804691381195257L;
    /**
     * stockId 主键，自增长
     */
    private Long stockId;
    /**
     * stockId集合 主键，自增长
     */
    private List<Long> stockIds;
    /**
     * 仓库标识，可以为空(当仓库为1的时候商品就为个人的商品) 关联StorehouseInfo
     */
    private Long storehouseId;
    /**
     * 仓库标识集合，可以为空(当仓库为1的时候商品就为个人的商品) 关联StorehouseInfo
     */
    private List<Long> storehouseIds;
    /**
     * skuId skuId 关联GoodsInfo
     */
    private Long skuId;
    /**
     * skuId集合
     */
    private List<Long> skuIds;
    /**
     * 商品标识
     */
    private String materialCode;
    /**
     * 商品标识集合
     */
    private List<String> materialCodes;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 是否imsi
     */
    private String imsiFlag;
    /**
     * 成本价
     */
    private BigDecimal unitPrice;
    /**
     * 未售数
     */
    private Long unsaleNum;
    /**
     * 已经出库数
     */
    private Long saledNum;
    /**
     * 锁定数
     */
    private Long lockNum;
    /**
     * 在途数
     */
    private Long transNum;
    /**
     * 总数
     */
    private Long totalNum;
    /**
     * 产品出库报表出库数
     */
    private Long outStockNum;
    /**
     * 错误数
     */
    private Long errorNum;
    /**
     * Held as a String, like provId, while stockId, skuId and shopId are Long.
     */
    private String supplierId;
    /**
     * 商品条码
     */
    private String skuBarcode;
    /**
     * 可用状态
     */
    private String status;
    /**
     * Sort text carried as given; nothing in this class checks or restricts it.
     */
    private String orderBy;
    /**
     * 仓库类型
     */
    private String storehouseType;
    /**
     * 负库存标志
     */
    private String negativeFlag;
    /**
     * 店铺标识
     */
    private Long shopId;
    /**
     * Separate from the imsis list, the numeric imsiId and imsiFlag; nothing here keeps these in
     * step.
     */
    private String imsi;
    /**
     * 省份标识
     */
    private String provId;
    /**
     * 省份标识集合
     */
    private List<String> provIds;
    /**
     * 店铺标识集合
     */
    private List<Long> shopIds;
    /**
     * 商品类对象集合 省份omc代码,物料代码(skuId),单位成本,库存件数 辅助出入库时候用，非表字段实体
     */
    private List<StockQueryPO> goods;
    /**
     * 查询类型 0或为空：库存数>0的仓库商品;1:库存数>0的仓库商品+负库存商品;2:库存数>=0的仓库商品
     */
    private String zeroFlag;
    /**
     * 机构树路径串
     */
    private String orgTreePath;
    /**
     * 查询库存总数标志
     */
    private String totalFlag;
    /**
     * Numeric organisation id, independent of the string bossOrgId and the orgTreePath text;
     * setting one does not update the others.
     */
    private Long orgId;
    /**
     * Long identifier stored beside the String imsi value, with no link enforced between the two.
     */
    private Long imsiId;
    /**
     * 个人还是公共的库存
     */
    private String checkFlag;
    /**
     * boss用户编码
     */
    private String bossOrgId;
    /**
     * 仓库名称，省公司查看个人库存时使用
     */
    private String storehouseName;
    /**
     * imsi集合
     */
    private List<String> imsis;
    /**
     * 超卖数, over_sell_num
     */
    private Long overSellNum;
    /**
     * 渠道待处理数, chan_pending_num
     */
    private Long chanPendingNum;
    /**
     * 冻结数, frozen_num
     */
    private Long frozenNum;
    /**
     * 仓库库存地点（关联仓库查询结果）
     */
    private String scmStockAddr;
    /**
     * 仓库工厂（关联仓库查询结果）
     */
    private String scmFactory;
    /**
     * 逻辑仓ID（关联查询结果）
     */
    private Long logicalWhId;
    /**
     * 仓库专营管理标识（关联仓库查询结果）
     */
    private String proManageFlag;
    /**
     * 仓库销售类型（关联仓库查询结果）
     */
    private String saleType;
    /**
     * 苹果编码（关联查询结果）
     */
    private String appleId;
    /**
     * 厂商型号MPN（关联查询结果）
     */
    private String mpn;
    /**
     * 仓库截单时间（关联仓库查询结果）
     */
    private String stopPickingTime;
    /**
     * 仓库地址（关联仓库查询结果）
     */
    private String storehouseAddr;
}
