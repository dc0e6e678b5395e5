/*
 * Saves one quota calculation error record. It copies the matching request properties onto a new
 * history row, assigns a fresh snowflake sequence, sets createDate to now when the caller gave
 * none, and inserts the row. Success is reported once insert returns, and any mapper exception
 * propagates to the caller.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.QuotaCalcErrorHisMapper;
import com.zenronix.smc.po.QuotaCalcErrorHisPO;
import com.zenronix.smc.service.atom.SmcQuotaCalcSaveLogAtomService;
import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomRspBO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 额度计算异常日志保存原子服务实现：把额度扣减/计算失败的订单记入名额扣减异常状态订单历史表
 */
@Service
public class SmcQuotaCalcSaveLogAtomServiceImpl implements SmcQuotaCalcSaveLogAtomService {

    @Autowired
    private QuotaCalcErrorHisMapper quotaCalcErrorHisMapper;

    @Override
    public SmcQuotaCalcSaveLogAtomRspBO saveQuotaCalcErrorLog(SmcQuotaCalcSaveLogAtomReqBO reqBO) {
        SmcQuotaCalcSaveLogAtomRspBO rspBO = new SmcQuotaCalcSaveLogAtomRspBO();
        QuotaCalcErrorHisPO po = new QuotaCalcErrorHisPO();
        BeanUtils.copyProperties(reqBO, po);
        // Set after the property copy, so any seq supplied in the request is replaced.
        po.setSeq(TkSnowFlakeUtils.nextId());
        // A createDate supplied by the caller is kept, so the record can carry the time of the
        // original failure.
        if (po.getCreateDate() == null) {
            po.setCreateDate(new Date());
        }
        quotaCalcErrorHisMapper.insert(po);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("保存额度计算异常日志成功");
        return rspBO;
    }
}
