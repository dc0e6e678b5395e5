/*
 * Response for a batch import of outbound stock records that carries back the rows that failed to
 * import, along with the fields of the base response.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcExtImportOutStockInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 智城项目 导入出库单 --导入后的失败数据
 * 
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SmcExtBatchImportOutStockRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = 3240537312311676090L;

	/** 导入后的信息 */
	private List<SmcExtImportOutStockInfoBO> failedRows;
}
