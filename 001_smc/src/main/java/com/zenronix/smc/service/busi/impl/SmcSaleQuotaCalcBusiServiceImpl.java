/*
 * Forwards a sale quota occupation request to the atom quota check-and-calc service, copying
 * business type, calc type, external order id, province, shop, quota and remark into its request.
 * Any response code other than "0000" is turned into an SmcBusinessException. On success, a fixed
 * success code and message are returned.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcQuotaCheckAndCalcAtomService;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;
import com.zenronix.smc.service.busi.SmcSaleQuotaCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcSaleQuotaCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSaleQuotaCalcBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcSaleQuotaCalcBusiServiceImpl implements SmcSaleQuotaCalcBusiService {
	private static final Logger log = LoggerFactory.getLogger(SmcSaleQuotaCalcBusiServiceImpl.class);
	@Autowired
	private SmcQuotaCheckAndCalcAtomService smcQuotaCheckAndCalcAtomService;
	/**
	 * 功能描述: 销售额度占用
	 *
	 */
	@Override
	public SmcSaleQuotaCalcBusiRspBO dealSaleQuotaCalc(SmcSaleQuotaCalcBusiReqBO reqBO){
		SmcSaleQuotaCalcBusiRspBO rspBO=new SmcSaleQuotaCalcBusiRspBO();
        SmcQuotaCheckAndCalcAtomReqBO smcQuotaCheckAndCalcAtomReqBO=new SmcQuotaCheckAndCalcAtomReqBO();
        smcQuotaCheckAndCalcAtomReqBO.setBusiType(reqBO.getBusiType());
        smcQuotaCheckAndCalcAtomReqBO.setCalcType(reqBO.getCalcType());
        smcQuotaCheckAndCalcAtomReqBO.setExtOrderId(reqBO.getExtOrderId());
        smcQuotaCheckAndCalcAtomReqBO.setProvId(reqBO.getProvId());
        smcQuotaCheckAndCalcAtomReqBO.setShopId(reqBO.getShopId());
        smcQuotaCheckAndCalcAtomReqBO.setQuota(reqBO.getQuota());
        smcQuotaCheckAndCalcAtomReqBO.setRemark(reqBO.getRemark());
        SmcQuotaCheckAndCalcAtomRspBO smcQuotaCheckAndCalcAtomRspBO = smcQuotaCheckAndCalcAtomService.dealQuotaCalc(smcQuotaCheckAndCalcAtomReqBO);
        // Putting the literal first means a null response code counts as a failure rather than
        // throwing a NullPointerException.
        if (!"0000".equals(smcQuotaCheckAndCalcAtomRspBO.getRespCode())) {
            // The atom's own code and description travel in the exception, so callers see the
            // underlying reason, and no response object is returned on failure.
            throw new SmcBusinessException(smcQuotaCheckAndCalcAtomRspBO.getRespCode(), smcQuotaCheckAndCalcAtomRspBO.getRespDesc());
        }
        // Only the fixed code and message are set here; no other field of the atom response is
        // copied into the result.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("销售计算已占用额度成功");
		return rspBO;
	}
}
