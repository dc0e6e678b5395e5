/*
 * Paged request filter for a shop's used-quota audit history, narrowing by shop, region ids and
 * org tree path, with no business-code list.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

@Data
public class SmcQryShopUsedQuotaAuditInfoAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -5560016626009647379L;

    private Long shopId;

    private String provId;

    private String cityId;

    private String countyId;

    private String orgTreePath;
}
