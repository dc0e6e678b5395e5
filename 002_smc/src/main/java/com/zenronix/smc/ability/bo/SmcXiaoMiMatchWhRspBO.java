/*
 * Holds the data returned from a warehouse match: one warehouse's identity, location, organization
 * and flag attributes, plus a list of goods entries. It has no logic of its own. Lombok generates
 * a getter and setter for every field, plus equals, hashCode and toString. The class also inherits
 * whatever SmcRspBaseBO carries. Its fields mix single values with List and Set collections.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * responses that differ only in SmcRspBaseBO fields are equal; toString likewise prints only these
 * fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcXiaoMiMatchWhRspBO extends SmcRspBaseBO {


	/** 仓库ID */
	private Long storehouseId;
	/** 仓库编码 */
	private String storehouseNo;
	/** 公司名称 */
	private String companyName;
	/** 公司属性 */
	private String companyAttr;
	/** 公司id */
	private Long companyId;
	/** 省份id */
	private String provId;
	/** 省份名称 */
	private String provName;
	/** 地市id */
	private String cityId;
	/** 县区id */
	private String countyId;
	/** 县区名称 */
	private String countyName;
	/** 商家id */
	private Long merchantId;
	/** 仓库编码 */
	private String storehouseCode;
	/** ECSS编码 */
	private String houseEcssCode;
	/** 仓库名称 */
	private String storehouseName;
	/** 仓库类别 */
	private String storehouseType;
	/** 仓库类别 多个 */
	private List<String>  storehouseTypes;
	/** 仓库属性 */
	private String storehouseAttr;
	/** 可销售标识 */
	private String saleFlag;
	private String planFlag;
	/** 是否可用 */
	private String status;
	/** 库管员编码 */
	private String admNo;
	/** 库管员联系电话 */
	private String admContactNo;
	/** 创建人 */
	private Long createNo;
	/** 创建时间 */
	private Date createTime;
	/** 修改人 */
	private Long updateNo;
	/** 修改时间 */
	private Date updateTime;
	/** 上级仓库工厂简称 */
	private String scmFactory;
	/** 上级仓库仓库名称 */
	private String scmStockAddr;
	/** 备注 */
	private String remark;
	/** 可配送仓库标识 */
	private String distribFlag;
	/** 排序 */
	private String orderBy;
	/** 机构id */
	private Long shopId;
	/** 仓库级别 */
	private String storehouseLevel;
	/** bossOrgId */
	private String bossOrgId;
	/** 多个仓库id */
	private List<Long> storehouseIds;
	/** 是否默认地址 */
	private String defaultFlag;
	/** 地址信息列表: 地址省份 地址地市 地址工厂 地址仓库 */
	private List<SmcFactoryAddrBO> factoryList;
	/** 仓库id 多个 */
	private List<Long> storeIds;
	/** 省份 多个 */
	private List<String> provList;
	/** 修改商城标识 */
	private String updateFlag;
	/** 组织树路径 */
	private String orgTreePath;
	private List<String> orgTreePaths;
	/** boss标识 多个 */
	private List<String> bossOrgIds;
	private String isSelf;
	private String isSelfStr;
	private String orgName;
	private String parentName;
	private String isRecBossSales;
	private String isRecBossStock;
	private String isSyncBossStock;
	private List<String> storehouseNames;
	private String orgStatus;
	/**
	 * A Set, so a repeated company id is kept once, unlike List-typed id fields such as
	 * storehouseIds, which keep duplicates.
	 */
	private Set<Long> companyIds;
	private String salesRecEdit;
	private String isBeforStock;
	private String allowOnlineDeliver;
	private String qryScope;
	private Long relShopId;
	private List<String> companyNames;
	private List<Long> relShopIds;
	private String provinceName;
	private String cityName;
	/** 超模厂商管理县区标识 */
	private String proManageFlag;
	/** 可以售后退货仓库标识 */
	private String afterSalesFlag;
	/** 代发货仓库标识 */
	private String dropShipFlag;
	/** 代发CODE */
	private String dropShipCode;
	/** 同步标识 */
	private String autoSyncFlag;
	/** 县区类型信息 */
	private String countyType;
	private String storehouseAddr;
	/**
	 * BigDecimal keeps longitude and latitude digits exactly as given, without binary
	 * floating-point rounding; both stay null until set.
	 */
	private BigDecimal storehouseLon;
	private BigDecimal storehouseLat;
	private String syncRuleFlag;
	private String saleOrg;
	private String saleOffice;
	private String scmConcatNo;
	/** 外部机构信息 */
	private String outOrgTreePath;
	/** 电子送券可发货仓库标识 */
	private String ecDeliverFlag;
	
	private String sharedFlag;
	private List<String>  provinceCodes;
	private String otherProv;
	private String realProvId;
	private String realCityId;
	private String realCountyId;
	/**
	 * A Set, so each level value is held at most once, and iteration order depends on the Set
	 * implementation the caller supplies.
	 */
	private Set<String> levels;
	private String invoiceType;
	private String isHeadQuart;
	private List<String> scmFactorys;
	private List<String> scmStockAddrs;
	private List<String> noChoseProv;
	private String noChoseEcDeliverFlag;
	private String noChoseSharedFlag;
	private String saleType;
	private String noChooseStorehouseType;
	private String bossShopId;
	private List<Long> notInShopId;
	private String cancleIsSyncScm;
	private String cancleScmFactory;
	private String cancleScmStockAddr;
	/** 库存表不可售数量 */
	private Long siUnsaleNum;
	/** 轮盘关联表不可售数量 */
	private Long spUnsaleNum;
	private String noChoseSaleType;
	private String isSelfManaged;
	private String magicCode;
	private List<String> saleTypes;
	private String relationshipType;
	private Long logicalWhId;
	private String matCode;
	private Long receiptSort;
	private Long channelWhId;
	private String flag;
	private List<String> magicCodes;
	private String isPullScmstock;
	private String houseCloseFlag;
	/**
	 * The generated setter stores the given list reference and the getter returns that same list,
	 * so a caller's changes through either are seen by this object; null when unset.
	 */
	private List<SmcXiaoMiMatchWhBO> goods;
}
