/*
 * Carries the filters and paging settings for an inventory query, on top of whatever it inherits
 * from UserInfoBaseBO. Single-value filters sit beside list filters such as materialCodes,
 * brandIds and skuIds, and each is a plain field read back unchanged. Some filters that
 * InventoryQuery holds as numbers, such as skuStatus, exist and skuStockPurchaseType, are Strings
 * here, so code matching a request against rows must convert them.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

/**
 * Adds only fields, getters, setters and toString to UserInfoBaseBO; none of its methods reads
 * inherited state.
 */
public class InventoryQueryReqBO extends UserInfoBaseBO {
    private static final long serialVersionUID = 1L;
    //供应商id
    private Long supplierId;
    //商品状态
    private String skuStatus;
    //采购类型
    private String skuStockPurchaseType;
    //分类
    private Long classification;
    //是否存在
    private String exist;
    //助记码
    private String zjm;
    //物料编码
    private String wlbm;
    //厂码
    private String cm;
    //品牌
    private String pp;
    //全称
    private String qc;
    //型号
    private String xh;
    //分页当前页
    private Integer current;
    //分页条数
    private Integer pageSize;
    /**
     * Lists are held by reference: the setter stores the caller's list and the getter returns that
     * same object, so a change made on either side shows up in the request.
     */
    private List<String> materialIds;
    /**
     * A String, not a Boolean, so the request carries whatever text the caller sets, and null
     * means the caller gave none.
     */
    private String isZero;
    private String orgTreePath;
    /**
     * A String flag with no link in this class to current or pageSize, which stay exactly as set.
     */
    private String isExport;
    //商品省份编码
    private String provinceCode;
    //erp物料类别
    private String erpGoodType;
    /**
     * The single orgTreePath and this list are separate fields; setting one never fills the other.
     */
    private List<String> orgTreePaths;
    private List<String> materialCodes;
    /**
     * Null and an empty list are distinct values here, and this class never turns one into the
     * other.
     */
    private List<String> imsis;
    private List<String> erpGoodTypes;
    /**
     * Uses Long elements, unlike the String lists declared around it.
     */
    private List<Long> brandIds;
    private List<String> materialGroups;
    private List<String> isSelfs;
    //ypId
    private Long skuId;
    //是否智卖（Yes,No）
    private String hasWisdom;
    //是否交互式（Yes,No）
    private String hasInteractive;
    //统一skuIds封装查询的参数条件
    private List<Long> skuIds;

    public List<String> getOrgTreePaths() {
        return orgTreePaths;
    }

    public void setOrgTreePaths(List<String> orgTreePaths) {
        this.orgTreePaths = orgTreePaths;
    }

    public List<String> getMaterialCodes() {
        return materialCodes;
    }

    public void setMaterialCodes(List<String> materialCodes) {
        this.materialCodes = materialCodes;
    }

    public List<String> getImsis() {
        return imsis;
    }

    public void setImsis(List<String> imsis) {
        this.imsis = imsis;
    }

    public List<String> getErpGoodTypes() {
        return erpGoodTypes;
    }

    public void setErpGoodTypes(List<String> erpGoodTypes) {
        this.erpGoodTypes = erpGoodTypes;
    }

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public List<String> getMaterialGroups() {
        return materialGroups;
    }

    public void setMaterialGroups(List<String> materialGroups) {
        this.materialGroups = materialGroups;
    }

    public List<String> getIsSelfs() {
        return isSelfs;
    }

    public void setIsSelfs(List<String> isSelfs) {
        this.isSelfs = isSelfs;
    }

    public String getIsExport() {
        return isExport;
    }

    public void setIsExport(String isExport) {
        this.isExport = isExport;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getIsZero() {
        return isZero;
    }

    public void setIsZero(String isZero) {
        this.isZero = isZero;
    }

    /**
     * current and pageSize are Integer with no default or range check, so null, zero or negative
     * values pass through unchanged to whatever runs the paging.
     */
    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(String skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getSkuStockPurchaseType() {
        return skuStockPurchaseType;
    }

    public void setSkuStockPurchaseType(String skuStockPurchaseType) {
        this.skuStockPurchaseType = skuStockPurchaseType;
    }

    public Long getClassification() {
        return classification;
    }

    public void setClassification(Long classification) {
        this.classification = classification;
    }

    public String getExist() {
        return exist;
    }

    /**
     * Accepts any text; the class does not limit it to the 0 and 1 that InventoryQuery's exist
     * field uses.
     */
    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getZjm() {
        return zjm;
    }

    public void setZjm(String zjm) {
        this.zjm = zjm;
    }

    public String getWlbm() {
        return wlbm;
    }

    public void setWlbm(String wlbm) {
        this.wlbm = wlbm;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getQc() {
        return qc;
    }

    public void setQc(String qc) {
        this.qc = qc;
    }

    /**
     * skuId and the skuIds list both exist, and the class does not merge one into the other.
     */
    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getHasWisdom() {
        return hasWisdom;
    }

    public void setHasWisdom(String hasWisdom) {
        this.hasWisdom = hasWisdom;
    }

    public String getHasInteractive() {
        return hasInteractive;
    }

    public void setHasInteractive(String hasInteractive) {
        this.hasInteractive = hasInteractive;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public List<String> getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(List<String> materialIds) {
        this.materialIds = materialIds;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getErpGoodType() {
        return erpGoodType;
    }

    public void setErpGoodType(String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }

    /**
     * Prints every instance field declared here, with lists in their own toString form, but does
     * not call super.toString(), so nothing inherited from UserInfoBaseBO appears.
     */
    @Override
    public String toString() {
        return "InventoryQueryReqBO{" +
                "supplierId=" + supplierId +
                ", skuStatus='" + skuStatus + '\'' +
                ", skuStockPurchaseType='" + skuStockPurchaseType + '\'' +
                ", classification=" + classification +
                ", exist='" + exist + '\'' +
                ", zjm='" + zjm + '\'' +
                ", wlbm='" + wlbm + '\'' +
                ", cm='" + cm + '\'' +
                ", pp='" + pp + '\'' +
                ", qc='" + qc + '\'' +
                ", xh='" + xh + '\'' +
                ", current=" + current +
                ", pageSize=" + pageSize +
                ", materialIds=" + materialIds +
                ", isZero='" + isZero + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", isExport='" + isExport + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", erpGoodType='" + erpGoodType + '\'' +
                ", orgTreePaths=" + orgTreePaths +
                ", materialCodes=" + materialCodes +
                ", imsis=" + imsis +
                ", erpGoodTypes=" + erpGoodTypes +
                ", brandIds=" + brandIds +
                ", materialGroups=" + materialGroups +
                ", isSelfs=" + isSelfs +
                ", skuId=" + skuId +
                ", hasWisdom='" + hasWisdom + '\'' +
                ", hasInteractive='" + hasInteractive + '\'' +
                ", skuIds=" + skuIds +
                '}';
    }
}
