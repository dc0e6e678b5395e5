/*
 * Request holding a list of allocation data objects to sync, plus two flags; Lombok @Data
 * generates setters and the other accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcCtmsAllocateDataBO;
import lombok.Data;
import lombok.Getter;

import java.util.List;

@Data
public class SmcCtmsAllocateDataSyncAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -367486260669505927L;
    /**
     * 调拨数据对象集
     */
    @Getter
    private List<SmcCtmsAllocateDataBO> smcCtmsAllocateDataBOS;
    /**
     * 是否直接同步集约（池子）
     */
    @Getter
    private String isPer;

    /**
     * Boxed Boolean, so null is possible as a third state besides true and false.
     */
    @Getter
    private Boolean isB2B;

}
