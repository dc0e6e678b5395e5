/*
 * One SKU line of a bill detail, carrying ids, quantity, unit price and amount, configuration and
 * remark text, shipped and scanned imsi text, sign-state text, brand and model. No code here
 * derives price from unitPrice and skuNum.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SmcBillDetailSkuBO implements Serializable {

    private static final long serialVersionUID = -3320711939284519405L;
    /**
     * skuid
     */
    private String skuId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * 数量
     */
    private Integer skuNum;
    /**
     * 单价
     */
    private BigDecimal unitPrice;
    /**
     * 金额
     */
    private BigDecimal price;
    /**
     * 配置说明
     */
    private String configur;
    /**
     * 备注
     */
    private String remark;
    /**
     * 发货明细
     */
    private String imsi;
    /**
     * 扫描imsi
     */
    private String scanImsi;
    /**
     * 签收状态
     */
    private String signStateStr;
    /**
     * 品牌
     */
    private String brandName;

    /**
     * 型号
     */
    private String erpGoodsTypeStr;
    
}
