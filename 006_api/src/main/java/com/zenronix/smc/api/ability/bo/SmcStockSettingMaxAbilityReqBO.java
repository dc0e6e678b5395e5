/*
 * Request object for max-stock settings. It inherits paging from SmcReqPageBaseBO, adds string
 * filter and value fields, and carries a list of SmcStockSettingMaxBO rows; Lombok generates its
 * accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcStockSettingMaxAbilityReqBO extends SmcReqPageBaseBO {

	private static final long serialVersionUID = -3114084115827169297L;

	private String id;

	private String orgId;

	private String applyOrgId;

	private String applyProvinceCode;

	private String applyCityCode;

	private String applyDistrictCode;

	
	private String applyOrgLevel;

	
	private String referenceValue;

	
	/**
	 * Stored as a String, like every field here, so this class enforces no numeric format or
	 * range.
	 */
	private String maxStock;

	private String operName;

	
	private String reservedField1;

	
	private String reservedField2;

	
	private String orderBy;

	
	private String orgTreePath;

	private List<SmcStockSettingMaxBO> stockSettingMaxPOList;

}
