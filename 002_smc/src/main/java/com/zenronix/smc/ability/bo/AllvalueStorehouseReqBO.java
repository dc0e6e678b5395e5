/*
 * Paged query for selectable warehouses, filtered by retail organization id and warehouse name;
 * paging comes from SmcReqPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 有赞新增实体仓列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllvalueStorehouseReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 零售机构唯一ID */
    private Long orgId;

    /** 实体仓名称 */
    private String storehouseName;
}
