/*
 * Request holding a province id and a list of roll mappings; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcAddStockTakeRollMappingBusiReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = -8897033009292303329L;
	private String provId;
	private List<RollMappingBO> rollMappingBOs;
}
