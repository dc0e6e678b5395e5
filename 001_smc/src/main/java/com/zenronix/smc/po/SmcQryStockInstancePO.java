/*
 * Lombok @Data filter passed whole to getInstanceStockForFile and getInstanceStockCount. Its list
 * fields carry several warehouses, statuses, shops, labels, imsis, SKUs or materials at once.
 * pageNo is an offset, not a page number: to fetch the third page of 50 rows, set pageNo to 100
 * and pageSize to 50.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 库存实例（串码）文件接口查询条件，字段与SmcQryStockInstancePageBusiReqBO对应，
 * pageNo为起始记录号(offset)，pageSize为每页条数
 */
@Data
public class SmcQryStockInstancePO implements Serializable {

    private static final long serialVersionUID = 8127400519263865042L;

    private Date endTime;
    private String provId;
    private String cityId;
    private Long companyId;
    /**
     * Warehouse ids are Strings here, while BillDetailInfoPO holds its warehouse id list as Long.
     */
    private List<String> storehouseIds;
    private String storehouseName;
    private Long skuId;
    private String supplierId;
    private String imsi;
    private String cashFlag;
    private List<String> stockInstanceStatuss;
    private List<Long> shopIds;
    private List<String> lableIds;
    private List<String> imsis;
    private String orgTreePath;
    private String isSelf;
    private List<Long> skuIds;
    private String goodsName;
    private List<String> materialIds;
    /**
     * 快照时间 yyyyMMdd
     */
    private String snapshotDate;
    /**
     * A second time window on the shop side, separate from endTime.
     */
    private Date shopEndTime;
    private Date shopStartTime;
    /**
     * 当前页起始记录号
     */
    private Integer pageNo;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
