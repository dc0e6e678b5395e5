/*
 * Request to delete storehouses given as a list of IDs; callSuper = true makes the generated
 * equals and hashCode also compare the SmcReqBaseBO fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 删除仓库 实体BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -4327959491833424721L;
    /**
     * 仓库标识集合
     */
    private List<Long> storehouseIdList;
}
