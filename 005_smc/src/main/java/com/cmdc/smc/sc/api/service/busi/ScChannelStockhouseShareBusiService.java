package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareRspBO;

/**
 * 逻辑仓库存分配到触点仓（分货）
 */
public interface ScChannelStockhouseShareBusiService {

    /**
     * 把逻辑仓的待分配库存分到触点仓：商品带分配明细时按明细（触点仓ID、数量），否则给了触点仓ID时全部分到该触点仓，
     * 否则按逻辑仓-触点仓分货规则的比例分配；逻辑仓待分配数减少，触点仓库存（无则新增）增加，并记录两边的库存历史
     *
     * @param reqBO 逻辑仓ID、商品（物料、数量、分配明细）、业务单据ID、操作类型、业务类型，isCheckPendingNum 为 true 时校验待分配数量
     * @return respCode "0000" 成功，失败抛 SmcBusinessException
     */
    ScChannelStockhouseShareRspBO channelStockhouseShare(ScChannelStockhouseShareReqBO reqBO);
}
