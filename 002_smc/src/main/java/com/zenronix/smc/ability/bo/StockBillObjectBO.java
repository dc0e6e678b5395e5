/*
 * Carries one stock bill object, an outbound or inbound record, between layers, with its state,
 * the two stores, approval and move-in progress, plus flattened material, department, sync and
 * waybill details used by the cancellation-audit form query. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so no logic lives here. The two Long identifiers are
 * written to JSON through LongJsonSerializer.
 */
package com.zenronix.smc.ability.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 物品单对象实体类
 */
@Data
public class StockBillObjectBO implements  Serializable {
    /**
     * A fixed id keeps the serialized form compatible when fields are added; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4807738511536103280L;
    //物品单对象标识（库存单标识）
    private String objectId;
    //物品单对象类型（出库-1、入库-2）
    private String objectType;
    //物品单对象状态（待出库-0、待流转-1、待收货-2、撤单-3、流转中-4、已完成-5、拒绝收货-6、待确认-7）
    private String objectState;
    //物品单对象类型文字
    private String objectTypeStr;
    //关联物品单标识（库存单标识）
    private String relativeObjectId;
    //入库时间
    private String inStoreDate;
    //创建人标识（员工标识）
    private String createOperId;
    //创建人名称（员工名称）
    private String createOperName;
    //申请方仓库编号
    private String inStoreNo;
    //申请方仓库名称
    private String inStoreName;
    //提供方仓库编号
    private String outStoreNo;
    //提供方仓库名称
    private String outStoreName;
    //记录状态标记（0-初始值，1-保存）
    private String operFlag;

    /******************** 出库 ********************/
    private String storehouseId;

    private String approvalStatus;

    private String approvalStatusDesc;
    private String moveInStatus;
    private String moveInStatusDesc;
    //入库人标识（员工标识）
    private String moveInOperId;
    //入库人名称（员工名称）
    private String moveInOperName;
    //入库时间
    private String moveInTime;

    /***************** 撤单审核初始化表单查询使用字段 *******************/
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long auditOrderId; // 单据申请单标识
    private String materialCode;// 物料编码
    private String skuName;// 物料名称
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long skuId;// 物料标识
    private String imsi;// IMSI号码
    private String remark;// 物料备注
    private String brand;// 品牌
    private String model;// 型号
    /**
     * A Long wrapper rather than long, so an absent count stays null instead of defaulting to
     * zero.
     */
    private Long count;// 数量
    /**
     * BigDecimal keeps supply price and price exact, avoiding binary floating-point rounding.
     */
    private BigDecimal money;// 供货价
    private String outParent;// 申请方一级部门
    private String outShopType;// 申请方二级部门
    private String inParent;// 提供方一级部门
    private String inShopType;// 提供方二级部门
    private String inShopName;// 提供方三级部门
    private String outShopName;// 申请方三级部门
    private BigDecimal price;// 价格
    private String cityName;// 城市
    private String color;// 颜色
    private String createTimeStr;// 出库申请时间
    private String syncStockFlag;// 数据同步标识
    private String synLisSign;// 数据同步标志
    private String synLisSignStr;// 数据同步标志文字
    private String retcd;// 返回代码
    private String retcdStr;// 返回代码文字
    private String retmsg;// 返回信息
    private String ydh;// 运单号
    private String ydStatus;// 运单状态
    private String ydStatusStr;// 运单状态文字
    private String bagCount;// 打包件数
    private String kddh;// 快递单号
    /**
     * Held as a String like the other flags, so whatever value is set, including null, passes
     * through without conversion.
     */
    private String isCancel;
    private String isRoute;
    
}
