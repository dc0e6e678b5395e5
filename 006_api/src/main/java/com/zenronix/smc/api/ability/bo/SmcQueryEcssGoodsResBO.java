/*
 * Response of the store stock query: the shared response base plus the list of store entries in
 * storeInfo.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQueryEcssGoodsResBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 1L;

    /**
     * 门店信息
     */
    private List<SmcQueryEcssGoodsStoresBO> storeInfo;

}
