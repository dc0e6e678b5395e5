package com.zenronix.smc.po;

import java.util.Date;

import lombok.Data;

/**
 * 归属于某一个仓库的病归属于某个渠道下的商品信息 t_SHOP_STOCK_INFO
 */
@Data
public class ShopStockInfoPO {
    /**
     * Every quantity field is a boxed Long, so null means "not loaded or not set", not zero; unbox
     * carefully.
     */
    private Long shopStockId;	//渠道库存号码
    private Long skuId;	//销售商品ID
    private Long shopId;	//渠道号码
    private String materialCode;	//商品代码（物料代码）
    private Long unsaleNum;	//未销售数量--前台可销售数量
    private Long saledNum;	//已销售数量=出库数量
    private Long lockNum;	//锁定数量
    private Long transNum;	//在途数量
    private Long errorNum;	//不良数量
    private String status;	//状态  10  正常 20不可销售  30 删除
    /**
     * Comment states totalNum equals unsold plus sold plus defective plus in-transit, but nothing
     * here enforces it.
     */
    private Long totalNum;	//总数量 =未销售数量+已销售+不良+在途
    private Long outStockNum;	//出库未占数
    private Date createTime;	//创建时间
    private Date updateTime;	//更新时间
    private String reservedField1;	//预留字段1
    private String reservedField2;	//预留字段2
    private String imsi;	//IMSI号
    private String orgTreePath;	//渠道组织树路径
    /**
     * Flag values are strings "1" and "0", so compare with equals rather than numerically.
     */
    private String zeroFlag;	//0库存码标志  1 0库存 0 有真实库存
    private Long orgId;	//渠道组织ID
    private String imsiFlag;	//imsi标记 0 无imsi 1是有imsi
    private Long imsiId;	//imsi_id
}
