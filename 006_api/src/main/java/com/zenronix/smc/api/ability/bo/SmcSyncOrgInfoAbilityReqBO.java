/*
 * Request carrying one organisation's data: company id, name and attribute, province, city and
 * county ids, and a spare reserve1 value, all held as strings.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcSyncOrgInfoAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -174564162564618491L;
    private String companyId;
    private String companyName;
    private String companyAttr;
    private String provId;
    private String cityId;
    private String countyId;
    private String reserve1;
}
