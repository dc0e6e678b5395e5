/*
 * Declares no fields, so any filtering input, such as the caller's province, has to come from
 * inherited SmcReqBaseBO fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 有赞门店列表查询入参，按登录人省份过滤
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllvalueShopListReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
