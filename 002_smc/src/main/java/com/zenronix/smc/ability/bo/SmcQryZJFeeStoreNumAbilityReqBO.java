/*
 * Asks for fee stock counts under an organization tree path on one day; the date is a yyyy-MM-dd
 * String, not a date type.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 话费库存数量查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryZJFeeStoreNumAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 机构树路径 */
    private String orgTreePath;

    /** 查询日期 yyyy-MM-dd */
    private String qryDate;
}
