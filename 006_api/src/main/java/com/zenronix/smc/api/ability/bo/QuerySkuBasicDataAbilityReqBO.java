/*
 * Request parameters for a SKU basic-data query that filters by SKU, material, region, shop,
 * supplier and brand, with page-based paging. Callers set current and pageSize, and getOffset and
 * getLimit derive the row offset and row count from those two, so the offset and limit fields
 * written by their setters are only echoed by toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class QuerySkuBasicDataAbilityReqBO extends UserInfoBaseBO {
    private static final long serialVersionUID = 1L;

    private String skuName;
    private String materialId;
    private List<String> materialIds;
    private Long skuId;
    private List<Long> skuIds;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private Long shopId;
    private Long supplierId;
    private String brandName;
    /**
     * Written only by setOffset and read only by toString; getOffset ignores it.
     */
    private int offset;
    private Long brandId;

    /**
     * Like offset, it is written by setLimit and read only by toString, because getLimit returns
     * pageSize instead.
     */
    private int limit;

    /**
     * Page number counted from 1; with the defaults, the first query starts at row 0 and returns
     * 10 rows.
     */
    private int current = 1;
    private int pageSize = 10;
    private int unsaleNum;

    public int getUnsaleNum() {
        return unsaleNum;
    }

    public void setUnsaleNum(int unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public List<String> getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(List<String> materialIds) {
        this.materialIds = materialIds;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Changes the value getOffset derives; no range check is made here.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Also changes both getOffset and getLimit: pageSize 20 with current 2 gives offset 20 and
     * limit 20.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Rows to skip, computed as (current - 1) * pageSize: current 3 and pageSize 10 give 30 - 10 =
     * 20. A current of 0 or below yields a negative offset, and the int product can overflow for
     * very large values.
     */
    public int getOffset() {
        return pageSize*current - pageSize;
    }

    /**
     * Stores the value for toString only; the next getOffset call still recomputes it from current
     * and pageSize.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The page size doubles as the row limit, so setting pageSize is the way to change it.
     */
    public int getLimit() {
        return pageSize;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        // Prints the stored offset and limit fields, which can differ from what getOffset and
        // getLimit return, and leaves out unsaleNum.
        return "QuerySkuBasicDataAbilityReqBO{" +
                "skuName='" + skuName + '\'' +
                ", materialId='" + materialId + '\'' +
                ", materialIds=" + materialIds +
                ", skuId=" + skuId +
                ", skuIds=" + skuIds +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", shopId=" + shopId +
                ", supplierId=" + supplierId +
                ", brandName='" + brandName + '\'' +
                ", offset=" + offset +
                ", brandId=" + brandId +
                ", limit=" + limit +
                ", current=" + current +
                ", pageSize=" + pageSize +
                '}';
    }
}
