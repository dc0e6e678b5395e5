/*
 * Request carrying a customer code, its new upper quota as text, and a province code; Lombok
 * generates accessors.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;

@Data
public class SmcUpdateCustomerCodeQuotaInfoBusiReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = 3991440143311995776L;
	/**
	 * 集客id
	 */
	private String scmCode;
	/**
	 * 上限额度
	 */
	private String upperQuota;
	/**
	 * 省份编码
	 */
	private String provId;

}
