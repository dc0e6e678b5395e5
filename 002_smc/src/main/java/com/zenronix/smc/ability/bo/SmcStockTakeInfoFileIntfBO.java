package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/***
 * SMC_STOCK_TAKE_INFO_FILE_INTF
 * 盘点信息文件接口实体
 *
 */
@Data
public class SmcStockTakeInfoFileIntfBO implements Serializable {


    /**
     * 序列
     */
    private Long seq;
    /**
     * 盘点批次号
     */
    private String stocktakeNo;


    /**
     * 盘点仓库
     */
    private Long shopId;


    /**
     * 盘点仓库名称
     */
    private String shopName;


    /**
     * 盘点时间
     */
    private Date stocktakeTime;


    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;


    /**
     * 省份编号
     */
    private String provId;


    /**
     * 地市编码
     */
    private String cityId;


    /**
     * 盘点类型 00实物盘点 01任务单盘点02串码盘点
     */
    private String stocktakeType;


    /**
     * 是否存在盈亏 0全部账实相符1存在盈亏
     */
    private String diffFlag;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 盘点数量
     */
    private Integer stocktakeNum;

    /**
     * 账面数量（系统盘点时点数量）
     */
    private Integer oldNum;

    /**
     * 盈亏数量
     */
    private Integer diffNum;

    /**
     * 在途数量
     */
    private Integer onWayNum;

    /**
     * 有效数量
     */
    private Integer actNum;

    /**
     * 仓库编码
     */
    private Long storehouseId;

    /**
     * 仓库名称
     */
    private String stockhouseName;


    /**
     * 品牌id
     */
    private Long brandId;


    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 商品名称
     */
    private String goodsName;


    /**
     * 型号
     */
    private String goodsModel;


    /**
     * 颜色
     */
    private String goodsColor;

    /**
     * 机身内存
     */
    private String goodsMemory;

    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 是否自有商品
     */
    private String isSelf;


    /**
     * 省份名称
     */
    private String provinceName;


    /**
     * 地市名称
     */
    private String cityName;

    /**
     * 审批人id
     */
    private String approId;

    /**
     * 审批时间
     */
    private Date approTime;

    /**
     * 审批人名称
     */
    private String approName;


    /**
     * 串码隐藏
     */
    private String imsiList;


    /**
     * 盈亏串码
     */
    private String lossWinImsiList;


}
