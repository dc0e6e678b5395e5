/*
 * Declares a remote contract, registered for HSF invocation, that combines adding to the
 * stockhouse sales digestion whitelist with adding, querying and deleting blacklist entries. The
 * add calls share one request type, and the query and delete calls share another.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.ChannelSalesQueryReqBO;
import com.zenronix.smc.api.ability.bo.SChannelSalesBlackBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 库房售消化加白接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface StockhouseSalesWhiteAddAbilityService {
     // Adds whitelist entries and returns the shared base response.
     SmcRspBaseBO addStockhouseSalesWhite(StockhouseSalesWhiteAddReqBO reqBO);
     // Takes the same request type as the whitelist add, so the method called, not the request,
     // decides which list is written.
     SmcRspBaseBO addStockhouseSalesBlack(StockhouseSalesWhiteAddReqBO reqBO);
     // Returns a page wrapper of blacklist entries selected by the query request.
     RspPageBaseBO<SChannelSalesBlackBO> selectStockhouseSalesBlack(ChannelSalesQueryReqBO reqBO);
     // Deletes blacklist entries using the same query request type as the paged select.
     SmcRspBaseBO deleteChannelSalesBlack(ChannelSalesQueryReqBO reqBO);
}
