/*
 * Carries the input for changing an allocation rule: the province, allocation type, source and
 * target warehouses, and separate audit settings for the city and province levels. Each flag is a
 * String and not a boolean. Going by their comments, the role fields hold semicolon-wrapped lists
 * of employee-type codes, and the matching Str fields hold the names in the same order.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * 调拨规则修改入参BO
 */
@Data
public class SmcChangeAllocateRuleAbilityReqBO extends SmcReqBaseBO {

	/**
	 * Fixed so that serialized instances stay compatible when fields change.
	 */
	private static final long serialVersionUID = -3906866708369558113L;
	/**
	 * 序列
	 */
	private Long seq;
	/**
	 * 省份标识
	 */
	private String provId;
	/**
	 * 调拨类型
	 */
	private String allocateType;
	/**
	 * 上下级仓库标识，"1"：上级仓库名称，"0"：下级仓库名称
	 */
	private String houseTypeFlag;
	/**
	 * 调出仓
	 */
	private String outHouse;
	/**
	 * 调入仓
	 */
	private String inHouse;
	/**
	 * 地市调拨单审核标识(0:不选，1:选)
	 */
	private String cityAuditFlag;
	/**
	 * 地市调拨单审核选择的员工类型(请填写如：;211;3;12;12;)
	 */
	private String cityAuditRole;
	/**
	 * 地市调拨单审核选择的员工类型名称(如:;物管员;库管员;物资专管员;物资主管工程师;物资总监;)
	 */
	private String cityAuditRoleStr;
	/**
	 * 省级调拨单审核标识(0:不选，1:选)
	 */
	private String provAuditFlag;
	/**
	 * 省级调拨单审核选择的员工类型(请填写如：;211;3;12;12;)
	 */
	private String provAuditRole;
	/**
	 * 省级调拨单审核选择的员工类型名称(如:;物管员;库管员;物资专管员;物资主管工程师;物资总监;)
	 */
	private String provAuditRoleStr;
	/**
	 * 请求单是否带附件(0:无，1:有)
	 */
	private String attachFlag;
}
