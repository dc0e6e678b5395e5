/*
 * Wraps the store list in the standard response, so status fields from SmcRspBaseBO travel with it
 * and count in equality.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 有赞门店列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllvalueShopListRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 有赞门店列表 */
    private List<AllvalueShopListBO> allvalueShopList;
}
