/*
 * Standard response carrying one file path, used both for an import result and for a downloadable
 * template.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 共享锁定配置导入/模板出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FreezeListImportRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 文件地址 */
    private String filePath;
}
