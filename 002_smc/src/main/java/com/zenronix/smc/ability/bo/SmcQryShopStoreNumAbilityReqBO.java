/*
 * Request object for the shop store number query, carrying the current organization tree path and
 * a list of material codes; Lombok @Data generates its accessors.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryShopStoreNumAbilityReqBO extends SmcReqBaseBO {


    private static final long serialVersionUID = 8204095558744244063L;

    /**
     * 当前操作节点组织编码
     */
    private String orgTreePath;

    /**
     * 物料编码
     */
    private List<String> materialCodes;

}
