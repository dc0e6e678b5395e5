/*
 * Stock-check request carrying warehouse IDs plus the inherited SmcReqBaseBO fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class CheckStockReqBO extends SmcReqBaseBO {
    /***
     * 仓库ID集合
     */
    private List<Long> storehouseIds;
}
