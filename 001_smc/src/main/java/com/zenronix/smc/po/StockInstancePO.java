/*
 * Describes one serial-numbered stock item as a plain bean: its identity codes (serial, SN, RFID,
 * QR code), a status, its storehouse and sku, the stock-in times at each level, and the id and
 * type of the document it is tied to. The block below the table columns adds list filters, joined
 * storehouse and stock values and a sort string, so one object serves as row, query condition and
 * joined result. Lombok @Data generates accessors, equals, hashCode and toString over all of them.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 库存实例（串码）表 smc_stock_instance
 */
@Data
public class StockInstancePO implements Serializable {

    /**
     * Altering this value breaks deserialization of instances serialized with the old one; the
     * query-only fields are part of the serialized form too.
     */
    private static final long serialVersionUID = 3581946025338710245L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 库存id 关联StockInfo
     */
    private Long stockId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 单品id
     */
    private Long skuId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 串码
     */
    private String imsi;
    /**
     * SN码
     */
    private String snCode;
    /**
     * RFID
     */
    private String rfid;
    /**
     * 二维码
     */
    private String qrCode;
    /**
     * 状态 01:可售 02:在途 03:锁定 04:已出库
     */
    private String status;
    /**
     * 可售标志
     */
    private String saleFlag;
    /**
     * 标签id
     */
    private String lableId;
    /**
     * 入库类型
     */
    private String instockType;
    /**
     * 现金标志
     */
    private String cashFlag;
    /**
     * 省入库时间
     */
    private Date provTime;
    /**
     * 市入库时间
     */
    private Date cityTime;
    /**
     * 厅店入库时间
     */
    private Date shopTime;
    /**
     * 单据id
     */
    private Long objectId;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新人id
     */
    private Long updateUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 备注
     */
    private String remark;

    /* ----- 以下为查询条件/关联查询字段，非表字段 ----- */
    /**
     * 串码集合
     */
    private List<String> imsis;
    /**
     * 状态集合
     */
    private List<String> statusList;
    /**
     * 仓库id集合
     */
    private List<Long> storehouseIds;
    /**
     * 标签id集合
     */
    private List<String> lableIds;
    /**
     * 店铺id（关联仓库）
     */
    private Long shopId;
    /**
     * 仓库名称（关联仓库）
     */
    private String storehouseName;
    /**
     * 是否imsi（关联库存）
     */
    private String imsiFlag;
    /**
     * 商品条码（关联库存）
     */
    private String skuBarcode;
    /**
     * 未售数（关联库存）
     */
    private Long unsaleNum;
    /**
     * 锁定数（关联库存）
     */
    private Long lockNum;
    /**
     * 在途数（关联库存）
     */
    private Long transNum;
    /**
     * B2B出库标志（表字段b2b_flag，"1"为B2B已售）
     */
    private String b2bFlag;
    /**
     * 排序
     */
    private String orderBy;
}
