/*
 * Import response adding success notices, duplicate data keys and a file path; equality ignores
 * SmcRspBaseBO fields because callSuper is false.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class MaterialSalesWhiteImportRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 执行成功提示
     */
    private List<String> noticeInfoList;

    /**
     * 重复数据key
     */
    private List<String> duplicateKeyList;

    /**
     * 文件路径
     */
    private String filePath;
}
