/*
 * Carries one row of inventory data for a SKU in a shop: identifiers, descriptive text, tag, VIP
 * and five ladder prices, stock counts, flags with their text forms, and organization and
 * storehouse details. Every field is a boxed or reference type reached only through a plain getter
 * and setter, with no checks, defaults or derived values, so anything not set reads as null.
 * Several values come as a code plus a separate text form, and the class never keeps the two in
 * step. Instances are the elements of the list held by InventoryQueryRespBO.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts with every field null; callers fill it field by field through the setters.
 */
public class InventoryQuery implements Serializable {
    /**
     * Fixed at 1, so Java serialization keeps accepting streams after fields are added or removed,
     * and fields missing from an older stream come back null instead of failing the read.
     */
    private static final long serialVersionUID = 1L;
    //ypid
    private Long skuId;
    //商家Id
    private Long shopId;
    //助记码
    private String zjm;
    //物流编码
    private String scm;
    //是否放入SKU池（0否，1是）
    private Integer exist;
    //计算RFID
    private String rfid;
    //采购类型
    private Integer skuStockPurchaseType;
    //采购类型汉字
    private String skuStockPurchaseTypeStr;
    //分类
    private Long classification;
    //品牌
    private String pp;
    //型号
    private String xh;
    //全称
    private String qc;
    //颜色
    private String ys;
    //品名
    private String nc;
    //吊牌价格
    private BigDecimal price;
    //吊牌显示名称
    private String skuPriceTagName;
    //VIP售价
    private BigDecimal vip;
    //库存总数
    private Integer total;
    /**
     * A boxed Integer like total and sale: null means never set, and unboxing it for arithmetic
     * throws NullPointerException.
     */
    private Integer other;
    /**
     * Set independently of total, other and lock; the class computes no relation among these
     * counts, so any sum or difference between them is up to the code that fills them.
     */
    private Integer sale;
    //锁定库存
    private Integer lock;
    //供应商名称
    private String supplierName;
    /**
     * Free text with no paired code field, unlike skuStockPurchaseType and skuStatus, which each
     * have a separate text field beside them.
     */
    private String commodityTypeName;
    //配图
    private String picUrl;
    //阶梯价格1
    private BigDecimal memberLadderPrice1;
    //阶梯价格2
    private BigDecimal memberLadderPrice2;
    //阶梯价格3
    private BigDecimal memberLadderPrice3;
    //阶梯价格4
    private BigDecimal memberLadderPrice4;
    //阶梯价格5
    private BigDecimal memberLadderPrice5;
    //商品是否开发票
    private String whetherInvoice;
    //机构ID
    private Long orgId;
    //仓库名称
    private String storehouseName;
    //商品省份编码
    private String provinceCode;
    //erp物料类别
    private String erpGoodType;
    /**
     * Stored apart from erpGoodType; setting one never changes the other.
     */
    private String erpGoodName;
    //sku实例ID
    private Long skuInstanceId;
    //sku实例编码
    private String skuInstanceErpCode;
    //是否智卖
    private String hasWisdom;
    //是否交互式
    private String hasInteractive;
    //是否智卖字符
    private String hasWisdomStr;
    //是否交互式字符
    private String hasInteractiveStr;
    //商品状态汉字
    private String skuStatusStr;
    //商品状态
    private Integer skuStatus;
    //判断skuName
    private String skuName;
    /**
     * Held as a String, so leading zeros in a code are kept as written instead of being lost as
     * they would be in a numeric field.
     */
    private String barCode;
    //是否串码
    private String hasSerialNumber;
    /**
     * Each getter and setter pair below only reads or replaces its field; none validates, trims or
     * converts the value.
     */
    public String getErpGoodType() {
        return erpGoodType;
    }

    public void setErpGoodType(String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }

    public String getErpGoodName() {
        return erpGoodName;
    }

    public void setErpGoodName(String erpGoodName) {
        this.erpGoodName = erpGoodName;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getSkuStockPurchaseTypeStr() {
        return skuStockPurchaseTypeStr;
    }

    public void setSkuStockPurchaseTypeStr(String skuStockPurchaseTypeStr) {
        this.skuStockPurchaseTypeStr = skuStockPurchaseTypeStr;
    }

    /**
     * Held as a String rather than a Boolean, so whatever marker the filler uses passes through
     * unchanged and readers must compare text.
     */
    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    public void setWhetherInvoice(String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    /**
     * Returns the stored Integer as is; code adding lock values across rows into a running total
     * must skip or replace null first.
     */
    public Integer getLock() {
        return lock;
    }

    public void setLock(Integer lock) {
        this.lock = lock;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * The five ladder prices are separate fields with no ordering or presence check among them;
     * setting one never affects the others, and any of them can be null.
     */
    public BigDecimal getMemberLadderPrice1() {
        return memberLadderPrice1;
    }

    public void setMemberLadderPrice1(BigDecimal memberLadderPrice1) {
        this.memberLadderPrice1 = memberLadderPrice1;
    }

    public BigDecimal getMemberLadderPrice2() {
        return memberLadderPrice2;
    }

    public void setMemberLadderPrice2(BigDecimal memberLadderPrice2) {
        this.memberLadderPrice2 = memberLadderPrice2;
    }

    public BigDecimal getMemberLadderPrice3() {
        return memberLadderPrice3;
    }

    public void setMemberLadderPrice3(BigDecimal memberLadderPrice3) {
        this.memberLadderPrice3 = memberLadderPrice3;
    }

    public BigDecimal getMemberLadderPrice4() {
        return memberLadderPrice4;
    }

    public void setMemberLadderPrice4(BigDecimal memberLadderPrice4) {
        this.memberLadderPrice4 = memberLadderPrice4;
    }

    public BigDecimal getMemberLadderPrice5() {
        return memberLadderPrice5;
    }

    public void setMemberLadderPrice5(BigDecimal memberLadderPrice5) {
        this.memberLadderPrice5 = memberLadderPrice5;
    }

    public String getSkuPriceTagName() {
        return skuPriceTagName;
    }

    public void setSkuPriceTagName(String skuPriceTagName) {
        this.skuPriceTagName = skuPriceTagName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * An Integer here, while InventoryQueryReqBO carries exist as a String, so code moving the
     * value between a request and a row must convert it.
     */
    public Integer getExist() {
        return exist;
    }

    public void setExist(Integer exist) {
        this.exist = exist;
    }

    public String getZjm() {
        return zjm;
    }

    public void setZjm(String zjm) {
        this.zjm = zjm;
    }

    public String getScm() {
        return scm;
    }

    public void setScm(String scm) {
        this.scm = scm;
    }

    /**
     * Only stores whatever value the filler computed; nothing in this class derives it from other
     * fields.
     */
    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public Integer getSkuStockPurchaseType() {
        return skuStockPurchaseType;
    }

    /**
     * Setting the numeric purchase type leaves skuStockPurchaseTypeStr as it was, so both must be
     * set together for the row to stay consistent.
     */
    public void setSkuStockPurchaseType(Integer skuStockPurchaseType) {
        this.skuStockPurchaseType = skuStockPurchaseType;
    }

    public Long getClassification() {
        return classification;
    }

    public void setClassification(Long classification) {
        this.classification = classification;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getQc() {
        return qc;
    }

    public void setQc(String qc) {
        this.qc = qc;
    }

    public String getYs() {
        return ys;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    /**
     * Prices are BigDecimal, so equals treats 10.0 and 10.00 as different while compareTo treats
     * them as equal; use compareTo to compare prices.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getVip() {
        return vip;
    }

    public void setVip(BigDecimal vip) {
        this.vip = vip;
    }

    /**
     * The counts are Integer, so summing many rows into an int wraps silently past 2147483647 to a
     * negative number.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getOther() {
        return other;
    }

    public void setOther(Integer other) {
        this.other = other;
    }

    public Integer getSale() {
        return sale;
    }

    public void setSale(Integer sale) {
        this.sale = sale;
    }

    public Long getSkuInstanceId() {
        return skuInstanceId;
    }

    public void setSkuInstanceId(Long skuInstanceId) {
        this.skuInstanceId = skuInstanceId;
    }

    public String getSkuInstanceErpCode() {
        return skuInstanceErpCode;
    }

    public void setSkuInstanceErpCode(String skuInstanceErpCode) {
        this.skuInstanceErpCode = skuInstanceErpCode;
    }

    public String getHasWisdom() {
        return hasWisdom;
    }

    /**
     * Setting hasWisdom leaves hasWisdomStr unchanged; the text form is its own field and must be
     * set too.
     */
    public void setHasWisdom(String hasWisdom) {
        this.hasWisdom = hasWisdom;
    }

    public String getHasInteractive() {
        return hasInteractive;
    }

    public void setHasInteractive(String hasInteractive) {
        this.hasInteractive = hasInteractive;
    }

    public String getHasWisdomStr() {
        return hasWisdomStr;
    }

    public void setHasWisdomStr(String hasWisdomStr) {
        this.hasWisdomStr = hasWisdomStr;
    }

    public String getHasInteractiveStr() {
        return hasInteractiveStr;
    }

    public void setHasInteractiveStr(String hasInteractiveStr) {
        this.hasInteractiveStr = hasInteractiveStr;
    }

    public String getSkuStatusStr() {
        return skuStatusStr;
    }

    public void setSkuStatusStr(String skuStatusStr) {
        this.skuStatusStr = skuStatusStr;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    /**
     * An Integer here but a String in InventoryQueryReqBO, and skuStatusStr is separate and never
     * derived from it.
     */
    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * A String flag, unlike exist, which is an Integer flag; each is stored exactly as set.
     */
    public String getHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    /**
     * Builds a one-line string in which String fields are wrapped in single quotes and numbers and
     * prices are not, and a null field prints as the word null instead of failing. A field added
     * to the class appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "InventoryQuery{" +
                "skuId=" + skuId +
                ", shopId=" + shopId +
                ", zjm='" + zjm + '\'' +
                ", scm='" + scm + '\'' +
                ", exist=" + exist +
                ", rfid='" + rfid + '\'' +
                ", skuStockPurchaseType=" + skuStockPurchaseType +
                ", skuStockPurchaseTypeStr='" + skuStockPurchaseTypeStr + '\'' +
                ", classification=" + classification +
                ", pp='" + pp + '\'' +
                ", xh='" + xh + '\'' +
                ", qc='" + qc + '\'' +
                ", ys='" + ys + '\'' +
                ", nc='" + nc + '\'' +
                ", price=" + price +
                ", skuPriceTagName='" + skuPriceTagName + '\'' +
                ", vip=" + vip +
                ", total=" + total +
                ", other=" + other +
                ", sale=" + sale +
                ", lock=" + lock +
                ", supplierName='" + supplierName + '\'' +
                ", commodityTypeName='" + commodityTypeName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", memberLadderPrice1=" + memberLadderPrice1 +
                ", memberLadderPrice2=" + memberLadderPrice2 +
                ", memberLadderPrice3=" + memberLadderPrice3 +
                ", memberLadderPrice4=" + memberLadderPrice4 +
                ", memberLadderPrice5=" + memberLadderPrice5 +
                ", whetherInvoice='" + whetherInvoice + '\'' +
                ", orgId=" + orgId +
                ", storehouseName='" + storehouseName + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", skuInstanceId=" + skuInstanceId +
                ", skuInstanceErpCode='" + skuInstanceErpCode + '\'' +
                ", hasWisdom='" + hasWisdom + '\'' +
                ", hasInteractive='" + hasInteractive + '\'' +
                ", hasWisdomStr='" + hasWisdomStr + '\'' +
                ", hasInteractiveStr='" + hasInteractiveStr + '\'' +
                ", skuStatusStr='" + skuStatusStr + '\'' +
                ", skuStatus=" + skuStatus +
                ", skuName='" + skuName + '\'' +
                ", barCode='" + barCode + '\'' +
                ", hasSerialNumber='" + hasSerialNumber + '\'' +
                '}';
    }
}
