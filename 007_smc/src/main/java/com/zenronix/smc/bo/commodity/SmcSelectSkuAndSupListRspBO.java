/*
 * Carries one row of a SKU-and-supplier query result: SKU identity and shop, prices, shelf and
 * stock state, brand, vendor, ERP and region attributes, a nested platform price object and a list
 * of vendors. Values go in through the plain void setters and come out through the field getters;
 * no setter checks, converts or copies its input, so nulls, empty strings and codes outside the
 * documented ranges pass through unchanged. The equals, hashCode and toString methods each read
 * all 78 fields through those getters in the same declaration order. Because equality and hashing
 * depend on mutable state, changing any field after the object is stored in a hash-based
 * collection changes its hash. Any field compared in equals must also be mixed into hashCode, or
 * two equal objects may hash differently.
 */
package com.zenronix.smc.bo.commodity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;

/**
 * 商家商品查询结果对象
 */
public class SmcSelectSkuAndSupListRspBO implements Serializable {
    /**
     * Because this number is fixed rather than computed from the class shape, streams written
     * before a field was added still deserialize and the new field is left null; changing the
     * number makes older streams fail with InvalidClassException. Writing the object also needs
     * the nested price object, the vendor list and each of its elements to be serializable, or
     * NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 8953689326425371756L;
    /**
     * 商品SKU ID
     */
    @Getter private Long skuId;
    /**
     * 商品ID
     */
    @Getter private Long commodityId;
    /**
     * 商家ID
     */
    @Getter private Long shopId;
    /**
     * 物料编号
     */
    @Getter private String materialId;
    /**
     * 外部编号
     */
    @Getter private String extSkuId;
    /**
     * 国际条形码
     */
    @Getter private String upcCode;
    /**
     * 商品类型
     */
    @Getter private Long commodityTypeId;
    /**
     * 商家名称
     */
    @Getter private String shopName;
    /**
     * sku价格
     */
    @Getter private Long skuPrice;
    /**
     * sku编码
     */
    @Getter private String skuCode;
    /**
     * sku位置
     */
    @Getter private Integer skuLocation;
    /**
     * sku名称
     */
    @Getter private String skuName;
    /**
     * sku长名称
     */
    @Getter private String skuLongName;
    /**
     * 上架时间
     */
    @Getter private Date onShelveTime;
    /**
     * 上架渠道 0 即时 1按时
     */
    @Getter private Integer onShelveWay;
    /**
     * 商品图片路径
     */
    @Getter private String skuMainPicUrl;
    /**
     * 详情
     */
    @Getter private String skuDetail;
    /**
     * 包装参数
     */
    @Getter private String packParam;
    /**
     * 移动端详情地址
     */
    @Getter private String skuDetailUrl;
    /**
     * 库存数量
     */
    @Getter private Long storeNumber;
    /**
     * 预计配送时间
     */
    @Getter private Integer preDeliverDay;
    /**
     * SKU状态 1：上架 2、下架 3、删除 4、挂起
     */
    @Getter private Integer skuStatus;
    /**
     * 品牌ID
     */
    @Getter private Long brandId;
    /**
     * 品牌名称
     */
    @Getter private String brandName;
    /**
     * 是否与供应商有直接协议
     */
    @Getter private Integer isSupplierAgreement;
    /**
     * 计量单位编码
     */
    @Getter private Long measureId;
    /**
     * 计量单位名称
     */
    @Getter private String measureName;
    /**
     * 创建人的userId
     */
    @Getter private Long createLoginId;
    /**
     * 创建时间
     */
    @Getter private Date createTime;
    /**
     * 最后修改人的userId
     */
    @Getter private Long updateLoginId;
    /**
     * 更新时间
     */
    @Getter private Date updateTime;
    /**
     * 0:有效，1：无效
     */
    @Getter private Integer isDelete;
    /**
     * 备注
     */
    @Getter private String remark;
    /**
     * 供应商编号
     */
    @Getter private String vendorId;
    /**
     * 供应商名称
     */
    @Getter private String vendorName;
    /**
     * 最小起订量
     */
    @Getter private Integer moq;
    /**
     * 规格型号
     */
    @Getter private String mfgSku;
    /**
     * 任务id
     */
    @Getter private String taskId;
    /**
     * 准备上架时间,位移天数参数
     */
    @Getter private Integer preOnShelveDay;
    /**
     * 销售区域
     */
    @Getter private String distribution;
    /**
     * 目录ID
     */
    @Getter private Long catalogId;
    /**
     * 附件标识 1：有 0 无
     */
    @Getter private String attachFlag;
    /**
     * 附件类型
     */
    @Getter private String attachType;
    /**
     * 签约价格
     */
    @Getter private String skuPriceTagName;
    /**
     * 采购方式
     */
    @Getter private String cgType;
    /**
     * 品牌名称(商品名称)
     */
    @Getter private String erpLongName;
    /**
     * 商品类别
     */
    @Getter private String erpType;
    /**
     * 是否为虚拟商品
     */
    @Getter private String isVirtualGood;
    /**
     * 是否为捆绑商品供销存商品
     */
    @Getter private String isBindCommodity;
    /**
     * 供销存商品id
     */
    @Getter private Long provGoodsId;
    /**
     * 供销存商品来源
     */
    @Getter private String goodsSource;
    /**
     * 所属省
     */
    @Getter private String provinceCode;
    /**
     * 所属市
     */
    @Getter private String cityCode;
    /**
     * 所属区
     */
    @Getter private String countyCode;
    /**
     * 内存
     */
    @Getter private String ram;
    /**
     * 颜色
     */
    @Getter private String color;

    /**
     * 平台价格
     */
    @Getter private SmcSkuPriceBO skuPriceBO;

    /**
     * 是否序列号(1:是 0:否)
     */
    @Getter private String hasSerialNumber;

    /**
     * 是否序列号(1:是 0:否)
     */
    @Getter private String hasSerialNumberStr;

    /**
     * 是否允许负库存(1:是 0:否)
     */
    @Getter private String allowNegativeStock;

    /**
     * 是否允许负库存(1:是 0:否)
     */
    @Getter private String allowNegativeStockStr;

    /**
     * 采购方式
     */
    @Getter private String purchaseType;

    /**
     * 采购方式
     */
    @Getter private String purchaseTypeStr;

    /**
     * retail商品配置表 保质期
     */
    @Getter private String configName;

    /**
     * 商品类型
     */
    @Getter private String erpGoodsType;

    /**
     * 商品类型
     */
    @Getter private String erpGoodsTypeStr;

    /**
     * 品牌对应供应商
     */
    @Getter private String brandProvName;
    /**
     * 供应商编号
     */
    @Getter private String supNo;

    /**
     * 内存
     */
    @Getter private String memoryName;

    /**
     * 型号
     */
    @Getter private String goodsModel;

    /**
     * 颜色
     */
    @Getter private String colorName;

    /**
     * 供应商
     */
    @Getter private List<SmcVendorBO> vendorBOList;

    /**
     * 异动量
     */
    @Getter private Long changCount;

    /**
     * 异动类型
     */
    @Getter private String changType;

    /**
     * 用户号码
     */
    @Getter private String imsi;
    /**
     * 型号
     */
    @Getter private String modelCommoname;
    /**
     * 供货价
     */
    @Getter private Long scmCostPrice;
    /**
     * 物料组
     */
    @Getter private String materialGroup;

    /**
     * Accepts null and any sign; nothing checks the id exists. As the first term in both equals
     * and hashCode, a differing SKU id ends equals after one comparison, and its hash is
     * multiplied by 59 once for each of the 77 later fields.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * No link between commodityId and skuId is enforced; either can be set alone, and equals
     * treats them as independent keys.
     */
    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Stored separately from shopName; setting one never updates the other, so a row can carry an
     * id and a name that disagree without any check here.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Kept exactly as given, including an empty or padded string; because equals uses
     * String.equals, null, an empty string and a padded value are three distinct values.
     */
    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Compared case-sensitively by String.equals, so two values differing only in letter case make
     * two rows unequal.
     */
    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
    }

    /**
     * Held as a String, so leading zeros in the code survive where a numeric type would drop them;
     * no length or check-digit test is made.
     */
    public void setUpcCode(String upcCode) {
        this.upcCode = upcCode;
    }

    /**
     * This Long type id is not tied to the string fields erpGoodsType or erpType; each is set and
     * compared on its own.
     */
    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Any Long, including zero, negative or null, is stored; this plain price is independent of
     * skuPriceBO and scmCostPrice, and setting one never changes the others.
     */
    public void setSkuPrice(Long skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Null is allowed; no range or uniqueness of position is checked.
     */
    public void setSkuLocation(Integer skuLocation) {
        this.skuLocation = skuLocation;
    }

    /**
     * The short name and skuLongName are separate values; nothing derives one from the other.
     */
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuLongName(String skuLongName) {
        this.skuLongName = skuLongName;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so a later setTime on that same Date
     * changes this object's equals result and hash without any setter call. Date.equals compares
     * millisecond instants.
     */
    public void setOnShelveTime(Date onShelveTime) {
        this.onShelveTime = onShelveTime;
    }

    /**
     * The documented values 0 and 1 are not enforced; any Integer, including null or 2, is stored
     * and compared by value.
     */
    public void setOnShelveWay(Integer onShelveWay) {
        this.onShelveWay = onShelveWay;
    }

    /**
     * The path is stored as plain text; no format check is made, and it is compared
     * case-sensitively.
     */
    public void setSkuMainPicUrl(String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    /**
     * Stored whole; since toString prints every field, the full detail text appears in each
     * toString result.
     */
    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public void setPackParam(String packParam) {
        this.packParam = packParam;
    }

    public void setSkuDetailUrl(String skuDetailUrl) {
        this.skuDetailUrl = skuDetailUrl;
    }

    /**
     * No lower bound is applied, so negative stock is accepted here whatever allowNegativeStock
     * holds; that flag is never consulted by this class.
     */
    public void setStoreNumber(Long storeNumber) {
        this.storeNumber = storeNumber;
    }

    /**
     * No range check; zero, negative and null are all stored as given.
     */
    public void setPreDeliverDay(Integer preDeliverDay) {
        this.preDeliverDay = preDeliverDay;
    }

    /**
     * The documented codes 1 to 4 are not enforced; a value such as 0 or null is stored, and
     * equals treats each distinct value as a difference.
     */
    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    /**
     * Stored independently of brandName and brandProvName; no lookup keeps them consistent.
     */
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * An Integer flag, so null and 0 are different values for equals and give different hash
     * terms, 43 for null and 0 for zero.
     */
    public void setIsSupplierAgreement(Integer isSupplierAgreement) {
        this.isSupplierAgreement = isSupplierAgreement;
    }

    /**
     * The unit id and measureName are set separately; nothing checks that they describe the same
     * unit.
     */
    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    /**
     * Nothing fills this audit field automatically; it stays null unless a caller sets it.
     */
    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    /**
     * Keeps the caller's Date reference, as onShelveTime does; mutating that Date later alters
     * equality and the hash.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Like createLoginId, it is only ever what the caller passes.
     */
    public void setUpdateLoginId(Long updateLoginId) {
        this.updateLoginId = updateLoginId;
    }

    /**
     * Same reference ownership as createTime; because equals compares this field, two snapshots of
     * one SKU taken at different update times are unequal.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The documented 0 and 1 are not enforced; null, 0 and 1 are three distinct values for equals
     * and hashCode.
     */
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Held alongside supNo and the vendor list; setting this code changes neither of them.
     */
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Zero, negative and null quantities are accepted; no minimum is applied here.
     */
    public void setMoq(Integer moq) {
        this.moq = moq;
    }

    /**
     * A plain String compared case-sensitively; no format is required.
     */
    public void setMfgSku(String mfgSku) {
        this.mfgSku = mfgSku;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Only stores the day offset; nothing here adds it to onShelveTime or computes a date from it.
     */
    public void setPreOnShelveDay(Integer preOnShelveDay) {
        this.preOnShelveDay = preOnShelveDay;
    }

    /**
     * Free text; no parsing into individual regions happens in this class.
     */
    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Although documented as 1 or 0, it is a String, so values such as " 1" or "01" are stored
     * as-is and are not equal to "1".
     */
    public void setAttachFlag(String attachFlag) {
        this.attachFlag = attachFlag;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    /**
     * A String held apart from the numeric skuPrice; no conversion between them takes place.
     */
    public void setSkuPriceTagName(String skuPriceTagName) {
        this.skuPriceTagName = skuPriceTagName;
    }

    /**
     * Independent of purchaseType and purchaseTypeStr; setting one purchase field leaves the other
     * two untouched.
     */
    public void setCgType(String cgType) {
        this.cgType = cgType;
    }

    public void setErpLongName(String erpLongName) {
        this.erpLongName = erpLongName;
    }

    public void setErpType(String erpType) {
        this.erpType = erpType;
    }

    /**
     * A String flag, so any text is accepted; equality is exact text comparison.
     */
    public void setIsVirtualGood(String isVirtualGood) {
        this.isVirtualGood = isVirtualGood;
    }

    /**
     * Like isVirtualGood, any text is stored and compared exactly.
     */
    public void setIsBindCommodity(String isBindCommodity) {
        this.isBindCommodity = isBindCommodity;
    }

    /**
     * No link to skuId or commodityId is checked; null is allowed.
     */
    public void setProvGoodsId(Long provGoodsId) {
        this.provGoodsId = provGoodsId;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    /**
     * Province, city and county codes are set one by one; no check ensures the city lies in the
     * province or the county in the city.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    /**
     * Held separately from memoryName; the two can differ, and both take part in equals.
     */
    public void setRam(String ram) {
        this.ram = ram;
    }

    /**
     * Held separately from colorName; setting one never updates the other.
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Keeps the given price object by reference; later changes made to it through another
     * reference alter this object's equals and hash. Its matching rule is that class's own equals.
     */
    public void setSkuPriceBO(SmcSkuPriceBO skuPriceBO) {
        this.skuPriceBO = skuPriceBO;
    }

    /**
     * The raw flag and hasSerialNumberStr are stored separately; setting this one does not refresh
     * the text form, so they can disagree.
     */
    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public void setHasSerialNumberStr(String hasSerialNumberStr) {
        this.hasSerialNumberStr = hasSerialNumberStr;
    }

    /**
     * The raw flag and allowNegativeStockStr are not synchronized; each must be set by the caller.
     */
    public void setAllowNegativeStock(String allowNegativeStock) {
        this.allowNegativeStock = allowNegativeStock;
    }

    public void setAllowNegativeStockStr(String allowNegativeStockStr) {
        this.allowNegativeStockStr = allowNegativeStockStr;
    }

    /**
     * Setting the raw value leaves purchaseTypeStr unchanged; no mapping between them happens
     * here.
     */
    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setPurchaseTypeStr(String purchaseTypeStr) {
        this.purchaseTypeStr = purchaseTypeStr;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * Setting the raw type leaves erpGoodsTypeStr unchanged; both are compared in equals
     * independently.
     */
    public void setErpGoodsType(String erpGoodsType) {
        this.erpGoodsType = erpGoodsType;
    }

    public void setErpGoodsTypeStr(String erpGoodsTypeStr) {
        this.erpGoodsTypeStr = erpGoodsTypeStr;
    }

    public void setBrandProvName(String brandProvName) {
        this.brandProvName = brandProvName;
    }

    /**
     * A separate supplier code from vendorId; no consistency between the two is enforced.
     */
    public void setSupNo(String supNo) {
        this.supNo = supNo;
    }

    public void setMemoryName(String memoryName) {
        this.memoryName = memoryName;
    }

    /**
     * Held separately from modelCommoname and mfgSku; all three are independent compared fields.
     */
    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Keeps the caller's list object, not a copy; adding or removing vendors through that list
     * later changes equals and hashCode. A null list and an empty list are different for both.
     */
    public void setVendorBOList(List<SmcVendorBO> vendorBOList) {
        this.vendorBOList = vendorBOList;
    }

    /**
     * Any Long is stored; sign and relation to storeNumber are not checked.
     */
    public void setChangCount(Long changCount) {
        this.changCount = changCount;
    }

    public void setChangType(String changType) {
        this.changType = changType;
    }

    /**
     * Stored and printed as given; toString includes it with every other field.
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setModelCommoname(String modelCommoname) {
        this.modelCommoname = modelCommoname;
    }

    /**
     * Independent of skuPrice and skuPriceBO; no margin or comparison between them is computed.
     */
    public void setScmCostPrice(Long scmCostPrice) {
        this.scmCostPrice = scmCostPrice;
    }

    /**
     * Last field in the order used by equals, hashCode and toString, so a new field added after it
     * must be appended to all three in the same place.
     */
    public void setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
    }

    /**
     * Two results are equal only when all 78 fields match, including the nested price object and
     * the vendor list. Two rows for the same skuId with any other difference, such as updateTime
     * or storeNumber, are not equal. Sets and map keys built from these objects therefore dedupe
     * on the whole row, not on the SKU.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference returns true at once, skipping all 78 getter pairs.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without an exception;
        // subclass instances pass this test.
        if (!(o instanceof SmcSelectSkuAndSupListRspBO)) return false;
        final SmcSelectSkuAndSupListRspBO other = (SmcSelectSkuAndSupListRspBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes both a.equals(b) and b.equals(a) false, keeping equality
        // symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Each pair below follows one rule: both null counts as a match, exactly one null is a
        // mismatch, otherwise the value's own equals decides. The first differing field returns
        // false; rows with skuId 10 and 11 stop here.
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$commodityId = this.getCommodityId();
        final Object other$commodityId = other.getCommodityId();
        if (this$commodityId == null ? other$commodityId != null : !this$commodityId.equals(other$commodityId))
            return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
            return false;
        final Object this$extSkuId = this.getExtSkuId();
        final Object other$extSkuId = other.getExtSkuId();
        if (this$extSkuId == null ? other$extSkuId != null : !this$extSkuId.equals(other$extSkuId)) return false;
        final Object this$upcCode = this.getUpcCode();
        final Object other$upcCode = other.getUpcCode();
        if (this$upcCode == null ? other$upcCode != null : !this$upcCode.equals(other$upcCode)) return false;
        final Object this$commodityTypeId = this.getCommodityTypeId();
        final Object other$commodityTypeId = other.getCommodityTypeId();
        if (this$commodityTypeId == null ? other$commodityTypeId != null : !this$commodityTypeId.equals(other$commodityTypeId))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$skuPrice = this.getSkuPrice();
        final Object other$skuPrice = other.getSkuPrice();
        // Using equals rather than == matters for boxed Longs: two separately boxed 1000L values
        // are different references but equal here.
        if (this$skuPrice == null ? other$skuPrice != null : !this$skuPrice.equals(other$skuPrice)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuLocation = this.getSkuLocation();
        final Object other$skuLocation = other.getSkuLocation();
        if (this$skuLocation == null ? other$skuLocation != null : !this$skuLocation.equals(other$skuLocation))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$skuLongName = this.getSkuLongName();
        final Object other$skuLongName = other.getSkuLongName();
        if (this$skuLongName == null ? other$skuLongName != null : !this$skuLongName.equals(other$skuLongName))
            return false;
        final Object this$onShelveTime = this.getOnShelveTime();
        final Object other$onShelveTime = other.getOnShelveTime();
        // Date.equals compares millisecond instants, so two Date objects built from the same time
        // are equal even if created separately.
        if (this$onShelveTime == null ? other$onShelveTime != null : !this$onShelveTime.equals(other$onShelveTime))
            return false;
        final Object this$onShelveWay = this.getOnShelveWay();
        final Object other$onShelveWay = other.getOnShelveWay();
        if (this$onShelveWay == null ? other$onShelveWay != null : !this$onShelveWay.equals(other$onShelveWay))
            return false;
        final Object this$skuMainPicUrl = this.getSkuMainPicUrl();
        final Object other$skuMainPicUrl = other.getSkuMainPicUrl();
        if (this$skuMainPicUrl == null ? other$skuMainPicUrl != null : !this$skuMainPicUrl.equals(other$skuMainPicUrl))
            return false;
        final Object this$skuDetail = this.getSkuDetail();
        final Object other$skuDetail = other.getSkuDetail();
        if (this$skuDetail == null ? other$skuDetail != null : !this$skuDetail.equals(other$skuDetail)) return false;
        final Object this$packParam = this.getPackParam();
        final Object other$packParam = other.getPackParam();
        if (this$packParam == null ? other$packParam != null : !this$packParam.equals(other$packParam)) return false;
        final Object this$skuDetailUrl = this.getSkuDetailUrl();
        final Object other$skuDetailUrl = other.getSkuDetailUrl();
        if (this$skuDetailUrl == null ? other$skuDetailUrl != null : !this$skuDetailUrl.equals(other$skuDetailUrl))
            return false;
        final Object this$storeNumber = this.getStoreNumber();
        final Object other$storeNumber = other.getStoreNumber();
        if (this$storeNumber == null ? other$storeNumber != null : !this$storeNumber.equals(other$storeNumber))
            return false;
        final Object this$preDeliverDay = this.getPreDeliverDay();
        final Object other$preDeliverDay = other.getPreDeliverDay();
        if (this$preDeliverDay == null ? other$preDeliverDay != null : !this$preDeliverDay.equals(other$preDeliverDay))
            return false;
        final Object this$skuStatus = this.getSkuStatus();
        final Object other$skuStatus = other.getSkuStatus();
        if (this$skuStatus == null ? other$skuStatus != null : !this$skuStatus.equals(other$skuStatus)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$isSupplierAgreement = this.getIsSupplierAgreement();
        final Object other$isSupplierAgreement = other.getIsSupplierAgreement();
        if (this$isSupplierAgreement == null ? other$isSupplierAgreement != null : !this$isSupplierAgreement.equals(other$isSupplierAgreement))
            return false;
        final Object this$measureId = this.getMeasureId();
        final Object other$measureId = other.getMeasureId();
        if (this$measureId == null ? other$measureId != null : !this$measureId.equals(other$measureId)) return false;
        final Object this$measureName = this.getMeasureName();
        final Object other$measureName = other.getMeasureName();
        if (this$measureName == null ? other$measureName != null : !this$measureName.equals(other$measureName))
            return false;
        final Object this$createLoginId = this.getCreateLoginId();
        final Object other$createLoginId = other.getCreateLoginId();
        if (this$createLoginId == null ? other$createLoginId != null : !this$createLoginId.equals(other$createLoginId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateLoginId = this.getUpdateLoginId();
        final Object other$updateLoginId = other.getUpdateLoginId();
        if (this$updateLoginId == null ? other$updateLoginId != null : !this$updateLoginId.equals(other$updateLoginId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$isDelete = this.getIsDelete();
        final Object other$isDelete = other.getIsDelete();
        // A row with isDelete null never equals one with isDelete 0, since one side is null and
        // the other is not.
        if (this$isDelete == null ? other$isDelete != null : !this$isDelete.equals(other$isDelete)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$vendorId = this.getVendorId();
        final Object other$vendorId = other.getVendorId();
        if (this$vendorId == null ? other$vendorId != null : !this$vendorId.equals(other$vendorId)) return false;
        final Object this$vendorName = this.getVendorName();
        final Object other$vendorName = other.getVendorName();
        if (this$vendorName == null ? other$vendorName != null : !this$vendorName.equals(other$vendorName))
            return false;
        final Object this$moq = this.getMoq();
        final Object other$moq = other.getMoq();
        if (this$moq == null ? other$moq != null : !this$moq.equals(other$moq)) return false;
        final Object this$mfgSku = this.getMfgSku();
        final Object other$mfgSku = other.getMfgSku();
        if (this$mfgSku == null ? other$mfgSku != null : !this$mfgSku.equals(other$mfgSku)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$preOnShelveDay = this.getPreOnShelveDay();
        final Object other$preOnShelveDay = other.getPreOnShelveDay();
        if (this$preOnShelveDay == null ? other$preOnShelveDay != null : !this$preOnShelveDay.equals(other$preOnShelveDay))
            return false;
        final Object this$distribution = this.getDistribution();
        final Object other$distribution = other.getDistribution();
        if (this$distribution == null ? other$distribution != null : !this$distribution.equals(other$distribution))
            return false;
        final Object this$catalogId = this.getCatalogId();
        final Object other$catalogId = other.getCatalogId();
        if (this$catalogId == null ? other$catalogId != null : !this$catalogId.equals(other$catalogId)) return false;
        final Object this$attachFlag = this.getAttachFlag();
        final Object other$attachFlag = other.getAttachFlag();
        if (this$attachFlag == null ? other$attachFlag != null : !this$attachFlag.equals(other$attachFlag))
            return false;
        final Object this$attachType = this.getAttachType();
        final Object other$attachType = other.getAttachType();
        if (this$attachType == null ? other$attachType != null : !this$attachType.equals(other$attachType))
            return false;
        final Object this$skuPriceTagName = this.getSkuPriceTagName();
        final Object other$skuPriceTagName = other.getSkuPriceTagName();
        if (this$skuPriceTagName == null ? other$skuPriceTagName != null : !this$skuPriceTagName.equals(other$skuPriceTagName))
            return false;
        final Object this$cgType = this.getCgType();
        final Object other$cgType = other.getCgType();
        if (this$cgType == null ? other$cgType != null : !this$cgType.equals(other$cgType)) return false;
        final Object this$erpLongName = this.getErpLongName();
        final Object other$erpLongName = other.getErpLongName();
        if (this$erpLongName == null ? other$erpLongName != null : !this$erpLongName.equals(other$erpLongName))
            return false;
        final Object this$erpType = this.getErpType();
        final Object other$erpType = other.getErpType();
        if (this$erpType == null ? other$erpType != null : !this$erpType.equals(other$erpType)) return false;
        final Object this$isVirtualGood = this.getIsVirtualGood();
        final Object other$isVirtualGood = other.getIsVirtualGood();
        if (this$isVirtualGood == null ? other$isVirtualGood != null : !this$isVirtualGood.equals(other$isVirtualGood))
            return false;
        final Object this$isBindCommodity = this.getIsBindCommodity();
        final Object other$isBindCommodity = other.getIsBindCommodity();
        if (this$isBindCommodity == null ? other$isBindCommodity != null : !this$isBindCommodity.equals(other$isBindCommodity))
            return false;
        final Object this$provGoodsId = this.getProvGoodsId();
        final Object other$provGoodsId = other.getProvGoodsId();
        if (this$provGoodsId == null ? other$provGoodsId != null : !this$provGoodsId.equals(other$provGoodsId))
            return false;
        final Object this$goodsSource = this.getGoodsSource();
        final Object other$goodsSource = other.getGoodsSource();
        if (this$goodsSource == null ? other$goodsSource != null : !this$goodsSource.equals(other$goodsSource))
            return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$countyCode = this.getCountyCode();
        final Object other$countyCode = other.getCountyCode();
        if (this$countyCode == null ? other$countyCode != null : !this$countyCode.equals(other$countyCode))
            return false;
        final Object this$ram = this.getRam();
        final Object other$ram = other.getRam();
        if (this$ram == null ? other$ram != null : !this$ram.equals(other$ram)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$skuPriceBO = this.getSkuPriceBO();
        final Object other$skuPriceBO = other.getSkuPriceBO();
        // Delegates to the nested price object's equals, so whether two separately built price
        // objects with the same values match is decided by that class.
        if (this$skuPriceBO == null ? other$skuPriceBO != null : !this$skuPriceBO.equals(other$skuPriceBO))
            return false;
        final Object this$hasSerialNumber = this.getHasSerialNumber();
        final Object other$hasSerialNumber = other.getHasSerialNumber();
        if (this$hasSerialNumber == null ? other$hasSerialNumber != null : !this$hasSerialNumber.equals(other$hasSerialNumber))
            return false;
        final Object this$hasSerialNumberStr = this.getHasSerialNumberStr();
        final Object other$hasSerialNumberStr = other.getHasSerialNumberStr();
        if (this$hasSerialNumberStr == null ? other$hasSerialNumberStr != null : !this$hasSerialNumberStr.equals(other$hasSerialNumberStr))
            return false;
        final Object this$allowNegativeStock = this.getAllowNegativeStock();
        final Object other$allowNegativeStock = other.getAllowNegativeStock();
        if (this$allowNegativeStock == null ? other$allowNegativeStock != null : !this$allowNegativeStock.equals(other$allowNegativeStock))
            return false;
        final Object this$allowNegativeStockStr = this.getAllowNegativeStockStr();
        final Object other$allowNegativeStockStr = other.getAllowNegativeStockStr();
        if (this$allowNegativeStockStr == null ? other$allowNegativeStockStr != null : !this$allowNegativeStockStr.equals(other$allowNegativeStockStr))
            return false;
        final Object this$purchaseType = this.getPurchaseType();
        final Object other$purchaseType = other.getPurchaseType();
        if (this$purchaseType == null ? other$purchaseType != null : !this$purchaseType.equals(other$purchaseType))
            return false;
        final Object this$purchaseTypeStr = this.getPurchaseTypeStr();
        final Object other$purchaseTypeStr = other.getPurchaseTypeStr();
        if (this$purchaseTypeStr == null ? other$purchaseTypeStr != null : !this$purchaseTypeStr.equals(other$purchaseTypeStr))
            return false;
        final Object this$configName = this.getConfigName();
        final Object other$configName = other.getConfigName();
        if (this$configName == null ? other$configName != null : !this$configName.equals(other$configName))
            return false;
        final Object this$erpGoodsType = this.getErpGoodsType();
        final Object other$erpGoodsType = other.getErpGoodsType();
        if (this$erpGoodsType == null ? other$erpGoodsType != null : !this$erpGoodsType.equals(other$erpGoodsType))
            return false;
        final Object this$erpGoodsTypeStr = this.getErpGoodsTypeStr();
        final Object other$erpGoodsTypeStr = other.getErpGoodsTypeStr();
        if (this$erpGoodsTypeStr == null ? other$erpGoodsTypeStr != null : !this$erpGoodsTypeStr.equals(other$erpGoodsTypeStr))
            return false;
        final Object this$brandProvName = this.getBrandProvName();
        final Object other$brandProvName = other.getBrandProvName();
        if (this$brandProvName == null ? other$brandProvName != null : !this$brandProvName.equals(other$brandProvName))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$memoryName = this.getMemoryName();
        final Object other$memoryName = other.getMemoryName();
        if (this$memoryName == null ? other$memoryName != null : !this$memoryName.equals(other$memoryName))
            return false;
        final Object this$goodsModel = this.getGoodsModel();
        final Object other$goodsModel = other.getGoodsModel();
        if (this$goodsModel == null ? other$goodsModel != null : !this$goodsModel.equals(other$goodsModel))
            return false;
        final Object this$colorName = this.getColorName();
        final Object other$colorName = other.getColorName();
        if (this$colorName == null ? other$colorName != null : !this$colorName.equals(other$colorName)) return false;
        final Object this$vendorBOList = this.getVendorBOList();
        final Object other$vendorBOList = other.getVendorBOList();
        // List.equals needs the same size and pairwise-equal elements in the same order, so vendor
        // lists [A, B] and [B, A] are unequal, and an empty list never equals null.
        if (this$vendorBOList == null ? other$vendorBOList != null : !this$vendorBOList.equals(other$vendorBOList))
            return false;
        final Object this$changCount = this.getChangCount();
        final Object other$changCount = other.getChangCount();
        if (this$changCount == null ? other$changCount != null : !this$changCount.equals(other$changCount))
            return false;
        final Object this$changType = this.getChangType();
        final Object other$changType = other.getChangType();
        if (this$changType == null ? other$changType != null : !this$changType.equals(other$changType)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$modelCommoname = this.getModelCommoname();
        final Object other$modelCommoname = other.getModelCommoname();
        if (this$modelCommoname == null ? other$modelCommoname != null : !this$modelCommoname.equals(other$modelCommoname))
            return false;
        final Object this$scmCostPrice = this.getScmCostPrice();
        final Object other$scmCostPrice = other.getScmCostPrice();
        if (this$scmCostPrice == null ? other$scmCostPrice != null : !this$scmCostPrice.equals(other$scmCostPrice))
            return false;
        final Object this$materialGroup = this.getMaterialGroup();
        final Object other$materialGroup = other.getMaterialGroup();
        if (this$materialGroup == null ? other$materialGroup != null : !this$materialGroup.equals(other$materialGroup))
            return false;
        // Reached only when every one of the 78 pairs matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so a
     * subclass can refuse to match a parent instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcSelectSkuAndSupListRspBO;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added after multiplying the running total by 59; a null field
        // contributes 43 instead of calling hashCode.
        final int PRIME = 59;
        // Starting at 1 rather than 0 makes the first field's term scaled too; with all fields
        // null the first step gives 1 times 59 plus 43, which is 102, and the next gives 102 times
        // 59 plus 43, which is 6061.
        int result = 1;
        final Object $skuId = this.getSkuId();
        // Worked case: skuId 5 hashes to 5 by Long.hashCode, so the total becomes 1 times 59 plus
        // 5, which is 64; a null commodityId then makes it 64 times 59 plus 43, which is 3819.
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $commodityId = this.getCommodityId();
        // int arithmetic wraps silently on overflow, so after many fields the result is often
        // negative; that is normal and no exception is thrown.
        result = result * PRIME + ($commodityId == null ? 43 : $commodityId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $extSkuId = this.getExtSkuId();
        result = result * PRIME + ($extSkuId == null ? 43 : $extSkuId.hashCode());
        final Object $upcCode = this.getUpcCode();
        result = result * PRIME + ($upcCode == null ? 43 : $upcCode.hashCode());
        final Object $commodityTypeId = this.getCommodityTypeId();
        result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $skuPrice = this.getSkuPrice();
        result = result * PRIME + ($skuPrice == null ? 43 : $skuPrice.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuLocation = this.getSkuLocation();
        result = result * PRIME + ($skuLocation == null ? 43 : $skuLocation.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $skuLongName = this.getSkuLongName();
        result = result * PRIME + ($skuLongName == null ? 43 : $skuLongName.hashCode());
        final Object $onShelveTime = this.getOnShelveTime();
        result = result * PRIME + ($onShelveTime == null ? 43 : $onShelveTime.hashCode());
        final Object $onShelveWay = this.getOnShelveWay();
        result = result * PRIME + ($onShelveWay == null ? 43 : $onShelveWay.hashCode());
        final Object $skuMainPicUrl = this.getSkuMainPicUrl();
        result = result * PRIME + ($skuMainPicUrl == null ? 43 : $skuMainPicUrl.hashCode());
        final Object $skuDetail = this.getSkuDetail();
        result = result * PRIME + ($skuDetail == null ? 43 : $skuDetail.hashCode());
        final Object $packParam = this.getPackParam();
        result = result * PRIME + ($packParam == null ? 43 : $packParam.hashCode());
        final Object $skuDetailUrl = this.getSkuDetailUrl();
        result = result * PRIME + ($skuDetailUrl == null ? 43 : $skuDetailUrl.hashCode());
        final Object $storeNumber = this.getStoreNumber();
        result = result * PRIME + ($storeNumber == null ? 43 : $storeNumber.hashCode());
        final Object $preDeliverDay = this.getPreDeliverDay();
        result = result * PRIME + ($preDeliverDay == null ? 43 : $preDeliverDay.hashCode());
        final Object $skuStatus = this.getSkuStatus();
        result = result * PRIME + ($skuStatus == null ? 43 : $skuStatus.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $isSupplierAgreement = this.getIsSupplierAgreement();
        result = result * PRIME + ($isSupplierAgreement == null ? 43 : $isSupplierAgreement.hashCode());
        final Object $measureId = this.getMeasureId();
        result = result * PRIME + ($measureId == null ? 43 : $measureId.hashCode());
        final Object $measureName = this.getMeasureName();
        result = result * PRIME + ($measureName == null ? 43 : $measureName.hashCode());
        final Object $createLoginId = this.getCreateLoginId();
        result = result * PRIME + ($createLoginId == null ? 43 : $createLoginId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateLoginId = this.getUpdateLoginId();
        result = result * PRIME + ($updateLoginId == null ? 43 : $updateLoginId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $isDelete = this.getIsDelete();
        result = result * PRIME + ($isDelete == null ? 43 : $isDelete.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $vendorId = this.getVendorId();
        result = result * PRIME + ($vendorId == null ? 43 : $vendorId.hashCode());
        final Object $vendorName = this.getVendorName();
        result = result * PRIME + ($vendorName == null ? 43 : $vendorName.hashCode());
        final Object $moq = this.getMoq();
        result = result * PRIME + ($moq == null ? 43 : $moq.hashCode());
        final Object $mfgSku = this.getMfgSku();
        result = result * PRIME + ($mfgSku == null ? 43 : $mfgSku.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $preOnShelveDay = this.getPreOnShelveDay();
        result = result * PRIME + ($preOnShelveDay == null ? 43 : $preOnShelveDay.hashCode());
        final Object $distribution = this.getDistribution();
        result = result * PRIME + ($distribution == null ? 43 : $distribution.hashCode());
        final Object $catalogId = this.getCatalogId();
        result = result * PRIME + ($catalogId == null ? 43 : $catalogId.hashCode());
        final Object $attachFlag = this.getAttachFlag();
        result = result * PRIME + ($attachFlag == null ? 43 : $attachFlag.hashCode());
        final Object $attachType = this.getAttachType();
        result = result * PRIME + ($attachType == null ? 43 : $attachType.hashCode());
        final Object $skuPriceTagName = this.getSkuPriceTagName();
        result = result * PRIME + ($skuPriceTagName == null ? 43 : $skuPriceTagName.hashCode());
        final Object $cgType = this.getCgType();
        result = result * PRIME + ($cgType == null ? 43 : $cgType.hashCode());
        final Object $erpLongName = this.getErpLongName();
        result = result * PRIME + ($erpLongName == null ? 43 : $erpLongName.hashCode());
        final Object $erpType = this.getErpType();
        result = result * PRIME + ($erpType == null ? 43 : $erpType.hashCode());
        final Object $isVirtualGood = this.getIsVirtualGood();
        result = result * PRIME + ($isVirtualGood == null ? 43 : $isVirtualGood.hashCode());
        final Object $isBindCommodity = this.getIsBindCommodity();
        result = result * PRIME + ($isBindCommodity == null ? 43 : $isBindCommodity.hashCode());
        final Object $provGoodsId = this.getProvGoodsId();
        result = result * PRIME + ($provGoodsId == null ? 43 : $provGoodsId.hashCode());
        final Object $goodsSource = this.getGoodsSource();
        result = result * PRIME + ($goodsSource == null ? 43 : $goodsSource.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $countyCode = this.getCountyCode();
        result = result * PRIME + ($countyCode == null ? 43 : $countyCode.hashCode());
        final Object $ram = this.getRam();
        result = result * PRIME + ($ram == null ? 43 : $ram.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        final Object $skuPriceBO = this.getSkuPriceBO();
        // Takes the nested price object's own hash; equal results here depend on that class
        // keeping its hashCode consistent with its equals.
        result = result * PRIME + ($skuPriceBO == null ? 43 : $skuPriceBO.hashCode());
        final Object $hasSerialNumber = this.getHasSerialNumber();
        result = result * PRIME + ($hasSerialNumber == null ? 43 : $hasSerialNumber.hashCode());
        final Object $hasSerialNumberStr = this.getHasSerialNumberStr();
        result = result * PRIME + ($hasSerialNumberStr == null ? 43 : $hasSerialNumberStr.hashCode());
        final Object $allowNegativeStock = this.getAllowNegativeStock();
        result = result * PRIME + ($allowNegativeStock == null ? 43 : $allowNegativeStock.hashCode());
        final Object $allowNegativeStockStr = this.getAllowNegativeStockStr();
        result = result * PRIME + ($allowNegativeStockStr == null ? 43 : $allowNegativeStockStr.hashCode());
        final Object $purchaseType = this.getPurchaseType();
        result = result * PRIME + ($purchaseType == null ? 43 : $purchaseType.hashCode());
        final Object $purchaseTypeStr = this.getPurchaseTypeStr();
        result = result * PRIME + ($purchaseTypeStr == null ? 43 : $purchaseTypeStr.hashCode());
        final Object $configName = this.getConfigName();
        result = result * PRIME + ($configName == null ? 43 : $configName.hashCode());
        final Object $erpGoodsType = this.getErpGoodsType();
        result = result * PRIME + ($erpGoodsType == null ? 43 : $erpGoodsType.hashCode());
        final Object $erpGoodsTypeStr = this.getErpGoodsTypeStr();
        result = result * PRIME + ($erpGoodsTypeStr == null ? 43 : $erpGoodsTypeStr.hashCode());
        final Object $brandProvName = this.getBrandProvName();
        result = result * PRIME + ($brandProvName == null ? 43 : $brandProvName.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $memoryName = this.getMemoryName();
        result = result * PRIME + ($memoryName == null ? 43 : $memoryName.hashCode());
        final Object $goodsModel = this.getGoodsModel();
        result = result * PRIME + ($goodsModel == null ? 43 : $goodsModel.hashCode());
        final Object $colorName = this.getColorName();
        result = result * PRIME + ($colorName == null ? 43 : $colorName.hashCode());
        final Object $vendorBOList = this.getVendorBOList();
        // List.hashCode starts at 1 and folds in 31 times the total plus each element hash, so an
        // empty vendor list contributes 1 while a null list contributes 43.
        result = result * PRIME + ($vendorBOList == null ? 43 : $vendorBOList.hashCode());
        final Object $changCount = this.getChangCount();
        result = result * PRIME + ($changCount == null ? 43 : $changCount.hashCode());
        final Object $changType = this.getChangType();
        result = result * PRIME + ($changType == null ? 43 : $changType.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $modelCommoname = this.getModelCommoname();
        result = result * PRIME + ($modelCommoname == null ? 43 : $modelCommoname.hashCode());
        final Object $scmCostPrice = this.getScmCostPrice();
        result = result * PRIME + ($scmCostPrice == null ? 43 : $scmCostPrice.hashCode());
        final Object $materialGroup = this.getMaterialGroup();
        result = result * PRIME + ($materialGroup == null ? 43 : $materialGroup.hashCode());
        // Every field compared in equals is mixed in above in the same order, so equal objects
        // give equal hashes; changing any field through a setter changes the hash, so an object
        // used as a HashSet entry or HashMap key can no longer be found after that.
        return result;
    }

    @Override
    public String toString() {
        // Builds one string with every field as name=value in declaration order; null fields print
        // as null, Date fields use Date.toString in the default time zone, and the price object
        // and vendor list print through their own toString.
        return "SmcSelectSkuAndSupListRspBO(skuId=" + this.getSkuId() + ", commodityId=" + this.getCommodityId() + ", shopId=" + this.getShopId() + ", materialId=" + this.getMaterialId() + ", extSkuId=" + this.getExtSkuId() + ", upcCode=" + this.getUpcCode() + ", commodityTypeId=" + this.getCommodityTypeId() + ", shopName=" + this.getShopName() + ", skuPrice=" + this.getSkuPrice() + ", skuCode=" + this.getSkuCode() + ", skuLocation=" + this.getSkuLocation() + ", skuName=" + this.getSkuName() + ", skuLongName=" + this.getSkuLongName() + ", onShelveTime=" + this.getOnShelveTime() + ", onShelveWay=" + this.getOnShelveWay() + ", skuMainPicUrl=" + this.getSkuMainPicUrl() + ", skuDetail=" + this.getSkuDetail() + ", packParam=" + this.getPackParam() + ", skuDetailUrl=" + this.getSkuDetailUrl() + ", storeNumber=" + this.getStoreNumber() + ", preDeliverDay=" + this.getPreDeliverDay() + ", skuStatus=" + this.getSkuStatus() + ", brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ", isSupplierAgreement=" + this.getIsSupplierAgreement() + ", measureId=" + this.getMeasureId() + ", measureName=" + this.getMeasureName() + ", createLoginId=" + this.getCreateLoginId() + ", createTime=" + this.getCreateTime() + ", updateLoginId=" + this.getUpdateLoginId() + ", updateTime=" + this.getUpdateTime() + ", isDelete=" + this.getIsDelete() + ", remark=" + this.getRemark() + ", vendorId=" + this.getVendorId() + ", vendorName=" + this.getVendorName() + ", moq=" + this.getMoq() + ", mfgSku=" + this.getMfgSku() + ", taskId=" + this.getTaskId() + ", preOnShelveDay=" + this.getPreOnShelveDay() + ", distribution=" + this.getDistribution() + ", catalogId=" + this.getCatalogId() + ", attachFlag=" + this.getAttachFlag() + ", attachType=" + this.getAttachType() + ", skuPriceTagName=" + this.getSkuPriceTagName() + ", cgType=" + this.getCgType() + ", erpLongName=" + this.getErpLongName() + ", erpType=" + this.getErpType() + ", isVirtualGood=" + this.getIsVirtualGood() + ", isBindCommodity=" + this.getIsBindCommodity() + ", provGoodsId=" + this.getProvGoodsId() + ", goodsSource=" + this.getGoodsSource() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", countyCode=" + this.getCountyCode() + ", ram=" + this.getRam() + ", color=" + this.getColor() + ", skuPriceBO=" + this.getSkuPriceBO() + ", hasSerialNumber=" + this.getHasSerialNumber() + ", hasSerialNumberStr=" + this.getHasSerialNumberStr() + ", allowNegativeStock=" + this.getAllowNegativeStock() + ", allowNegativeStockStr=" + this.getAllowNegativeStockStr() + ", purchaseType=" + this.getPurchaseType() + ", purchaseTypeStr=" + this.getPurchaseTypeStr() + ", configName=" + this.getConfigName() + ", erpGoodsType=" + this.getErpGoodsType() + ", erpGoodsTypeStr=" + this.getErpGoodsTypeStr() + ", brandProvName=" + this.getBrandProvName() + ", supNo=" + this.getSupNo() + ", memoryName=" + this.getMemoryName() + ", goodsModel=" + this.getGoodsModel() + ", colorName=" + this.getColorName() + ", vendorBOList=" + this.getVendorBOList() + ", changCount=" + this.getChangCount() + ", changType=" + this.getChangType() + ", imsi=" + this.getImsi() + ", modelCommoname=" + this.getModelCommoname() + ", scmCostPrice=" + this.getScmCostPrice() + ", materialGroup=" + this.getMaterialGroup() + ")";
    }
}
