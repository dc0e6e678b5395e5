/*
 * Publishes the daily warehouse upload job over HSF; the call takes no input and returns whatever
 * the busi service reports.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.UploadStockHouseInfoAbilityService;
import com.zenronix.smc.service.busi.UploadStockHouseInfoBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 仓库日报上传能力服务（定时任务 uploadStockHouseInfo）。
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = UploadStockHouseInfoAbilityService.class)
public class UploadStockHouseInfoAbilityServiceImpl implements UploadStockHouseInfoAbilityService {

    @Autowired
    private UploadStockHouseInfoBusiService uploadStockHouseInfoBusiService;

    @Override
    public RspBaseBO uploadStockHouseInfo() {
        // The method names differ across layers: uploadStockHouseInfo here maps to
        // smcUploadStockHouseInfo.
        return uploadStockHouseInfoBusiService.smcUploadStockHouseInfo();
    }
}
