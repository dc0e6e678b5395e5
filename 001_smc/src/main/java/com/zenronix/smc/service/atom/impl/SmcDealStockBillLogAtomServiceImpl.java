/*
 * Records the log entries of one stock bill in a fixed order: the operation log, the extension
 * log, the detail logs as one batch and, when given, the reparation logs as another batch. Each
 * row gets its own snowflake seq. The operator id and name, the current time, the object id and
 * the storehouse id are set from the request after the bean copy, so they override same-named
 * values from the source object. If the operation or extension log insert reports no row, an
 * "8888" response is returned and the remaining tables are skipped. A database exception is logged
 * and rethrown as SmcBusinessException with code "8888".
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.BillExtendLogMapper;
import com.zenronix.smc.dao.BillReparationLogMapper;
import com.zenronix.smc.dao.OperDetailLogMapper;
import com.zenronix.smc.dao.OperLogMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillExtendLogPO;
import com.zenronix.smc.po.BillReparationLogPO;
import com.zenronix.smc.po.OperDetailLogPO;
import com.zenronix.smc.po.OperLogPO;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomRspBO;
import com.zenronix.smc.service.busi.bo.BillReparationLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/*
 * @Description: 处理单据日志原子服务
 */
@Service
public class SmcDealStockBillLogAtomServiceImpl implements SmcDealStockBillLogAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcDealStockBillLogAtomServiceImpl.class);

    @Autowired
    private OperLogMapper operLogMapper;

    @Autowired
    private OperDetailLogMapper operDetailLogMapper;

    @Autowired
    private BillExtendLogMapper billExtendLogMapper;

    @Autowired
    private BillReparationLogMapper billReparationLogMapper;

    /**
     * When no OperLogBO is given, the copy is skipped and the operation log holds only the
     * request-level fields set below.
     */
    @Override
    public SmcDealStockBillLogAtomRspBO dealBillLog(SmcDealStockBillLogAtomReqBO reqBO) {
        SmcDealStockBillLogAtomRspBO rspBO = new SmcDealStockBillLogAtomRspBO();

        //操作日志
        OperLogPO operLogPO = new OperLogPO();
        if(reqBO.getOperLogBO() != null){
            BeanUtils.copyProperties(reqBO.getOperLogBO(), operLogPO);
        }
        // The fields set after the copy, such as operType and remark, take the request's values
        // and replace whatever OperLogBO held.
        operLogPO.setSeq(TkSnowFlakeUtils.nextId());
        operLogPO.setOperId(reqBO.getmUserId());
        operLogPO.setOperName(reqBO.getmName());
        operLogPO.setOperTime(new Date());
        operLogPO.setObjectId(reqBO.getObjectId());
        operLogPO.setObjectType(reqBO.getObjectType());
        operLogPO.setStorehouseId(reqBO.getStorehouseId());
        operLogPO.setOperType(reqBO.getOperType());
        operLogPO.setRemark(reqBO.getRemark());
        try {
            int result = operLogMapper.insert(operLogPO);
            // Zero affected rows is reported, not thrown: the caller gets "8888", and the
            // extension, detail and reparation logs are not written.
            if (result < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("新增库存单据日志表失败！");
                return rspBO;
            }
        } catch (Exception e) {
            // Any exception from the insert becomes SmcBusinessException "8888", and its cause
            // appears only in the log.
            log.error("新增库存单据日志表数据库异常", e);
            throw new SmcBusinessException("8888", "新增库存单据日志表数据库异常");
        }

        //扩展信息日志
        BillExtendLogPO billExtendLogPO = new BillExtendLogPO();
        BeanUtils.copyProperties(reqBO.getBillExtendLogBO(), billExtendLogPO);
        billExtendLogPO.setSeq(TkSnowFlakeUtils.nextId());
        billExtendLogPO.setOperId(reqBO.getmUserId());
        billExtendLogPO.setOperName(reqBO.getmName());
        billExtendLogPO.setOperDate(new Date());
        billExtendLogPO.setObjectId(reqBO.getObjectId());
        billExtendLogPO.setStorehouseId(reqBO.getStorehouseId());

        try {
            int result = billExtendLogMapper.insert(billExtendLogPO);
            // Same early return as for the operation log, except that the operation log row has
            // already been inserted at this point.
            if (result < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("新增库存单据扩展日志表失败！");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("新增库存单据扩展日志表数据库异常", e);
            throw new SmcBusinessException("8888", "新增库存单据扩展日志表数据库异常");
        }

        //单据明细日志
        List<OperDetailLogPO> operDetailLogPOS = new ArrayList<>();
        // Each detail row gets its own seq and timestamp, while the object id, type and storehouse
        // are the same as in the operation log.
        for (OperDetailLogBO bo : reqBO.getOperDetailLogBOS()) {
            OperDetailLogPO po = new OperDetailLogPO();
            BeanUtils.copyProperties(bo, po);
            po.setSeq(TkSnowFlakeUtils.nextId());
            po.setOperId(reqBO.getmUserId());
            po.setOperName(reqBO.getmName());
            po.setOperTime(new Date());
            po.setObjectId(reqBO.getObjectId());
            po.setObjectType(reqBO.getObjectType());
            po.setStorehouseId(reqBO.getStorehouseId());
            operDetailLogPOS.add(po);
        }

        try {
            // An empty detail list skips the batch insert, and the row count of the batch is not
            // checked.
            if (!CollectionUtils.isEmpty(operDetailLogPOS)) {
                operDetailLogMapper.insertBatch(operDetailLogPOS);
            }
        } catch (Exception e) {
            log.error("插入单据明细日志表异常", e);
            throw new SmcBusinessException("8888", "插入单据明细日志表异常");
        }

        //单据赔款日志
        if (reqBO.getBillReparationLogBOS() != null) {
            // A null reparation list skips this whole block. Unlike detail rows, reparation rows
            // are given no objectType.
            List<BillReparationLogPO> billReparationLogPOS = new ArrayList<>();
            for (BillReparationLogBO bo : reqBO.getBillReparationLogBOS()) {
                BillReparationLogPO po = new BillReparationLogPO();
                BeanUtils.copyProperties(bo, po);
                po.setSeq(TkSnowFlakeUtils.nextId());
                po.setOperId(reqBO.getmUserId());
                po.setOperName(reqBO.getmName());
                po.setOperTime(new Date());
                po.setObjectId(reqBO.getObjectId());
                po.setStorehouseId(reqBO.getStorehouseId());
                billReparationLogPOS.add(po);
            }

            try {
                billReparationLogMapper.insertBatch(billReparationLogPOS);
            } catch (Exception e) {
                log.error("插入单据赔款日志表异常", e);
                throw new SmcBusinessException("8888", "插入单据赔款日志表异常");
            }
        }

        // Reached only when every insert has run without an exception and neither of the first two
        // inserts reported zero rows.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("单据日志记录成功");
        return rspBO;
    }
}
