/*
 * Result of sharing physical warehouse stock out to logical or channel warehouses, returning the
 * ID of the resulting sync record.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;


/**
 * 实体仓库存分配到逻辑仓/触点仓出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScLogicalAndChannelShareRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 分货同步记录ID */
    private Long synRecordId;
}
