package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.SmcQuotaBzjUpdateBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaBzjUpdateBusiServiceReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaBzjUpdateBusiServiceRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQuotaBzjUpdateBusiServiceImpl implements SmcQuotaBzjUpdateBusiService {

    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;

    @Override
    public SmcQuotaBzjUpdateBusiServiceRspBO dealScmcodeUpdateQuota(SmcQuotaBzjUpdateBusiServiceReqBO reqBO) {
        SmcQuotaBzjUpdateBusiServiceRspBO rspBO = new SmcQuotaBzjUpdateBusiServiceRspBO();
        //更新SCM客户额度表
        StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
        stockQuotaScmInfoPO.setProvId(reqBO.getProvId());
        stockQuotaScmInfoPO.setScmCode(reqBO.getScmCode());
        stockQuotaScmInfoPO = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
        // When no row matches the province and SCM code, nothing is updated and success is still
        // returned.
        if(stockQuotaScmInfoPO!=null){
            // The incoming amount is added to the existing initial quota in the update itself, so
            // concurrent increases all count; a null stored value counts as zero, e.g. stored 500
            // plus 200 gives 700, stored null plus 200 gives 200. A null request quota leaves
            // nothing to add and fails as 8888.
            Long initQuota = reqBO.getQuota();
            StockQuotaScmInfoPO set = new StockQuotaScmInfoPO();
            set.setInitialQuota(initQuota);
            //当前生效额度类型为“4”时，生效额度同步增加
            if("4".equals(stockQuotaScmInfoPO.getEffQuotaType())){
                //【当前生效额度】 =【当前生效额度】+额度值
                set.setEffQuota(reqBO.getQuota());
            }
            StockQuotaScmInfoPO where  = new StockQuotaScmInfoPO();
            where.setProvId(reqBO.getProvId());
            where.setScmCode(reqBO.getScmCode());
            try {
                // The update targets every row matching province and SCM code; any database error
                // becomes code 8888 and the original cause is not kept.
                stockQuotaScmInfoMapper.updateAddBy(set, where);
            }catch (Exception e){
                throw new SmcBusinessException("8888","更新SCM客户编码额度异常");
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("更新SCM客户编码额度成功");
        return rspBO;
    }
}
