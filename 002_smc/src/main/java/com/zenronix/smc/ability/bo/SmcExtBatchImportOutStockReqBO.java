/*
 * Names the uploaded file whose rows feed a batch outbound import; caller context is inherited
 * from SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 批量导入出库入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcExtBatchImportOutStockReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入文件名 */
    private String fileName;
}
