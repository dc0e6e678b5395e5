/*
 * Response carrying one material's auto-sort goods detail, with its warehouse, organization and
 * assistant records.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryMaterialAutoSortGoodsDetailRspBO extends SmcRspBaseBO {


    /**
     * 仓库ID
     */
    private String storehouseId;

    /**
     * Warehouse name, kept beside storehouseId, which is a String here while the detail request
     * takes a Long.
     */
    private String whName;

    /**
     * code
     */
    private String materialCode;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * Same record type that MaterialCodeBO holds.
     */
    private List<MaterialAutoSortGoodsAssistantBO> materialAutoSortGoodsAssistantBOS;
}
