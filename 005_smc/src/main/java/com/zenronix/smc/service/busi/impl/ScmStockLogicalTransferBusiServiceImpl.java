/*
 * Moves stock quantities of one logical warehouse between two buckets, "pending distribution" and
 * "logical lock", for a batch of materials, and records a history row for each material moved.
 * scmStockLogicalTransfer first runs checkCharm and returns its failure response unchanged. It
 * then normalizes each material code through isNumeric, loads the matching stock rows, builds one
 * signed update record and one history record per row, and writes all updates before inserting the
 * history batch. Query and write failures are raised as SmcBusinessException, while validation
 * problems and an empty query result come back as a "9999" response.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferGoodBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.ScmStockLogicalTransferBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ScmStockLogicalTransferBusiServiceImpl implements ScmStockLogicalTransferBusiService {
    private final static Logger log = LoggerFactory.getLogger(ScmStockLogicalTransferBusiServiceImpl.class);
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockLogicalInfoHisDAO     smcStockLogicalInfoHisDAO;

    @Override
    public ScmStockLogicalTransferAbilityRspBO scmStockLogicalTransfer(ScmStockLogicalTransferAbilityReqBO reqBO) {
        log.debug("逻辑锁定划拨入参"+JSON.toJSONString(reqBO));
        ScmStockLogicalTransferAbilityRspBO rspBO = new ScmStockLogicalTransferAbilityRspBO();
        rspBO = checkCharm(reqBO);
        if(!"0000".equals(rspBO.getRespCode())){
            return rspBO;
        }
        Set<Long>logicalIds = new HashSet<>();
        Set<String>matCodes = new HashSet<>();
        // Keyed by normalized material code, so a material listed twice in the request keeps only
        // the quantity of its last entry.
        Map<String,Long> matCodeNumMap = new HashedMap();
        List<SmcStockLogicalInfoPO>smcStockNumBOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO>hisPOS = new ArrayList<>();
        logicalIds.add(reqBO.getLogicalWhId());
        for(ScmStockTransferGoodBO good:reqBO.getGoods()){
            matCodes.add(isNumeric(good.getMatCode()));
            matCodeNumMap.put(isNumeric(good.getMatCode()),good.getOperNum());
        }
        //查询逻辑仓物料
        List<SmcStockLogicalInfoPO> list = null;
        try {
            list = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds,matCodes);
        }catch (Exception e){
            log.error("查询逻辑仓失败",e);
            throw new SmcBusinessException("9999","查询逻辑仓失败");
        }
        if(CollectionUtils.isEmpty(list)){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询仓库物料为空");
            return rspBO;
        }
        for(SmcStockLogicalInfoPO infoPO : list){
            Long operNum = matCodeNumMap.get(infoPO.getMatCode());
            // Rows returned for codes that are not in the request map are skipped and produce
            // neither an update nor a history record.
            if(null == operNum){
                continue;
            }
            SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
            smcStockLogicalInfoPO.setMatCode(infoPO.getMatCode());
            smcStockLogicalInfoPO.setLogicalWhId(infoPO.getLogicalWhId());
            switch (reqBO.getOperType()){
                //待分货转逻辑锁定数量
                case "01" :
                    // The move is allowed when the quantity equals the pending amount: pending 10
                    // with operNum 4 queues pendingNum -4 and logicalLockNum +4, while pending 3
                    // with operNum 4 throws and writes nothing.
                    if(infoPO.getPendingNum() < operNum){
                        throw new SmcBusinessException("9999","逻辑仓id"+infoPO.getLogicalWhId()+",物料"+infoPO.getMatCode()+ "操作数量需要小于待分货");
                    }
                    //待分货减少，逻辑锁定增加
                    smcStockLogicalInfoPO.setPendingNum(-operNum);
                    smcStockLogicalInfoPO.setLogicalLockNum(operNum);
                    break;
                case "02":
                    //逻辑锁定转待分货
                    if(infoPO.getLogicalLockNum() < operNum){
                        throw new SmcBusinessException("9999","逻辑仓id"+infoPO.getLogicalWhId()+",物料"+infoPO.getMatCode()+"操作数量需要小于锁定数量");
                    }
                    //待分货增加，逻辑锁定减少
                    smcStockLogicalInfoPO.setPendingNum(operNum);
                    smcStockLogicalInfoPO.setLogicalLockNum(-operNum);
                    break;
            }
            smcStockNumBOS.add(smcStockLogicalInfoPO);

            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setOperType(reqBO.getOperType());
            // History stores type "02" as "00", while "01" is kept as is.
            if("02".equals(hisPO.getOperType())){
                hisPO.setOperType("00");
            }
            hisPO.setBusiType("20");
            hisPO.setOperNum(operNum);
            hisPO.setLogicalStockId(infoPO.getLogicalStockId());
            hisPO.setLogicalWhId(reqBO.getLogicalWhId());
            hisPO.setOrgId(infoPO.getOrgId());
            hisPO.setMatCode(infoPO.getMatCode());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCreateName(reqBO.getmName());
            hisPO.setCrtTime(new Date());
            hisPOS.add(hisPO);
        }

        // All stock updates go out in one batch call, and the history insert runs only after it,
        // so a failed update leaves the history unwritten.
        if(!CollectionUtils.isEmpty(smcStockNumBOS)){
            try {
                smcStockLogicalInfoDAO.updateStockLogicalTransferNum(smcStockNumBOS);
            }catch (Exception e){
               log.error("更新待分货，锁定数量异常",e);
               throw new SmcBusinessException("9999","逻辑仓更新待分货，锁定数量失败");
            }
        }
        if(!CollectionUtils.isEmpty(hisPOS)){
            try {
                // An insert failure is reported with the same message as an update failure, so the
                // log entry alone does not show which write failed.
                smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
            }catch (Exception e){
                log.error("更新待分货，锁定数量异常",e);
                throw new SmcBusinessException("9999","逻辑仓更新待分货，锁定数量失败");
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }


    /**
     * 效验必填参数
     */
    private ScmStockLogicalTransferAbilityRspBO checkCharm(ScmStockLogicalTransferAbilityReqBO reqBO){
        ScmStockLogicalTransferAbilityRspBO rspBO = new ScmStockLogicalTransferAbilityRspBO();
        // Checks run in order and return at the first failure, so the response describes only one
        // problem.
        if(null == reqBO.getLogicalWhId()){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参实体仓id不能为空");
            return rspBO;
        }

        if(StringUtils.isBlank(reqBO.getOperType())){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参操作类型不能为空");
            return rspBO;
        }
        if(CollectionUtils.isEmpty(reqBO.getGoods())){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("入参物料集合不能为空");
            return rspBO;
        }
        // A quantity of zero passes, since only null and negative values are rejected here.
        for(ScmStockTransferGoodBO good:reqBO.getGoods()){
            if(StringUtils.isBlank(good.getMatCode()) || null == good.getOperNum()){
                rspBO.setRespCode("9999");
                rspBO.setRespDesc("入参物料.操作数量不能为空");
                return rspBO;
            }
            if(good.getOperNum() < 0){
                rspBO.setRespCode("9999");
                rspBO.setRespDesc("入参物料.操作数量不能为负数");
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * Returns the code unchanged unless it is made only of digits and is exactly 16 characters
     * long, in which case "00" is prepended: "1234567890123456" becomes "001234567890123456",
     * while a 15-digit code or a code containing a letter is returned as given.
     */
    public String isNumeric(String matCode){
        // The pattern also matches an empty string, but checkCharm has already rejected blank
        // codes before this method is called from the transfer path.
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(matCode).matches();
        if(matches){
            if(matCode.length()==16){
                StringBuffer sb = new StringBuffer(matCode);
                sb.insert(0,"00");
                matCode = sb.toString();
            }
        }
        return matCode;
    }
}
