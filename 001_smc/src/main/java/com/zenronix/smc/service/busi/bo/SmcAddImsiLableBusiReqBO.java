/*
 * Request for a batch imsi lable import that names only the file on the file server; anything else
 * is inherited from the base request.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 批量导入串码标签入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddImsiLableBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 2997883114721151421L;

    /**
     * 导入文件名（文件服务器路径）
     */
    private String fileName;
}
