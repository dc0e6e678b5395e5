/*
 * Edits warehouse records either as a batch status change over a list of ids or as a single full
 * edit of one warehouse. The batch path refuses status "0" while any status-1 stock row of a
 * warehouse holds positive unsaleNum, lockNum or transNum, then writes the status, updater and
 * time for each id. The single path loads the warehouse and rejects levels "2" and "3" and a
 * missing shopId. It then compares the requested scmFactory and scmStockAddr with what the shop
 * already has, validates the default flag and the name, and updates the row. When factory and
 * address differ, it afterwards rewrites them across the shop's warehouses.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcEditStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcEditStockhouseBusiServiceImpl implements SmcEditStockhouseBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcEditStockhouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcEditStockhouseBusiRspBO dealEditStockhouse(SmcEditStockhouseBusiReqBO reqBO) {
        SmcEditStockhouseBusiRspBO rspBO = new SmcEditStockhouseBusiRspBO();

        // Batch status change when an id list and a status are given, otherwise a single edit
        if (CollectionUtils.isNotEmpty(reqBO.getStorehouseIdList()) && StringUtils.isNotEmpty(reqBO.getStatus())) {
            // Ids are processed in list order, so when one throws, the ids before it have already
            // been updated.
            for (Long id : reqBO.getStorehouseIdList()) {
                // Only a change to status "0" runs the stock check; any other status goes straight
                // to the update.
                if ("0".equals(reqBO.getStatus())) {
                    StockInfoPO stockInfoPO = new StockInfoPO();
                    stockInfoPO.setStorehouseId(id);
                    stockInfoPO.setStatus("1");
                    List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);
                    if (!CollectionUtils.isEmpty(stockInfoPOs)) {
                        for (StockInfoPO po : stockInfoPOs) {
                            if (null != po.getUnsaleNum() && po.getUnsaleNum() > 0) {
                                throw new SmcBusinessException("18002", "该仓库[" + id + "]存在可售商品，不能停用！");
                            }
                            if (null != po.getLockNum() && po.getLockNum() > 0) {
                                throw new SmcBusinessException("18002", "该仓库[" + id + "]存在锁库商品，不能停用！");
                            }
                            if (null != po.getTransNum() && po.getTransNum() > 0) {
                                throw new SmcBusinessException("18002", "该仓库[" + id + "]存在在途商品，不能停用！");
                            }
                        }
                    }
                }
                // setPO holds only status, updater and time, and wherePO holds the id;
                // updateStockhouse needs exactly one affected row.
                StockhouseInfoPO setPO = new StockhouseInfoPO();
                setPO.setStatus(reqBO.getStatus());
                setPO.setUpdateNo(reqBO.getmUserId());
                setPO.setUpdateTime(new Date());

                StockhouseInfoPO wherePO = new StockhouseInfoPO();
                wherePO.setStorehouseId(id);
                // A null element in the id list throws 18006 here instead of reaching updateBy.
                if (null == wherePO.getStorehouseId()) {
                    throw new SmcBusinessException("18006", "批量更新状态，入参仓库Id为空！");
                }
                updateStockhouse(setPO, wherePO);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("仓库编辑成功！");
            return rspBO;
        } else {
            // The single edit looks the warehouse up through getListByUserInfo with a one-element
            // id list. An empty result returns code 18001 without throwing.
            StockhouseInfoBO stockhouseInfoBO = new StockhouseInfoBO();
            List<Long> storeIds = new ArrayList<>();
            storeIds.add(reqBO.getStorehouseId());
            stockhouseInfoBO.setStorehouseIds(storeIds);
            List<StockhouseInfoBO> qryList = stockhouseInfoMapper.getListByUserInfo(stockhouseInfoBO);
            if (CollectionUtils.isEmpty(qryList)) {
                rspBO.setRespCode("18001");
                rspBO.setRespDesc("未查询到仓库信息！");
                return rspBO;
            }

            // If the query returns several rows, only the first is used.
            StockhouseInfoBO stockBO = qryList.get(0);

            if ("2".equals(stockBO.getStorehouseLevel()) || "3".equals(stockBO.getStorehouseLevel())) {
                throw new SmcBusinessException("18006", "省仓或地市仓不能编辑！");
            }

            if (null == stockBO.getShopId()) {
                throw new SmcBusinessException("18006", "该仓库门店Id为空，不能编辑！");
            }

            // shopId is taken from the stored warehouse, not from the caller, so the helper checks
            // and the shop-wide rewrite use the warehouse's actual shop.
            reqBO.setShopId(stockBO.getShopId());
            // isSame picks the path. When true, the default flag is validated before the update.
            // When false, that check is skipped and updateScmFactoryAndAddr runs after the update.
            boolean isSame = checkSameScmFactoryAndAddr(reqBO);
            if (isSame) {
                checkStorehouseDefaultFlag(reqBO);
            }

            checkStockHouseName(reqBO);

            StockhouseInfoPO setPO = new StockhouseInfoPO();
            // copyProperties fills setPO from every same-named request property. Id and number are
            // then cleared on setPO and put into wherePO, so they serve only to match the row.
            BeanUtils.copyProperties(reqBO, setPO);
            setPO.setStorehouseId(null);
            setPO.setStorehouseNo(null);
            setPO.setUpdateNo(reqBO.getmUserId());
            setPO.setUpdateTime(new Date());
            StockhouseInfoPO wherePO = new StockhouseInfoPO();
            wherePO.setStorehouseId(reqBO.getStorehouseId());
            wherePO.setStorehouseNo(reqBO.getStorehouseNo());
            if (null == wherePO.getStorehouseId()) {
                throw new SmcBusinessException("18006", "单独更新，入参仓库Id为空！");
            }
            updateStockhouse(setPO, wherePO);
            // This runs after the row update, so the shop-wide rewrite of factory, address and
            // default flag also covers the warehouse just edited.
            if (!isSame) {
                updateScmFactoryAndAddr(reqBO);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("仓库编辑成功！");
            return rspBO;
        }


    }

    /**
     * Writes the requested scmFactory and scmStockAddr onto every warehouse id the mapper returns
     * for the shop and resets each defaultFlag to "0". If the request asked for defaultFlag "1",
     * it then sets "1" back on the edited warehouse alone. Among those ids, at most that one stays
     * default.
     */
    private void updateScmFactoryAndAddr(SmcEditStockhouseBusiReqBO reqBO) {
        // The shop id is passed as a string. If no ids come back, there is nothing to align and
        // the method returns quietly.
        List<Long> stockhouseIds = stockhouseInfoMapper.selecStockhouseIdsByCompany(reqBO.getShopId().toString());
        if (CollectionUtils.isEmpty(stockhouseIds)) {
            return;
        }
        List<Long> storehouseIds = new ArrayList<>();
        for (Long id : stockhouseIds) {
            storehouseIds.add(id);
        }
        log.debug("shopId：" + reqBO.getShopId() + ",shopStorehouseRelPOs:" + stockhouseIds);

        StockhouseInfoPO set = new StockhouseInfoPO();
        set.setScmFactory(reqBO.getScmFactory());
        set.setScmStockAddr(reqBO.getScmStockAddr());
        set.setDefaultFlag("0");
        StockhouseInfoPO where = new StockhouseInfoPO();
        where.setStorehouseIds(storehouseIds);
        if (CollectionUtils.isEmpty(where.getStorehouseIds())) {
            throw new SmcBusinessException("18006", "批量更新仓库和库存地点，入参仓库Id为空！");
        }
        // Any count of one or more is accepted here, unlike updateStockhouse, which needs exactly
        // one.
        int isUpdate = stockhouseInfoMapper.updateBy(set, where);
        if (isUpdate < 1) {
            throw new SmcBusinessException("18006", "批量更新仓库，库存地点失败！");
        }
        if ("1".equals(reqBO.getDefaultFlag())) {
            StockhouseInfoPO setForFlag = new StockhouseInfoPO();
            setForFlag.setDefaultFlag("1");
            StockhouseInfoPO whereForFlag = new StockhouseInfoPO();
            whereForFlag.setStorehouseId(reqBO.getStorehouseId());
            whereForFlag.setStorehouseNo(reqBO.getStorehouseNo());
            log.debug("whereForFlag.storehouseId：" + whereForFlag.getStorehouseId());
            if (null == whereForFlag.getStorehouseId()) {
                throw new SmcBusinessException("18006", "单独更新仓库默认标识，入参仓库Id为空！");
            }
            int isUpdate2 = stockhouseInfoMapper.updateBy(setForFlag, whereForFlag);
            if (isUpdate2 < 1) {
                throw new SmcBusinessException("18006", "更新是否是默认仓失败！！");
            }
        }
    }

    /**
     * Looks warehouses up by the requested name. Two or more matches always fail. A single match
     * fails unless it is the warehouse being edited, so keeping a warehouse's own name passes.
     * Errors are thrown as BusinessException, not SmcBusinessException.
     */
    private void checkStockHouseName(SmcEditStockhouseBusiReqBO reqBO) {
        StockhouseInfoPO stockhouseInfoPo = new StockhouseInfoPO();
        stockhouseInfoPo.setStorehouseName(reqBO.getStorehouseName());
        List<StockhouseInfoPO> stockhouseInfos = stockhouseInfoMapper.getList(stockhouseInfoPo);
        if (stockhouseInfos.size() > 1) {
            throw new BusinessException("18002", "该仓库名称已存在，请更换仓库名称！");
        }
        if (stockhouseInfos.size() == 1 && !reqBO.getStorehouseId().equals(stockhouseInfos.get(0).getStorehouseId())) {
            throw new BusinessException("18002", "该仓库名称已存在，请更换仓库名称！");
        }
    }

    /**
     * Shared by both edit paths; zero affected rows or several both throw 18006.
     */
    private void updateStockhouse(StockhouseInfoPO setPO, StockhouseInfoPO wherePO) {
        int result = stockhouseInfoMapper.updateBy(setPO, wherePO);
        if (result != 1) {
            throw new SmcBusinessException("18006", "仓库编辑失败！");
        }
    }

    /**
     * Runs only when factory and address are both non-empty and defaultFlag is "1". It queries
     * status-1 default warehouses for the trimmed factory and address pair.
     */
    private void checkStorehouseDefaultFlag(SmcEditStockhouseBusiReqBO reqBO) {
        if (!StringUtils.isEmpty(reqBO.getScmFactory()) && !StringUtils.isEmpty(reqBO.getScmStockAddr()) && "1".equals(reqBO.getDefaultFlag())) {
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setScmFactory(reqBO.getScmFactory().trim());
            stockhouseInfoPO.setScmStockAddr(reqBO.getScmStockAddr().trim());
            stockhouseInfoPO.setStatus("1");
            List<StockhouseInfoPO> stockhouseInfoResult = stockhouseInfoMapper.qryDefaultStore(stockhouseInfoPO);
            if (!CollectionUtils.isEmpty(stockhouseInfoResult)) {
                // Only a single result is compared; it throws when that default warehouse is a
                // different one. Two or more results raise no error here.
                if (stockhouseInfoResult.size() == 1) {
                    if (!reqBO.getStorehouseId().equals(stockhouseInfoResult.get(0).getStorehouseId())) {
                        throw new BusinessException("18002", "当前scm工厂和库存地点下已存在默认仓，不能修改为默认仓！");
                    }
                }
            }
        }
    }

    /**
     * Reports whether the requested factory and address match what qryFactoryAndAddrByShopIds
     * returns for this shop and warehouse. Example: a request of ("A","B") against a first row of
     * ("A","B") gives true, while ("A","C") gives false.
     */
    private boolean checkSameScmFactoryAndAddr(SmcEditStockhouseBusiReqBO reqBO) {
        boolean isSame = false;
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        List<Long> shopIds = new ArrayList<Long>();
        shopIds.add(reqBO.getShopId());
        stockhouseInfoPO.setStoreIds(shopIds);
        stockhouseInfoPO.setStorehouseId(reqBO.getStorehouseId());
        List<StockhouseInfoPO> stockhouseInfoResultList = stockhouseInfoMapper.qryFactoryAndAddrByShopIds(stockhouseInfoPO);
        // Empty-string case: true only when both fields are exactly "" and the query finds
        // nothing. Because equals is used on "", null fields do not count as empty.
        if ("".equals(reqBO.getScmFactory()) && "".equals(reqBO.getScmStockAddr()) && CollectionUtils.isEmpty(stockhouseInfoResultList)) {
            log.info("工厂和库存地点与当前门店下已存在的数据一致(空)");
            isSame = true;
        }

        // Non-blank case: only the first returned row is compared. Null fields match neither case
        // and give false.
        if (StringUtils.isNotBlank(reqBO.getScmFactory()) && StringUtils.isNotBlank(reqBO.getScmStockAddr()) && !CollectionUtils.isEmpty(stockhouseInfoResultList)) {
            StockhouseInfoPO stockhouseInfoResult = stockhouseInfoResultList.get(0);
            if (reqBO.getScmFactory().equals(stockhouseInfoResult.getScmFactory()) && reqBO.getScmStockAddr().equals(stockhouseInfoResult.getScmStockAddr())) {
                log.info("工厂和库存地点与当前门店下已存在的数据一致");
                isSame = true;
            }
        }
        return isSame;
    }
}
