/*
 * Request for channel warehouse shared stock that accepts a channel warehouse and a material code
 * each either as a single value or as a list.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询触点仓共享库存入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScQryChannelShareStockReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 触点仓ID */
    private Long channelWhId;

    /** 触点仓ID */
    private List<Long> channelWhIds;

    /** 物料编码 */
    private String matCode;

    /** 物料编码 */
    private List<String> matCodes;
}
