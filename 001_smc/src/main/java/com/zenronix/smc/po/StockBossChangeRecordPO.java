/*
 * A plain data holder for one stock change record. It holds the record id and type, inbound and
 * outbound store numbers, inbound shop, storehouse, allocation number, return flag and org tree
 * path. It also carries province and city codes with their display names, shop and storehouse
 * names, creator and modifier ids, names and times, and a start and end time. Unlike
 * SkuStockCreateRecordPO, it does not implement Serializable.
 */
package com.zenronix.smc.po;

import java.util.Date;

import lombok.Data;

@Data
public class StockBossChangeRecordPO {
    /**
     * 记录id
     */
    private Long objectId;
    /**
     * 记录类型
     */
    private String objectType;
    /**
     * 入库店铺编码
     */
    private Long inStoreNo;
    /**
     * 出库店铺编码
     */
    private Long outStoreNo;
    /**
     * 入库店铺id
     */
    private Long inShopId;
    /**
     * 接手对象id
     */
    private String handObjectId;
    /**
     * 对象状态
     */
    private String objectState;
    /**
     * 异动原因
     */
    private String operateResion;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人Id
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改人id
     */
    private Long updateOperId;
    /**
     * 修改人名字
     */
    private String updateOperName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 仓库编号
     */
    private Long storehouseId;
    /**
     * 大Boss分配单号
     */
    private String bossAllocateId;
    /**
     * 归还标记
     */
    private String isBack;
    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 省编码
     */
    private String provId;
    /**
     * 地市编码
     */
    private String cityCode;
    /**
     * 店铺名字
     */
    private String shopName;
    /**
     * 仓库名字
     */
    private String storehouseName;
    /**
     * 省份名字
     */
    private String provinceName;
    /**
     * 地市名字
     */
    private String cityName;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;
}
