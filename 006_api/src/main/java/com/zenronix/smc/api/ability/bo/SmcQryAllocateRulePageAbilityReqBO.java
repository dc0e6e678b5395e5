/*
 * Query filters for allocate rules by province, allocation type, outbound storehouse and inbound
 * storehouse; paging fields are inherited from SmcReqPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

@Data
public class SmcQryAllocateRulePageAbilityReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 9118427051793140484L;

    /**
     * 是否分页
     */
    private Boolean pageQueryFlag = true;

    /**
     * 省份ID
     */
    private String provId;

    /**
     * 类型
     */
    private String allocateType;

    /**
     * 出仓库
     */
    private String outHouse;

    /**
     * 入仓库
     */
    private String inHouse;
}
