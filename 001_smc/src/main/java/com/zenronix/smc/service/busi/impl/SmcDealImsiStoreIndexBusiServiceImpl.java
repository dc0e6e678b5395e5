/*
 * Points a serial number's index entry at a single storehouse by first deleting the index rows for
 * that serial and then inserting one new row with a snowflake id.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.service.busi.SmcDealImsiStoreIndexBusiService;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDealImsiStoreIndexBusiServiceImpl implements SmcDealImsiStoreIndexBusiService {

	private static final Logger log = LoggerFactory.getLogger(SmcDealImsiStoreIndexBusiServiceImpl.class);

	@Autowired
	private ImsiStoreIndexMapper imsiStoreIndexMapper;

	@Override
	public SmcDealImsiStoreIndexBusiRspBO dealImsiStoreIndex(SmcDealImsiStoreIndexBusiReqBO reqBO) {
		SmcDealImsiStoreIndexBusiRspBO rspBO = new SmcDealImsiStoreIndexBusiRspBO();
		// A null request is answered with success and changes nothing.
		if(reqBO == null){
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("没有需要操作的记录");
			return rspBO;
		}
		/*
		 * 根据串号,新增串号索引表
		 * 串号不唯一,先删除已有的串号索引,再实现新增
		 */
		ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
		// Only imsi is set on the delete filter; the storehouse is left unset.
		imsiStoreIndexPO.setImsi(reqBO.getImsi());
		try {
			imsiStoreIndexMapper.deleteBy(imsiStoreIndexPO);
		}catch (Exception e){
			log.error("批量删除串号索引表异常",e);
			// A database error from either step is logged with its stack trace and rethrown as
			// "8888", so callers see only the business message.
			throw new SmcBusinessException("8888","批量删除串号索引表异常");
		}

		// 新增串号索引
		ImsiStoreIndexPO po = new ImsiStoreIndexPO();
		po.setId(TkSnowFlakeUtils.nextId());
		po.setImsi(reqBO.getImsi());
		po.setStorehouseId(reqBO.getStorehouseId());

		try {
			imsiStoreIndexMapper.insert(po);
		}catch (Exception e){
			log.error("新增串号索引表异常",e);
			throw new SmcBusinessException("8888","新增串号索引表异常");
		}
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("索引表新增操作成功");
		return rspBO;
	}
}
