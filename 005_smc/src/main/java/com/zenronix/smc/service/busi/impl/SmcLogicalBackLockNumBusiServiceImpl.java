/*
 * Moves a locked quantity of materials out of one exclusive logical warehouse back toward the
 * physical warehouses it was distributed from. The single service method first validates the
 * request lines. It then loads the logical warehouse, its per-material stock, its
 * per-physical-warehouse distribution rows and the physical stock rows, and indexes each load in a
 * map. Quantities are checked twice: summed per material against the logical stock, and per
 * physical warehouse and material against the distribution and physical stock. Only after all
 * checks pass are the collected lists written, in a fixed order: physical stock, logical stock,
 * distribution, logical history, then bill details.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.busi.SmcLogicalBackLockNumBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 逻辑仓撤回锁定库存(到实体仓) Service层
 */
@Service
public class SmcLogicalBackLockNumBusiServiceImpl implements SmcLogicalBackLockNumBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcLogicalBackLockNumBusiServiceImpl.class);

    /**
     * Used only to load the logical warehouse header, whose share flag and status gate the whole
     * operation.
     */
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    /**
     * Reads the logical stock rows for this warehouse and the requested materials, and later
     * applies the batched per-material updates.
     */
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    /**
     * Used only for the distribution query in step five; the distribution updates go through
     * logicalRelationMapper, a second injection of the same mapper type.
     */
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    /**
     * Reads the physical stock rows by storehouse and material, and later applies the batched
     * frozen-number updates.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;

    /**
     * Receives one history row per material changed in the logical warehouse.
     */
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;

    /**
     * Receives one bill detail row per request line.
     */
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Autowired
    private StockRealLogicalRelationMapper logicalRelationMapper;

    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    /**
     * 逻辑仓撤回锁定库存接口
     */
    @Override
    public SmcRspBaseBO updateLogicalBackLockNum(SmcLogicalBackLockNumReqBO smcLogicalBackLockNumReqBO) {

        //第一步,检验入参是否合法
        log.debug("逻辑仓撤回锁定库存入参:" + JSONObject.toJSONString(smcLogicalBackLockNumReqBO));
        // A missing logical warehouse id or an empty goods list is rejected before any lookup, so
        // every later step can rely on at least one line.
        if (null == smcLogicalBackLockNumReqBO.getLogicalWhId() || CollectionUtils.isEmpty(smcLogicalBackLockNumReqBO
                .getGoodsList())) {
            throw new SmcBusinessException("0002", "必填入参为空");
        }

        //第二步,校验物料信息是否合法
        //入参中所有的物料
        Set<String> matCodes = new HashSet<>();
        // Unlike matCodes, this list keeps one entry per line, duplicates included, and is passed
        // to both the distribution and the physical stock queries.
        List<String> matCodeReqList = new ArrayList<>();
        // The collected storehouse ids restrict the physical stock query in step six.
        List<Long> storehouseIdList = new ArrayList<>();
        //入参中所有物料的操作数量加和
        Map<String,Long> matCodeAndUpdateSumMap = new HashMap<>();
        // Used only to detect a repeated storehouse-material pair.
        Map<String, SmcLogicalBackLockNumMaterialBO> materialBOMap = new HashMap<>();
        for (SmcLogicalBackLockNumMaterialBO materialBO : smcLogicalBackLockNumReqBO.getGoodsList()) {
            // Zero is rejected together with missing fields, so after the negative check below
            // only strictly positive quantities remain.
            if (StringUtils.isEmpty(materialBO.getMaterialCode()) || null == materialBO.getStorehouseId()
                    || null == materialBO.getUpdateNum() || 0 == materialBO.getUpdateNum()) {
                throw new SmcBusinessException("0002", "必填入参为空");
            }
            if (materialBO.getUpdateNum() < 0) {
                throw new SmcBusinessException("0002", "操作数量必须大于0,实体仓编码:" + materialBO.getStorehouseId() +
                        ",物料编码:" + materialBO.getMaterialCode());
            }

            //校验是否有相同物料的相同实体仓
            if (materialBOMap.containsKey(materialBO.getStorehouseId() + materialBO.getMaterialCode())) {
                // A repeated storehouse-material pair is refused rather than merged, so each pair
                // later yields exactly one distribution update, one physical update and one bill
                // detail.
                throw new SmcBusinessException("0002", "不能操作两条相同的实体仓及物料,请合并后重试," +
                        "实体仓编码:" + materialBO.getStorehouseId() + ",物料编码:" + materialBO.getMaterialCode());
            } else {
                // The key is the storehouse id concatenated with the material code, e.g. 12 and
                // A100 give 12A100. realLogicalMap and realStockMap use the same scheme, so the
                // lookups in step eight match it.
                materialBOMap.put(materialBO.getStorehouseId() + materialBO.getMaterialCode(), materialBO);
            }
            //每种物料总的操作数量
            if (matCodeAndUpdateSumMap.containsKey(materialBO.getMaterialCode())) {
                // Several storehouses may carry the same material, and their quantities are added
                // here. For example, lines of 3 at storehouse 1 and 4 at storehouse 2 for material
                // A give A=7, the figure checked against logical stock in step seven.
                Long count = matCodeAndUpdateSumMap.get(materialBO.getMaterialCode()) + materialBO.getUpdateNum();
                matCodeAndUpdateSumMap.put(materialBO.getMaterialCode(), count);
            } else {
                matCodeAndUpdateSumMap.put(materialBO.getMaterialCode(), materialBO.getUpdateNum());
            }

            //物料信息
            matCodes.add(materialBO.getMaterialCode());
            //分仓查询用物料集
            matCodeReqList.add(materialBO.getMaterialCode());
            //实体仓id
            storehouseIdList.add(materialBO.getStorehouseId());
        }

        //第三步,校验逻辑仓信息是否合法
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        // The header is read by primary key, and a missing one is an exception. A shared or
        // disabled warehouse below instead yields a normal 9999 response.
        SmcStockhouseLogicalInfoPO smcStockLogicalInfo = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(smcLogicalBackLockNumReqBO.getLogicalWhId());
        if (null == smcStockLogicalInfo) {
            log.error("逻辑仓库不存在");
            throw new SmcBusinessException("0002","逻辑仓库不存在");
        }
        if ("01".equals(smcStockLogicalInfo.getIsShare())) {
            // Share flag 01 ends the call with a failure response before any stock is read or
            // changed.
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("共享逻辑仓不支持撤回锁定库存!");
            return smcRspBaseBO;
        }
        //判断逻辑仓是否启用
        if (!"00".equals(smcStockLogicalInfo.getLogicalWhStatus())) {
            // Any status other than 00 counts as not enabled, and the call returns the same way.
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("该逻辑仓库未启用!");
            return smcRspBaseBO;
        }

        //第四步,查询逻辑仓库存
        //逻辑仓库存集合id和逻辑仓库存集合查询map(key:物料号 value 逻辑仓库存表信息PO)
        Set<Long> logicalIds = new HashSet<>();
        // The DAO query takes sets, so the single warehouse id is wrapped in one.
        logicalIds.add(smcLogicalBackLockNumReqBO.getLogicalWhId());
        Map<String, SmcStockLogicalInfoPO> matCodeLogicalInfoMap = new HashMap<>();
        //修改逻辑仓信息集合和逻辑仓库存历史表集合
        List<SmcStockLogicalInfoPO> updateLogicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> updateLogicalInfoHisPOS = new ArrayList<>();
        //逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds, matCodes);
        // Only a completely empty result fails here. A material missing from a non-empty result is
        // caught individually in step seven.
        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("逻辑仓库记录未找到");
            throw new SmcBusinessException("0002","逻辑仓库记录未找到");
        }
        for (SmcStockLogicalInfoPO queryLogicalInfoPO : logicalInfoPOS) {
            // One row per material is expected for this single warehouse; a later row with the
            // same code would replace an earlier one in the map.
            matCodeLogicalInfoMap.put(queryLogicalInfoPO.getMatCode(), queryLogicalInfoPO);
        }

        //第五步,查出逻辑仓库存分布信息并组装成Map
        StockRealLogicalRelationPO stockRealLogicalRelationPO1 = new StockRealLogicalRelationPO();
        stockRealLogicalRelationPO1.setLogicalWhId(smcLogicalBackLockNumReqBO.getLogicalWhId());
        stockRealLogicalRelationPO1.setMaterialCodes(matCodeReqList);
        List<StockRealLogicalRelationPO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.
                qryStockRelationInfo(stockRealLogicalRelationPO1);
        Map<String,Long> realLogicalMap = new HashMap<>();
        for (StockRealLogicalRelationPO logicalRelationPO : stockRealLogicalRelationPOS) {
            // Only the distribution's available number is kept, keyed like materialBOMap, for the
            // per-line check in step eight.
            realLogicalMap.put(logicalRelationPO.getRealWhId()+logicalRelationPO.getMatCode(), logicalRelationPO.getAvalibleNum());
        }


        //第六步,查出实体仓库存
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setMaterialCodes(matCodeReqList);
        stockInfoPO.setStorehouseIds(storehouseIdList);
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);
        Map<String,StockInfoPO> realStockMap = new HashMap<>();
        for (StockInfoPO infoPO : stockInfoPOS) {
            // Physical rows are indexed by storehouse id plus material code, so step eight can
            // find the stock behind each request line.
            realStockMap.put(infoPO.getStorehouseId() + infoPO.getMaterialCode(), infoPO);
        }

        //第七步,校验数量
        for (String matCode : matCodeAndUpdateSumMap.keySet()) {

            // Each material needs a logical stock row, and its summed quantity must exceed neither
            // the exclusive sellable number nor the locked number. A null in either field fails
            // the same way as an excess.
            if (matCodeLogicalInfoMap.containsKey(matCode)) {
                SmcStockLogicalInfoPO logicalInfoPO = matCodeLogicalInfoMap.get(matCode);
                //校验物料号总的操作数量是否超过专享可售库存
                Long sum = matCodeAndUpdateSumMap.get(matCode);
                // For example, a sum of 7 passes with ecAvalibleNum 10 and logicalLockNum 8. With
                // logicalLockNum 5 it fails at the inner lock check instead.
                if (null != logicalInfoPO.getEcAvalibleNum() && sum <= logicalInfoPO.getEcAvalibleNum()) {
                    //校验物料号总的操作数量是否超过锁定库存
                    if (null != logicalInfoPO.getLogicalLockNum() && sum <= logicalInfoPO.getLogicalLockNum()) {
                        SmcStockLogicalInfoPO updatelogicalInfoPO = new SmcStockLogicalInfoPO();
                        updatelogicalInfoPO.setLogicalStockId(logicalInfoPO.getLogicalStockId());
                        // All four quantity fields carry the positive sum; how each is applied to
                        // the stored row is left to updateLogicalLockNumBatch.
                        updatelogicalInfoPO.setEcAvalibleNum(sum);
                        updatelogicalInfoPO.setLogicalLockNum(sum);
                        updatelogicalInfoPO.setAvalibleNum(sum);
                        updatelogicalInfoPO.setTotalNum(sum);
                        updatelogicalInfoPO.setUpdater(smcLogicalBackLockNumReqBO.getmUserId());
                        updatelogicalInfoPO.setUpdTime(new Date());
                        updateLogicalInfoPOS.add(updatelogicalInfoPO);

                        SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
                        // History is written once per material with the summed quantity, not once
                        // per request line.
                        hisPO.setOperType("01");
                        hisPO.setBusiType("21");
                        hisPO.setOperNum(sum);
                        hisPO.setLogicalStockId(logicalInfoPO.getLogicalStockId());
                        hisPO.setLogicalWhId(logicalInfoPO.getLogicalWhId());
                        hisPO.setCreator(smcLogicalBackLockNumReqBO.getmUserId());
                        hisPO.setCrtTime(new Date());
                        updateLogicalInfoHisPOS.add(hisPO);
                    } else {
                throw new SmcBusinessException("0002", "操作数量总和不可超过逻辑仓锁定数量,物料编码:" + matCode);
                    }
                } else {
                    throw new SmcBusinessException("0002", "操作数量总和不可超过逻辑仓专享可售,物料编码:" + matCode);
                }
            } else {
                throw new SmcBusinessException("0002", "逻辑仓库存记录未找到,物料编码:" + matCode);
            }
        }

        //第八步,循环入参对逻辑仓分布信息和实体仓分布信息进行响应校验和修改
        //实体仓修改集合,逻辑仓分布修改集合,单据明细插入集合
        List<StockInfoPO> updateStockInfoPOList = new ArrayList<>();
        List<StockRealLogicalRelationPO> updatelogicalRelationPOS = new ArrayList<>();
        List<BillDetailInfoPO> insertRealHisInfoList = new ArrayList<>();
        //判断逻辑仓分布库存是否存在,校验操作数量和逻辑仓库存分布数量,实体仓库存可用数量,和实体仓可用数量
        for (SmcLogicalBackLockNumMaterialBO materialReqBO : smcLogicalBackLockNumReqBO.getGoodsList()) {
            // Every request line needs a distribution row for its storehouse and material in this
            // logical warehouse, or the call fails before anything is written.
            if (realLogicalMap.containsKey(materialReqBO.getStorehouseId() + materialReqBO.getMaterialCode())) {
                Long avalibleNum = realLogicalMap.get(materialReqBO.getStorehouseId() + materialReqBO.getMaterialCode());
                // This check works per line against the distribution row, while step seven checked
                // the per-material sum against logical stock.
                if (materialReqBO.getUpdateNum() > avalibleNum) {
                    throw new SmcBusinessException("0002", "操作数量不可超过逻辑仓库存分布可售数量,实体仓编码:" +
                            materialReqBO.getStorehouseId() + ",物料编码:" + materialReqBO.getMaterialCode());
                }
              //填充逻辑分布修改PO
                StockRealLogicalRelationPO logicalRelationPO = new StockRealLogicalRelationPO();
                logicalRelationPO.setRealWhId(materialReqBO.getStorehouseId());
                logicalRelationPO.setLogicalWhId(smcLogicalBackLockNumReqBO.getLogicalWhId());
                logicalRelationPO.setMatCode(materialReqBO.getMaterialCode());
                // The distribution update carries the line quantity negated in both available and
                // total numbers, e.g. 3 becomes -3.
                logicalRelationPO.setAvalibleNum(-materialReqBO.getUpdateNum());
                logicalRelationPO.setTotalNum(-materialReqBO.getUpdateNum());
                logicalRelationPO.setUpdater(smcLogicalBackLockNumReqBO.getMUserId());
                logicalRelationPO.setUpdTime(new Date());
                updatelogicalRelationPOS.add(logicalRelationPO);


                if (realStockMap.containsKey(materialReqBO.getStorehouseId() + materialReqBO.getMaterialCode())) {
                    StockInfoPO stockInfoPO1 = realStockMap.get(materialReqBO.getStorehouseId() + materialReqBO.getMaterialCode());
                    // The line quantity plus what is already frozen must fit within the row's
                    // unsale number. With frozenNum 2 and unsaleNum 5, a quantity of 3 passes and
                    // 4 fails.
                    if (materialReqBO.getUpdateNum() + stockInfoPO1.getFrozenNum() > (stockInfoPO1.getUnsaleNum())) {
                        throw new SmcBusinessException("0002", "操作数量+实体仓锁定数量不可大于实体仓可售数量,实体仓编码:" +
                                materialReqBO.getStorehouseId() + ",物料编码:" + materialReqBO.getMaterialCode());
                    }

                    //填充实体仓库存修改PO
                    StockInfoPO infoPO = new StockInfoPO();
                    infoPO.setStockId(stockInfoPO1.getStockId());
                    // Only the stock id and the line quantity as frozenNum are set;
                    // updateStockNumBatch decides how that value is applied.
                    infoPO.setFrozenNum(materialReqBO.getUpdateNum());
                    updateStockInfoPOList.add(infoPO);

                    //填充单据明细PO
                    BillDetailInfoPO billSkuBO = new BillDetailInfoPO();
                    billSkuBO.setMaterialCode(materialReqBO.getMaterialCode());
                    billSkuBO.setBillDetailNum(materialReqBO.getUpdateNum());
                    billSkuBO.setStorehouseId(materialReqBO.getStorehouseId());
                    billSkuBO.setRemark("逻辑仓撤回锁定库存到实体仓中");
                    // Each bill detail gets its own snowflake id as its sequence.
                    billSkuBO.setSeq(TkSnowFlakeUtils.nextId());
                    billSkuBO.setObjectType("22");
                    billSkuBO.setCreateTime(new Date());
                    insertRealHisInfoList.add(billSkuBO);
                } else {
                    throw new SmcBusinessException("0002", "没有找到该实体仓库存记录,实体仓编码:" + materialReqBO.getStorehouseId() +
                            ",物料编码:" + materialReqBO.getMaterialCode());
                }
            } else {
                // This branch is reached when no distribution row matched the pair, so the
                // physical stock check above never ran for the line.
                throw new SmcBusinessException("0002", "没有找到该实体仓的分货记录,实体仓编码:" + materialReqBO.getStorehouseId());
            }
        }

        //第九步,修改相关信息
        //批量更新实体仓库存
        if (!CollectionUtils.isEmpty(updateStockInfoPOList)) {
            try {
                // Writes start only here, after all validation has passed. Each batch is skipped
                // when its list is empty, and any failure is logged and rethrown as a business
                // exception.
                stockInfoMapper.updateStockNumBatch(updateStockInfoPOList);
            } catch (Exception e) {
                log.error("修改实体仓库存记录出错:",e);
                throw new SmcBusinessException("9999","修改实体仓库存记录出错!");
            }
        }
        //批量更新逻辑仓库存
        if (!CollectionUtils.isEmpty(updateLogicalInfoPOS)) {
            try {
                // A logical stock failure is reported as 0004, history as 0006 and bill details as
                // 8888, while physical stock and distribution failures both use 9999.
                smcStockLogicalInfoDAO.updateLogicalLockNumBatch(updateLogicalInfoPOS);
            } catch (Exception e) {
                log.error("批量预占逻辑库存失败：", e);
                throw new SmcBusinessException("0004","批量预占逻辑库存失败");
            }
        }
        //批量更新逻辑仓库存分布
        if (!CollectionUtils.isEmpty(updatelogicalRelationPOS)) {
            try {
                // Uses logicalRelationMapper, the second injected instance of the distribution
                // mapper, with the negated per-line quantities built in step eight.
                logicalRelationMapper.updateStockNumBatch(updatelogicalRelationPOS);
            } catch (Exception e) {
                log.error("修改逻辑仓库存分布信息出错:",e);
                throw new SmcBusinessException("9999","修改逻辑仓库存分布信息出错!");
            }
        }

        //批量插入逻辑仓库存历史表
        if (!CollectionUtils.isEmpty(updateLogicalInfoHisPOS)) {
            try {
                smcStockLogicalInfoHisDAO.insertBatch(updateLogicalInfoHisPOS);
            } catch (Exception e) {
                log.error("批量新增逻辑库存历史失败：", e);
                throw new SmcBusinessException("0006","批量新增逻辑库存历史失败");
            }
        }

        //批量插入单据明细
        if (!CollectionUtils.isEmpty(insertRealHisInfoList)) {
            try {
                // Bill details are inserted last, after all stock and history batches.
                billDetailInfoMapper.insertBatch(insertRealHisInfoList);
            } catch (Exception e) {
                log.error("插入单据明细异常", e);
                throw new SmcBusinessException("8888","插入单据明细异常");
            }
        }
        // Success code 0000 is set only when no batch write threw.
        smcRspBaseBO.setRespDesc("操作成功");
        smcRspBaseBO.setRespCode("0000");
        return smcRspBaseBO;
    }


}
