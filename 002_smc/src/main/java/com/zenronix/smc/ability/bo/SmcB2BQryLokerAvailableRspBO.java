/*
 * Response to the locker query, carrying the common fields from RspBaseBO plus respList, a list of
 * B2BLokerInfoBO entries that stays null until it is set.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

/**
 * B2B渠道调用联通智能柜接口的查询智能柜信息出参
 *
 */
public class SmcB2BQryLokerAvailableRspBO extends RspBaseBO {
    /**
     * 智能柜信息列表
     */
    private List<B2BLokerInfoBO> respList;

    public List<B2BLokerInfoBO> getRespList() {
        return respList;
    }

    public void setRespList(List<B2BLokerInfoBO> respList) {
        this.respList = respList;
    }


}
