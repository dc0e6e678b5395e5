/*
 * Marks one stock item, found by storehouse and IMSI, with a label. It first requires that a
 * matching stock row exists, then writes the label and the operator fields onto that row, and then
 * inserts a label-history row that reuses the row's SKU and the same update time. Database
 * exceptions from either write are logged and rethrown as SmcBusinessException with code "8888". A
 * write that affects no rows instead returns a response with "8888" without throwing, and "0000"
 * is returned only when both writes succeed.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityRspBO;
import com.zenronix.smc.dao.ImsiLableInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiLableInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcImsiLableMarkBusiService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcImsiLableMarkBusiServiceImpl implements SmcImsiLableMarkBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcImsiLableMarkBusiServiceImpl.class);
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private ImsiLableInfoMapper imsiLableInfoMapper;

    @Override
    public SmcImsiLableMarkAbilityRspBO dealImsiMark(SmcImsiLableMarkAbilityReqBO smcImsiLableMarkAbilityReqBO) {
        SmcImsiLableMarkAbilityRspBO rspBO = new SmcImsiLableMarkAbilityRspBO();
        //1.查询行表数据
        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setStorehouseId(smcImsiLableMarkAbilityReqBO.getStorehouseId());
        stockInstancePO.setImsi(smcImsiLableMarkAbilityReqBO.getImsi());
        // The lookup result is needed later as well as here: the history row takes its SKU from
        // this stock row, not from the request.
        StockInstancePO stockInstanceResult = stockInstanceMapper.getModelBy(stockInstancePO);
        if (stockInstanceResult == null) {
            throw new SmcBusinessException("18001", "当前串码[" + smcImsiLableMarkAbilityReqBO.getImsi() + "]不存在");
        }
        // setPO carries only the columns to change and wherePO the match condition, so the update
        // touches every row with this storehouse and IMSI, the same key used for the lookup above.
        StockInstancePO setPO = new StockInstancePO();
        setPO.setLableId(smcImsiLableMarkAbilityReqBO.getLableId());
        setPO.setUpdateUserId(smcImsiLableMarkAbilityReqBO.getmUserId());
        setPO.setUpdateUserName(smcImsiLableMarkAbilityReqBO.getmName());
        setPO.setUpdateTime(new Date());
        StockInstancePO wherePO = new StockInstancePO();
        wherePO.setStorehouseId(smcImsiLableMarkAbilityReqBO.getStorehouseId());
        wherePO.setImsi(smcImsiLableMarkAbilityReqBO.getImsi());
        try {
            int updResult = stockInstanceMapper.updateBy(setPO, wherePO);
            // A count below 1 means no row matched, for example if the row disappeared after the
            // lookup; this path returns 8888 and no history row is inserted.
            if (updResult < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("更新库存串码标签失败！");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("更新库存串码标签数据库异常", e);
            throw new SmcBusinessException("8888", "更新库存串码标签数据库异常");
        }
        //2.新增串码标签表数据
        ImsiLableInfoPO imsiLableInfoPO = new ImsiLableInfoPO();
        // The snowflake id is the history row's key, so each marking inserts a new row instead of
        // reusing an earlier one.
        imsiLableInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        imsiLableInfoPO.setStorehouseId(smcImsiLableMarkAbilityReqBO.getStorehouseId());
        imsiLableInfoPO.setMaterialCode(smcImsiLableMarkAbilityReqBO.getMaterialCode());
        imsiLableInfoPO.setSkuId(stockInstanceResult.getSkuId());
        imsiLableInfoPO.setLableId(smcImsiLableMarkAbilityReqBO.getLableId());
        imsiLableInfoPO.setImsi(smcImsiLableMarkAbilityReqBO.getImsi());
        imsiLableInfoPO.setUpdateUserId(smcImsiLableMarkAbilityReqBO.getmUserId());
        imsiLableInfoPO.setUpdateUserName(smcImsiLableMarkAbilityReqBO.getmName());
        // Reusing setPO's time gives the stock row and the history row the same timestamp.
        imsiLableInfoPO.setUpdateTime(setPO.getUpdateTime());
        imsiLableInfoPO.setRemark(smcImsiLableMarkAbilityReqBO.getRemark());
        try {//此处报错打印日志
            int insertResult = imsiLableInfoMapper.insert(imsiLableInfoPO);
            // The label update above has already run when this insert is attempted; this path
            // returns 8888 without touching the stock row again.
            if (insertResult < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("新增库存串码标签记录失败！");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("新增串码标签信息表数据库异常", e);
            throw new SmcBusinessException("8888", "新增串码标签信息表数据库异常");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("串码打标成功");
        return rspBO;
    }
}
