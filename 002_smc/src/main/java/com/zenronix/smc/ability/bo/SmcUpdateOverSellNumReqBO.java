/*
 * Request to change oversell numbers in one storehouse: operateType selects the operation and each
 * list entry pairs a material code with its quantity.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 超卖数量修改入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUpdateOverSellNumReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private Long storehouseId;

    /** 操作类型 */
    private String operateType;

    /** 物料及修改数量 */
    private List<SmcUpdateOverSellNumMaterialBO> materialAndNumList;
}
