/*
 * Carries one flat set of storehouse attributes as a plain mutable bean built on SmcReqBaseBO:
 * sixty-one private fields, fifty-six of them strings, two Long values and three lists of nested
 * objects. Each field is read and written only through its own getter and setter, with no
 * validation, defaulting or copying. Value equality sits on top: equals and hashCode first defer
 * to the base class and then walk every field in one fixed declaration order through the getters.
 * canEqual keeps equality symmetric when subclasses take part. toString prints every field of this
 * class but nothing from the base class.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null. Callers fill an instance by calling setters one at a time, and any field they never set
 * stays null in equals, hashCode and toString.
 */
public class SmcCreateStockhouseAbilityReqBO
  extends SmcReqBaseBO
{
  /**
   * If the class is serializable through its base, this fixed value lets serialized instances be
   * read back after recompiling as long as it stays the same; changing it makes previously
   * serialized forms fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = -7798774088369763124L;
  /**
   * Like almost every field here this is a plain String with no check for blank, length or format,
   * so an empty string and null are both stored as given and later count as different values in
   * equals.
   */
  private String companyId;
  private String companyName;
  private String companyAttr;
  private String provId;
  private String cityId;
  private String countyId;
  /**
   * Boxed Long rather than primitive long, so an unset value is null instead of zero; code that
   * unboxes getShopId() into a long throws NullPointerException when the setter was never called.
   */
  private Long shopId;
  /**
   * Same boxed-Long rule as shopId: null when unset, and unboxing a null value throws.
   */
  private Long merchantId;
  private String storehouseCode;
  private String houseEcssCode;
  private String storehouseName;
  private String storehouseType;
  private String storehouseAttr;
  /**
   * This and the other fields whose names end in Flag are Strings, not booleans, so equals
   * compares their text exactly and "1", "Y" and "true" are all different values here.
   */
  private String saleFlag;
  private String planFlag;
  private String status;
  private String scmFactory;
  private String scmStockAddr;
  private String remark;
  private String distribFlag;
  private String storehouseLevel;
  private String bossOrgId;
  private String defaultFlag;
  private String orgTreePath;
  private String allowOnlineDeliver;
  /**
   * Held by reference: the setter keeps the caller's list object and the getter hands that same
   * object back, so adding or removing elements through either side changes this bean's equals
   * result and hash code. Element equality is whatever SmcApplicableStoreBO defines.
   */
  private List<SmcApplicableStoreBO> storeBOList;
  private String admNo;
  private String admContactNo;
  private String proManageFlag;
  private String afterSalesFlag;
  private String dropShipFlag;
  private String dropShipCode;
  private String autoSyncFlag;
  private String countyType;
  private String storehouseAddr;
  /**
   * Kept as text, not a number, so equals compares characters: "120.5" and "120.50" make two beans
   * unequal even though they parse to the same value.
   */
  private String storehouseLon;
  /**
   * Same text-only comparison as storehouseLon; no parsing or range check happens anywhere in this
   * class.
   */
  private String storehouseLat;
  private String syncRuleFlag;
  private String saleOrg;
  private String saleOffice;
  private String scmConcatNo;
  private String ecDeliverFlag;
  private String sharedFlag;
  private String postingMethod;
  private String invoiceType;
  /**
   * Held by reference like storeBOList, so changes made through the caller's list or the getter
   * show up in equals and hashCode.
   */
  private List<SmcStockhouseLogisticsLimitBO> logisticsLimitList;
  /**
   * Held by reference like the other two lists; null and an empty list are distinct states and are
   * not equal to each other.
   */
  private List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleList;
  private String saleType;
  private String cancleIsSyncScm;
  private String cancleScmFactory;
  private String cancleScmStockAddr;
  private String isSelfManaged;
  private String magicCode;
  private String stopPickingTime;
  private String refundProvinceCode;
  private String refundCityCode;
  private String refundDistricCode;
  private String refundAddress;
  private String refundConsigneeName;
  private String refundConsigneePhone;
  /**
   * Last field, and also the last one compared in equals, folded into hashCode and printed by
   * toString. Each of those three methods names every field explicitly, so a field added here has
   * to be added to all three by hand or they will ignore it.
   */
  private String districtDivide;
  
  /**
   * Two instances are equal only when the base class agrees and all sixty-one fields match
   * pairwise, checked in declaration order and returning false at the first mismatch. Values are
   * read through the getters rather than the fields directly, so a subclass that overrides a
   * getter changes what gets compared.
   */
  @Override
  public boolean equals(Object o)
  {
    // The same reference is equal at once, skipping every field comparison.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without any
    // NullPointerException; objects of unrelated classes are rejected the same way.
    if (!(o instanceof SmcCreateStockhouseAbilityReqBO)) {
      return false;
    }
    // The cast cannot fail because the instanceof test above has already passed.
    SmcCreateStockhouseAbilityReqBO other = (SmcCreateStockhouseAbilityReqBO)o;
    // Asks the other object whether it accepts this one. If a subclass overrides both equals and
    // canEqual to require its own type, then base.equals(sub) fails here and sub.equals(base)
    // fails on that subclass's own instanceof test, so both directions give the same answer.
    if (!other.canEqual(this)) {
      return false;
    }
    // Compares the base class's state before any field of this class. If no class above this one
    // overrides equals, Object's identity test applies and two distinct instances never get past
    // this line.
    if (!super.equals(o)) {
      return false;
    }
    // Each block treats the pair as equal when both values are null or when the left value's
    // equals accepts the right one. For example, companyId null against null passes, null against
    // "" fails, and "A" against "A" passes even when they are different String objects.
    Object this$companyId = getCompanyId();Object other$companyId = other.getCompanyId();
    if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
      return false;
    }
    Object this$companyName = getCompanyName();Object other$companyName = other.getCompanyName();
    if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName)) {
      return false;
    }
    Object this$companyAttr = getCompanyAttr();Object other$companyAttr = other.getCompanyAttr();
    if (this$companyAttr == null ? other$companyAttr != null : !this$companyAttr.equals(other$companyAttr)) {
      return false;
    }
    Object this$provId = getProvId();Object other$provId = other.getProvId();
    if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
      return false;
    }
    Object this$cityId = getCityId();Object other$cityId = other.getCityId();
    if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) {
      return false;
    }
    Object this$countyId = getCountyId();Object other$countyId = other.getCountyId();
    if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) {
      return false;
    }
    // shopId is a Long, so Long.equals compares numeric value: two separately boxed 1000L values
    // match here even though == on them may be false.
    Object this$shopId = getShopId();Object other$shopId = other.getShopId();
    if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
      return false;
    }
    Object this$merchantId = getMerchantId();Object other$merchantId = other.getMerchantId();
    if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
      return false;
    }
    Object this$storehouseCode = getStorehouseCode();Object other$storehouseCode = other.getStorehouseCode();
    if (this$storehouseCode == null ? other$storehouseCode != null : !this$storehouseCode.equals(other$storehouseCode)) {
      return false;
    }
    Object this$houseEcssCode = getHouseEcssCode();Object other$houseEcssCode = other.getHouseEcssCode();
    if (this$houseEcssCode == null ? other$houseEcssCode != null : !this$houseEcssCode.equals(other$houseEcssCode)) {
      return false;
    }
    Object this$storehouseName = getStorehouseName();Object other$storehouseName = other.getStorehouseName();
    if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
      return false;
    }
    Object this$storehouseType = getStorehouseType();Object other$storehouseType = other.getStorehouseType();
    if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType)) {
      return false;
    }
    Object this$storehouseAttr = getStorehouseAttr();Object other$storehouseAttr = other.getStorehouseAttr();
    if (this$storehouseAttr == null ? other$storehouseAttr != null : !this$storehouseAttr.equals(other$storehouseAttr)) {
      return false;
    }
    Object this$saleFlag = getSaleFlag();Object other$saleFlag = other.getSaleFlag();
    if (this$saleFlag == null ? other$saleFlag != null : !this$saleFlag.equals(other$saleFlag)) {
      return false;
    }
    Object this$planFlag = getPlanFlag();Object other$planFlag = other.getPlanFlag();
    if (this$planFlag == null ? other$planFlag != null : !this$planFlag.equals(other$planFlag)) {
      return false;
    }
    // String.equals is exact and case-sensitive, so "a" against "A", or "1" against " 1" with a
    // leading space, makes the beans unequal; no trimming or normalising happens first.
    Object this$status = getStatus();Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
      return false;
    }
    Object this$scmFactory = getScmFactory();Object other$scmFactory = other.getScmFactory();
    if (this$scmFactory == null ? other$scmFactory != null : !this$scmFactory.equals(other$scmFactory)) {
      return false;
    }
    Object this$scmStockAddr = getScmStockAddr();Object other$scmStockAddr = other.getScmStockAddr();
    if (this$scmStockAddr == null ? other$scmStockAddr != null : !this$scmStockAddr.equals(other$scmStockAddr)) {
      return false;
    }
    Object this$remark = getRemark();Object other$remark = other.getRemark();
    if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
      return false;
    }
    Object this$distribFlag = getDistribFlag();Object other$distribFlag = other.getDistribFlag();
    if (this$distribFlag == null ? other$distribFlag != null : !this$distribFlag.equals(other$distribFlag)) {
      return false;
    }
    Object this$storehouseLevel = getStorehouseLevel();Object other$storehouseLevel = other.getStorehouseLevel();
    if (this$storehouseLevel == null ? other$storehouseLevel != null : !this$storehouseLevel.equals(other$storehouseLevel)) {
      return false;
    }
    Object this$bossOrgId = getBossOrgId();Object other$bossOrgId = other.getBossOrgId();
    if (this$bossOrgId == null ? other$bossOrgId != null : !this$bossOrgId.equals(other$bossOrgId)) {
      return false;
    }
    Object this$defaultFlag = getDefaultFlag();Object other$defaultFlag = other.getDefaultFlag();
    if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag)) {
      return false;
    }
    Object this$orgTreePath = getOrgTreePath();Object other$orgTreePath = other.getOrgTreePath();
    if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath)) {
      return false;
    }
    Object this$allowOnlineDeliver = getAllowOnlineDeliver();Object other$allowOnlineDeliver = other.getAllowOnlineDeliver();
    if (this$allowOnlineDeliver == null ? other$allowOnlineDeliver != null : !this$allowOnlineDeliver.equals(other$allowOnlineDeliver)) {
      return false;
    }
    // List.equals compares sizes and then elements pairwise in order, so the same stores in a
    // different order make the beans unequal. Lists of different implementations still match when
    // their elements are equal and in the same order.
    Object this$storeBOList = getStoreBOList();Object other$storeBOList = other.getStoreBOList();
    if (this$storeBOList == null ? other$storeBOList != null : !this$storeBOList.equals(other$storeBOList)) {
      return false;
    }
    Object this$admNo = getAdmNo();Object other$admNo = other.getAdmNo();
    if (this$admNo == null ? other$admNo != null : !this$admNo.equals(other$admNo)) {
      return false;
    }
    Object this$admContactNo = getAdmContactNo();Object other$admContactNo = other.getAdmContactNo();
    if (this$admContactNo == null ? other$admContactNo != null : !this$admContactNo.equals(other$admContactNo)) {
      return false;
    }
    Object this$proManageFlag = getProManageFlag();Object other$proManageFlag = other.getProManageFlag();
    if (this$proManageFlag == null ? other$proManageFlag != null : !this$proManageFlag.equals(other$proManageFlag)) {
      return false;
    }
    Object this$afterSalesFlag = getAfterSalesFlag();Object other$afterSalesFlag = other.getAfterSalesFlag();
    if (this$afterSalesFlag == null ? other$afterSalesFlag != null : !this$afterSalesFlag.equals(other$afterSalesFlag)) {
      return false;
    }
    Object this$dropShipFlag = getDropShipFlag();Object other$dropShipFlag = other.getDropShipFlag();
    if (this$dropShipFlag == null ? other$dropShipFlag != null : !this$dropShipFlag.equals(other$dropShipFlag)) {
      return false;
    }
    Object this$dropShipCode = getDropShipCode();Object other$dropShipCode = other.getDropShipCode();
    if (this$dropShipCode == null ? other$dropShipCode != null : !this$dropShipCode.equals(other$dropShipCode)) {
      return false;
    }
    Object this$autoSyncFlag = getAutoSyncFlag();Object other$autoSyncFlag = other.getAutoSyncFlag();
    if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag)) {
      return false;
    }
    Object this$countyType = getCountyType();Object other$countyType = other.getCountyType();
    if (this$countyType == null ? other$countyType != null : !this$countyType.equals(other$countyType)) {
      return false;
    }
    Object this$storehouseAddr = getStorehouseAddr();Object other$storehouseAddr = other.getStorehouseAddr();
    if (this$storehouseAddr == null ? other$storehouseAddr != null : !this$storehouseAddr.equals(other$storehouseAddr)) {
      return false;
    }
    // Compared as text like every String field, so a value stored with an extra trailing zero is a
    // different value here.
    Object this$storehouseLon = getStorehouseLon();Object other$storehouseLon = other.getStorehouseLon();
    if (this$storehouseLon == null ? other$storehouseLon != null : !this$storehouseLon.equals(other$storehouseLon)) {
      return false;
    }
    Object this$storehouseLat = getStorehouseLat();Object other$storehouseLat = other.getStorehouseLat();
    if (this$storehouseLat == null ? other$storehouseLat != null : !this$storehouseLat.equals(other$storehouseLat)) {
      return false;
    }
    Object this$syncRuleFlag = getSyncRuleFlag();Object other$syncRuleFlag = other.getSyncRuleFlag();
    if (this$syncRuleFlag == null ? other$syncRuleFlag != null : !this$syncRuleFlag.equals(other$syncRuleFlag)) {
      return false;
    }
    Object this$saleOrg = getSaleOrg();Object other$saleOrg = other.getSaleOrg();
    if (this$saleOrg == null ? other$saleOrg != null : !this$saleOrg.equals(other$saleOrg)) {
      return false;
    }
    Object this$saleOffice = getSaleOffice();Object other$saleOffice = other.getSaleOffice();
    if (this$saleOffice == null ? other$saleOffice != null : !this$saleOffice.equals(other$saleOffice)) {
      return false;
    }
    Object this$scmConcatNo = getScmConcatNo();Object other$scmConcatNo = other.getScmConcatNo();
    if (this$scmConcatNo == null ? other$scmConcatNo != null : !this$scmConcatNo.equals(other$scmConcatNo)) {
      return false;
    }
    Object this$ecDeliverFlag = getEcDeliverFlag();Object other$ecDeliverFlag = other.getEcDeliverFlag();
    if (this$ecDeliverFlag == null ? other$ecDeliverFlag != null : !this$ecDeliverFlag.equals(other$ecDeliverFlag)) {
      return false;
    }
    Object this$sharedFlag = getSharedFlag();Object other$sharedFlag = other.getSharedFlag();
    if (this$sharedFlag == null ? other$sharedFlag != null : !this$sharedFlag.equals(other$sharedFlag)) {
      return false;
    }
    Object this$postingMethod = getPostingMethod();Object other$postingMethod = other.getPostingMethod();
    if (this$postingMethod == null ? other$postingMethod != null : !this$postingMethod.equals(other$postingMethod)) {
      return false;
    }
    Object this$invoiceType = getInvoiceType();Object other$invoiceType = other.getInvoiceType();
    if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
      return false;
    }
    // Same ordered, element-wise List comparison as storeBOList; a null list matches only another
    // null list.
    Object this$logisticsLimitList = getLogisticsLimitList();Object other$logisticsLimitList = other.getLogisticsLimitList();
    if (this$logisticsLimitList == null ? other$logisticsLimitList != null : !this$logisticsLimitList.equals(other$logisticsLimitList)) {
      return false;
    }
    // Same ordered List comparison; the element type's equals decides whether individual rules
    // match.
    Object this$realLogicalSyncRuleList = getRealLogicalSyncRuleList();Object other$realLogicalSyncRuleList = other.getRealLogicalSyncRuleList();
    if (this$realLogicalSyncRuleList == null ? other$realLogicalSyncRuleList != null : !this$realLogicalSyncRuleList.equals(other$realLogicalSyncRuleList)) {
      return false;
    }
    Object this$saleType = getSaleType();Object other$saleType = other.getSaleType();
    if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) {
      return false;
    }
    Object this$cancleIsSyncScm = getCancleIsSyncScm();Object other$cancleIsSyncScm = other.getCancleIsSyncScm();
    if (this$cancleIsSyncScm == null ? other$cancleIsSyncScm != null : !this$cancleIsSyncScm.equals(other$cancleIsSyncScm)) {
      return false;
    }
    Object this$cancleScmFactory = getCancleScmFactory();Object other$cancleScmFactory = other.getCancleScmFactory();
    if (this$cancleScmFactory == null ? other$cancleScmFactory != null : !this$cancleScmFactory.equals(other$cancleScmFactory)) {
      return false;
    }
    Object this$cancleScmStockAddr = getCancleScmStockAddr();Object other$cancleScmStockAddr = other.getCancleScmStockAddr();
    if (this$cancleScmStockAddr == null ? other$cancleScmStockAddr != null : !this$cancleScmStockAddr.equals(other$cancleScmStockAddr)) {
      return false;
    }
    Object this$isSelfManaged = getIsSelfManaged();Object other$isSelfManaged = other.getIsSelfManaged();
    if (this$isSelfManaged == null ? other$isSelfManaged != null : !this$isSelfManaged.equals(other$isSelfManaged)) {
      return false;
    }
    Object this$magicCode = getMagicCode();Object other$magicCode = other.getMagicCode();
    if (this$magicCode == null ? other$magicCode != null : !this$magicCode.equals(other$magicCode)) {
      return false;
    }
    // Stored and compared as text; this class never parses it, so two spellings of the same moment
    // are different values.
    Object this$stopPickingTime = getStopPickingTime();Object other$stopPickingTime = other.getStopPickingTime();
    if (this$stopPickingTime == null ? other$stopPickingTime != null : !this$stopPickingTime.equals(other$stopPickingTime)) {
      return false;
    }
    Object this$refundProvinceCode = getRefundProvinceCode();Object other$refundProvinceCode = other.getRefundProvinceCode();
    if (this$refundProvinceCode == null ? other$refundProvinceCode != null : !this$refundProvinceCode.equals(other$refundProvinceCode)) {
      return false;
    }
    Object this$refundCityCode = getRefundCityCode();Object other$refundCityCode = other.getRefundCityCode();
    if (this$refundCityCode == null ? other$refundCityCode != null : !this$refundCityCode.equals(other$refundCityCode)) {
      return false;
    }
    Object this$refundDistricCode = getRefundDistricCode();Object other$refundDistricCode = other.getRefundDistricCode();
    if (this$refundDistricCode == null ? other$refundDistricCode != null : !this$refundDistricCode.equals(other$refundDistricCode)) {
      return false;
    }
    Object this$refundAddress = getRefundAddress();Object other$refundAddress = other.getRefundAddress();
    if (this$refundAddress == null ? other$refundAddress != null : !this$refundAddress.equals(other$refundAddress)) {
      return false;
    }
    Object this$refundConsigneeName = getRefundConsigneeName();Object other$refundConsigneeName = other.getRefundConsigneeName();
    if (this$refundConsigneeName == null ? other$refundConsigneeName != null : !this$refundConsigneeName.equals(other$refundConsigneeName)) {
      return false;
    }
    Object this$refundConsigneePhone = getRefundConsigneePhone();Object other$refundConsigneePhone = other.getRefundConsigneePhone();
    if (this$refundConsigneePhone == null ? other$refundConsigneePhone != null : !this$refundConsigneePhone.equals(other$refundConsigneePhone)) {
      return false;
    }
    // The final field returns its comparison result directly instead of testing and continuing;
    // both null gives true, which ends a fully matching walk with equality.
    Object this$districtDivide = getDistrictDivide();Object other$districtDivide = other.getDistrictDivide();return this$districtDivide == null ? other$districtDivide == null : this$districtDivide.equals(other$districtDivide);
  }
  
  /**
   * equals calls this on the other object, never on itself. It accepts this class and every
   * subclass, so a subclass that adds fields should override both equals and canEqual, or a plain
   * instance and a subclass instance may be judged equal from one side only.
   */
  @Override
  protected boolean canEqual(Object other)
  {
    return other instanceof SmcCreateStockhouseAbilityReqBO;
  }
  
  /**
   * Consistent with equals: it starts from the base class's hash and folds in the same fields in
   * the same order, so equal beans always produce the same hash. Every field is mutable, so
   * changing any of them after the bean is placed in a HashSet or used as a HashMap key moves it
   * to another bucket, and lookups for it stop succeeding.
   */
  @Override
  public int hashCode()
  {
    // Each step computes result = result * 59 + h, where h is the field's hashCode, or 43 when the
    // field is null. With a base hash of 1, a null companyId gives 1 * 59 + 43 = 102, and a
    // companyName of "A" (hash 65) then gives 102 * 59 + 65 = 6083. int arithmetic wraps on
    // overflow after a few fields, which does no harm because the same inputs always wrap the same
    // way. Lists contribute List.hashCode, which depends on element order.
    int PRIME = 59;int result = super.hashCode();Object $companyId = getCompanyId();result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());Object $companyName = getCompanyName();result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());Object $companyAttr = getCompanyAttr();result = result * 59 + ($companyAttr == null ? 43 : $companyAttr.hashCode());Object $provId = getProvId();result = result * 59 + ($provId == null ? 43 : $provId.hashCode());Object $cityId = getCityId();result = result * 59 + ($cityId == null ? 43 : $cityId.hashCode());Object $countyId = getCountyId();result = result * 59 + ($countyId == null ? 43 : $countyId.hashCode());Object $shopId = getShopId();result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());Object $merchantId = getMerchantId();result = result * 59 + ($merchantId == null ? 43 : $merchantId.hashCode());Object $storehouseCode = getStorehouseCode();result = result * 59 + ($storehouseCode == null ? 43 : $storehouseCode.hashCode());Object $houseEcssCode = getHouseEcssCode();result = result * 59 + ($houseEcssCode == null ? 43 : $houseEcssCode.hashCode());Object $storehouseName = getStorehouseName();result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());Object $storehouseType = getStorehouseType();result = result * 59 + ($storehouseType == null ? 43 : $storehouseType.hashCode());Object $storehouseAttr = getStorehouseAttr();result = result * 59 + ($storehouseAttr == null ? 43 : $storehouseAttr.hashCode());Object $saleFlag = getSaleFlag();result = result * 59 + ($saleFlag == null ? 43 : $saleFlag.hashCode());Object $planFlag = getPlanFlag();result = result * 59 + ($planFlag == null ? 43 : $planFlag.hashCode());Object $status = getStatus();result = result * 59 + ($status == null ? 43 : $status.hashCode());Object $scmFactory = getScmFactory();result = result * 59 + ($scmFactory == null ? 43 : $scmFactory.hashCode());Object $scmStockAddr = getScmStockAddr();result = result * 59 + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());Object $remark = getRemark();result = result * 59 + ($remark == null ? 43 : $remark.hashCode());Object $distribFlag = getDistribFlag();result = result * 59 + ($distribFlag == null ? 43 : $distribFlag.hashCode());Object $storehouseLevel = getStorehouseLevel();result = result * 59 + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());Object $bossOrgId = getBossOrgId();result = result * 59 + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());Object $defaultFlag = getDefaultFlag();result = result * 59 + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());Object $orgTreePath = getOrgTreePath();result = result * 59 + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());Object $allowOnlineDeliver = getAllowOnlineDeliver();result = result * 59 + ($allowOnlineDeliver == null ? 43 : $allowOnlineDeliver.hashCode());Object $storeBOList = getStoreBOList();result = result * 59 + ($storeBOList == null ? 43 : $storeBOList.hashCode());Object $admNo = getAdmNo();result = result * 59 + ($admNo == null ? 43 : $admNo.hashCode());Object $admContactNo = getAdmContactNo();result = result * 59 + ($admContactNo == null ? 43 : $admContactNo.hashCode());Object $proManageFlag = getProManageFlag();result = result * 59 + ($proManageFlag == null ? 43 : $proManageFlag.hashCode());Object $afterSalesFlag = getAfterSalesFlag();result = result * 59 + ($afterSalesFlag == null ? 43 : $afterSalesFlag.hashCode());Object $dropShipFlag = getDropShipFlag();result = result * 59 + ($dropShipFlag == null ? 43 : $dropShipFlag.hashCode());Object $dropShipCode = getDropShipCode();result = result * 59 + ($dropShipCode == null ? 43 : $dropShipCode.hashCode());Object $autoSyncFlag = getAutoSyncFlag();result = result * 59 + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());Object $countyType = getCountyType();result = result * 59 + ($countyType == null ? 43 : $countyType.hashCode());Object $storehouseAddr = getStorehouseAddr();result = result * 59 + ($storehouseAddr == null ? 43 : $storehouseAddr.hashCode());Object $storehouseLon = getStorehouseLon();result = result * 59 + ($storehouseLon == null ? 43 : $storehouseLon.hashCode());Object $storehouseLat = getStorehouseLat();result = result * 59 + ($storehouseLat == null ? 43 : $storehouseLat.hashCode());Object $syncRuleFlag = getSyncRuleFlag();result = result * 59 + ($syncRuleFlag == null ? 43 : $syncRuleFlag.hashCode());Object $saleOrg = getSaleOrg();result = result * 59 + ($saleOrg == null ? 43 : $saleOrg.hashCode());Object $saleOffice = getSaleOffice();result = result * 59 + ($saleOffice == null ? 43 : $saleOffice.hashCode());Object $scmConcatNo = getScmConcatNo();result = result * 59 + ($scmConcatNo == null ? 43 : $scmConcatNo.hashCode());Object $ecDeliverFlag = getEcDeliverFlag();result = result * 59 + ($ecDeliverFlag == null ? 43 : $ecDeliverFlag.hashCode());Object $sharedFlag = getSharedFlag();result = result * 59 + ($sharedFlag == null ? 43 : $sharedFlag.hashCode());Object $postingMethod = getPostingMethod();result = result * 59 + ($postingMethod == null ? 43 : $postingMethod.hashCode());Object $invoiceType = getInvoiceType();result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());Object $logisticsLimitList = getLogisticsLimitList();result = result * 59 + ($logisticsLimitList == null ? 43 : $logisticsLimitList.hashCode());Object $realLogicalSyncRuleList = getRealLogicalSyncRuleList();result = result * 59 + ($realLogicalSyncRuleList == null ? 43 : $realLogicalSyncRuleList.hashCode());Object $saleType = getSaleType();result = result * 59 + ($saleType == null ? 43 : $saleType.hashCode());Object $cancleIsSyncScm = getCancleIsSyncScm();result = result * 59 + ($cancleIsSyncScm == null ? 43 : $cancleIsSyncScm.hashCode());Object $cancleScmFactory = getCancleScmFactory();result = result * 59 + ($cancleScmFactory == null ? 43 : $cancleScmFactory.hashCode());Object $cancleScmStockAddr = getCancleScmStockAddr();result = result * 59 + ($cancleScmStockAddr == null ? 43 : $cancleScmStockAddr.hashCode());Object $isSelfManaged = getIsSelfManaged();result = result * 59 + ($isSelfManaged == null ? 43 : $isSelfManaged.hashCode());Object $magicCode = getMagicCode();result = result * 59 + ($magicCode == null ? 43 : $magicCode.hashCode());Object $stopPickingTime = getStopPickingTime();result = result * 59 + ($stopPickingTime == null ? 43 : $stopPickingTime.hashCode());Object $refundProvinceCode = getRefundProvinceCode();result = result * 59 + ($refundProvinceCode == null ? 43 : $refundProvinceCode.hashCode());Object $refundCityCode = getRefundCityCode();result = result * 59 + ($refundCityCode == null ? 43 : $refundCityCode.hashCode());Object $refundDistricCode = getRefundDistricCode();result = result * 59 + ($refundDistricCode == null ? 43 : $refundDistricCode.hashCode());Object $refundAddress = getRefundAddress();result = result * 59 + ($refundAddress == null ? 43 : $refundAddress.hashCode());Object $refundConsigneeName = getRefundConsigneeName();result = result * 59 + ($refundConsigneeName == null ? 43 : $refundConsigneeName.hashCode());Object $refundConsigneePhone = getRefundConsigneePhone();result = result * 59 + ($refundConsigneePhone == null ? 43 : $refundConsigneePhone.hashCode());Object $districtDivide = getDistrictDivide();result = result * 59 + ($districtDivide == null ? 43 : $districtDivide.hashCode());return result;
  }
  
  /**
   * Like every getter below, returns the field exactly as stored, or null if its setter was never
   * called; equals, hashCode and toString read values only through these getters.
   */
  public String getCompanyId()
  {
    return this.companyId;
  }
  
  public String getCompanyName()
  {
    return this.companyName;
  }
  
  public String getCompanyAttr()
  {
    return this.companyAttr;
  }
  
  public String getProvId()
  {
    return this.provId;
  }
  
  public String getCityId()
  {
    return this.cityId;
  }
  
  public String getCountyId()
  {
    return this.countyId;
  }
  
  /**
   * May return null; unboxing the result into a long without a null check throws.
   */
  public Long getShopId()
  {
    return this.shopId;
  }
  
  public Long getMerchantId()
  {
    return this.merchantId;
  }
  
  public String getStorehouseCode()
  {
    return this.storehouseCode;
  }
  
  public String getHouseEcssCode()
  {
    return this.houseEcssCode;
  }
  
  public String getStorehouseName()
  {
    return this.storehouseName;
  }
  
  public String getStorehouseType()
  {
    return this.storehouseType;
  }
  
  public String getStorehouseAttr()
  {
    return this.storehouseAttr;
  }
  
  public String getSaleFlag()
  {
    return this.saleFlag;
  }
  
  public String getPlanFlag()
  {
    return this.planFlag;
  }
  
  public String getStatus()
  {
    return this.status;
  }
  
  public String getScmFactory()
  {
    return this.scmFactory;
  }
  
  public String getScmStockAddr()
  {
    return this.scmStockAddr;
  }
  
  public String getRemark()
  {
    return this.remark;
  }
  
  public String getDistribFlag()
  {
    return this.distribFlag;
  }
  
  public String getStorehouseLevel()
  {
    return this.storehouseLevel;
  }
  
  public String getBossOrgId()
  {
    return this.bossOrgId;
  }
  
  public String getDefaultFlag()
  {
    return this.defaultFlag;
  }
  
  public String getOrgTreePath()
  {
    return this.orgTreePath;
  }
  
  public String getAllowOnlineDeliver()
  {
    return this.allowOnlineDeliver;
  }
  
  /**
   * Returns the live list, not a copy, so a caller that edits it edits this bean. The result is
   * null rather than an empty list when nothing was set.
   */
  public List<SmcApplicableStoreBO> getStoreBOList()
  {
    return this.storeBOList;
  }
  
  public String getAdmNo()
  {
    return this.admNo;
  }
  
  public String getAdmContactNo()
  {
    return this.admContactNo;
  }
  
  public String getProManageFlag()
  {
    return this.proManageFlag;
  }
  
  public String getAfterSalesFlag()
  {
    return this.afterSalesFlag;
  }
  
  public String getDropShipFlag()
  {
    return this.dropShipFlag;
  }
  
  public String getDropShipCode()
  {
    return this.dropShipCode;
  }
  
  public String getAutoSyncFlag()
  {
    return this.autoSyncFlag;
  }
  
  public String getCountyType()
  {
    return this.countyType;
  }
  
  public String getStorehouseAddr()
  {
    return this.storehouseAddr;
  }
  
  public String getStorehouseLon()
  {
    return this.storehouseLon;
  }
  
  public String getStorehouseLat()
  {
    return this.storehouseLat;
  }
  
  public String getSyncRuleFlag()
  {
    return this.syncRuleFlag;
  }
  
  public String getSaleOrg()
  {
    return this.saleOrg;
  }
  
  public String getSaleOffice()
  {
    return this.saleOffice;
  }
  
  public String getScmConcatNo()
  {
    return this.scmConcatNo;
  }
  
  public String getEcDeliverFlag()
  {
    return this.ecDeliverFlag;
  }
  
  public String getSharedFlag()
  {
    return this.sharedFlag;
  }
  
  public String getPostingMethod()
  {
    return this.postingMethod;
  }
  
  public String getInvoiceType()
  {
    return this.invoiceType;
  }
  
  /**
   * Returns the live list object or null, just as getStoreBOList does.
   */
  public List<SmcStockhouseLogisticsLimitBO> getLogisticsLimitList()
  {
    return this.logisticsLimitList;
  }
  
  /**
   * Returns the live list object or null, so callers that iterate it must allow for null.
   */
  public List<SmcStockhouseRealLogicalSyncRuleBO> getRealLogicalSyncRuleList()
  {
    return this.realLogicalSyncRuleList;
  }
  
  public String getSaleType()
  {
    return this.saleType;
  }
  
  public String getCancleIsSyncScm()
  {
    return this.cancleIsSyncScm;
  }
  
  public String getCancleScmFactory()
  {
    return this.cancleScmFactory;
  }
  
  public String getCancleScmStockAddr()
  {
    return this.cancleScmStockAddr;
  }
  
  public String getIsSelfManaged()
  {
    return this.isSelfManaged;
  }
  
  public String getMagicCode()
  {
    return this.magicCode;
  }
  
  public String getStopPickingTime()
  {
    return this.stopPickingTime;
  }
  
  public String getRefundProvinceCode()
  {
    return this.refundProvinceCode;
  }
  
  public String getRefundCityCode()
  {
    return this.refundCityCode;
  }
  
  public String getRefundDistricCode()
  {
    return this.refundDistricCode;
  }
  
  public String getRefundAddress()
  {
    return this.refundAddress;
  }
  
  public String getRefundConsigneeName()
  {
    return this.refundConsigneeName;
  }
  
  public String getRefundConsigneePhone()
  {
    return this.refundConsigneePhone;
  }
  
  public String getDistrictDivide()
  {
    return this.districtDivide;
  }
  
  /**
   * Like every setter below, assigns the argument unchanged, null included, with no trimming or
   * validation, and returns void, so calls cannot be chained.
   */
  public void setCompanyId(String companyId)
  {
    this.companyId = companyId;
  }
  
  public void setCompanyName(String companyName)
  {
    this.companyName = companyName;
  }
  
  public void setCompanyAttr(String companyAttr)
  {
    this.companyAttr = companyAttr;
  }
  
  public void setProvId(String provId)
  {
    this.provId = provId;
  }
  
  public void setCityId(String cityId)
  {
    this.cityId = cityId;
  }
  
  public void setCountyId(String countyId)
  {
    this.countyId = countyId;
  }
  
  /**
   * Accepts null, which clears the value; equals then treats it as matching only another null
   * shopId.
   */
  public void setShopId(Long shopId)
  {
    this.shopId = shopId;
  }
  
  public void setMerchantId(Long merchantId)
  {
    this.merchantId = merchantId;
  }
  
  public void setStorehouseCode(String storehouseCode)
  {
    this.storehouseCode = storehouseCode;
  }
  
  public void setHouseEcssCode(String houseEcssCode)
  {
    this.houseEcssCode = houseEcssCode;
  }
  
  public void setStorehouseName(String storehouseName)
  {
    this.storehouseName = storehouseName;
  }
  
  public void setStorehouseType(String storehouseType)
  {
    this.storehouseType = storehouseType;
  }
  
  public void setStorehouseAttr(String storehouseAttr)
  {
    this.storehouseAttr = storehouseAttr;
  }
  
  public void setSaleFlag(String saleFlag)
  {
    this.saleFlag = saleFlag;
  }
  
  public void setPlanFlag(String planFlag)
  {
    this.planFlag = planFlag;
  }
  
  public void setStatus(String status)
  {
    this.status = status;
  }
  
  public void setScmFactory(String scmFactory)
  {
    this.scmFactory = scmFactory;
  }
  
  public void setScmStockAddr(String scmStockAddr)
  {
    this.scmStockAddr = scmStockAddr;
  }
  
  public void setRemark(String remark)
  {
    this.remark = remark;
  }
  
  public void setDistribFlag(String distribFlag)
  {
    this.distribFlag = distribFlag;
  }
  
  public void setStorehouseLevel(String storehouseLevel)
  {
    this.storehouseLevel = storehouseLevel;
  }
  
  public void setBossOrgId(String bossOrgId)
  {
    this.bossOrgId = bossOrgId;
  }
  
  public void setDefaultFlag(String defaultFlag)
  {
    this.defaultFlag = defaultFlag;
  }
  
  public void setOrgTreePath(String orgTreePath)
  {
    this.orgTreePath = orgTreePath;
  }
  
  public void setAllowOnlineDeliver(String allowOnlineDeliver)
  {
    this.allowOnlineDeliver = allowOnlineDeliver;
  }
  
  /**
   * Keeps the caller's list object itself, so changes the caller makes to that list afterwards
   * appear in this bean, including in its hash code.
   */
  public void setStoreBOList(List<SmcApplicableStoreBO> storeBOList)
  {
    this.storeBOList = storeBOList;
  }
  
  public void setAdmNo(String admNo)
  {
    this.admNo = admNo;
  }
  
  public void setAdmContactNo(String admContactNo)
  {
    this.admContactNo = admContactNo;
  }
  
  public void setProManageFlag(String proManageFlag)
  {
    this.proManageFlag = proManageFlag;
  }
  
  public void setAfterSalesFlag(String afterSalesFlag)
  {
    this.afterSalesFlag = afterSalesFlag;
  }
  
  public void setDropShipFlag(String dropShipFlag)
  {
    this.dropShipFlag = dropShipFlag;
  }
  
  public void setDropShipCode(String dropShipCode)
  {
    this.dropShipCode = dropShipCode;
  }
  
  public void setAutoSyncFlag(String autoSyncFlag)
  {
    this.autoSyncFlag = autoSyncFlag;
  }
  
  public void setCountyType(String countyType)
  {
    this.countyType = countyType;
  }
  
  public void setStorehouseAddr(String storehouseAddr)
  {
    this.storehouseAddr = storehouseAddr;
  }
  
  public void setStorehouseLon(String storehouseLon)
  {
    this.storehouseLon = storehouseLon;
  }
  
  public void setStorehouseLat(String storehouseLat)
  {
    this.storehouseLat = storehouseLat;
  }
  
  public void setSyncRuleFlag(String syncRuleFlag)
  {
    this.syncRuleFlag = syncRuleFlag;
  }
  
  public void setSaleOrg(String saleOrg)
  {
    this.saleOrg = saleOrg;
  }
  
  public void setSaleOffice(String saleOffice)
  {
    this.saleOffice = saleOffice;
  }
  
  public void setScmConcatNo(String scmConcatNo)
  {
    this.scmConcatNo = scmConcatNo;
  }
  
  public void setEcDeliverFlag(String ecDeliverFlag)
  {
    this.ecDeliverFlag = ecDeliverFlag;
  }
  
  public void setSharedFlag(String sharedFlag)
  {
    this.sharedFlag = sharedFlag;
  }
  
  public void setPostingMethod(String postingMethod)
  {
    this.postingMethod = postingMethod;
  }
  
  public void setInvoiceType(String invoiceType)
  {
    this.invoiceType = invoiceType;
  }
  
  /**
   * Stores the given list reference as is; passing null and passing an empty list leave the bean
   * in two states that are not equal.
   */
  public void setLogisticsLimitList(List<SmcStockhouseLogisticsLimitBO> logisticsLimitList)
  {
    this.logisticsLimitList = logisticsLimitList;
  }
  
  /**
   * Stores the given list reference without copying, as the other list setters do.
   */
  public void setRealLogicalSyncRuleList(List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleList)
  {
    this.realLogicalSyncRuleList = realLogicalSyncRuleList;
  }
  
  public void setSaleType(String saleType)
  {
    this.saleType = saleType;
  }
  
  public void setCancleIsSyncScm(String cancleIsSyncScm)
  {
    this.cancleIsSyncScm = cancleIsSyncScm;
  }
  
  public void setCancleScmFactory(String cancleScmFactory)
  {
    this.cancleScmFactory = cancleScmFactory;
  }
  
  public void setCancleScmStockAddr(String cancleScmStockAddr)
  {
    this.cancleScmStockAddr = cancleScmStockAddr;
  }
  
  public void setIsSelfManaged(String isSelfManaged)
  {
    this.isSelfManaged = isSelfManaged;
  }
  
  public void setMagicCode(String magicCode)
  {
    this.magicCode = magicCode;
  }
  
  public void setStopPickingTime(String stopPickingTime)
  {
    this.stopPickingTime = stopPickingTime;
  }
  
  public void setRefundProvinceCode(String refundProvinceCode)
  {
    this.refundProvinceCode = refundProvinceCode;
  }
  
  public void setRefundCityCode(String refundCityCode)
  {
    this.refundCityCode = refundCityCode;
  }
  
  public void setRefundDistricCode(String refundDistricCode)
  {
    this.refundDistricCode = refundDistricCode;
  }
  
  public void setRefundAddress(String refundAddress)
  {
    this.refundAddress = refundAddress;
  }
  
  public void setRefundConsigneeName(String refundConsigneeName)
  {
    this.refundConsigneeName = refundConsigneeName;
  }
  
  public void setRefundConsigneePhone(String refundConsigneePhone)
  {
    this.refundConsigneePhone = refundConsigneePhone;
  }
  
  /**
   * Like any setter, calling this after the bean is in a hash-based collection changes its hash
   * code and strands the entry.
   */
  public void setDistrictDivide(String districtDivide)
  {
    this.districtDivide = districtDivide;
  }
  
  /**
   * Prints only this class's fields, in declaration order. Nothing from SmcReqBaseBO appears, so
   * two beans that differ only in base-class state print identically while equals still calls them
   * different.
   */
  @Override
  public String toString()
  {
    // String concatenation turns a null field into the text null, and strings are inserted without
    // quotes or escaping. The three lists print through their own toString, so each element's
    // toString appears inside square brackets, and a long list makes the output long.
    return "SmcCreateStockhouseAbilityReqBO(companyId=" + getCompanyId() + ", companyName=" + getCompanyName() + ", companyAttr=" + getCompanyAttr() + ", provId=" + getProvId() + ", cityId=" + getCityId() + ", countyId=" + getCountyId() + ", shopId=" + getShopId() + ", merchantId=" + getMerchantId() + ", storehouseCode=" + getStorehouseCode() + ", houseEcssCode=" + getHouseEcssCode() + ", storehouseName=" + getStorehouseName() + ", storehouseType=" + getStorehouseType() + ", storehouseAttr=" + getStorehouseAttr() + ", saleFlag=" + getSaleFlag() + ", planFlag=" + getPlanFlag() + ", status=" + getStatus() + ", scmFactory=" + getScmFactory() + ", scmStockAddr=" + getScmStockAddr() + ", remark=" + getRemark() + ", distribFlag=" + getDistribFlag() + ", storehouseLevel=" + getStorehouseLevel() + ", bossOrgId=" + getBossOrgId() + ", defaultFlag=" + getDefaultFlag() + ", orgTreePath=" + getOrgTreePath() + ", allowOnlineDeliver=" + getAllowOnlineDeliver() + ", storeBOList=" + getStoreBOList() + ", admNo=" + getAdmNo() + ", admContactNo=" + getAdmContactNo() + ", proManageFlag=" + getProManageFlag() + ", afterSalesFlag=" + getAfterSalesFlag() + ", dropShipFlag=" + getDropShipFlag() + ", dropShipCode=" + getDropShipCode() + ", autoSyncFlag=" + getAutoSyncFlag() + ", countyType=" + getCountyType() + ", storehouseAddr=" + getStorehouseAddr() + ", storehouseLon=" + getStorehouseLon() + ", storehouseLat=" + getStorehouseLat() + ", syncRuleFlag=" + getSyncRuleFlag() + ", saleOrg=" + getSaleOrg() + ", saleOffice=" + getSaleOffice() + ", scmConcatNo=" + getScmConcatNo() + ", ecDeliverFlag=" + getEcDeliverFlag() + ", sharedFlag=" + getSharedFlag() + ", postingMethod=" + getPostingMethod() + ", invoiceType=" + getInvoiceType() + ", logisticsLimitList=" + getLogisticsLimitList() + ", realLogicalSyncRuleList=" + getRealLogicalSyncRuleList() + ", saleType=" + getSaleType() + ", cancleIsSyncScm=" + getCancleIsSyncScm() + ", cancleScmFactory=" + getCancleScmFactory() + ", cancleScmStockAddr=" + getCancleScmStockAddr() + ", isSelfManaged=" + getIsSelfManaged() + ", magicCode=" + getMagicCode() + ", stopPickingTime=" + getStopPickingTime() + ", refundProvinceCode=" + getRefundProvinceCode() + ", refundCityCode=" + getRefundCityCode() + ", refundDistricCode=" + getRefundDistricCode() + ", refundAddress=" + getRefundAddress() + ", refundConsigneeName=" + getRefundConsigneeName() + ", refundConsigneePhone=" + getRefundConsigneePhone() + ", districtDivide=" + getDistrictDivide() + ")";
  }
}
