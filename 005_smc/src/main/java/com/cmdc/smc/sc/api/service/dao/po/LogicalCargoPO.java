/*
 * Holds one link between a channel warehouse and a logical warehouse, returned when looking up the
 * logical warehouses above a channel warehouse.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 触点仓的上级逻辑仓（查询结果）
 */
@Data
public class LogicalCargoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 关系类型 */
    private String relationshipType;
}
