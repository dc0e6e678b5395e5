/*
 * Paged request for the brand sales restriction list, filtered by lists of storehouse and brand
 * IDs and an organisation tree path string.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 品牌销售限制列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseBrandRelationListReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 实体仓ID */
    private List<Long> storehouseIds;

    /** 品牌ID */
    private List<Long> brandIds;

    /** 机构树路径 */
    private String orgTreePath;
}
