/*
 * Paged request filter for shop quota info, narrowing by shop, province, city and county ids, org
 * tree path and a list of business codes.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryShopQuotaInfoAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -5252251953934487845L;

    private Long shopId;

    private String provId;

    private String cityId;

    private String countyId;

    private List<String> busiCodes;

    private String orgTreePath;
}
