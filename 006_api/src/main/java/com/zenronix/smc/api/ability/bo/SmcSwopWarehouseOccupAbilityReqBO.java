/*
 * Request that carries an external order number, the old and new company and storehouse ids, and
 * the goods given both as a GoodMaterialBO list and a String-keyed Long map.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class SmcSwopWarehouseOccupAbilityReqBO extends SmcReqBaseBO {

    private String extOrderNo;

    private Long oldCompanyId;

    private Long oldStorehouseId;

    private Long newCompanyId;

    private Long newStorehouseId;

    private List<GoodMaterialBO> goodMaterialBOS;

    private Map<String,Long> goodsMap;
}
