package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.StockDownRecordListRspBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordListReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 自助化活动-下满减记录列表查询
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface StockDownRecordListService {
    /**
     * 自助化活动-下满减记录列表查询
     *
     * @param stockDownRecordListReqBO
     * @return
     */
    StockDownRecordListRspBO qryStockDownRecordList(StockDownRecordListReqBO stockDownRecordListReqBO);
}
