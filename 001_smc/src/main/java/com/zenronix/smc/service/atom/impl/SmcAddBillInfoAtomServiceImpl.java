/*
 * Saves one stock bill with its optional child records. If the request asks for it, a duplicate
 * check on the allocation id and warehouse runs first. The main bill row is inserted next, then
 * detail lines, extend info, logistics info, reparation lines and attachments, each only when the
 * request carries them. Child rows take objectId, objectType and storehouseId from the request's
 * main bill BO, so that BO must be non-null. An insert count below one returns code 8888, a mapper
 * exception is logged and rethrown as SmcBusinessException 8888, and success returns the bill's
 * objectId with code 0000.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.AccessoryMapper;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.BillExtendInfoMapper;
import com.zenronix.smc.dao.BillLogisticsInfoMapper;
import com.zenronix.smc.dao.BillReparationInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AccessoryPO;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.BillExtendInfoPO;
import com.zenronix.smc.po.BillLogisticsInfoPO;
import com.zenronix.smc.po.BillReparationInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 新增库存单据信息原子服务实现类
 */
@Service
public class SmcAddBillInfoAtomServiceImpl implements SmcAddBillInfoAtomService {
    private static final Logger log = LoggerFactory.getLogger(SmcAddBillInfoAtomServiceImpl.class);
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private BillExtendInfoMapper billExtendInfoMapper;
    @Autowired
    private BillReparationInfoMapper billReparationInfoMapper;
    @Autowired
    private BillLogisticsInfoMapper billLogisticsInfoMapper;
    @Autowired
    private AccessoryMapper accessoryMapper;

    /**
     * Steps run in a fixed order and stop at the first failure, so a failure in a later step comes
     * after the earlier inserts have already been issued.
     */
    @Override
    public SmcAddBillInfoAtomRspBO addObjectInfo(SmcAddBillInfoAtomReqBO reqBO) {
        // 判断是否校验单据是否有重复同步的情况
        if ("1".equals(reqBO.getIdempotentByOutId())) {
            // 构建查询条件：单据状态 + 主数据调拨单号 + 仓库id
            List<String> objectStateList = new ArrayList<>();
            // Only bills in state 01 or 02 count as duplicates; a matching bill in any other state
            // does not block the insert.
            objectStateList.add("01");
            objectStateList.add("02");
            // 根据入参拼装StockChangeObjectPO
            StockChangeObjectPO countPO = new StockChangeObjectPO();
            countPO.setObjectStateList(objectStateList);
            // Duplicates are matched on allocation id plus warehouse, so the same allocation id in
            // a different warehouse passes this check.
            countPO.setBossAllocateId(reqBO.getStockChangeObjectBO().getBossAllocateId());
            countPO.setStorehouseId(reqBO.getStockChangeObjectBO().getStorehouseId());
            // 查询库存单据表是否已经存在当前单据
            int count = stockChangeObjectMapper.getCountByObjectStateList(countPO);
            // Any match, even one, rejects the whole request by exception before anything is
            // written.
            if (count > 0) {
                throw new SmcBusinessException("8888", "流程校验失败-单据不可重复同步：调拨业务单号已经存在不允许重复新增");
            }
        }

        // One response object is shared by every early-return path and the final success path.
        SmcAddBillInfoAtomRspBO rspBO = new SmcAddBillInfoAtomRspBO();
        StockChangeObjectPO objectPO = new StockChangeObjectPO();
        // 拼装库存单据对象Po
        BeanUtils.copyProperties(reqBO.getStockChangeObjectBO(), objectPO);
        // 插入库存单据表
        try {
            int stockInsertResult = stockChangeObjectMapper.insert(objectPO);
            // A zero insert count is reported through the response code 8888 rather than by
            // exception, and every later step is skipped.
            if (stockInsertResult < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("新增库存单据表失败！");
                return rspBO;
            }
        } catch (Exception e) {
            // The catch wraps any exception from the mapper, so callers see only the business code
            // 8888 and the message, while the cause goes to the log.
            log.error("新增库存单据表数据库异常", e);
            throw new SmcBusinessException("8888", "新增库存单据表数据库异常");
        }

        //批量插入单据明细表
        if (reqBO.getBillDetailInfoBOList() != null) {
            // A null list skips this step; an empty list still reaches insertBatch with no rows.
            List<BillDetailInfoPO> detailInfoPOList = new ArrayList<>();
            for (SmcBillSkuBO detailInfoBO : reqBO.getBillDetailInfoBOList()) {
                BillDetailInfoPO detailInfoPO = new BillDetailInfoPO();
                BeanUtils.copyProperties(detailInfoBO, detailInfoPO);
                // 主键seq
                detailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                // These three keys tie each line to the main bill, overriding anything the line BO
                // carried under the same names.
                detailInfoPO.setObjectId(reqBO.getStockChangeObjectBO().getObjectId());
                detailInfoPO.setObjectType(reqBO.getStockChangeObjectBO().getObjectType());
                detailInfoPO.setStorehouseId(reqBO.getStockChangeObjectBO().getStorehouseId());
                detailInfoPO.setCreateTime(new Date());
                detailInfoPOList.add(detailInfoPO);
            }
            try {
                // Only an exception fails this step; the returned row count is not examined.
                billDetailInfoMapper.insertBatch(detailInfoPOList);
            } catch (Exception e) {
                log.error("插入单据明细异常", e);
                throw new SmcBusinessException("8888", "插入单据明细异常");
            }
        }

        //新增扩展信息
        if (reqBO.getBillExtendInfoBO() != null) {
            BillExtendInfoPO extendInfoPO = new BillExtendInfoPO();
            // Unlike the list entries, extend info gets no keys from the main bill; only what its
            // own BO carries is copied.
            BeanUtils.copyProperties(reqBO.getBillExtendInfoBO(), extendInfoPO);
            try {
                int extendInsertResult = billExtendInfoMapper.insert(extendInfoPO);
                if (extendInsertResult < 1) {
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("新增库存扩展信息失败！");
                    return rspBO;
                }
            } catch (Exception e) {
                log.error("新增库存扩展信息数据库异常", e);
                throw new SmcBusinessException("8888", "新增库存扩展信息数据库异常");
            }
        }
        // 新增物流配送出库配送信息（BillLogisticsInfoPO）
        if (reqBO.getBillLogisticsInfoBO() != null) {
            BillLogisticsInfoPO logisticsInfoPO = new BillLogisticsInfoPO();
            BeanUtils.copyProperties(reqBO.getBillLogisticsInfoBO(), logisticsInfoPO);
            // 未传入物流id时才生成
            if (logisticsInfoPO.getLogisticsId() == null) {
                // A logistics id supplied by the caller is kept, and a snowflake id is generated
                // only when it is null.
                logisticsInfoPO.setLogisticsId(TkSnowFlakeUtils.nextId());
            }
            try {
                int logisInsertResult = billLogisticsInfoMapper.insert(logisticsInfoPO);
                if (logisInsertResult < 1) {
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc("新增配送出库配送信息失败！");
                    return rspBO;
                }
            } catch (Exception e) {
                log.error("新增配送出库配送信息数据库异常", e);
                throw new SmcBusinessException("8888", "新增配送出库配送信息数据库异常");
            }
        }
// 新增盘亏出库赔款信息（BillReparationInfo）
        if (reqBO.getBillReparationInfoBOList() != null) {
            List<BillReparationInfoPO> billReparationInfoPOList = new ArrayList<>();
            for (SmcBillReparationBO bo : reqBO.getBillReparationInfoBOList()) {
                // Reparation fields are set one by one instead of copied, so only these seven
                // fields plus the generated id reach the row.
                BillReparationInfoPO po = new BillReparationInfoPO();
                po.setReparationId(TkSnowFlakeUtils.nextId());
                po.setObjectId(reqBO.getStockChangeObjectBO().getObjectId());
                po.setObjectType(reqBO.getStockChangeObjectBO().getObjectType());
                po.setReparationMoney(bo.getReparationMoney());
                po.setReparationRemark(bo.getReparationRemark());
                po.setReparationType(bo.getReparationType());
                po.setCashFlag(bo.getCashFlag());
                po.setStorehouseId(reqBO.getStockChangeObjectBO().getStorehouseId());
                billReparationInfoPOList.add(po);
            }
            try {
                billReparationInfoMapper.insertBatch(billReparationInfoPOList);
            } catch (Exception e) {
                log.error("新增盘亏出库赔款信息数据库异常", e);
                throw new SmcBusinessException("8888", "新增盘亏出库赔款信息数据库异常");
            }
        }
        // 插入附件信息
        if (reqBO.getAccessoryBOList() != null) {
            List<AccessoryPO> accessoryPOList = new ArrayList<>();
            for (SmcBillAttachmentBO accessoryBO : reqBO.getAccessoryBOList()) {
                AccessoryPO accessoryPO = new AccessoryPO();
                // The attachment BO uses attachmentName and attachmentUrl, which do not match the
                // PO's accessory names, so those two are set by hand after the copy.
                BeanUtils.copyProperties(accessoryBO, accessoryPO);
                accessoryPO.setId(TkSnowFlakeUtils.nextId());
                accessoryPO.setAccessoryName(accessoryBO.getAttachmentName());
                accessoryPO.setAccessoryUrl(accessoryBO.getAttachmentUrl());
                accessoryPO.setCreateDate(new Date());
                accessoryPO.setObjectId(reqBO.getStockChangeObjectBO().getObjectId());
                accessoryPO.setObjectType(reqBO.getStockChangeObjectBO().getObjectType());
                accessoryPO.setStorehouseId(reqBO.getStockChangeObjectBO().getStorehouseId());
                accessoryPOList.add(accessoryPO);
            }
            try {
                accessoryMapper.insertBatch(accessoryPOList);
            } catch (Exception e) {
                log.error("插入单据附件信息异常", e);
                throw new SmcBusinessException("8888", "插入单据附件信息异常");
            }
        }

        // Reached only when every present step succeeded; code 0000 marks success.
        rspBO.setObjectId(reqBO.getStockChangeObjectBO().getObjectId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("新增单据信息成功");
        return rspBO;
    }
}
