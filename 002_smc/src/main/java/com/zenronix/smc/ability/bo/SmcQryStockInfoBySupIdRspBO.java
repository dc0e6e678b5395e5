/*
 * Response that wraps a list of per-locker stock detail rows; the list stays null until a caller
 * sets it.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStockInfoBySupIdRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -4231644948859845019L;

    private List<SmcQryStockInfoBySupIdRspDetailBO> respList;

}
