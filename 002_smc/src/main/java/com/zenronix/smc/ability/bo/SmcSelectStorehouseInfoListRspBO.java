/*
 * Response for the B2B merchant storehouse list, holding the inherited status fields plus
 * respList, whose entries are StorehouseInfoBO rows.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * B2B商家仓库列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSelectStorehouseInfoListRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库列表 */
    private List<StorehouseInfoBO> respList;
}
