/*
 * Request holding a list of storehouse IDs to delete, so one request can name several storehouses;
 * @EqualsAndHashCode(callSuper = true) makes equality also compare fields inherited from
 * SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -6505541147956899608L;
    /**
     * 仓库ID
     */
    @Getter
    @Setter
    private List<Long> storehouseIdList;
}
