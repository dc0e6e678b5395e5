/*
 * Maintains freeze list entries over HSF. Entries are queried in pages, created one at a time or
 * by bulk import, changed, and invalidated either on request or by a scheduled job. One request
 * type, FreezeListReqBO, serves creation and both modify calls.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.FreezeListBO;
import com.zenronix.smc.ability.bo.FreezeListImportReqBO;
import com.zenronix.smc.ability.bo.FreezeListImportRspBO;
import com.zenronix.smc.ability.bo.FreezeListInvalidReqBO;
import com.zenronix.smc.ability.bo.FreezeListReqBO;
import com.zenronix.smc.ability.bo.FreezeListSelectReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ClassName: FreezeListAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface FreezeListAbilityService {

    SmcRspPageBaseBO<FreezeListBO> qryFreezeList(FreezeListSelectReqBO qryFreezeListReqBO);

    SmcRspBaseBO insertFreezeList(FreezeListReqBO freezeListReqBO);

    SmcRspBaseBO modifyFreezeList(FreezeListReqBO freezeListReqBO);

    // Takes the same FreezeListReqBO as the general modify call, so the caller fills the same
    // request shape for both.
    SmcRspBaseBO modifyFreezeListLinkOrder(FreezeListReqBO freezeListReqBO);

    // Invalidation on request has its own request type, FreezeListInvalidReqBO, unlike the other
    // write calls.
    SmcRspBaseBO modifyFreezeListInvalid(FreezeListInvalidReqBO modifyFreezeListInvalidReqBO);

    // This is the scheduled counterpart of the call above. It takes no arguments and returns
    // nothing, so it must find its own targets; it is named as XXL-JOB handler
    // modifyFreezeListInvalidByJob.
    @XxlJob("modifyFreezeListInvalidByJob")
    void modifyFreezeListInvalidByJob();

    // Returns FreezeListImportRspBO, the same type getImportTemp returns.
    FreezeListImportRspBO insertBatchByImport(FreezeListImportReqBO freezeListImportReqBO);

    /**
     * 临时下载模板接口
     * @return FreezeListImportRspBO
     */
    FreezeListImportRspBO getImportTemp();

}
