package com.zenronix.smc.ability;

import com.zenronix.smc.api.ability.bo.StockDownRecordDetailReqBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 自助化活动-下满减记录详情查询
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface StockDownRecordDetailService {
    /**
     * 自助化活动-下满减记录详情查询
     *
     * @param stockDownRecordDetailReqBO
     * @return
     */
    StockDownRecordDetailRspBO qryStockDownRecordDetail(StockDownRecordDetailReqBO stockDownRecordDetailReqBO);
}
