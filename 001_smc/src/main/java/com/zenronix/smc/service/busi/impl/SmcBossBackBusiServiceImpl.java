/*
 * Moves stock-change bills to state "05" after releasing their stock. After check confirms that
 * the list and every object id are present, each bill is loaded by object id and storehouse and
 * must be in state "01", "06" or "07". Each detail that still has a stock instance in status "02"
 * has that instance reset to "01", and its quantity is summed per SKU. The totals go to the Redis
 * stock atom service as an other-unlock operation, and then the bill state, remark and operator
 * are updated. Any failed check or update throws SmcBusinessException, which ends the batch at
 * that bill.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcApprovalInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.SmcBossBackBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcBossBackBusiServiceImpl implements SmcBossBackBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcBossBackBusiServiceImpl.class);
    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;


    @Override
    public SmcRspBaseBO backBossBill(SmcStockChgAprvAbilityReqBO reqBO) {
        SmcRspBaseBO result  = new SmcRspBaseBO();
        //入参校验
        check(reqBO);

        log.debug("查询单据");
        for (SmcApprovalInfoBO bo : reqBO.getApprovalList()) {
            // A new map is made for each approval entry, so one bill's SKU totals never carry into
            // another bill's Redis call.
            Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
            SmcQryObjByIdAndHouseIdAtomReqBO qryReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
            qryReqBO.setStorehouseId(bo.getShareId());
            qryReqBO.setObjectId(bo.getObjectId());
            SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryReqBO);
            // A non-"0000" response is rethrown with the service's own code and description.
            if (qryResult != null && !"0000".equals(qryResult.getRespCode())) {
                throw new  SmcBusinessException(qryResult.getRespCode(), qryResult.getRespDesc());
            }
            if ( !"01".equals(qryResult.getStockChangeObjectBO().getObjectState()) &&
                    !"06".equals(qryResult.getStockChangeObjectBO().getObjectState()) &&
                    !"07".equals(qryResult.getStockChangeObjectBO().getObjectState())){
                throw new  SmcBusinessException("8888",bo.getObjectId() + "非【待确认】或【部分签收】状态 不可操作");
            }

            // Only bills with detail lines reach the Redis call and the state update; a bill with
            // no details passes the state check but keeps its current state.
            if (!CollectionUtils.isEmpty(qryResult.getBillDetailInfoBOList())) {
                for (BillDetailInfoBO po : qryResult.getBillDetailInfoBOList()) {
                    StockInstancePO stockInstancePO = new StockInstancePO();
                    stockInstancePO.setSkuId(po.getSkuId());
                    stockInstancePO.setImsi(po.getImsi());
                    stockInstancePO.setStatus("02");
                    stockInstancePO.setStorehouseId(po.getStorehouseId());
                    // A detail with no matching status-"02" instance is skipped entirely: it adds
                    // nothing to the Redis totals and updates no instance.
                    StockInstancePO stockInstResult = stockInstanceMapper.getModelBy(stockInstancePO);
                    if (stockInstResult == null){
                        continue;
                    }
                    // Quantities are summed per SKU: details for SKU 10 with 2 and 1 and for SKU
                    // 20 with 4 give totals of 3 and 4, sent as two RedisSkuInfoBO entries.
                    if (redisSkuInfoBOMap.containsKey(po.getSkuId())){
                        RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(po.getSkuId());
                        redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + po.getBillDetailNum());
                    } else {
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setSkuId(po.getSkuId());
                        redisSkuInfoBO.setOperNum(po.getBillDetailNum());

                        redisSkuInfoBOMap.put(po.getSkuId(),redisSkuInfoBO);
                    }
                    // Each found instance is set back to status "01" by id, one update per detail,
                    // before the Redis call for the bill runs.
                    updateInstance(stockInstResult.getId());
                }
                // 如果map不为空 操作redis
                if (!CollectionUtils.isEmpty(redisSkuInfoBOMap)) {
                    SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
                    redisAtomReqBO.setObjectId(bo.getObjectId() + "");
                    // The object type comes from the first detail line only.
                    redisAtomReqBO.setObjectType(qryResult.getBillDetailInfoBOList().get(0).getObjectType());
                    redisAtomReqBO.setStorehouseId(bo.getShareId());
                    redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK);
                    // The unlock runs once per bill with all of its SKU totals; a null response is
                    // accepted, and any other non-"0000" code is rethrown.
                    SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
                    if (redisAtomRspBO != null &&!"0000".equals(redisAtomRspBO.getRespCode())) {
                        throw  new  SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
                    }
                }

                StockChangeObjectPO where = new StockChangeObjectPO();
                StockChangeObjectPO set= new StockChangeObjectPO();
                where.setObjectId(bo.getObjectId()); //作为主键条件
                where.setStorehouseId(bo.getShareId());
                // The where object limits the update to this object id in this storehouse, and if
                // no row is updated an exception is thrown.
                set.setObjectState("05");
                set.setRemark(reqBO.getComment());
                set.setUpdateOperId(reqBO.getmUserId());
                set.setUpdateOperName(reqBO.getmName());
                set.setUpdateTime(new Date());
                //按条件更新单据状态
                int updateResult = stockChangeObjectMapper.updateBy(set,where);
                if (updateResult < 1) {
                    throw new SmcBusinessException("8888", "未查询到符合更新条件的单据！");
                }
            }
        }


        result.setRespCode("0000");
        result.setRespDesc("单据审批状态更新成功");
        return result;
    }

    /**
     * Requires a non-empty approval list and an object id on every entry; shareId is not checked
     * here.
     */
    private void check(SmcStockChgAprvAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getApprovalList())){
            throw new  SmcBusinessException("8888", "入参为空");
        }
        for (SmcApprovalInfoBO bo : reqBO.getApprovalList()){
            if (null == bo.getObjectId()){
                throw new  SmcBusinessException("8888", "入参单据号为空");
            }
        }
    }

    /**
     * Sets one stock instance to status "01" by id and throws if no row was updated.
     */
    private void updateInstance(Long id){
        StockInstancePO stockInstancePO =new StockInstancePO();
        stockInstancePO.setStatus("01");
        stockInstancePO.setId(id);
        int updateResult = stockInstanceMapper.updateStateByCondition(stockInstancePO);
        if (updateResult < 1) {
            throw new SmcBusinessException("8888", "未查询到符合更新条件的串码！");
        }
    }

}
