/*
 * Request naming a shop by numeric id together with its new upper quota, held as text.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;

@Data
public class SmcUpdateShopQuotaInfoBusiReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = 9130115296410390000L;

	private Long shopId;

	private String upperQuota;

}
