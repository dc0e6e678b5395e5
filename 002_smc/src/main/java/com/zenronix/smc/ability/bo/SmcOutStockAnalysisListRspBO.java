/*
 * Wraps the shortage analysis results for B2B orders as a list, together with the inherited
 * response status.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * B2B订单缺货分析出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStockAnalysisListRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 缺货分析结果 */
    private List<SmcOutStockAnalysisRspBO> analysisRspBOList;
}
