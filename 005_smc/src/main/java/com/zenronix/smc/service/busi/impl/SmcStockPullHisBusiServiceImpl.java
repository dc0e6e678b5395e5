/*
 * Serves the stock-pull history of physical warehouses. Two queries list stored history rows, one
 * paged and one unpaged, and realStockPullToLockNum performs a pull and records it. Both queries
 * build the same filter: they fall back to MOrgPath for the org path and zero-pad 16-digit
 * material codes through matSetAddZero. They also map rows to BOs in the same way. The pull first
 * delegates to SmcStockPullBusiService, then caps each requested quantity at the warehouse's
 * pending quantity, sends the capped amounts to ScmStockTransferBusiService as a type 01 transfer,
 * and batch-inserts one history row per processed material, all inside one transaction.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.bo.QryRealStockpullHisReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferGoodBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.StockPullHisBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockPullHisMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockPullHisPO;
import com.zenronix.smc.service.busi.ScmStockTransferBusiService;
import com.zenronix.smc.service.busi.SmcStockPullBusiService;
import com.zenronix.smc.service.busi.SmcStockPullHisBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SmcStockPullHisBusiServiceImpl implements SmcStockPullHisBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockPullHisBusiServiceImpl.class);
    @Autowired
    private StockPullHisMapper stockPullHisMapper;
    @Autowired
    private SmcStockPullBusiService smcStockPullBusiService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private ScmStockTransferBusiService scmStockTransferBusiService;

    /**
     * Runs a paged query; the mapper fills the Page with counts, so total is the number of pages
     * and recordsTotal the number of matching rows. Rows stays unset when nothing matches, and any
     * exception is logged and replaced by code 9999.
     */
    @Override
    public RspPageBaseBO qryRealStockPullHisList(QryRealStockpullHisReqBO reqBO) {
        log.debug("自动撤回实体仓列表（分页）入参:" + JSONObject.toJSONString(reqBO));
        RspPageBaseBO rspPageBaseBO = new RspPageBaseBO();
        try {
            Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
            StockPullHisPO stockPullHisPO = new StockPullHisPO();
            BeanMapper.copy(reqBO,stockPullHisPO);
            // When no org tree path is given, the caller's own org path from MOrgPath is used as
            // the filter, overriding whatever the bulk copy set.
            if (StringUtils.isEmpty(reqBO.getOrgTreePath())){
                stockPullHisPO.setOrgTreePath(reqBO.getMOrgPath());
            }
            // Codes are normalized so that a 16-digit code given by the caller matches its
            // 18-digit zero-padded form.
            if (!CollectionUtils.isEmpty(reqBO.getMaterialCodes())){
                Set<String> matCodes = matSetAddZero(reqBO.getMaterialCodes());
                stockPullHisPO.setMaterialCodes(matCodes);
            }
            List<StockPullHisPO> stockPullHisPOS = stockPullHisMapper.selectByCondition(stockPullHisPO,page);
            if (!CollectionUtils.isEmpty(stockPullHisPOS)){
                List<StockPullHisBO> stockPullHisBOS = new ArrayList<>();
                stockPullHisPOS.forEach(stockPullHisPOx->{
                    StockPullHisBO stockPullHisBO = new StockPullHisBO();
                    BeanMapper.copy(stockPullHisPOx,stockPullHisBO);
                    // The BO takes the warehouse id and creation time as text, so both are
                    // converted here after the bulk copy.
                    stockPullHisBO.setStorehouseId(stockPullHisPOx.getStorehouseId()+"");
                    stockPullHisBO.setCreateTime(DateUtil.dateToStrLong(stockPullHisPOx.getCreateTime()));
                    stockPullHisBOS.add(stockPullHisBO);
                });
                rspPageBaseBO.setRows(stockPullHisBOS);
            }
            rspPageBaseBO.setTotal(page.getTotalPages());
            rspPageBaseBO.setRecordsTotal(page.getTotalCount());

            rspPageBaseBO.setRespDesc("操作成功");
            rspPageBaseBO.setRespCode("0000");
            return rspPageBaseBO;

        }catch (Exception e){
            log.error("自动撤回实体仓列表（分页）出错:",e);
            throw new SmcBusinessException("9999","自动撤回实体仓列表（分页）出错!");
        }

    }

    /**
     * Uses the same filter and row mapping as the paged list but without a Page, so every matching
     * row is returned and total and recordsTotal are left unset.
     */
    @Override
    public RspPageBaseBO qryRealStockPullHisListNoPage(QryRealStockpullHisReqBO reqBO) {
        log.debug("自动撤回实体仓列表（不分页）入参:" + JSONObject.toJSONString(reqBO));
        RspPageBaseBO rspPageBaseBO = new RspPageBaseBO();
        try {

            StockPullHisPO stockPullHisPO = new StockPullHisPO();
            BeanMapper.copy(reqBO,stockPullHisPO);
            if (StringUtils.isEmpty(reqBO.getOrgTreePath())){
                stockPullHisPO.setOrgTreePath(reqBO.getMOrgPath());
            }
            if (!CollectionUtils.isEmpty(reqBO.getMaterialCodes())){
                Set<String> matCodes = matSetAddZero(reqBO.getMaterialCodes());
                stockPullHisPO.setMaterialCodes(matCodes);
            }
            List<StockPullHisPO> stockPullHisPOS = stockPullHisMapper.selectByCondition(stockPullHisPO);
            if (!CollectionUtils.isEmpty(stockPullHisPOS)){
                List<StockPullHisBO> stockPullHisBOS = new ArrayList<>();
                stockPullHisPOS.forEach(stockPullHisPOx->{
                    StockPullHisBO stockPullHisBO = new StockPullHisBO();
                    BeanMapper.copy(stockPullHisPOx,stockPullHisBO);
                    stockPullHisBO.setStorehouseId(stockPullHisPOx.getStorehouseId()+"");
                    stockPullHisBO.setCreateTime(DateUtil.dateToStrLong(stockPullHisPOx.getCreateTime()));
                    stockPullHisBOS.add(stockPullHisBO);
                });
                rspPageBaseBO.setRows(stockPullHisBOS);
            }

            rspPageBaseBO.setRespDesc("操作成功");
            rspPageBaseBO.setRespCode("0000");
            return rspPageBaseBO;

        }catch (Exception e){
            log.error("自动撤回实体仓列表（不分页）出错:",e);
            throw new SmcBusinessException("9999","自动撤回实体仓列表（不分页）出错!");
        }
    }

    /**
     * Pulls stock back from a physical warehouse for the quantities in matCodeDiffNumMap.
     * checkParam runs before the try, so its failures are not rewrapped. Rollback covers any
     * exception, so a failed transfer or history insert undoes the database work done in this
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SmcRspPageBaseBO realStockPullToLockNum(SmcDeliverGoodsReqBO reqBO) {
        log.debug("实体仓库存撤回到锁定服务入参:" + JSONObject.toJSONString(reqBO));
        SmcRspPageBaseBO rspBaseBO = new SmcRspPageBaseBO();
        //入参校验
        checkParam(reqBO);
        try {
            //实体仓与逻辑仓的存撤回
            smcStockPullBusiService.realAndLogicalStockPull(reqBO);

            //实体仓库存减锁定
            ScmStockTransferAbiltyReqBO transferAbiltyReqBO = new ScmStockTransferAbiltyReqBO();
            BeanMapper.copy(reqBO,transferAbiltyReqBO);
            transferAbiltyReqBO.setRealWhId(reqBO.getStorehouseId());
            transferAbiltyReqBO.setOperType("01");
            Set<String> matCodes = new HashSet<>();
            List<ScmStockTransferGoodBO> goods = new ArrayList<>();
            List<StockPullHisPO> stockPullHisPOS = new ArrayList<>();
            List<StockPullHisPO> rspStockPullHisPOS = new ArrayList<>();
            reqBO.getMatCodeDiffNumMap().forEach((matCode,num)->{
                matCodes.add(matCode);
            });
            // Only materials that have a stock row in this warehouse are processed; codes in the
            // map without one get no transfer line and no history row.
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(matCodes,reqBO.getStorehouseId());
            for (StockInfoPO stockInfoPO : stockInfoPOS) {
                Long num = reqBO.getMatCodeDiffNumMap().get(stockInfoPO.getMaterialCode());
                // A zero requested quantity is skipped entirely, leaving neither a transfer line
                // nor a history row.
                if (num==0){
                    continue;
                }
                ScmStockTransferGoodBO scmStockTransferGoodBO = new ScmStockTransferGoodBO();
                scmStockTransferGoodBO.setMatCode(stockInfoPO.getMaterialCode());
                scmStockTransferGoodBO.setOperNum(num);
                // The amount sent is the smaller of the request and chanPendingNum. A request of 5
                // with 3 pending sends 3, and a request of 2 with 3 pending sends 2.
                if (stockInfoPO.getChanPendingNum()<=num){
                    scmStockTransferGoodBO.setOperNum(stockInfoPO.getChanPendingNum());
                }
                //存储调整后的撤回记录
                if (!num.equals(scmStockTransferGoodBO.getOperNum())){
                    StockPullHisPO stockPullHisPO = new StockPullHisPO();
                    stockPullHisPO.setStorehouseId(stockInfoPO.getStorehouseId());
                    stockPullHisPO.setMaterialCode(stockInfoPO.getMaterialCode());
                    stockPullHisPO.setPlanOperNum(num);
                    stockPullHisPO.setRealOperNum(stockInfoPO.getChanPendingNum());
                    rspStockPullHisPOS.add(stockPullHisPO);
                }
                // A material with nothing pending is capped to 0 and left out of the transfer, yet
                // it still gets a history row below with real quantity 0.
                if (scmStockTransferGoodBO.getOperNum()!=0){
                    goods.add(scmStockTransferGoodBO);
                }
                //存储每一条撤回记录
                getStockPullHis(reqBO,stockInfoPO.getMaterialCode(),num,scmStockTransferGoodBO.getOperNum(),stockPullHisPOS);
            }
            // The transfer runs only when at least one line is non-zero; any response code other
            // than 0000 aborts and rolls back the pull.
            if (!CollectionUtils.isEmpty(goods)) {
                transferAbiltyReqBO.setGoods(goods);
                ScmStockTransferAbiltyRspBO rspBO = scmStockTransferBusiService.scmStockTransfer(transferAbiltyReqBO);
                if (!"0000".equals(rspBO.getRespCode())){
                    throw new SmcBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
                }
            }
            // History is inserted only after the transfer has succeeded, so rows exist only for
            // completed pulls.
            if (!CollectionUtils.isEmpty(stockPullHisPOS)){
                addStockPullHis(stockPullHisPOS);
            }

            rspBaseBO.setRows(rspStockPullHisPOS);
        }catch (SmcBusinessException e){
            throw new SmcBusinessException("9999",e.getMessage());
        }catch (Exception e){
            log.error("实体仓库存撤回到锁定服务出错:",e);
            throw new SmcBusinessException("9999","实体仓库存撤回到锁定服务出错!");
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
        return rspBaseBO;
    }



    /**
     * 入参校验
     * @param reqBO
     */
    private void checkParam(SmcDeliverGoodsReqBO reqBO) {
        NullUtil.nullAssert(reqBO,"入参不能为空!");
        NullUtil.nullAssert(reqBO.getStorehouseId(),"实体仓ID不能为空!");
        NullUtil.nullAssert(reqBO.getMatCodeDiffNumMap(),"物料和数量不能为空!");
    }

    /**
     * 存每一条撤回记录
     * @param stockPullHisPOS
     */
    private void addStockPullHis(List<StockPullHisPO> stockPullHisPOS) {
        try {
            // A failed batch insert becomes code 9999, which the caller rethrows again as 9999.
            stockPullHisMapper.insertBatch(stockPullHisPOS);
        }catch (Exception e){
            log.error("修改实体仓信息出错:",e);
            throw new SmcBusinessException("9999","修改实体仓信息出错!");
        }
    }

    /**
     * 拼装每次撤回的入参实体
     * @param reqBO
     * @param matCode
     * @param planOperNum
     * @param realOperNum
     * @param stockPullHisPOS
     */
    private void getStockPullHis(SmcDeliverGoodsReqBO reqBO,String matCode,Long planOperNum,long realOperNum,List<StockPullHisPO> stockPullHisPOS) {
        StockPullHisPO stockPullHisPO = new StockPullHisPO();
        stockPullHisPO.setStorehouseId(reqBO.getStorehouseId());
        stockPullHisPO.setMaterialCode(matCode);
        stockPullHisPO.setPlanOperNum(planOperNum);
        stockPullHisPO.setRealOperNum(realOperNum);
        // The operator comes from the request's MUserId and MName, and the time is the current
        // time; the row is appended to the caller's list rather than returned.
        stockPullHisPO.setCreateOperId(reqBO.getMUserId());
        stockPullHisPO.setCreateOperName(reqBO.getMName());
        stockPullHisPO.setCreateTime(new Date());
        stockPullHisPOS.add(stockPullHisPO);
    }

    /**
     * Normalizes every code through isNumeric. Because the result is a set, a 16-digit code and
     * its padded 18-digit form given together collapse to one entry.
     */
    Set<String> matSetAddZero(Set<String> materialIds){
        Set<String> matSet = new HashSet<>();
        for (String materialId : materialIds) {
            String numeric = isNumeric(materialId);
            matSet.add(numeric);
        }
        return matSet;
    }


    /**
     * Adds two leading zeros when the code is exactly 16 digits, e.g. 1234567890123456 becomes
     * 001234567890123456. A code with any non-digit or of another length is returned unchanged.
     */
    public String isNumeric(String str){
        // The pattern also matches the empty string, but the length check leaves such input
        // unchanged.
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(str).matches();
        if(matches && str.length()==16){
            StringBuffer sb = new StringBuffer(str);
            sb.insert(0,"00");
            str = sb.toString();
        }
        return str;
    }

}
