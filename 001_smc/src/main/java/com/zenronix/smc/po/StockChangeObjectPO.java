/*
 * A serializable data holder for stock change records with no logic of its own: Lombok generates
 * all accessors and value methods. Several single-valued fields have list-valued twins, such as
 * objectId and objectIds or imsi and imsis, and the class does not keep them consistent.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class StockChangeObjectPO implements Serializable{

    /**
     * A fixed serialVersionUID lets serialized forms stay compatible as fields are added; changing
     * it makes older serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5386647781481456228L;
    private Long objectId;

    private List<Long> objectIds;

    private String objectType;

    private Long relativeObjectId;

    private Long inStoreNo;

    private Long outStoreNo;

    private Long inShopId;

    private String handObjectId;

    private String objectState;

    private String operateResion;

    private String remark;

    private Long createOperId;

    private String createOperName;

    private Date createTime;

    private Long updateOperId;

    private String updateOperName;

    private Date updateTime;

    private Long batchNo;

    private Long storehouseId;

    /**
     * A free-form string with no validation in this class.
     */
    private String orderBy;

    private Date beginDate;

    private Date endDate;

    private List<String> objectTypeList;

    private List<String> objectStateList;

    private List<String> approvalStatusList;

    private String approvalStatus;

    private List<Long> storehouseIds;

    private String auditState;

    private Long skuId;

    private String imsi;

    private String auditFlag;

    private List<Long> inStoreNos;

    private String objSource;

    private String bossBackId;

    private String bossAllocateId;

    private String provId;

    private String cityCode;

    private String materialCode;

    private String skuName;

    private String orgTreePath;

    private Date startTime;

    private Date endTime;

    /**
     * A boxed Long, so an unset count reads as null rather than zero.
     */
    private Long count;
    private String outParent;
    private String outShopType;
    private String inParent;
    private String inShopType;
    private String inShopName;
    private String outShopName;
    private String inStoreName;
    private String outStoreName;
    private String isSelf;
    private String title;
    private String cityName;
    private List<String> imsis;

    private List<Long> skuIds;

    /** 同步库存标识, sync_stock_flag */
    private String syncStockFlag;
    /** 物流同步返回码 S成功 W待处理, retcd */
    private String retcd;
    /** 物流同步返回信息, retmsg */
    private String retmsg;
    /** 同步物流标识 1已同步 0未同步, syn_lis_sign */
    private String synLisSign;
    /** 运单状态, yd_status */
    private String ydStatus;
    /** 运单号, ydh */
    private String ydh;
    /** 快递单号, kddh */
    private String kddh;
    /** 包裹数, bag_count */
    private String bagCount;
}
