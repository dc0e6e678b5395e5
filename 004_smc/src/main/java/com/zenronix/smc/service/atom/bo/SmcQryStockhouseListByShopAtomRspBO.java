/*
 * Response grouping storehouse records by shop: each map key is a shop id and its value lists that
 * shop's storehouses. Equality also covers inherited fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@EqualsAndHashCode(callSuper = true)
@Data
public class SmcQryStockhouseListByShopAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 3276049903912641427L;
    private Map<Long,List<SmcStockhouseInfoBO>> shopIdStockhouseListMap;
}
