/*
 * Holds one stock-change record as a serializable Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated from the fields below. It carries the in and out
 * storehouses, the in shop, the business and batch numbers, the audit state (with a list of states
 * next to the single value), creator and updater details, a begin and end date, and the logistics
 * sync results with waybill and parcel data. It has no behaviour of its own.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 库存
 *
 */
@Data
public class StockChangeObjectBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * streams fail with InvalidClassException. Serialization also needs the List assigned to
     * auditStateList to be a Serializable implementation.
     */
    private static final long serialVersionUID = -1967795351450201954L;

    /**
     * id
     */
    private Long objectId;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 关联外部ID
     */
    private Long relativeObjectId;

    /**
     * 转入仓库编码
     */
    private Long inStoreNo;

    /**
     * 转出仓库编码
     */
    private Long outStoreNo;

    /**
     * 转入营业厅编码
     */
    private Long inShopId;

    /**
     * 外部关联id
     */
    private String handObjectId;

    /**
     * 业务编号
     */
    private String busiNo;

    /**
     * 客户端
     */
    private String client;

    /**
     * 对象状态
     */
    private String objectState;

    /**
     * 操作原因
     */
    private String operateResion;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建人ID
     */
    private Long createOperId;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新人ID
     */
    private Long updateOperId;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 批次号
     */
    private Long batchNo;

    /**
     * 仓库id
     */
    private Long storehouseId;

    /**
     * 开始日期
     */
    private Date beginDate;

    /**
     * 结束日期
     */
    private Date endDate;

    /**
     * 状态集合
     */
    private List<String> auditStateList;

    /**
     * 审核状态
     */
    private String auditState;

    /**
     * 审核标识
     */
    private String auditFlag;

    /**
     * 对象来源
     */
    private String objSource;

    /**
     * 退回关联单
     */
    private String bossBackId;

    /**
     * 调拨关联单
     */
    private String bossAllocateId;

    /**
     * 物流同步返回码 S成功 W待处理
     */
    private String retcd;
    /**
     * 物流同步返回信息
     */
    private String retmsg;
    /**
     * 同步物流标识 1已同步 0未同步
     */
    private String synLisSign;
    /**
     * 运单状态
     */
    private String ydStatus;
    /**
     * 运单号
     */
    private String ydh;
    /**
     * 快递单号
     */
    private String kddh;
    /**
     * 包裹数
     */
    private String bagCount;
}
