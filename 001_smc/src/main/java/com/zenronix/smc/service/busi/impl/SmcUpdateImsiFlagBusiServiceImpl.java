/*
 * Sets the serial-number flag and the negative-stock flag of materials within one province, in
 * both the province goods table and the stock records. The public method checks the request and
 * returns a failure response with code 8888 instead of throwing. It then sorts the items into four
 * groups by flag value and passes each non-empty group to dealImsi in a fixed order. dealImsi
 * refuses a group when any of its materials still holds stock, so a refusal in a later group comes
 * after earlier groups were already written.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcMaterialAndImsiFlagsBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImsiFlagBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateImsiFlagBusiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @description: 更新串码标识 业务层
 */

@Service
public class SmcUpdateImsiFlagBusiServiceImpl implements SmcUpdateImsiFlagBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcUpdateImsiFlagBusiServiceImpl.class);

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcRspBaseBO updateImsiFlagByMaterialIds(SmcUpdateImsiFlagBO reqBO) {
        log.info("更新串码标识业务层");
        SmcRspBaseBO result = new SmcRspBaseBO();
        if (null == reqBO) {
            result.setRespCode("8888");
            result.setRespDesc("入参为空");
            return result;
        }
        if (StringUtils.isEmpty(reqBO.getProvinceId())) {
            result.setRespCode("8888");
            result.setRespDesc("入参省份编码为空");
            return result;
        }
        if (CollectionUtils.isEmpty(reqBO.getFlags())) {
            result.setRespCode("8888");
            result.setRespDesc("入参需要更新的物料为空");
            return result;
        }
        for (SmcMaterialAndImsiFlagsBO req : reqBO.getFlags()) {
            // An item needs at least one of the two flags and a material id. The first item that
            // fails ends validation with that message.
            if (StringUtils.isEmpty(req.getImsiFlag()) && StringUtils.isEmpty(req.getNegativeFlag())) {
                result.setRespCode("8888");
                result.setRespDesc("入参是否有串号标识与负库存标识不能同时为空为空");
                return result;
            }
            if (StringUtils.isEmpty(req.getMaterialId())) {
                result.setRespCode("8888");
                result.setRespDesc("入参需要更新的物料为空");
                return result;
            }
        }
        // Each map holds at most one key, a constant "0" or "1", so each acts as a single list
        // that is absent until its first item. An item with both flags set is placed in two lists
        // and processed twice, writing the same values each time. A flag value other than "0" or
        // "1" puts the item in no list, so it passes validation but is never written.
        Map<String, List<SmcMaterialAndImsiFlagsBO>> noImsiMap = new HashMap<>();
        Map<String, List<SmcMaterialAndImsiFlagsBO>> hasImsiMap = new HashMap<>();
        Map<String, List<SmcMaterialAndImsiFlagsBO>> isNevaMap = new HashMap<>();
        Map<String, List<SmcMaterialAndImsiFlagsBO>> noNevaMap = new HashMap<>();
        for (SmcMaterialAndImsiFlagsBO req : reqBO.getFlags()) {
            if ("1".equals(req.getNegativeFlag())) {
                if (isNevaMap.containsKey("1")) {
                    isNevaMap.get("1").add(req);
                } else {
                    List<SmcMaterialAndImsiFlagsBO> list = new ArrayList<>();
                    list.add(req);
                    isNevaMap.put("1", list);
                }
            }
            if ("0".equals(req.getNegativeFlag())) {
                if (noNevaMap.containsKey("0")) {
                    noNevaMap.get("0").add(req);
                } else {
                    List<SmcMaterialAndImsiFlagsBO> list = new ArrayList<>();
                    list.add(req);
                    noNevaMap.put("0", list);
                }
            }
            if ("1".equals(req.getImsiFlag())) {
                if (hasImsiMap.containsKey("1")) {
                    hasImsiMap.get("1").add(req);
                } else {
                    List<SmcMaterialAndImsiFlagsBO> list = new ArrayList<>();
                    list.add(req);
                    hasImsiMap.put("1", list);
                }
            }
            if ("0".equals(req.getImsiFlag())) {
                if (noImsiMap.containsKey("0")) {
                    noImsiMap.get("0").add(req);
                } else {
                    List<SmcMaterialAndImsiFlagsBO> list = new ArrayList<>();
                    list.add(req);
                    noImsiMap.put("0", list);
                }
            }
        }
        try {
            // Groups run in this order: no serial number, serial number, negative allowed,
            // negative not allowed. Each map is either empty or holds its one key, so get never
            // returns null here.
            if (!CollectionUtils.isEmpty(noImsiMap)) {
                dealImsi(noImsiMap.get("0"), reqBO.getProvinceId());
            }
            if (!CollectionUtils.isEmpty(hasImsiMap)) {
                dealImsi(hasImsiMap.get("1"), reqBO.getProvinceId());
            }
            if (!CollectionUtils.isEmpty(isNevaMap)) {
                dealImsi(isNevaMap.get("1"), reqBO.getProvinceId());
            }
            if (!CollectionUtils.isEmpty(noNevaMap)) {
                dealImsi(noNevaMap.get("0"), reqBO.getProvinceId());
            }
        } catch (Exception e) {
            // Any failure, including the stock refusal from dealImsi, is rethrown as an 8888
            // business exception carrying only the original message.
            e.printStackTrace();
            log.error("更新标识出错:" + e.getMessage());
            throw new SmcBusinessException("8888", e.getMessage());
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Writes each listed material's own flag values in the province, in both the province goods
     * table and the stock table. The change is refused if any of these materials still holds
     * stock.
     */
    private void dealImsi(List<SmcMaterialAndImsiFlagsBO> materialFlags, String provinceId) {
        log.debug("先处理省份商品表");
        ProvGoodsInfoPO record = new ProvGoodsInfoPO();
        ProvGoodsInfoPO where = new ProvGoodsInfoPO();
        StockInfoPO stockRecord = new StockInfoPO();
        StockInfoPO stockWhere = new StockInfoPO();
        List<String> materialIds = new ArrayList<>();
        for (SmcMaterialAndImsiFlagsBO bo : materialFlags) {
            materialIds.add(bo.getMaterialId());
        }
        List<String> pro = new ArrayList<>();
        pro.add(provinceId);
        // Stock rows for the whole group are read in one query, limited to this province.
        List<StockInfoPO> stockInfo = stockInfoMapper.getUnSaleCountsByList(materialIds, pro);
        if (!CollectionUtils.isEmpty(stockInfo)) {
            for (StockInfoPO po : stockInfo) {
                // Any row with a positive unsold, locked, in-transit or sold count aborts the
                // whole group before anything is written. For example, one material with a lock
                // count of 1 blocks every other material in the list.
                if (po.getUnsaleNum() > 0 || po.getLockNum() > 0 || po.getTransNum() > 0 || po.getSaledNum() > 0) {
                    throw new SmcBusinessException("8888", "有物料存在库存数量，不允许修改");
                }
            }
        }

        List<Long> storeHouseIds = new ArrayList<>();
        // Storehouse ids are loaded only when stock rows were found, and they limit the stock
        // update to storehouses of this province.
        if (!CollectionUtils.isEmpty(stockInfo)) {
            List<StockhouseInfoPO> poList = stockhouseInfoMapper.getStoreHoustByProvince(provinceId);
            if (!CollectionUtils.isEmpty(poList)) {
                for (StockhouseInfoPO po : poList) {
                    storeHouseIds.add(po.getStorehouseId());
                }
            }
        }
        // The same record and condition objects are reused for every material. Each pass
        // overwrites every field it sets, so no value from an earlier material carries over.
        for (SmcMaterialAndImsiFlagsBO bo : materialFlags) {
            // Each material is updated with its own flags. Empty flags become null.
            record.setImsiFlag(StringUtils.isEmpty(bo.getImsiFlag()) ? null : bo.getImsiFlag());
            record.setNegativeFlag(StringUtils.isEmpty(bo.getNegativeFlag()) ? null : bo.getNegativeFlag());
            stockRecord.setImsiFlag(StringUtils.isEmpty(bo.getImsiFlag()) ? null : bo.getImsiFlag());
            stockRecord.setNegativeFlag(StringUtils.isEmpty(bo.getNegativeFlag()) ? null : bo.getNegativeFlag());
            where.setMaterialCodes(Collections.singletonList(bo.getMaterialId()));
            where.setProvId(provinceId);
            // The province goods row is changed in the province, whether or not stock rows exist.
            provGoodsInfoMapper.updateBy(record, where);
            log.debug("要更新这个库存记录表");
            // With no stock rows for the group, the stock table is left alone and only the
            // province goods rows change.
            if (!CollectionUtils.isEmpty(stockInfo)) {
                stockWhere.setStorehouseIds(storeHouseIds);
                stockWhere.setMaterialCodes(Collections.singletonList(bo.getMaterialId()));
                stockInfoMapper.updateBy(stockRecord, stockWhere);
            }
        }
    }

}
