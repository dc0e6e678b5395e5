package com.zenronix.smc.api.ability.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcShopStorehouseRelBO;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 仓库详情查询返回信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseDetailAbilityRspBO extends SmcRspBaseBO {


	/**
	 * Fixes the Java serialization version, so adding fields keeps old serialized forms readable,
	 * while changing this number makes Java deserialization reject them with
	 * InvalidClassException. Being static, it is left out of the Lombok-generated accessors,
	 * equals and hashCode, and Jackson does not write it to JSON.
	 */
	private static final long serialVersionUID = 4232588335119942471L;

	/**
	 * 仓库id
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long storehouseId;

	/**
	 * 仓库编号
	 */
	private String storehouseNo;

	/**
	 * 归属公司编号
	 */
	private String companyId;

	/**
	 * 归属公司名称
	 */
	private String companyName;

	/**
	 * 归属公司的属性
	 */
	private String companyAttr;

	/**
	 * 省份编码
	 */
	private String provId;

	/**
	 * 省份名称
	 */
	private String provName;

	/**
	 * 地市编码
	 */
	private String cityId;

	/**
	 * 地市名称
	 */
	private String cityName;

	/**
	 * 区县编码
	 */
	private String countyId;

	/**
	 * 区县名称
	 */
	private String countyName;

	/**
	 * 商户ID
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long merchantId;

	/**
	 * 仓库代码
	 */
	private String storehouseCode;

	/**
	 * 仓库订单编码
	 */
	private String houseEcssCode;

	/**
	 * 仓库名称
	 */
	private String storehouseName;

	/**
	 * 仓库类型
	 */
	private String storehouseType;

	/**
	 * 仓库属性
	 */
	private String storehouseAttr;

	/**
	 * 是否可售
	 */
	private String saleFlag;

	/**
	 * 是否可计划
	 */
	private String planFlag;

	/**
	 * 状态
	 */
	private String status;

	/**
	 * SCM系统对应工厂
	 */
	private String scmFactory;

	/**
	 * SCM系统对应仓库地址
	 */
	private String scmStockAddr;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 配货状态
	 */
	private String distribFlag;

	/**
	 * 仓库类型描述
	 */
	private String storehouseTypeDesc;

	/**
	 * 是否可售描述
	 */
	private String saleFlagDesc;

	/**
	 * 是否可计划描述
	 */
	private String planFlagDesc;

	/**
	 * 状态描述
	 */
	private String statusDesc;

	/**
	 * 负责人工号
	 */
	private String admNo;

	/**
	 * 负责人联系电话
	 */
	private String admContactNo;

	/**
	 * 仓库级别
	 */
	private String storehouseLevel;

	/**
	 * 仓库级别描述
	 */
	private String storehouseLevelStr;

	/**
	 * BOSS组织Id
	 */
	private String bossOrgId;

	/**
	 * 缺省仓标识
	 */
	private String defaultFlag;

	/**
	 * 缺省仓标识描述
	 */
	private String defaultFlagStr;

	/**
	 * 允许网厅发货
	 */
	private String allowOnlineDeliver;

	/**
	 * 允许网厅发货描述
	 */
	private String allowOnlineDeliverStr;

	/**
	 * 店铺仓库关联列表
	 */
	private List<SmcShopStorehouseRelBO> shopStorehouseRelList;
	/**
	 * 商家产品管理标识
	 */
	private String proManageFlag;
	/**
	 * 商家产品管理标识描述
	 */
	private String proManageFlagStr;
	/**
	 * 可否退货
	 */
	private String afterSalesFlag;
	/**
	 * 可否退货描述
	 */
	private String afterSalesFlagStr;
	/**
	 * 供应商代发标识
	 */
	private String dropShipFlag;
	/**
	 * 供应商代发标识描述
	 */
	private String dropShipFlagStr;

	/**
	 * 供应商代发仓warehouseCode
	 */
	private String dropShipCode;
	/**
	 * 供应商代发仓warehouseCode描述
	 */
	private String dropShipCodeStr;

	/**
	 * 供货批量传输标识
	 */
	private String autoSyncFlag;
	/**
	 * 供货批量传输标识描述
	 */
	private String autoSyncFlagStr;

	/**
	 * 区县类型
	 */
	private String countyType;
	/**
	 * 区县类型描述
	 */
	private String countyTypeStr;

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
	 * 是否虚拟物理同步规则
	 */
	private String syncRuleFlag;

	/**
	 * 是否虚拟物理同步规则描述
	 */
	private String syncRuleFlagStr;

	/**
	 * 销售组织
	 */
	private String saleOrg;

	/**
	 * sale_office
	 */
	private String saleOffice;

	/**
	 * SCM仓库联拼编码
	 */
	private String scmConcatNo;

	/**
	 * 只支持商家物流发货
	 */
	private String ecDeliverFlag;

	/**
	 * 只支持商家物流发货描述
	 */
	private String ecDeliverFlagStr;

	/**
	 * 共享标志
	 */
	private String sharedFlag;

	/**
	 * 共享标志描述
	 */
	private String sharedFlagStr;

	/**
	 * 计价方式
	 */
	private String postingMethod;

	/**
	 * 计价方式描述
	 */
	private String postingMethodStr;

	/**
	 * 发票类型
	 */
	private String invoiceType;

	/**
	 * 发票类型描述
	 */
	private String invoiceTypeStr;

	/**
	 * 限制物流信息列表
	 */
	private List<SmcStockhouseLogisticsLimitBO> logisticsLimitList;

	/**
	 * 实物配置虚拟同步规则
	 */
	private List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleList;
	/**
	 * 实际关联省份编码
	 */
	private String realProvId;

	/**
	 * 实际关联省份名称
	 */
	private String realProvName;

	/**
	 * 实际关联地市编码
	 */
	private String realCityId;

	/**
	 * 实际关联地市名称
	 */
	private String realCityName;

	/**
	 * 实际关联区县编码
	 */
	private String realCountyId;

	/**
	 * 实际关联区县名称
	 */
	private String realCountyName;
	/**
	 * 销售仓类型
	 */
	private String saleType;
	/**
	 * 销售仓类型描述
	 */
	private String saleTypeStr;
	/**
	 * 取消单据是否同步SCM
	 */
	private String cancleIsSyncScm;
	/**
	 * 取消单据对应SCM工厂
	 */
	private String cancleScmFactory;
	/**
	 * 取消单据对应SCM仓库地址
	 */
	private String cancleScmStockAddr;

	/**
	 * 是否自管仓
	 */
	private String isSelfManaged;

	/**
	 * 是否自管仓描述
	 */
	private String isSelfManagedStr;

	/**
	 * 魔方仓库编码
	 */
	private String magicCode;

	/**
	 * 取消单据是否同步SCM描述
	 */
	private String cancleIsSyncScmStr;

	/**
	 * 门店截止拣货时间
	 */
	private String stopPickingTime;
	/**
	 * 售后地址省编码
	 */
	private String refundProvinceCode;
	/**
	 * 售后地址市编码
	 */
	private String refundCityCode;
	/**
	 * 售后地址区编码
	 */
	private String refundDistricCode;
	/**
	 * 售后地址
	 */
	private String refundAddress;
	/**
	 * 售后联系人姓名
	 */
	private String refundConsigneeName;

	/**
	 * 售后联系电话
	 */
	private String refundConsigneePhone;
	/**
	 * 地区划分
	 */
	private String districtDivide;
	/**
	 * 售后地址省编码描述
	 */
	private String refundProvinceCodeStr;
	/**
	 * 售后地址市编码描述
	 */
	private String refundCityCodeStr;
	/**
	 * 售后地址区编码描述
	 */
	private String refundDistricCodeStr;
	/**
	 * 地区划分描述
	 */
	private String districtDivideStr;

}
