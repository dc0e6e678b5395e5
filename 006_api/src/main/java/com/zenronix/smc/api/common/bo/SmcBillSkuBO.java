/*
 * Holds one detail line of a stock bill as a mutable, serializable value object that callers fill
 * through setters and read through getters. Besides scalar codes, flags and counts, it keeps three
 * Date values, a nested stock-info object, and lists of IMSI strings, activity details and channel
 * entries. equals, hashCode and toString each walk all 29 fields through their getters. So two
 * lines compare equal only when every field matches, including every nested object and every list,
 * and their hashes then agree.
 */
package com.zenronix.smc.api.common.bo;

import com.zenronix.smc.api.ability.bo.SmcBillInDis;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @description: 出入库单明细信息BO
 */
public class SmcBillSkuBO implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable. Adding a field without changing it still lets
     * older streams load, with the new field left null.
     */
    private static final long serialVersionUID = 2793351162655757957L;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * BossCode
     */
    private String bossCode;
    /**
     * 物料名称
     */
    private String materialName;
    /**
     * IMSI
     */
    private String imsi;
    /**
     * 明细序列
     */
    private Long seq;
    /**
     * 出入库明细 商品数量
     */
    private Long billDetailNum;
    /**
     * 扫描imsi
     */
    private String scanImsi;
    /**
     * 备注
     */
    private String remark;
    /**
     * 是否传IMSI 0:否 1:是
     */
    private String imsiFlag;
    /**
     * 负单标志
     */
    private String negativeFlag;
    /**
     * 中心名称
     */
    private String provId;
    /**
     * Compared, hashed and printed exactly like provId. Nothing in this class checks that the
     * three region values agree with each other.
     */
    private String cityId;
    private String countryId;
    /**
     * 变更后IMSI
     */
    private String chngImsi;
    /**
     * imsi列表
     */
    private List<String> imsiList;
    /**
     * 中心到货时间
     */
    private Date provTime;
    /**
     * 地市到货时间
     */
    private Date cityTime;
    /**
     * 县级到货时间
     */
    private Date shopTime;
    /**
     * SD卡号
     */
    private String lableId;

    /**
     * 库存信息
     */
    private SmcStockInfoBO smcStockInfoBO;

    /**
     * 入库类型
     */
    private String instockType;

    /**
     * 现金标识 0:不是现金；1：现金
     */
    private String cashFlag;

    /**
     * 库存ID
     */
    private Long stockId;


    /**
     * Included in equals, hashCode and toString like every other field, so a long list makes each
     * of those calls cost time in proportion to its size.
     */
    private List<ActInfoDetailBO> acts;

    private Long storehouseId;

    /**
     * 省分商品编码
     */
    private String proCode;

    /**
     * 平均价格,单位:分
     */
    private Long avrPrice;

    /**
     * 出入库单中渠道信息列表
     */
    private List<SmcBillInDis> disDetail;

    /**
     * Read first by equals and hashCode, before skuId, even though it is declared later.
     */
    public Long getSeq() {
        return seq;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getBossCode() {
        return bossCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getImsi() {
        return imsi;
    }

    public Long getBillDetailNum() {
        return billDetailNum;
    }

    public String getScanImsi() {
        return scanImsi;
    }

    public String getRemark() {
        return remark;
    }

    public String getImsiFlag() {
        return imsiFlag;
    }

    public String getNegativeFlag() {
        return negativeFlag;
    }

    public String getProvId() {
        return provId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getChngImsi() {
        return chngImsi;
    }

    /**
     * Returns the stored list itself, so a change the caller makes through it also changes this
     * object's equals and hashCode results.
     */
    public List<String> getImsiList() {
        return imsiList;
    }

    /**
     * Returns the stored Date itself. java.util.Date is mutable, so calling setTime on the result
     * changes this line too.
     */
    public Date getProvTime() {
        return provTime;
    }

    public Date getCityTime() {
        return cityTime;
    }

    public Date getShopTime() {
        return shopTime;
    }

    public String getLableId() {
        return lableId;
    }

    public SmcStockInfoBO getSmcStockInfoBO() {
        return smcStockInfoBO;
    }

    public String getInstockType() {
        return instockType;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public Long getStockId() {
        return stockId;
    }

    public List<ActInfoDetailBO> getActs() {
        return acts;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getProCode() {
        return proCode;
    }

    public Long getAvrPrice() {
        return avrPrice;
    }

    public List<SmcBillInDis> getDisDetail() {
        return disDetail;
    }

    /**
     * Setters assign without any check. Every field accepts null, and equals and hashCode treat
     * null as a distinct value.
     */
    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setBossCode(String bossCode) {
        this.bossCode = bossCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setBillDetailNum(Long billDetailNum) {
        this.billDetailNum = billDetailNum;
    }

    public void setScanImsi(String scanImsi) {
        this.scanImsi = scanImsi;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImsiFlag(String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }

    public void setNegativeFlag(String negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setChngImsi(String chngImsi) {
        this.chngImsi = chngImsi;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through here. An empty list and null are not equal under equals.
     */
    public void setImsiList(List<String> imsiList) {
        this.imsiList = imsiList;
    }

    /**
     * Stores the caller's Date reference, so the same sharing applies as for the lists.
     */
    public void setProvTime(Date provTime) {
        this.provTime = provTime;
    }

    public void setCityTime(Date cityTime) {
        this.cityTime = cityTime;
    }

    public void setShopTime(Date shopTime) {
        this.shopTime = shopTime;
    }

    public void setLableId(String lableId) {
        this.lableId = lableId;
    }

    /**
     * Holds the nested object by reference. equals, hashCode and toString below call straight into
     * its own methods.
     */
    public void setSmcStockInfoBO(SmcStockInfoBO smcStockInfoBO) {
        this.smcStockInfoBO = smcStockInfoBO;
    }

    public void setInstockType(String instockType) {
        this.instockType = instockType;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setActs(List<ActInfoDetailBO> acts) {
        this.acts = acts;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setAvrPrice(Long avrPrice) {
        this.avrPrice = avrPrice;
    }

    public void setDisDetail(List<SmcBillInDis> disDetail) {
        this.disDetail = disDetail;
    }

    /**
     * Each field goes through the same null-aware test: both null is a match, exactly one null
     * fails, and otherwise the field's own equals decides. The first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Rejects null and unrelated types, so equals(null) is false.
        if (!(o instanceof SmcBillSkuBO)) return false;
        SmcBillSkuBO other = (SmcBillSkuBO) o;
        // Deferring to the other object's canEqual keeps the relation symmetric when a subclass
        // narrows it.
        if (!other.canEqual((Object) this)) return false;
        Object this$seq = this.getSeq();
        Object other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        // Long.equals compares values rather than references. Two separately boxed Long values of
        // 1000 still match here, where == would not.
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        Object this$materialCode = this.getMaterialCode();
        Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        Object this$bossCode = this.getBossCode();
        Object other$bossCode = other.getBossCode();
        if (this$bossCode == null ? other$bossCode != null : !this$bossCode.equals(other$bossCode)) return false;
        Object this$materialName = this.getMaterialName();
        Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
            return false;
        Object this$imsi = this.getImsi();
        Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        Object this$billDetailNum = this.getBillDetailNum();
        Object other$billDetailNum = other.getBillDetailNum();
        if (this$billDetailNum == null ? other$billDetailNum != null : !this$billDetailNum.equals(other$billDetailNum))
            return false;
        Object this$scanImsi = this.getScanImsi();
        Object other$scanImsi = other.getScanImsi();
        if (this$scanImsi == null ? other$scanImsi != null : !this$scanImsi.equals(other$scanImsi)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$imsiFlag = this.getImsiFlag();
        Object other$imsiFlag = other.getImsiFlag();
        if (this$imsiFlag == null ? other$imsiFlag != null : !this$imsiFlag.equals(other$imsiFlag)) return false;
        Object this$negativeFlag = this.getNegativeFlag();
        Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag))
            return false;
        Object this$provId = this.getProvId();
        Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        Object this$cityId = this.getCityId();
        Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        Object this$countryId = this.getCountryId();
        Object other$countryId = other.getCountryId();
        if (this$countryId == null ? other$countryId != null : !this$countryId.equals(other$countryId)) return false;
        Object this$chngImsi = this.getChngImsi();
        Object other$chngImsi = other.getChngImsi();
        if (this$chngImsi == null ? other$chngImsi != null : !this$chngImsi.equals(other$chngImsi)) return false;
        Object this$imsiList = this.getImsiList();
        Object other$imsiList = other.getImsiList();
        // List.equals is order-sensitive, so an IMSI list of a then b is unequal to one of b then
        // a, even though they hold the same strings.
        if (this$imsiList == null ? other$imsiList != null : !this$imsiList.equals(other$imsiList)) return false;
        Object this$provTime = this.getProvTime();
        Object other$provTime = other.getProvTime();
        // Date.equals compares millisecond instants, so two times that differ by one millisecond
        // make the lines unequal.
        if (this$provTime == null ? other$provTime != null : !this$provTime.equals(other$provTime)) return false;
        Object this$cityTime = this.getCityTime();
        Object other$cityTime = other.getCityTime();
        if (this$cityTime == null ? other$cityTime != null : !this$cityTime.equals(other$cityTime)) return false;
        Object this$shopTime = this.getShopTime();
        Object other$shopTime = other.getShopTime();
        if (this$shopTime == null ? other$shopTime != null : !this$shopTime.equals(other$shopTime)) return false;
        Object this$lableId = this.getLableId();
        Object other$lableId = other.getLableId();
        if (this$lableId == null ? other$lableId != null : !this$lableId.equals(other$lableId)) return false;
        Object this$smcStockInfoBO = this.getSmcStockInfoBO();
        Object other$smcStockInfoBO = other.getSmcStockInfoBO();
        // The result rests on SmcStockInfoBO's own equals, and whatever it decides is final for
        // this field.
        if (this$smcStockInfoBO == null ? other$smcStockInfoBO != null : !this$smcStockInfoBO.equals(other$smcStockInfoBO))
            return false;
        Object this$instockType = this.getInstockType();
        Object other$instockType = other.getInstockType();
        if (this$instockType == null ? other$instockType != null : !this$instockType.equals(other$instockType))
            return false;
        Object this$cashFlag = this.getCashFlag();
        Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
        Object this$stockId = this.getStockId();
        Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) return false;
        Object this$acts = this.getActs();
        Object other$acts = other.getActs();
        // Element order matters here just as for the IMSI list, and each element is compared with
        // its own type's equals.
        if (this$acts == null ? other$acts != null : !this$acts.equals(other$acts)) return false;
        Object this$storehouseId = this.getStorehouseId();
        Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        Object this$proCode = this.getProCode();
        Object other$proCode = other.getProCode();
        if (this$proCode == null ? other$proCode != null : !this$proCode.equals(other$proCode)) return false;
        Object this$avrPrice = this.getAvrPrice();
        Object other$avrPrice = other.getAvrPrice();
        if (this$avrPrice == null ? other$avrPrice != null : !this$avrPrice.equals(other$avrPrice)) return false;
        Object this$disDetail = this.getDisDetail();
        Object other$disDetail = other.getDisDetail();
        // Reaching the final return means all 29 fields matched.
        if (this$disDetail == null ? other$disDetail != null : !this$disDetail.equals(other$disDetail)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that a
     * plain instance and a subclass instance never compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmcBillSkuBO;
    }

    /**
     * Because every input is mutable, changing a field after the object is placed in a HashSet, or
     * used as a HashMap key, leaves it in the wrong bucket and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Folds the same 29 fields as equals, in the same order, as result times 59 plus the field
        // hash, or plus 43 for null. For example, seq 1 with skuId null gives 1*59+1 = 60 and then
        // 60*59+43 = 3583. Later steps overflow int and wrap, which is defined behaviour.
        final int PRIME = 59;
        int result = 1;
        Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $bossCode = this.getBossCode();
        result = result * PRIME + ($bossCode == null ? 43 : $bossCode.hashCode());
        Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        Object $billDetailNum = this.getBillDetailNum();
        result = result * PRIME + ($billDetailNum == null ? 43 : $billDetailNum.hashCode());
        Object $scanImsi = this.getScanImsi();
        result = result * PRIME + ($scanImsi == null ? 43 : $scanImsi.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $imsiFlag = this.getImsiFlag();
        result = result * PRIME + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        Object $negativeFlag = this.getNegativeFlag();
        result = result * PRIME + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        Object $countryId = this.getCountryId();
        result = result * PRIME + ($countryId == null ? 43 : $countryId.hashCode());
        Object $chngImsi = this.getChngImsi();
        result = result * PRIME + ($chngImsi == null ? 43 : $chngImsi.hashCode());
        Object $imsiList = this.getImsiList();
        // List.hashCode depends on both the elements and their order, which matches the
        // order-sensitive comparison in equals.
        result = result * PRIME + ($imsiList == null ? 43 : $imsiList.hashCode());
        Object $provTime = this.getProvTime();
        result = result * PRIME + ($provTime == null ? 43 : $provTime.hashCode());
        Object $cityTime = this.getCityTime();
        result = result * PRIME + ($cityTime == null ? 43 : $cityTime.hashCode());
        Object $shopTime = this.getShopTime();
        result = result * PRIME + ($shopTime == null ? 43 : $shopTime.hashCode());
        Object $lableId = this.getLableId();
        result = result * PRIME + ($lableId == null ? 43 : $lableId.hashCode());
        Object $smcStockInfoBO = this.getSmcStockInfoBO();
        // Stays consistent with equals only as far as SmcStockInfoBO keeps its own hashCode
        // consistent with its equals.
        result = result * PRIME + ($smcStockInfoBO == null ? 43 : $smcStockInfoBO.hashCode());
        Object $instockType = this.getInstockType();
        result = result * PRIME + ($instockType == null ? 43 : $instockType.hashCode());
        Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        Object $acts = this.getActs();
        result = result * PRIME + ($acts == null ? 43 : $acts.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $proCode = this.getProCode();
        result = result * PRIME + ($proCode == null ? 43 : $proCode.hashCode());
        Object $avrPrice = this.getAvrPrice();
        result = result * PRIME + ($avrPrice == null ? 43 : $avrPrice.hashCode());
        Object $disDetail = this.getDisDetail();
        result = result * PRIME + ($disDetail == null ? 43 : $disDetail.hashCode());
        return result;
    }

    /**
     * Concatenation prints null fields as the text null and calls toString on the Dates, lists and
     * nested objects. Output length therefore grows with the lists, and IMSI values appear in
     * full.
     */
    @Override
    public String toString() {
        return "SmcBillSkuBO(seq=" + this.getSeq() + ", skuId=" + this.getSkuId() + ", materialCode=" + this.getMaterialCode() + ", bossCode=" + this.getBossCode() + ", materialName=" + this.getMaterialName() + ", imsi=" + this.getImsi() + ", billDetailNum=" + this.getBillDetailNum() + ", scanImsi=" + this.getScanImsi() + ", remark=" + this.getRemark() + ", imsiFlag=" + this.getImsiFlag() + ", negativeFlag=" + this.getNegativeFlag() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countryId=" + this.getCountryId() + ", chngImsi=" + this.getChngImsi() + ", imsiList=" + this.getImsiList() + ", provTime=" + this.getProvTime() + ", cityTime=" + this.getCityTime() + ", shopTime=" + this.getShopTime() + ", lableId=" + this.getLableId() + ", smcStockInfoBO=" + this.getSmcStockInfoBO() + ", instockType=" + this.getInstockType() + ", cashFlag=" + this.getCashFlag() + ", stockId=" + this.getStockId() + ", acts=" + this.getActs() + ", storehouseId=" + this.getStorehouseId() + ", proCode=" + this.getProCode() + ", avrPrice=" + this.getAvrPrice() + ", disDetail=" + this.getDisDetail() + ")";
    }
}
