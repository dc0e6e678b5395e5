/*
 * One result of the group channel list query: a channel warehouse, its type, and its province,
 * city and district codes.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 集团渠道清单查询出参
 */
@Data
public class QuerySalesWhiteRspPO implements Serializable {

    private static final long serialVersionUID = 7478045045951695465L;
    /**
     * 触点仓id
     */
    private Long channelWhId;
    /**
     * 触点仓类型
     */
    private String channelWhType;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
}
