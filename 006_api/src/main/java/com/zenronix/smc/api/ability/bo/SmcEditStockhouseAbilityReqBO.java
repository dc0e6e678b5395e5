/*
 * Holds the data for editing one warehouse record as a plain request object. It has 60 private
 * fields, a public getter and setter for each one, and value-based equals, hashCode and toString
 * methods built on those getters. No input is checked or converted. Each flag, code, coordinate
 * and time is kept as the raw String or Long it was set to, and the three lists are kept as the
 * references the caller passed in. equals and hashCode both start from the parent type's result
 * and then cover the same 60 fields, so they stay consistent only if a new field is added to both.
 * toString prints this class's fields but not the parent's.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

/**
 * 仓库编辑并同步功能Bo
 *
 */
public class SmcEditStockhouseAbilityReqBO extends SmcReqBaseBO {
	/**
	 * When the type is serialized, Java serialization compares this id with the id recorded in the
	 * stream. Changing it makes streams written with the old id fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7482138017122128721L;
	/**
	 * 仓库ID
	 */
	private Long storehouseId;
	/**
	 * 仓库编码
	 */
	private String storehouseNo;
	/**
	 * 公司ID
	 */
	private String companyId;
	/**
	 * 公司名称
	 */
	private String companyName;
	/**
	 * 公司属性 二级局ID
	 */
	private String companyAttr;
	/**
	 * 省包ID
	 */
	private String provId;
	/**
	 * 地市ID
	 */
	private String cityId;
	/**
	 * 区县ID
	 */
	private String countyId;
	/**
	 * 接入渠道商ID
	 */
	private Long merchantId;
	/**
	 * 仓库编码
	 */
	private String storehouseCode;
	/**
	 * hous—ecss分公司的仓库|门店编码
	 */
	private String houseEcssCode;
	/**
	 * 仓库名称
	 */
	private String storehouseName;
	/**
	 * 仓库类型 00010001供货仓 00020001 领用仓 00010003网点营业厅 00110001 渠道仓
	 * 00010002配送中心  仓库类别：存放货品的物理仓库以及实体
	 */
	private String storehouseType;
	/**
	 * 仓库属性
	 * 0001实体仓、0002逻辑仓、0003虚拟类仓  逻辑仓库是物理仓库管理系统中指一种仓库资源的假想概念
	 */
	private String storehouseAttr;
	/**
	 * 可销售标识
	 * 0,可销售  非0,不可销售
	 */
	private String saleFlag;
	/**
	 * 是否计划内
	 * 0,是计划内   非0,不是计划内
	 */
	private String planFlag;
	/**
	 * 仓库状态
	 * 00010001启用  00010002停用
	 * 仓库状态反映了仓库资源处于可用还是停用状态
	 */
	private String status;
	/**
	 * 仓库描述
	 */
	private String scmFactory;
	/**
	 * 仓库地址
	 */
	private String scmStockAddr;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 是否支持分仓 0,不支持  1,支持
	 */
	private String distribFlag;
	
	/**
	 * 仓库级别
	 */
	private String storehouseLevel;
	/**
	 * 管理员工号
	 */
	private String admNo;
	/**
	 * 管理员联系方式
	 */
	private String admContactNo;
	/** 所属运营单元ID **/
	private String bossOrgId;
	/**
	 * 是否默认仓库
	 * 属于逻辑默认仓库，默认仓库不和实体仓关联，同一个公司只能有一个默认仓
	 */
	private String defaultFlag;
	/**
	 * 门店对象(可适用门店)
	 */
	private List<SmcApplicableStoreBO> storeBOList;
	/**
	 * 货品经营  仓库是否支持货品经营
	 */
	private String proManageFlag;
	/**
	 * 售后接口   仓库是否支持售后接口的推送/同步
	 */
	private String afterSalesFlag;
	/**
	 * 是否支持点对点直发 仓库是否支持直发
	 */
	private String dropShipFlag;
	/**
	 * 同城代码  用于直发关系判断
	 */
	private String dropShipCode;
	/**
	 * 是否有库存 仓库是否支持库存信息更新
	 */
	private String autoSyncFlag;
	/**
	 * 区县类型
	 * 地市本地：地市ID和区县ID相同的数据  本地：区县ID和渠道区县ID相同的数据
	 */
	private String countyType;
	/**
	 * 仓库地址
	 */
	private String storehouseAddr;
	/**
	 * 仓库经度
	 */
	private String storehouseLon;
	/**
	 * 仓库纬度
	 */
	private String storehouseLat;
	/**
	 * 规则同步标识：1 同步 0 不同步
	 */
	private String syncRuleFlag;
	/**
	 * 销售组织
	 */
	private String saleOrg;
	/**
	 * 配置中心
	 */
	private String saleOffice;
	/**
	 * SCM的连接仓库
	 */
	private String scmConcatNo;
	/**
	 * 能否同步给分销商城，0：不支持，1：支持
	 */
	private String ecDeliverFlag;
	/**
	 * 是否共享 0共享 1不共享
	 */
	private String sharedFlag;
	/**
	 * 出库方式：库存占用/付款减库存
	 */
	private String postingMethod;
	/** 发票类型 1-增票 2-普票 */
	private String invoiceType;

	/** 支持的快递 */
	private List<SmcStockhouseLogisticsLimitBO> logisticsLimitList;

	/** 实体虚拟同步规则 */
	private List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleList;

	/**
	 * 限售类别
	 */
	private String saleType;

	/**
	 * 撤单是否同步SCM
	 * Y：是，N：否，其它值或为空：是
	 */
	private String cancleIsSyncScm;

	/**撤单同步给前台的处理中心*/
	private String cancleScmFactory;

	/**撤单同步给前台的处理库ID*/
	private String cancleScmStockAddr;

	/**是否自营*/
	private String isSelfManaged;
	/**
	 * 魔方编号
	 */
	private String magicCode;
	/**
	 * 停止捡货时间
	 */
	private String stopPickingTime;
	/**
	 * 省ID
	 */
	private String refundProvinceCode;
	/**
	 * 市区ID
	 */
	private String refundCityCode;
	/**
	 * 区县ID
	 */
	private String refundDistricCode;

	/**
	 * 详细地址
	 */
	private String refundAddress;
	/**
	 * 收货人姓名
	 */
	private String refundConsigneeName;
	/**
	 * 收货人电话
	 */
	private String refundConsigneePhone;
	/**
	 * 是否越区
	 */
	private String districtDivide;

	/**
	 * Two requests are equal only when the parent's equals agrees and all 60 fields match. Fields
	 * are compared null-safely: both null counts as a match, one null does not, and otherwise the
	 * field's own equals decides. Checks run in declaration order and the first mismatch returns
	 * false, so getters for later fields are never called in that case.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an instance is equal to itself without reading any field, which also
		// skips walking its three lists element by element.
		if (o == this) {
			return true;
		}
		// Rejects null and any unrelated type. instanceof is false for null, so no separate null
		// check is needed before the cast below.
		if (!(o instanceof SmcEditStockhouseAbilityReqBO)) {
			return false;
		}
		SmcEditStockhouseAbilityReqBO other = (SmcEditStockhouseAbilityReqBO) o;
		// Asks the other object whether it accepts this class as a peer. If a subclass overrides
		// canEqual to require its own type, this returns false. That keeps a.equals(b) and
		// b.equals(a) in agreement when one side is a subclass with extra fields.
		if (!other.canEqual(this)) {
			return false;
		}
		// Parent fields are compared before any field declared here, and a parent mismatch ends
		// the check at once. o and other are the same reference, so passing o here is equivalent
		// to passing other.
		if (!super.equals(o)) {
			return false;
		}
		// Values are read through the public getters, not the fields, so a subclass that overrides
		// a getter changes what equality sees. storehouseId is a Long, and Long.equals matches by
		// numeric value. Two separately boxed 1001L values are therefore equal here, even though
		// == could report them as different outside the small-value cache of -128 to 127.
		Object this$storehouseId = this.getStorehouseId();
		Object other$storehouseId = other.getStorehouseId();
		// If this side is null, the pair is unequal unless the other side is null too. Otherwise
		// this side's equals decides, and String.equals and Long.equals both return false when
		// given null.
		if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
			return false;
		}
		Object this$storehouseNo = this.getStorehouseNo();
		Object other$storehouseNo = other.getStorehouseNo();
		if (this$storehouseNo == null ? other$storehouseNo != null : !this$storehouseNo.equals(other$storehouseNo)) {
			return false;
		}
		Object this$companyId = this.getCompanyId();
		Object other$companyId = other.getCompanyId();
		if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
			return false;
		}
		Object this$companyName = this.getCompanyName();
		Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName)) {
			return false;
		}
		Object this$companyAttr = this.getCompanyAttr();
		Object other$companyAttr = other.getCompanyAttr();
		if (this$companyAttr == null ? other$companyAttr != null : !this$companyAttr.equals(other$companyAttr)) {
			return false;
		}
		Object this$provId = this.getProvId();
		Object other$provId = other.getProvId();
		if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
			return false;
		}
		Object this$cityId = this.getCityId();
		Object other$cityId = other.getCityId();
		if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) {
			return false;
		}
		Object this$countyId = this.getCountyId();
		Object other$countyId = other.getCountyId();
		if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) {
			return false;
		}
		// merchantId is the second boxed Long and follows the same value-based rule as
		// storehouseId.
		Object this$merchantId = this.getMerchantId();
		Object other$merchantId = other.getMerchantId();
		if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
			return false;
		}
		// storehouseCode is checked separately from storehouseNo, although both carry the same
		// description. Two requests with the same storehouseNo but a different storehouseCode are
		// unequal.
		Object this$storehouseCode = this.getStorehouseCode();
		Object other$storehouseCode = other.getStorehouseCode();
		if (this$storehouseCode == null ? other$storehouseCode != null
				: !this$storehouseCode.equals(other$storehouseCode)) {
			return false;
		}
		Object this$houseEcssCode = this.getHouseEcssCode();
		Object other$houseEcssCode = other.getHouseEcssCode();
		if (this$houseEcssCode == null ? other$houseEcssCode != null
				: !this$houseEcssCode.equals(other$houseEcssCode)) {
			return false;
		}
		Object this$storehouseName = this.getStorehouseName();
		Object other$storehouseName = other.getStorehouseName();
		if (this$storehouseName == null ? other$storehouseName != null
				: !this$storehouseName.equals(other$storehouseName)) {
			return false;
		}
		Object this$storehouseType = this.getStorehouseType();
		Object other$storehouseType = other.getStorehouseType();
		if (this$storehouseType == null ? other$storehouseType != null
				: !this$storehouseType.equals(other$storehouseType)) {
			return false;
		}
		Object this$storehouseAttr = this.getStorehouseAttr();
		Object other$storehouseAttr = other.getStorehouseAttr();
		if (this$storehouseAttr == null ? other$storehouseAttr != null
				: !this$storehouseAttr.equals(other$storehouseAttr)) {
			return false;
		}
		// The flags are Strings, so they match only on exact text. "0" equals "0" but not " 0" or
		// "00", and null is not equal to an empty string. Two requests for the same warehouse
		// compare equal only if their flags were written the same way.
		Object this$saleFlag = this.getSaleFlag();
		Object other$saleFlag = other.getSaleFlag();
		if (this$saleFlag == null ? other$saleFlag != null : !this$saleFlag.equals(other$saleFlag)) {
			return false;
		}
		Object this$planFlag = this.getPlanFlag();
		Object other$planFlag = other.getPlanFlag();
		if (this$planFlag == null ? other$planFlag != null : !this$planFlag.equals(other$planFlag)) {
			return false;
		}
		// status is compared as text too, so a status code with a trailing space counts as a
		// different status here.
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
			return false;
		}
		// scmFactory and scmStockAddr are separate fields from storehouseAddr further down. A
		// match in one does not make up for a difference in another.
		Object this$scmFactory = this.getScmFactory();
		Object other$scmFactory = other.getScmFactory();
		if (this$scmFactory == null ? other$scmFactory != null : !this$scmFactory.equals(other$scmFactory)) {
			return false;
		}
		Object this$scmStockAddr = this.getScmStockAddr();
		Object other$scmStockAddr = other.getScmStockAddr();
		if (this$scmStockAddr == null ? other$scmStockAddr != null : !this$scmStockAddr.equals(other$scmStockAddr)) {
			return false;
		}
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
			return false;
		}
		Object this$distribFlag = this.getDistribFlag();
		Object other$distribFlag = other.getDistribFlag();
		if (this$distribFlag == null ? other$distribFlag != null : !this$distribFlag.equals(other$distribFlag)) {
			return false;
		}
		Object this$storehouseLevel = this.getStorehouseLevel();
		Object other$storehouseLevel = other.getStorehouseLevel();
		if (this$storehouseLevel == null ? other$storehouseLevel != null
				: !this$storehouseLevel.equals(other$storehouseLevel)) {
			return false;
		}
		Object this$admNo = this.getAdmNo();
		Object other$admNo = other.getAdmNo();
		if (this$admNo == null ? other$admNo != null : !this$admNo.equals(other$admNo)) {
			return false;
		}
		Object this$admContactNo = this.getAdmContactNo();
		Object other$admContactNo = other.getAdmContactNo();
		if (this$admContactNo == null ? other$admContactNo != null : !this$admContactNo.equals(other$admContactNo)) {
			return false;
		}
		Object this$bossOrgId = this.getBossOrgId();
		Object other$bossOrgId = other.getBossOrgId();
		if (this$bossOrgId == null ? other$bossOrgId != null : !this$bossOrgId.equals(other$bossOrgId)) {
			return false;
		}
		// defaultFlag is compared as raw text like the other flags. The one-default-per-company
		// rule in its description plays no part in equality.
		Object this$defaultFlag = this.getDefaultFlag();
		Object other$defaultFlag = other.getDefaultFlag();
		if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag)) {
			return false;
		}
		// List equality follows the List contract: same size and equal elements in the same order.
		// The same stores supplied in a different order make the requests unequal. How two
		// elements compare is left to the element type's own equals.
		Object this$storeBOList = this.getStoreBOList();
		Object other$storeBOList = other.getStoreBOList();
		if (this$storeBOList == null ? other$storeBOList != null : !this$storeBOList.equals(other$storeBOList)) {
			return false;
		}
		Object this$proManageFlag = this.getProManageFlag();
		Object other$proManageFlag = other.getProManageFlag();
		if (this$proManageFlag == null ? other$proManageFlag != null : !this$proManageFlag.equals(other$proManageFlag)) {
			return false;
		}
		Object this$afterSalesFlag = this.getAfterSalesFlag();
		Object other$afterSalesFlag = other.getAfterSalesFlag();
		if (this$afterSalesFlag == null ? other$afterSalesFlag != null
				: !this$afterSalesFlag.equals(other$afterSalesFlag)) {
			return false;
		}
		Object this$dropShipFlag = this.getDropShipFlag();
		Object other$dropShipFlag = other.getDropShipFlag();
		if (this$dropShipFlag == null ? other$dropShipFlag != null : !this$dropShipFlag.equals(other$dropShipFlag)) {
			return false;
		}
		Object this$dropShipCode = this.getDropShipCode();
		Object other$dropShipCode = other.getDropShipCode();
		if (this$dropShipCode == null ? other$dropShipCode != null : !this$dropShipCode.equals(other$dropShipCode)) {
			return false;
		}
		Object this$autoSyncFlag = this.getAutoSyncFlag();
		Object other$autoSyncFlag = other.getAutoSyncFlag();
		if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag)) {
			return false;
		}
		Object this$countyType = this.getCountyType();
		Object other$countyType = other.getCountyType();
		if (this$countyType == null ? other$countyType != null : !this$countyType.equals(other$countyType)) {
			return false;
		}
		// storehouseAddr shares its description with scmStockAddr but is a distinct field, and
		// both must match for the requests to be equal.
		Object this$storehouseAddr = this.getStorehouseAddr();
		Object other$storehouseAddr = other.getStorehouseAddr();
		if (this$storehouseAddr == null ? other$storehouseAddr != null
				: !this$storehouseAddr.equals(other$storehouseAddr)) {
			return false;
		}
		// Longitude and latitude are Strings, not numbers, so "116.40" and "116.4" are unequal
		// even though they name the same coordinate.
		Object this$storehouseLon = this.getStorehouseLon();
		Object other$storehouseLon = other.getStorehouseLon();
		if (this$storehouseLon == null ? other$storehouseLon != null : !this$storehouseLon.equals(other$storehouseLon)) {
			return false;
		}
		Object this$storehouseLat = this.getStorehouseLat();
		Object other$storehouseLat = other.getStorehouseLat();
		if (this$storehouseLat == null ? other$storehouseLat != null : !this$storehouseLat.equals(other$storehouseLat)) {
			return false;
		}
		Object this$syncRuleFlag = this.getSyncRuleFlag();
		Object other$syncRuleFlag = other.getSyncRuleFlag();
		if (this$syncRuleFlag == null ? other$syncRuleFlag != null : !this$syncRuleFlag.equals(other$syncRuleFlag)) {
			return false;
		}
		Object this$saleOrg = this.getSaleOrg();
		Object other$saleOrg = other.getSaleOrg();
		if (this$saleOrg == null ? other$saleOrg != null : !this$saleOrg.equals(other$saleOrg)) {
			return false;
		}
		Object this$saleOffice = this.getSaleOffice();
		Object other$saleOffice = other.getSaleOffice();
		if (this$saleOffice == null ? other$saleOffice != null : !this$saleOffice.equals(other$saleOffice)) {
			return false;
		}
		Object this$scmConcatNo = this.getScmConcatNo();
		Object other$scmConcatNo = other.getScmConcatNo();
		if (this$scmConcatNo == null ? other$scmConcatNo != null : !this$scmConcatNo.equals(other$scmConcatNo)) {
			return false;
		}
		Object this$ecDeliverFlag = this.getEcDeliverFlag();
		Object other$ecDeliverFlag = other.getEcDeliverFlag();
		if (this$ecDeliverFlag == null ? other$ecDeliverFlag != null : !this$ecDeliverFlag.equals(other$ecDeliverFlag)) {
			return false;
		}
		Object this$sharedFlag = this.getSharedFlag();
		Object other$sharedFlag = other.getSharedFlag();
		if (this$sharedFlag == null ? other$sharedFlag != null : !this$sharedFlag.equals(other$sharedFlag)) {
			return false;
		}
		Object this$postingMethod = this.getPostingMethod();
		Object other$postingMethod = other.getPostingMethod();
		if (this$postingMethod == null ? other$postingMethod != null : !this$postingMethod.equals(other$postingMethod)) {
			return false;
		}
		// invoiceType compares as text, so "1" and "01" count as different invoice types.
		Object this$invoiceType = this.getInvoiceType();
		Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
			return false;
		}
		// logisticsLimitList and realLogicalSyncRuleList follow the same order-sensitive rule as
		// storeBOList. An empty list and null are different here, because null matches only null.
		Object this$logisticsLimitList = this.getLogisticsLimitList();
		Object other$logisticsLimitList = other.getLogisticsLimitList();
		if (this$logisticsLimitList == null ? other$logisticsLimitList != null
				: !this$logisticsLimitList.equals(other$logisticsLimitList)) {
			return false;
		}
		Object this$realLogicalSyncRuleList = this.getRealLogicalSyncRuleList();
		Object other$realLogicalSyncRuleList = other.getRealLogicalSyncRuleList();
		if (this$realLogicalSyncRuleList == null ? other$realLogicalSyncRuleList != null
				: !this$realLogicalSyncRuleList.equals(other$realLogicalSyncRuleList)) {
			return false;
		}
		Object this$saleType = this.getSaleType();
		Object other$saleType = other.getSaleType();
		if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) {
			return false;
		}
		// cancleIsSyncScm is compared raw. Its description treats null, empty and any value other
		// than Y or N alike, but here null, "" and "X" are three different values. Two requests
		// with the same meaning under that description can therefore still be unequal.
		Object this$cancleIsSyncScm = this.getCancleIsSyncScm();
		Object other$cancleIsSyncScm = other.getCancleIsSyncScm();
		if (this$cancleIsSyncScm == null ? other$cancleIsSyncScm != null
				: !this$cancleIsSyncScm.equals(other$cancleIsSyncScm)) {
			return false;
		}
		Object this$cancleScmFactory = this.getCancleScmFactory();
		Object other$cancleScmFactory = other.getCancleScmFactory();
		if (this$cancleScmFactory == null ? other$cancleScmFactory != null
				: !this$cancleScmFactory.equals(other$cancleScmFactory)) {
			return false;
		}
		Object this$cancleScmStockAddr = this.getCancleScmStockAddr();
		Object other$cancleScmStockAddr = other.getCancleScmStockAddr();
		if (this$cancleScmStockAddr == null ? other$cancleScmStockAddr != null
				: !this$cancleScmStockAddr.equals(other$cancleScmStockAddr)) {
			return false;
		}
		// isSelfManaged is a String, not a Boolean, so "true", "1" and "Y" are all different
		// values here.
		Object this$isSelfManaged = this.getIsSelfManaged();
		Object other$isSelfManaged = other.getIsSelfManaged();
		if (this$isSelfManaged == null ? other$isSelfManaged != null : !this$isSelfManaged.equals(other$isSelfManaged)) {
			return false;
		}
		Object this$magicCode = this.getMagicCode();
		Object other$magicCode = other.getMagicCode();
		if (this$magicCode == null ? other$magicCode != null : !this$magicCode.equals(other$magicCode)) {
			return false;
		}
		// stopPickingTime is held as text without parsing, so two spellings of the same time
		// compare unequal.
		Object this$stopPickingTime = this.getStopPickingTime();
		Object other$stopPickingTime = other.getStopPickingTime();
		if (this$stopPickingTime == null ? other$stopPickingTime != null
				: !this$stopPickingTime.equals(other$stopPickingTime)) {
			return false;
		}
		// The refund address fields are compared one by one like the rest. A field added to the
		// class must also be added here, in hashCode and in toString. Otherwise two requests that
		// differ only in that field would be treated as equal.
		Object this$refundProvinceCode = this.getRefundProvinceCode();
		Object other$refundProvinceCode = other.getRefundProvinceCode();
		if (this$refundProvinceCode == null ? other$refundProvinceCode != null : !this$refundProvinceCode.equals(other$refundProvinceCode)) {
			return false;
		}
		Object this$refundCityCode = this.getRefundCityCode();
		Object other$refundCityCode = other.getRefundCityCode();
		if (this$refundCityCode == null ? other$refundCityCode != null : !this$refundCityCode.equals(other$refundCityCode)) {
			return false;
		}
		Object this$refundDistricCode = this.getRefundDistricCode();
		Object other$refundDistricCode = other.getRefundDistricCode();
		if (this$refundDistricCode == null ? other$refundDistricCode != null : !this$refundDistricCode.equals(other$refundDistricCode)) {
			return false;
		}
		Object this$refundAddress = this.getRefundAddress();
		Object other$refundAddress = other.getRefundAddress();
		if (this$refundAddress == null ? other$refundAddress != null : !this$refundAddress.equals(other$refundAddress)) {
			return false;
		}
		Object this$refundConsigneeName = this.getRefundConsigneeName();
		Object other$refundConsigneeName = other.getRefundConsigneeName();
		if (this$refundConsigneeName == null ? other$refundConsigneeName != null : !this$refundConsigneeName.equals(other$refundConsigneeName)) {
			return false;
		}
		Object this$refundConsigneePhone = this.getRefundConsigneePhone();
		Object other$refundConsigneePhone = other.getRefundConsigneePhone();
		if (this$refundConsigneePhone == null ? other$refundConsigneePhone != null : !this$refundConsigneePhone.equals(other$refundConsigneePhone)) {
			return false;
		}
		// districtDivide is the last field declared and the last one compared. The hashCode and
		// toString sequences also end with it, which makes it easy to line the three methods up
		// when adding a field.
		Object this$districtDivide = this.getDistrictDivide();
		Object other$districtDivide = other.getDistrictDivide();
		if (this$districtDivide == null ? other$districtDivide != null : !this$districtDivide.equals(other$districtDivide)) {
			return false;
		}
		// Reached only when the parent and all 60 fields matched.
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcEditStockhouseAbilityReqBO;
	}

	/**
	 * Combines the parent's hash and all 60 fields into one int. It starts from super.hashCode(),
	 * then for each field multiplies by 59 and adds the field's hash, or 43 when the field is
	 * null. Because it covers the same fields as equals plus the parent, equal requests get equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// Worked example, taking the parent result as 1: a null storehouseId gives 1*59+43 = 102,
		// and a null storehouseNo then gives 102*59+43 = 6061. If storehouseId were 7L,
		// Long.hashCode gives 7 and the first step is 1*59+7 = 66.
		int result = super.hashCode();
		Object $storehouseId = this.getStorehouseId();
		// After a few fields the multiplication overflows and wraps around in two's complement
		// without any error. The result can be any int, including a negative one; what matters is
		// that it agrees with equals.
		result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
		Object $storehouseNo = this.getStorehouseNo();
		result = result * 59 + ($storehouseNo == null ? 43 : $storehouseNo.hashCode());
		Object $companyId = this.getCompanyId();
		result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
		Object $companyName = this.getCompanyName();
		result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
		Object $companyAttr = this.getCompanyAttr();
		result = result * 59 + ($companyAttr == null ? 43 : $companyAttr.hashCode());
		Object $provId = this.getProvId();
		result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
		Object $cityId = this.getCityId();
		result = result * 59 + ($cityId == null ? 43 : $cityId.hashCode());
		Object $countyId = this.getCountyId();
		result = result * 59 + ($countyId == null ? 43 : $countyId.hashCode());
		Object $merchantId = this.getMerchantId();
		result = result * 59 + ($merchantId == null ? 43 : $merchantId.hashCode());
		Object $storehouseCode = this.getStorehouseCode();
		result = result * 59 + ($storehouseCode == null ? 43 : $storehouseCode.hashCode());
		Object $houseEcssCode = this.getHouseEcssCode();
		result = result * 59 + ($houseEcssCode == null ? 43 : $houseEcssCode.hashCode());
		Object $storehouseName = this.getStorehouseName();
		result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
		Object $storehouseType = this.getStorehouseType();
		result = result * 59 + ($storehouseType == null ? 43 : $storehouseType.hashCode());
		Object $storehouseAttr = this.getStorehouseAttr();
		result = result * 59 + ($storehouseAttr == null ? 43 : $storehouseAttr.hashCode());
		Object $saleFlag = this.getSaleFlag();
		result = result * 59 + ($saleFlag == null ? 43 : $saleFlag.hashCode());
		Object $planFlag = this.getPlanFlag();
		result = result * 59 + ($planFlag == null ? 43 : $planFlag.hashCode());
		Object $status = this.getStatus();
		result = result * 59 + ($status == null ? 43 : $status.hashCode());
		Object $scmFactory = this.getScmFactory();
		result = result * 59 + ($scmFactory == null ? 43 : $scmFactory.hashCode());
		Object $scmStockAddr = this.getScmStockAddr();
		result = result * 59 + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
		Object $remark = this.getRemark();
		result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
		Object $distribFlag = this.getDistribFlag();
		result = result * 59 + ($distribFlag == null ? 43 : $distribFlag.hashCode());
		Object $storehouseLevel = this.getStorehouseLevel();
		result = result * 59 + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());
		Object $admNo = this.getAdmNo();
		result = result * 59 + ($admNo == null ? 43 : $admNo.hashCode());
		Object $admContactNo = this.getAdmContactNo();
		result = result * 59 + ($admContactNo == null ? 43 : $admContactNo.hashCode());
		Object $bossOrgId = this.getBossOrgId();
		result = result * 59 + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());
		Object $defaultFlag = this.getDefaultFlag();
		result = result * 59 + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
		Object $storeBOList = this.getStoreBOList();
		// Under the List contract a list's hash is built from its elements in order. Reordering
		// storeBOList, or changing one of its elements after the request is put in a HashMap or
		// HashSet, changes this value, and the request can then no longer be found where it was
		// stored.
		result = result * 59 + ($storeBOList == null ? 43 : $storeBOList.hashCode());
		Object $proManageFlag = this.getProManageFlag();
		result = result * 59 + ($proManageFlag == null ? 43 : $proManageFlag.hashCode());
		Object $afterSalesFlag = this.getAfterSalesFlag();
		result = result * 59 + ($afterSalesFlag == null ? 43 : $afterSalesFlag.hashCode());
		Object $dropShipFlag = this.getDropShipFlag();
		result = result * 59 + ($dropShipFlag == null ? 43 : $dropShipFlag.hashCode());
		Object $dropShipCode = this.getDropShipCode();
		result = result * 59 + ($dropShipCode == null ? 43 : $dropShipCode.hashCode());
		Object $autoSyncFlag = this.getAutoSyncFlag();
		result = result * 59 + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());
		Object $countyType = this.getCountyType();
		result = result * 59 + ($countyType == null ? 43 : $countyType.hashCode());
		Object $storehouseAddr = this.getStorehouseAddr();
		result = result * 59 + ($storehouseAddr == null ? 43 : $storehouseAddr.hashCode());
		Object $storehouseLon = this.getStorehouseLon();
		result = result * 59 + ($storehouseLon == null ? 43 : $storehouseLon.hashCode());
		Object $storehouseLat = this.getStorehouseLat();
		result = result * 59 + ($storehouseLat == null ? 43 : $storehouseLat.hashCode());
		Object $syncRuleFlag = this.getSyncRuleFlag();
		result = result * 59 + ($syncRuleFlag == null ? 43 : $syncRuleFlag.hashCode());
		Object $saleOrg = this.getSaleOrg();
		result = result * 59 + ($saleOrg == null ? 43 : $saleOrg.hashCode());
		Object $saleOffice = this.getSaleOffice();
		result = result * 59 + ($saleOffice == null ? 43 : $saleOffice.hashCode());
		Object $scmConcatNo = this.getScmConcatNo();
		result = result * 59 + ($scmConcatNo == null ? 43 : $scmConcatNo.hashCode());
		Object $ecDeliverFlag = this.getEcDeliverFlag();
		result = result * 59 + ($ecDeliverFlag == null ? 43 : $ecDeliverFlag.hashCode());
		Object $sharedFlag = this.getSharedFlag();
		result = result * 59 + ($sharedFlag == null ? 43 : $sharedFlag.hashCode());
		Object $postingMethod = this.getPostingMethod();
		result = result * 59 + ($postingMethod == null ? 43 : $postingMethod.hashCode());
		Object $invoiceType = this.getInvoiceType();
		result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		Object $logisticsLimitList = this.getLogisticsLimitList();
		// Under the List contract an empty list hashes to 1, while a null field adds 43. So an
		// empty list and null differ in hash just as they differ in equals.
		result = result * 59 + ($logisticsLimitList == null ? 43 : $logisticsLimitList.hashCode());
		Object $realLogicalSyncRuleList = this.getRealLogicalSyncRuleList();
		result = result * 59 + ($realLogicalSyncRuleList == null ? 43 : $realLogicalSyncRuleList.hashCode());
		Object $saleType = this.getSaleType();
		result = result * 59 + ($saleType == null ? 43 : $saleType.hashCode());
		Object $cancleIsSyncScm = this.getCancleIsSyncScm();
		result = result * 59 + ($cancleIsSyncScm == null ? 43 : $cancleIsSyncScm.hashCode());
		Object $cancleScmFactory = this.getCancleScmFactory();
		result = result * 59 + ($cancleScmFactory == null ? 43 : $cancleScmFactory.hashCode());
		Object $cancleScmStockAddr = this.getCancleScmStockAddr();
		result = result * 59 + ($cancleScmStockAddr == null ? 43 : $cancleScmStockAddr.hashCode());
		Object $isSelfManaged = this.getIsSelfManaged();
		result = result * 59 + ($isSelfManaged == null ? 43 : $isSelfManaged.hashCode());
		Object $magicCode = this.getMagicCode();
		result = result * 59 + ($magicCode == null ? 43 : $magicCode.hashCode());
		Object $stopPickingTime = this.getStopPickingTime();
		result = result * 59 + ($stopPickingTime == null ? 43 : $stopPickingTime.hashCode());
		Object $refundProvinceCode = this.getRefundProvinceCode();
		result = result * 59 + ($refundProvinceCode == null ? 43 : $refundProvinceCode.hashCode());
		Object $refundCityCode = this.getRefundCityCode();
		result = result * 59 + ($refundCityCode == null ? 43 : $refundCityCode.hashCode());
		Object $refundDistricCode = this.getRefundDistricCode();
		result = result * 59 + ($refundDistricCode == null ? 43 : $refundDistricCode.hashCode());
		Object $refundAddress = this.getRefundAddress();
		result = result * 59 + ($refundAddress == null ? 43 : $refundAddress.hashCode());
		Object $refundConsigneeName = this.getRefundConsigneeName();
		result = result * 59 + ($refundConsigneeName == null ? 43 : $refundConsigneeName.hashCode());
		Object $refundConsigneePhone = this.getRefundConsigneePhone();
		result = result * 59 + ($refundConsigneePhone == null ? 43 : $refundConsigneePhone.hashCode());
		Object $districtDivide = this.getDistrictDivide();
		result = result * 59 + ($districtDivide == null ? 43 : $districtDivide.hashCode());
		// The value reflects the fields at the moment of the call, because every getter is read
		// fresh. Any setter call can change it.
		return result;
	}

	/**
	 * equals, hashCode and toString all read fields through these getters. Overriding a getter in
	 * a subclass therefore changes all three for that field.
	 */
	public Long getStorehouseId() {
		return storehouseId;
	}

	public String getStorehouseNo() {
		return storehouseNo;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyAttr() {
		return companyAttr;
	}

	public String getProvId() {
		return provId;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCountyId() {
		return countyId;
	}

	/**
	 * merchantId is a boxed Long and may be null. Unboxing it into a long without a null check
	 * throws NullPointerException.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public String getStorehouseCode() {
		return storehouseCode;
	}

	public String getHouseEcssCode() {
		return houseEcssCode;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	public String getStorehouseType() {
		return storehouseType;
	}

	public String getStorehouseAttr() {
		return storehouseAttr;
	}

	public String getSaleFlag() {
		return saleFlag;
	}

	public String getPlanFlag() {
		return planFlag;
	}

	public String getStatus() {
		return status;
	}

	public String getScmFactory() {
		return scmFactory;
	}

	public String getScmStockAddr() {
		return scmStockAddr;
	}

	public String getRemark() {
		return remark;
	}

	public String getDistribFlag() {
		return distribFlag;
	}

	public String getStorehouseLevel() {
		return storehouseLevel;
	}

	public String getAdmNo() {
		return admNo;
	}

	public String getAdmContactNo() {
		return admContactNo;
	}

	public String getBossOrgId() {
		return bossOrgId;
	}

	public String getDefaultFlag() {
		return defaultFlag;
	}

	/**
	 * Returns the held list itself. Elements a caller adds to it become part of this request's
	 * equality, hash and text.
	 */
	public List<SmcApplicableStoreBO> getStoreBOList() {
		return storeBOList;
	}

	public String getProManageFlag() {
		return proManageFlag;
	}

	public String getAfterSalesFlag() {
		return afterSalesFlag;
	}

	public String getDropShipFlag() {
		return dropShipFlag;
	}

	public String getDropShipCode() {
		return dropShipCode;
	}

	public String getAutoSyncFlag() {
		return autoSyncFlag;
	}

	public String getCountyType() {
		return countyType;
	}

	public String getStorehouseAddr() {
		return storehouseAddr;
	}

	public String getStorehouseLon() {
		return storehouseLon;
	}

	public String getStorehouseLat() {
		return storehouseLat;
	}

	public String getSyncRuleFlag() {
		return syncRuleFlag;
	}

	public String getSaleOrg() {
		return saleOrg;
	}

	public String getSaleOffice() {
		return saleOffice;
	}

	public String getScmConcatNo() {
		return scmConcatNo;
	}

	public String getEcDeliverFlag() {
		return ecDeliverFlag;
	}

	public String getSharedFlag() {
		return sharedFlag;
	}

	public String getPostingMethod() {
		return postingMethod;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Returns the held reference, with the same effects as getStoreBOList.
	 */
	public List<SmcStockhouseLogisticsLimitBO> getLogisticsLimitList() {
		return logisticsLimitList;
	}

	/**
	 * Returns the held reference, so changes to the returned list show up in this request.
	 */
	public List<SmcStockhouseRealLogicalSyncRuleBO> getRealLogicalSyncRuleList() {
		return realLogicalSyncRuleList;
	}

	public String getSaleType() {
		return saleType;
	}

	/**
	 * Returns the stored text as it is. The Y/N reading in the field description is not applied,
	 * so callers see null or empty exactly as they were set.
	 */
	public String getCancleIsSyncScm() {
		return cancleIsSyncScm;
	}

	public String getCancleScmFactory() {
		return cancleScmFactory;
	}

	public String getCancleScmStockAddr() {
		return cancleScmStockAddr;
	}

	public String getIsSelfManaged() {
		return isSelfManaged;
	}

	public String getMagicCode() {
		return magicCode;
	}

	public String getStopPickingTime() {
		return stopPickingTime;
	}

	public String getRefundProvinceCode() {
		return refundProvinceCode;
	}

	public String getRefundCityCode() {
		return refundCityCode;
	}

	public String getRefundDistricCode() {
		return refundDistricCode;
	}

	public String getRefundAddress() {
		return refundAddress;
	}

	public String getRefundConsigneeName() {
		return refundConsigneeName;
	}

	public String getRefundConsigneePhone() {
		return refundConsigneePhone;
	}

	public String getDistrictDivide() {
		return districtDivide;
	}

	/**
	 * Setters assign without any checks, and null is accepted for every field. equals later treats
	 * null as a distinct value that matches only null.
	 */
	public void setStorehouseId(final Long storehouseId) {
		this.storehouseId = storehouseId;
	}

	public void setStorehouseNo(final String storehouseNo) {
		this.storehouseNo = storehouseNo;
	}

	public void setCompanyId(final String companyId) {
		this.companyId = companyId;
	}

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyAttr(final String companyAttr) {
		this.companyAttr = companyAttr;
	}

	public void setProvId(final String provId) {
		this.provId = provId;
	}

	public void setCityId(final String cityId) {
		this.cityId = cityId;
	}

	public void setCountyId(final String countyId) {
		this.countyId = countyId;
	}

	/**
	 * A null merchantId is stored as is and hashes as 43.
	 */
	public void setMerchantId(final Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setStorehouseCode(final String storehouseCode) {
		this.storehouseCode = storehouseCode;
	}

	public void setHouseEcssCode(final String houseEcssCode) {
		this.houseEcssCode = houseEcssCode;
	}

	public void setStorehouseName(final String storehouseName) {
		this.storehouseName = storehouseName;
	}

	/**
	 * Any text is stored, and the type codes listed in the field description are not checked here.
	 */
	public void setStorehouseType(final String storehouseType) {
		this.storehouseType = storehouseType;
	}

	public void setStorehouseAttr(final String storehouseAttr) {
		this.storehouseAttr = storehouseAttr;
	}

	public void setSaleFlag(final String saleFlag) {
		this.saleFlag = saleFlag;
	}

	public void setPlanFlag(final String planFlag) {
		this.planFlag = planFlag;
	}

	/**
	 * Any text is stored. A status outside the two codes in the field description is kept and
	 * compared like any other value.
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	public void setScmFactory(final String scmFactory) {
		this.scmFactory = scmFactory;
	}

	public void setScmStockAddr(final String scmStockAddr) {
		this.scmStockAddr = scmStockAddr;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setDistribFlag(final String distribFlag) {
		this.distribFlag = distribFlag;
	}

	public void setStorehouseLevel(final String storehouseLevel) {
		this.storehouseLevel = storehouseLevel;
	}

	public void setAdmNo(final String admNo) {
		this.admNo = admNo;
	}

	public void setAdmContactNo(final String admContactNo) {
		this.admContactNo = admContactNo;
	}

	public void setBossOrgId(final String bossOrgId) {
		this.bossOrgId = bossOrgId;
	}

	/**
	 * Stores the flag only. This object holds a single warehouse, so the one-default-per-company
	 * rule in the field description cannot be checked here.
	 */
	public void setDefaultFlag(final String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	/**
	 * Keeps the caller's list reference. Later changes the caller makes to that list show up in
	 * this request, including in equals, hashCode and toString.
	 */
	public void setStoreBOList(final List<SmcApplicableStoreBO> storeBOList) {
		this.storeBOList = storeBOList;
	}

	public void setProManageFlag(final String proManageFlag) {
		this.proManageFlag = proManageFlag;
	}

	public void setAfterSalesFlag(final String afterSalesFlag) {
		this.afterSalesFlag = afterSalesFlag;
	}

	public void setDropShipFlag(final String dropShipFlag) {
		this.dropShipFlag = dropShipFlag;
	}

	public void setDropShipCode(final String dropShipCode) {
		this.dropShipCode = dropShipCode;
	}

	public void setAutoSyncFlag(final String autoSyncFlag) {
		this.autoSyncFlag = autoSyncFlag;
	}

	public void setCountyType(final String countyType) {
		this.countyType = countyType;
	}

	public void setStorehouseAddr(final String storehouseAddr) {
		this.storehouseAddr = storehouseAddr;
	}

	/**
	 * Coordinates are stored as given, with no number or range check, so any text is kept.
	 */
	public void setStorehouseLon(final String storehouseLon) {
		this.storehouseLon = storehouseLon;
	}

	public void setStorehouseLat(final String storehouseLat) {
		this.storehouseLat = storehouseLat;
	}

	public void setSyncRuleFlag(final String syncRuleFlag) {
		this.syncRuleFlag = syncRuleFlag;
	}

	public void setSaleOrg(final String saleOrg) {
		this.saleOrg = saleOrg;
	}

	public void setSaleOffice(final String saleOffice) {
		this.saleOffice = saleOffice;
	}

	public void setScmConcatNo(final String scmConcatNo) {
		this.scmConcatNo = scmConcatNo;
	}

	public void setEcDeliverFlag(final String ecDeliverFlag) {
		this.ecDeliverFlag = ecDeliverFlag;
	}

	public void setSharedFlag(final String sharedFlag) {
		this.sharedFlag = sharedFlag;
	}

	public void setPostingMethod(final String postingMethod) {
		this.postingMethod = postingMethod;
	}

	public void setInvoiceType(final String invoiceType) {
		this.invoiceType = invoiceType;
	}

	/**
	 * Keeps the caller's list reference, with the same effects as setStoreBOList.
	 */
	public void setLogisticsLimitList(final List<SmcStockhouseLogisticsLimitBO> logisticsLimitList) {
		this.logisticsLimitList = logisticsLimitList;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up in this request.
	 */
	public void setRealLogicalSyncRuleList(final List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleList) {
		this.realLogicalSyncRuleList = realLogicalSyncRuleList;
	}

	public void setSaleType(final String saleType) {
		this.saleType = saleType;
	}

	/**
	 * Any string is accepted, including values other than Y and N.
	 */
	public void setCancleIsSyncScm(final String cancleIsSyncScm) {
		this.cancleIsSyncScm = cancleIsSyncScm;
	}

	public void setCancleScmFactory(final String cancleScmFactory) {
		this.cancleScmFactory = cancleScmFactory;
	}

	public void setCancleScmStockAddr(final String cancleScmStockAddr) {
		this.cancleScmStockAddr = cancleScmStockAddr;
	}

	public void setIsSelfManaged(final String isSelfManaged) {
		this.isSelfManaged = isSelfManaged;
	}

	public void setMagicCode(final String magicCode) {
		this.magicCode = magicCode;
	}

	/**
	 * Kept as text with no format check.
	 */
	public void setStopPickingTime(final String stopPickingTime) {
		this.stopPickingTime = stopPickingTime;
	}

	public void setRefundProvinceCode(final String refundProvinceCode) {
		this.refundProvinceCode = refundProvinceCode;
	}

	public void setRefundCityCode(final String refundCityCode) {
		this.refundCityCode = refundCityCode;
	}

	public void setRefundDistricCode(final String refundDistricCode) {
		this.refundDistricCode = refundDistricCode;
	}

	public void setRefundAddress(final String refundAddress) {
		this.refundAddress = refundAddress;
	}

	public void setRefundConsigneeName(final String refundConsigneeName) {
		this.refundConsigneeName = refundConsigneeName;
	}

	public void setRefundConsigneePhone(final String refundConsigneePhone) {
		this.refundConsigneePhone = refundConsigneePhone;
	}

	public void setDistrictDivide(final String districtDivide) {
		this.districtDivide = districtDivide;
	}

	/**
	 * Builds a one-line dump of the 60 fields in declaration order by string concatenation. A null
	 * field prints as the text null, and each list prints through its own toString. The parent's
	 * fields are left out here, unlike in equals and hashCode.
	 */
	@Override
	public String toString() {
		// The output includes contact values such as admContactNo, refundConsigneeName and
		// refundConsigneePhone as plain text, and they appear wherever this string is written. A
		// new field needs its own ", name=" segment here to show up.
		return "SmcEditStockhouseAbilityReqBO(storehouseId=" + this.getStorehouseId() + ", storehouseNo="
				+ this.getStorehouseNo() + ", companyId=" + this.getCompanyId() + ", companyName="
				+ this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", provId=" + this.getProvId()
				+ ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", merchantId="
				+ this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode="
				+ this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType="
				+ this.getStorehouseType() + ", storehouseAttr=" + this.getStorehouseAttr() + ", saleFlag="
				+ this.getSaleFlag() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus()
				+ ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", remark="
				+ this.getRemark() + ", distribFlag=" + this.getDistribFlag() + ", storehouseLevel="
				+ this.getStorehouseLevel() + ", admNo=" + this.getAdmNo() + ", admContactNo="
				+ this.getAdmContactNo() + ", bossOrgId=" + this.getBossOrgId() + ", defaultFlag="
				+ this.getDefaultFlag() + ", storeBOList=" + this.getStoreBOList() + ", proManageFlag="
				+ this.getProManageFlag() + ", afterSalesFlag=" + this.getAfterSalesFlag() + ", dropShipFlag="
				+ this.getDropShipFlag() + ", dropShipCode=" + this.getDropShipCode() + ", autoSyncFlag="
				+ this.getAutoSyncFlag() + ", countyType=" + this.getCountyType() + ", storehouseAddr="
				+ this.getStorehouseAddr() + ", storehouseLon=" + this.getStorehouseLon() + ", storehouseLat="
				+ this.getStorehouseLat() + ", syncRuleFlag=" + this.getSyncRuleFlag() + ", saleOrg="
				+ this.getSaleOrg() + ", saleOffice=" + this.getSaleOffice() + ", scmConcatNo="
				+ this.getScmConcatNo() + ", ecDeliverFlag=" + this.getEcDeliverFlag() + ", sharedFlag="
				+ this.getSharedFlag() + ", postingMethod=" + this.getPostingMethod() + ", invoiceType="
				+ this.getInvoiceType() + ", logisticsLimitList=" + this.getLogisticsLimitList()
				+ ", realLogicalSyncRuleList=" + this.getRealLogicalSyncRuleList() + ", saleType="
				+ this.getSaleType() + ", cancleIsSyncScm=" + this.getCancleIsSyncScm() + ", cancleScmFactory="
				+ this.getCancleScmFactory() + ", cancleScmStockAddr=" + this.getCancleScmStockAddr()
				+ ", isSelfManaged=" + this.getIsSelfManaged() +", magicCode="
				+ this.getMagicCode() + ", stopPickingTime=" + this.getStopPickingTime() + ", refundProvinceCode="
				+ this.getRefundProvinceCode() +", refundCityCode="
				+ this.getRefundCityCode() +", refundDistricCode="
				+ this.getRefundDistricCode() +", refundAddress="
				+ this.getRefundAddress() +", refundConsigneeName="
				+ this.getRefundConsigneeName() +", refundConsigneePhone="
				+ this.getRefundConsigneePhone()+ ", districtDivide=" + this.getDistrictDivide() + ")";
	}

}
