/*
 * Holds one sale invoice record as a plain serializable bean: links to the order and sale voucher,
 * supplier location, buyer billing details, amount totals, issuance status and the identifiers of
 * the issued invoice. Lombok supplies every accessor, so the class has no logic of its own and
 * callers fill and read fields directly.
 */
package com.zenronix.smc.bo.order;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SmcQrySaleInvoiceBO implements Serializable {

    /**
     * Keeps serialized instances readable across builds; changing this value makes previously
     * serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 8242191933878854943L;
    private Long       id                 ;        //record id
    private Long       orderId            ;        //smc order id
    private Long       saleVoucherId      ;        //salevoucher id
    private String     orderSystem        ;        //订单系统标识
    private String     orderSystemStr     ;
    private String     invoiceOperateType ;        //开票项目类型
    private String     invoiceOperateTypeStr;
    private String     provinceCode       ;        //供应商地址信息所属省份编码
    private String     provinceName       ;        //供应商地址信息所属省份名称
    private String     cityCode           ;        //供应商地址信息所属城市编码
    private String     cityName           ;        //供应商地址信息所属城市名称
    private String     countyCode         ;        //供应商地址信息所属区编码
    private String     countyName         ;        //供应商地址信息所属区名称
    private String     shopCode           ;        //供应商地址信息店铺编码
    private String     shopName           ;        //供应商地址信息店铺名称
    private String     saleTime           ;        //下单时间
    private String     invoiceType        ;        //发票类型
    private String     invoiceTypeStr     ;
    private String     invoiceTitle       ;        //发票抬头 用户购买方名称
    private String     invoiceTaxNo       ;        //纳税人识别号
    private String     companyAddress     ;        //用户购买方地址
    private String     fixedPhone         ;
    private String     depositBank        ;        //用户购买方开户行
    private String     bankAccount        ;
    private String     receiverPhone      ;        //收票人手机号
    private String     receiverEmail      ;        //收票人邮箱
    /**
     * Each total appears as both a Long and a BigDecimal field, and nothing in this class derives
     * one from the other, so whoever sets one must also set its partner to keep them consistent.
     */
    private Long       salePrice          ;        //销售商品合计
    private BigDecimal salePriceMoney     ;        //销售商品合计金额
    private Long       taxPrice           ;        //销售商品税额 合计金额
    private BigDecimal taxPriceMoney      ;        //销售商品税额 合计金额
    private Long       saleTaxedPrice     ;        //价税合计金额
    private BigDecimal saleTaxedPriceMoney;        //价税合计 金额
    /**
     * Status is a free string with no check here.
     */
    private String     invoiceStatus      ;        //发票状态
    private String     invoiceStatusStr   ;
    private String     invoiceStatusDesc  ;        //开票说明 开票失败后存储开票失败的原因说明
    private String     invoiceSerialNumber;        //发票请求流水号
    private String     invoiceNo          ;        //发票号码
    private String     invoiceCode        ;        //发票代码
    private String     invoiceCrc         ;        //CRC
    private String     invoicePdfUrl      ;        //发票PDF下载地址
    private String     invoiceDetailUrl   ;        //发票版式文件下载地址
    /**
     * Times are held as plain strings, so no format or validity is enforced by this class.
     */
    private String     writeInvoiceTime   ;        //开票时间
    private String     invoiceId          ;        //发票ID
    private String     qrCode             ;        //发票二维码
    private String     machineCode        ;        //机器编号
    private String     cipherText         ;        //防伪码
    private String     remark             ;        //备注
    private String     createTime         ;        //创建时间
    private String     updateTime         ;        //修改时间
}
