/*
 * Request that names an external order and lists the stock detail entries to unlock. Lombok
 * generates the accessors, and equality also compares the inherited base request fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 解锁库存多条（实体）
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUnlockStockBusiReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = 3593652990028447358L;
	
	 /**
     * 外部订单号
     */
    private String extOrderNo;

    /*
     * 库存明细参数
     */
    List<SmcDealStockInfoBO> unlockStockInfoList;

}
