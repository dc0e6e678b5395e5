/*
 * Request holding a rule's sequence number, province, allocate type, house flag and out/in houses,
 * plus the city and province audit flags and roles, and an attach flag.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcChangeAllocateRuleBusiReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = 703191932465497933L;
	private Long seq;
	private String provId;
	private String allocateType;
	private String houseTypeFlag;
	private String outHouse;
	private String inHouse;
	private String cityAuditFlag;
	private String cityAuditRole;
	private String cityAuditRoleStr;
	private String provAuditFlag;
	private String provAuditRole;
	private String provAuditRoleStr;
	private String attachFlag;
}
