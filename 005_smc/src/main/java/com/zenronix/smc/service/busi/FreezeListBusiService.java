/*
 * Declares freeze-list operations: a paged query, single insert and modify, linking to an order,
 * invalidation on request or by a job, and batch import with its template. Insert and both modify
 * variants share FreezeListReqBO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.FreezeListBO;
import com.zenronix.smc.ability.bo.FreezeListImportReqBO;
import com.zenronix.smc.ability.bo.FreezeListImportRspBO;
import com.zenronix.smc.ability.bo.FreezeListInvalidReqBO;
import com.zenronix.smc.ability.bo.FreezeListReqBO;
import com.zenronix.smc.ability.bo.FreezeListSelectReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface FreezeListBusiService {

    SmcRspPageBaseBO<FreezeListBO> qryFreezeList(FreezeListSelectReqBO reqBO);

    SmcRspBaseBO insertFreezeList(FreezeListReqBO reqBO);

    SmcRspBaseBO modifyFreezeList(FreezeListReqBO reqBO);

    SmcRspBaseBO modifyFreezeListLinkOrder(FreezeListReqBO reqBO);

    SmcRspBaseBO modifyFreezeListInvalid(FreezeListInvalidReqBO reqBO);

    /**
     * Takes no input and returns nothing, so whatever rows it invalidates are chosen by the
     * implementation itself.
     */
    void modifyFreezeListInvalidByJob();

    FreezeListImportRspBO insertBatchByImport(FreezeListImportReqBO reqBO);

    FreezeListImportRspBO getImportTemp();
}
