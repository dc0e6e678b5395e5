/*
 * Request tying one allvalueId to a shipRule and its list of default storehouse entries.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class InsertAllvalueShipStorehouseRuleReqBO extends SmcReqBaseBO {
	private Long allvalueId;
	private String shipRule;
	/**
	 * Has no private modifier, yet Lombok still generates public accessors for it.
	 */
	List<DefaultShipStorehouseList> allvalueStorehouseList;

}
