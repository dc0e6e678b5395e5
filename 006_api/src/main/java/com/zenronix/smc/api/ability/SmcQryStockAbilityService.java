/*
 * Declares six remote stock queries. Four of them take SmcStockInfoBO, which serves both as the
 * filter and as the result item: a map keyed by Long, two batch lookups narrowed by shop, and
 * listRedisTest. The other two take SmcQryInstanceReqBO and return SmcQryStockPageRspBO pages.
 * That page is typed in listGroupBySkuId but raw in listTotal, so items from listTotal must be
 * cast.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.smc.api.common.bo.SmcListRedisTestBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;

import java.util.Map;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockAbilityService {
    /***
     * 根据商品id查询库存信息
     * @param stockInfoBO
     * @return
     */
    RspBaseTBO<Map<Long, SmcStockInfoBO>> listBySkuIds(SmcStockInfoBO stockInfoBO);

    /***
     * 根据skuId查询库存信息
     * @param qryInstanceReqBO
     * @return
     */
    SmcQryStockPageRspBO<SmcStockInfoBO> listGroupBySkuId(SmcQryInstanceReqBO qryInstanceReqBO);

    /***
     * 查询库存总数据及uim\用量总数据
     * @param qryInstanceReqBO
     * @return
     */
    SmcQryStockPageRspBO listTotal(SmcQryInstanceReqBO qryInstanceReqBO);

    /**
     * @desc: 根据skuIds和网点编码集合查库存信息
     * @param smcStockInfoBO
     * @return: RspBatchBaseBO<SmcStockInfoBO>
     */
    RspBatchBaseBO<SmcStockInfoBO> listBySkuIdsWithShopId(SmcStockInfoBO smcStockInfoBO);
    /**
     * @desc: 根据批量的matCodes和网点编码查库存信息
     * @param smcStockInfoBO
     * @return: RspBatchBaseBO<SmcStockInfoBO>
     */
    RspBatchBaseBO<SmcStockInfoBO> listByMatCodesAndShopIds(SmcStockInfoBO smcStockInfoBO);


    /**
     * Takes the same SmcStockInfoBO input as the batch lookups, but returns its own
     * SmcListRedisTestBO instead of a map or a batch response.
     */
    SmcListRedisTestBO listRedisTest(SmcStockInfoBO smcStockInfoBO);

}
