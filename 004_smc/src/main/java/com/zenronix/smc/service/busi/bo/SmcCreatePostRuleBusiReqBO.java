/*
 * Carries the fields for creating a freight rule for one shop: four BigDecimal fee amounts plus
 * string province and region ids. Lombok @Data supplies the accessors, and equality includes the
 * inherited request fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreatePostRuleBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -838753369959361217L;

    private Long shopId;
    /**
     * The fees are BigDecimal so that money amounts keep exact decimal values and avoid binary
     * rounding.
     */
    private BigDecimal baseFreightFee;
    private BigDecimal remoteFreightFee;
    private BigDecimal overweightFreightFee;
    private BigDecimal freeFee;
    private String provId;
    private String regionId;
}
