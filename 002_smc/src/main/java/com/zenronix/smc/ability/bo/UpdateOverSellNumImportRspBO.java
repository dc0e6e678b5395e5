/*
 * Result of importing oversell numbers, splitting the imported rows into a success list and a
 * failed list of strings.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 超卖数量导入出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateOverSellNumImportRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 导入成功的行 */
    private List<String> successList;

    /** 导入失败的行 */
    private List<String> failedList;
}
