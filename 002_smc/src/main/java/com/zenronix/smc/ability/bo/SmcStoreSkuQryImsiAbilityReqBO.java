/*
 * Paged request for the serial numbers of a store item, narrowed by SKU ID, material code,
 * storehouse ID and a list of label IDs.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 门店单品串码查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStoreSkuQryImsiAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 单品ID */
    private Long skuId;

    /** 物料编码 */
    private String materialCode;

    /** 仓库ID */
    private Long storehouseId;

    /** 标签ID */
    private List<String> lableIds;
}
