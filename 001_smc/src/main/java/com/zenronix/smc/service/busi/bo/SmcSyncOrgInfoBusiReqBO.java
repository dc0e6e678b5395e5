/*
 * Organization-sync request holding a company's id, name and attribute plus province, city and
 * county ids, all as plain strings.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcSyncOrgInfoBusiReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = -174564162564618491L;
	private String companyId;
	private String companyName;
	private String companyAttr;
	private String provId;
	private String cityId;
	private String countyId;
	private String reserve1;
}
