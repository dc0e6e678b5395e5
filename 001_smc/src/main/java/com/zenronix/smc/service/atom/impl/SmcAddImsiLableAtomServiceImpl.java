/*
 * Applies labels to a batch of IMSI serial numbers that are in stock. The request entries are
 * keyed by imsi, then the warehouse ids for those imsis are looked up in the IMSI index. Instance
 * rows matching both the imsis and the warehouses are fetched. Each found row has its label
 * updated one by one and gets a history row, and all history rows are then inserted in one batch.
 * Imsis without an instance row are named in the response text but do not stop the run.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import com.zenronix.smc.dao.ImsiLableInfoMapper;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.ImsiLableInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAddImsiLableAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddImsiLableAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 串码批量打标服务实现类
 */
@Service
public class SmcAddImsiLableAtomServiceImpl implements SmcAddImsiLableAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcAddImsiLableAtomServiceImpl.class);
    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private ImsiLableInfoMapper imsiLableInfoMapper;

    @Override
    public SmcAddImsiLableAtomRspBO addImsiLable(SmcAddImsiLableAtomReqBO atomReqBO) {
        // The plain success text is set first and is overwritten only when some imsis are missing.
        SmcAddImsiLableAtomRspBO rsp = new SmcAddImsiLableAtomRspBO();
        rsp.setRespDesc("串码批量打标成功！");

        //1.1.按串码组装入参映射（重复串码只保留最后一条）
        Map<String, ImsiLableInfoBO> allImsiMap = new HashMap<String, ImsiLableInfoBO>();
        // A later entry with the same imsi replaces an earlier one; for example A→L1 then A→L2
        // leaves only L2.
        for (ImsiLableInfoBO bo : atomReqBO.getImsiLableInfoBOs()) {
            allImsiMap.put(bo.getImsi(), bo);
        }
        //1.2.逻辑判断
        //1.2.2.通过串码获取所在仓库id
        List<Long> storehouseIds = imsiStoreIndexMapper.getStorehouseIdByimsi(new ArrayList<>(allImsiMap.keySet()));
        if (CollectionUtils.isEmpty(storehouseIds)) {
            //串号仓库索引表查询无记录！
            throw new BusinessException("18001", "串号仓库索引表查询无记录！");
        }
        //1.2.3.判断该串码在实例表中是否存在
        StockInstancePO stockInstancePO = new StockInstancePO();
        stockInstancePO.setImsis(new ArrayList(allImsiMap.keySet()));
        stockInstancePO.setStorehouseIds(storehouseIds);
        // Rows must match both lists, so an imsi is found only in the warehouses this index
        // returned.
        List<StockInstancePO> stockInstancePOs = stockInstanceMapper.getListWithStock(stockInstancePO);
        if (CollectionUtils.isEmpty(stockInstancePOs)) {
            //串号仓库信息查询无记录！
            throw new BusinessException("18001", "串号仓库信息查询无记录！");
        } else {
            // A count mismatch triggers building the missing list. For example, with imsis A, B, C
            // and rows for A and C, the list starts as [A, B, C], A and C are removed, and the
            // text names [B].
            if (allImsiMap.keySet().size() != stockInstancePOs.size()) {
                //1.3.存在串号不在库返回提示信息，但不中断操作
                //允许存在不在库的情况,在1.2.4流程中也不予更新到实例表
                List<String> noExistImsiList = new ArrayList(allImsiMap.keySet());
                log.debug("noExistImsiList1" + noExistImsiList);
                for (StockInstancePO exeistImsi : stockInstancePOs) {
                    String imsi = exeistImsi.getImsi();
                    ImsiLableInfoBO imsiLableInfoBO = allImsiMap.get(imsi);
                    if (null != imsiLableInfoBO) {
                        noExistImsiList.remove(imsi);
                    }
                }
                log.debug("noExistImsiList2" + noExistImsiList);
                rsp.setRespDesc("串码批量打标成功！其中串号：" + noExistImsiList + "不在库，打标失败！");
            }
        }
        List<ImsiLableInfoPO> imsiLableInfoPOs = new ArrayList<ImsiLableInfoPO>();
        for (StockInstancePO po : stockInstancePOs) {
            //1.2.4.逐条组装标签历史并更新实例表，更新失败即中断
            //1.2.4.1.组装串码标签信息历史表的串码批量打标信息
            ImsiLableInfoBO imsiLableInfoBO = allImsiMap.get(po.getImsi());
            ImsiLableInfoPO imsiLableInfoPO = new ImsiLableInfoPO();
            imsiLableInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            imsiLableInfoPO.setImsi(po.getImsi());
            imsiLableInfoPO.setStorehouseId(po.getStorehouseId());
            imsiLableInfoPO.setSkuId(po.getSkuId());
            imsiLableInfoPO.setMaterialCode(po.getMaterialCode());
            imsiLableInfoPO.setUpdateUserId(atomReqBO.getmUserId());
            imsiLableInfoPO.setUpdateUserName(atomReqBO.getmName());
            imsiLableInfoPO.setUpdateTime(new Date());
            imsiLableInfoPO.setLableId(imsiLableInfoBO.getLableId());
            imsiLableInfoPO.setRemark(imsiLableInfoBO.getRemark());
            imsiLableInfoPOs.add(imsiLableInfoPO);
            //1.2.4.2.更新实例表串码批量打标信息
            StockInstancePO updateStockInstancePO = new StockInstancePO();
            updateStockInstancePO.setImsi(imsiLableInfoPO.getImsi());
            updateStockInstancePO.setStorehouseId(imsiLableInfoPO.getStorehouseId());
            updateStockInstancePO.setLableId(imsiLableInfoPO.getLableId());
            updateStockInstancePO.setUpdateUserId(imsiLableInfoPO.getUpdateUserId());
            updateStockInstancePO.setUpdateUserName(imsiLableInfoPO.getUpdateUserName());
            updateStockInstancePO.setUpdateTime(imsiLableInfoPO.getUpdateTime());
            int isUpdate = stockInstanceMapper.updateById(updateStockInstancePO);
            // A single failed update throws 18006 midway, after the earlier updates in this loop
            // have already been issued.
            if (isUpdate < 1) {
                throw new BusinessException("18006", "串码实例表更新失败！");
            }
        }
        //串码批量打标-批量插入串码标签历史表
        int isInsert = imsiLableInfoMapper.insertBatch(imsiLableInfoPOs);
        // The batch must report exactly one inserted row per history row; any other count throws
        // 18006.
        if (isInsert != imsiLableInfoPOs.size()) {
            throw new BusinessException("18006", "批量插入串码标签历史表失败！");
        }
        // Code 0000 is set only here, after all updates and the history insert have succeeded.
        rsp.setRespCode("0000");

        return rsp;
    }

}
