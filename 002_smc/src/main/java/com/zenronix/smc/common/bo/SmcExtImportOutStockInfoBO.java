/*
 * Holds one row of an imported outbound transfer record: the target and source warehouses, the
 * handler, the transfer type, shipping weight, fee and tracking number, and the item's material
 * code, serial number and IMSI. The rowNum and failedDesc fields let a rejected row be reported
 * back by its position along with its reason. rowNum is a primitive int, so it reads 0 when never
 * set, while every String field stays null.
 */
package com.zenronix.smc.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Function:EXT第三方通道导入外部库出库信息BO <br/>
 */
@Data
public class SmcExtImportOutStockInfoBO implements Serializable {

    private static final long serialVersionUID = -7302122860750332980L;

    /**
     * 调入仓库编码
     */
    private String inStoreNo;
    /**
     * 调入仓库名称
     */
    private String inStoreName;
    /**
     * 调出仓库编码
     */
    private String outStoreNo;
    /**
     * 调出仓库名称
     */
    private String outStoreName;
    /**
     * 经手人编码
     */
    private String handObjectId;
    /**
     * 调拨类型
     */
    private String allocateType;
    /**
     * 调拨类型描述
     */
    private String allocateTypeDesc;
    /**
     * 重量
     */
    private String weight;
    /**
     * 运费
     */
    private String transFee;
    /**
     * 物流公司
     */
    private String logisCompany;
    /**
     * 物流单号
     */
    private String expressNo;
    /**
     * 单据备注
     */
    private String headRemark;
    /**
     * IMSI
     */
    private String imsi;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 串码号
     */
    private String skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 单据明细编码
     */
    private String billDetailNum;
    /**
     * 行备注
     */
    private String detailRemark;
    /**
     * 行号
     */
    private int rowNum;
    /**
     * 失败信息描述
     */
    private String failedDesc;

}
