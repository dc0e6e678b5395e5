/*
 * Request holding a Long seq and a String retryParams, with accessors generated by Lombok @Data.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcSyncStockErrorRetryAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 2805847741592977732L;

    private Long seq;

    private String retryParams;
}
