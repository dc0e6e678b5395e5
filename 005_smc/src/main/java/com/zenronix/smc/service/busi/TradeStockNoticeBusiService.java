package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.TradeStockAuditReqBO;
import com.zenronix.smc.ability.bo.TradeStockNoticeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**客户/第三方自行同步订单/退订单状态的时候调度
 */
public interface TradeStockNoticeBusiService {

	/**交易状态后通知
	 * @param reqBO
	 * @return
	 */
	public SmcRspBaseBO tradeStockNotice(TradeStockNoticeReqBO reqBO);
	/**订单审核状态修改
	 * @param reqBO
	 * @return
	 */
	public SmcRspBaseBO tradeStockAudit(TradeStockAuditReqBO reqBO);
}
