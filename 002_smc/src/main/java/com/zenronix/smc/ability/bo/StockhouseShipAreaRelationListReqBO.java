/*
 * Paged request for the storehouse shipping area list, filtered by organisation tree path,
 * storehouse code or ID, province, and a single city code string.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实体仓发货区域列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseShipAreaRelationListReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 机构树路径 */
    private String orgTreePath;

    /** 实体仓编码 */
    private String storehouseCode;

    /** 实体仓ID */
    private Long storehouseId;

    /** 省份编码 */
    private String provinceCode;

    /** 地市编码 */
    private String cityCode;
}
