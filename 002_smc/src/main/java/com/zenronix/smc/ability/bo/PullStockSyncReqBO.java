/*
 * Request carrying a distribution organization, province, storehouse and a list of material codes,
 * plus the shared request fields inherited from SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class PullStockSyncReqBO extends SmcReqBaseBO {

    /**
     * 配送组织
     */
    private Long orgId;
    /**
     * 省份
     */
    private String provId;
    /**
     * 仓库编号
     */
    private Long storehouseId;
    /*
     * 物料编号
     */
    private List<String> materialCodes;
}
