/*
 * Request for one material's auto-sort goods detail, filtered by warehouse ID, material code and
 * warehouse type, plus the SmcReqBaseBO fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class QryMaterialAutoSortGoodsDetailReqBO extends SmcReqBaseBO {

    /**
     * 仓库ID
     */
    private Long storehouseId;

    /**
     * 物料code
     */
    private String materialCode;

    /**
     * 仓库分类
     */
    private String storehouseType;
}
