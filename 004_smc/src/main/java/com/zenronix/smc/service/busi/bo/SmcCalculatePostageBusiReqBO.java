/*
 * Carries the shops whose postage dealCalculatePostage should work out. Lombok generates the
 * accessors, and its equality also compares the inherited request fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.common.bo.SmcShopPostageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 描述:根据店铺信息，计算运费信息
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCalculatePostageBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 551664871851345168L;

    /**
     * Uses the same SmcShopPostageBO type as the response's postageInfoList, so one shop's entry
     * can be read in the same form on both sides.
     */
    private List<SmcShopPostageBO> shopInfoList;
}
