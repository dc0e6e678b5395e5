/*
 * Request naming a storehouse by id and number. Lombok supplies the accessors, and equality
 * includes the base request's fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseDetailBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -7332787237087509784L;
    /** 仓库ID*/
    private Long storehouseId;
    /** 仓库编号*/
    private String storehouseNo;
}
