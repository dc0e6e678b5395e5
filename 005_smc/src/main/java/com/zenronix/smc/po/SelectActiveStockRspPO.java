/*
 * One active-stock result row: org, channel warehouse id and name, material code and configurable
 * inventory count.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动库存查询出参
 */
@Data
public class SelectActiveStockRspPO implements Serializable {

    private static final long serialVersionUID = -6227544368307655918L;
    private Long orgId;
    private Long channelWhId;
    private String channelWhName;
    private String matCode;
    private Long configurableInventory;
}
