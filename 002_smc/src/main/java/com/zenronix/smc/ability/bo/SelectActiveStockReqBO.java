/*
 * Paged query for campaign stock of one merchant organization, limited to the listed material
 * codes, with paging from SmcReqPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * B2B活动库存分页查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SelectActiveStockReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** B2B商家（机构）ID */
    private Long orgId;

    /** 物料编码 */
    private List<String> matCodeList;
}
