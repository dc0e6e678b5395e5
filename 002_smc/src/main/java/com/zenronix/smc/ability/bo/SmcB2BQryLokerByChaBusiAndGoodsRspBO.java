/*
 * Response to the warehouse lookup: RspBaseBO fields plus a field named goods that holds the same
 * B2BLokerInfoBO element type as the locker query response.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

/**
 * B2B渠道调用联通智能柜-商品ID和ERP发货仓接口的查询ERP发货仓信息出参
 *
 */
public class SmcB2BQryLokerByChaBusiAndGoodsRspBO extends RspBaseBO {
    /**
     * 智能柜信息列表
     */
    private List<B2BLokerInfoBO> goods;

    public List<B2BLokerInfoBO> getGoods() {
        return goods;
    }

    public void setGoods(List<B2BLokerInfoBO> goods) {
        this.goods = goods;
    }
}
