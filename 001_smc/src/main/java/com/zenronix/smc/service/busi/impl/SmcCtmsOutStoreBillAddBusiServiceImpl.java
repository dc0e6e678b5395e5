/*
 * Registers an outbound stock bill and retires the serial-numbered stock it ships out.
 * addOutStoreBill first asks the instance-check atom service to vet the requested SKUs.
 * dealAtomReqParam then builds the bill header, extension and detail rows, and the add-bill atom
 * service stores them. Next, each serialised SKU row is matched against the stock instance table
 * for the bill's storehouse. A matched row is deleted along with its serial index row and copied
 * into the instance history log. dealAtomReqParam writes the new bill id and an expanded SKU list
 * back into the request, so the instance loop and assemblingOperLogParam must run after it.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomRspBO;
import com.zenronix.smc.service.busi.SmcCtmsOutStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 前向出库单新增接口（集成）
 */
@Service
public class SmcCtmsOutStoreBillAddBusiServiceImpl implements SmcCtmsOutStoreBillAddBusiService {

	private static final Logger log = LoggerFactory.getLogger(SmcCtmsOutStoreBillAddBusiServiceImpl.class);

	private TkSnowFlakeUtils squence = new TkSnowFlakeUtils();

	@Autowired
	private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
	@Autowired
	private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;
	@Autowired
	private SmcCheckSkuInstOutAtomService smcCheckSkuInstOutAtomService;
	@Autowired
	private StockInstanceMapper stockInstanceMapper;
	@Autowired
	private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
	@Autowired
	private ImsiStoreIndexMapper imsiStoreIndexMapper;

	@Override
	public SmcCtmsOutStoreBillAddBusiRspBO addOutStoreBill(SmcCtmsOutStoreBillAddBusiReqBO reqBO) {
		SmcCtmsOutStoreBillAddBusiRspBO rspBO = new SmcCtmsOutStoreBillAddBusiRspBO();

		//检查实例库存
		SmcCheckSkuInstOutAtomReqBO checkReqBO = new SmcCheckSkuInstOutAtomReqBO();
		// The check receives the SKU list exactly as the caller sent it, before dealAtomReqParam
		// expands multi-serial rows, so one entry may still carry several serials in its imsiList.
		checkReqBO.setSkuList(reqBO.getSkuList());
		checkReqBO.setStorehouseId(reqBO.getStorehouseId());
		SmcCheckSkuInstOutAtomRspBO checkRspBO = smcCheckSkuInstOutAtomService.checkSkuInstance(checkReqBO);
		// A null response lets the bill go ahead. Only a non-null response with a code other than
		// "0000" aborts, and the exception carries that response's own code and description.
		if(checkRspBO != null && !"0000".equals(checkRspBO.getRespCode())){
			throw new SmcBusinessException(checkRspBO.getRespCode(), checkRspBO.getRespDesc());
		}

		//转atom层参数对象
		SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(reqBO);
		// From here on, the bill id is set on reqBO, and reqBO's SKU list has been replaced by the
		// expanded one; both the instance loop and the operation log read that expanded list.
		SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);

		if(!"0000".equals(atomRspBO.getRespCode())){
			// Any failure from the add-bill service is reported as "8888" with the service's
			// description, whatever code the service returned.
			throw new SmcBusinessException("8888",atomRspBO.getRespDesc());
		}

		//操作主数据
		List<SmcBillSkuBO> skuList = reqBO.getSkuList();
		if(skuList != null && skuList.size() > 0){
			for(SmcBillSkuBO smcBillSkuBO : skuList){
				//正品扣主数据（判断实例业务中需要）
				if(!"1".equals(smcBillSkuBO.getNegativeFlag())){
					if(!StringUtils.isEmpty(smcBillSkuBO.getImsi())){
						// 实例表：有此实例数据，说明有库存
						StockInstancePO stockInstancePO1 = new StockInstancePO();
						stockInstancePO1.setImsi(smcBillSkuBO.getImsi());
						stockInstancePO1.setSkuId(smcBillSkuBO.getSkuId());
						stockInstancePO1.setStorehouseId(reqBO.getStorehouseId());

						// The lookup keys on serial, SKU and storehouse together. A serial held
						// under another SKU or in another storehouse therefore counts as missing
						// and aborts the whole bill with "8888" below.
						StockInstancePO modelBy = stockInstanceMapper.getModelBy(stockInstancePO1);

						if(null != modelBy) {

							// 1.实例表：杀实例记录
							StockInstancePO stockInstancePO = new StockInstancePO();
							stockInstancePO.setImsi(smcBillSkuBO.getImsi());
							stockInstancePO.setSkuId(smcBillSkuBO.getSkuId());
							stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
							// The delete uses the same three keys as the lookup, so it targets the
							// row just found.
							stockInstanceMapper.deleteBy(stockInstancePO);
							// 2.串号信息：杀串号记录
							ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
							imsiStoreIndexPO.setImsi(smcBillSkuBO.getImsi());
							imsiStoreIndexPO.setStorehouseId(reqBO.getStorehouseId());
							// The serial index row is matched by serial and storehouse only,
							// without the SKU.
							imsiStoreIndexMapper.deleteBy(imsiStoreIndexPO);
							// 3.实例存放历史表：加历史表
							SmcStockInstanceLogPO smcStockInstanceLogPO = new SmcStockInstanceLogPO();
							// The history row starts as a property copy of the deleted instance
							// row. It then gets a fresh snowflake id in place of the instance's id
							// and is stamped with the bill id, bill type, operator and remark.
							BeanUtils.copyProperties(modelBy, smcStockInstanceLogPO);
							smcStockInstanceLogPO.setId(TkSnowFlakeUtils.nextId());
							smcStockInstanceLogPO.setObjectId(reqBO.getObjectId());
							smcStockInstanceLogPO.setCreateTime(new Date());
							smcStockInstanceLogPO.setObjectType(reqBO.getObjectType());
							smcStockInstanceLogPO.setCreateOperName(reqBO.getmName());
							smcStockInstanceLogPO.setCreateOperId(reqBO.getmUserId());
							smcStockInstanceLogPO.setRemark(reqBO.getRemark());
							smcStockInstanceLogMapper.insertSelective(smcStockInstanceLogPO);
						}else{
							throw new SmcBusinessException("8888","主数据维护异常-商品与串号不匹配:物料["+smcBillSkuBO.getMaterialCode()+"]下未查询到串码["+smcBillSkuBO.getImsi()+"]的信息");
						}
					}

				}

			}
		}

		//记录操作日志
		SmcDealStockBillLogAtomReqBO logAtomReqBO = assemblingOperLogParam(reqBO, atomRspBO.getObjectId());
		SmcDealStockBillLogAtomRspBO logAtomRspBO = smcDealStockBillLogAtomService.dealBillLog(logAtomReqBO);
		log.info("入库单操作日志原子服务返回对象："+ JSON.toJSONString(logAtomRspBO));

		// The returned bill id comes from the add-bill service's response, not from reqBO.
		rspBO.setObjectId(atomRspBO.getObjectId());
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("出库单据新增成功");
		return rspBO;
	}

	/**
	 * Builds the three parts of the add-bill request. As side effects, it sets a new snowflake
	 * bill id on reqBO and swaps in the expanded SKU list, and addOutStoreBill relies on both
	 * afterwards.
	 */
	private SmcAddBillInfoAtomReqBO dealAtomReqParam(SmcCtmsOutStoreBillAddBusiReqBO reqBO){

		Long objectId = TkSnowFlakeUtils.nextId();
		reqBO.setObjectId(objectId);

		SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();

		//1
		StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
		stockChangeObjectBO.setObjectId(objectId);
		stockChangeObjectBO.setObjectType(reqBO.getObjectType());//出库
		stockChangeObjectBO.setInStoreNo(reqBO.getInStoreNo());
		stockChangeObjectBO.setOutStoreNo(reqBO.getOutStoreNo());
		stockChangeObjectBO.setInShopId(reqBO.getInShopId());
		stockChangeObjectBO.setObjectState("02");//出库单待审核状态
		stockChangeObjectBO.setRemark(reqBO.getRemark());
		// The province is set on the atom request itself, not on the header.
		atomReqBO.setProvId(reqBO.getmProvince());
		// bossAllocateId is copied only when non-empty; otherwise the header field is left unset.
		if(StringUtils.isNotEmpty(reqBO.getBossAllocateId())) {
			stockChangeObjectBO.setBossAllocateId(reqBO.getBossAllocateId());
		}
		//添加创建人
		stockChangeObjectBO.setCreateOperName(reqBO.getExtOperId());

		// A non-blank createDate is parsed with DateUtil.strToDateLong; a blank or missing one
		// falls back to the current time.
		if(!StringUtils.isBlank(reqBO.getCreateDate())){
			stockChangeObjectBO.setCreateTime(DateUtil.strToDateLong(reqBO.getCreateDate()));
		}else{
			stockChangeObjectBO.setCreateTime(new Date());
		}
		stockChangeObjectBO.setStorehouseId(reqBO.getStorehouseId());
		atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);

		//2
		BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
		billExtendInfoBO.setObjectId(objectId);

		billExtendInfoBO.setSupplierId("");
		billExtendInfoBO.setStorehouseId(reqBO.getStorehouseId());
		//商城正向的出库单，默认为盘盈出库
		billExtendInfoBO.setAllocateType("01");

		atomReqBO.setBillExtendInfoBO(billExtendInfoBO);

		//3
		if(reqBO.getSkuList() != null){ //前端传了多串号的商品的出库单后端进行处理
			List<SmcBillSkuBO> newSkuList = new ArrayList<>();
			for(SmcBillSkuBO bo :reqBO.getSkuList()){
				// Each serial in imsiList becomes its own copy of the row, with quantity 1 and the
				// serial trimmed. For example, imsiList [" A", "B "] gives two rows with imsi "A"
				// and "B". Rows without an imsiList are copied unchanged and keep their own imsi
				// and billDetailNum.
				if(!CollectionUtils.isEmpty(bo.getImsiList())){
					for(String imsi : bo.getImsiList()){
						SmcBillSkuBO skuBO = new SmcBillSkuBO();
						BeanUtils.copyProperties(bo,skuBO);
						skuBO.setBillDetailNum(1L);
						skuBO.setImsi(imsi.trim());
						newSkuList.add(skuBO);
					}
				}else{
					SmcBillSkuBO skuBO = new SmcBillSkuBO();
					BeanUtils.copyProperties(bo,skuBO);
					newSkuList.add(skuBO);
				}
			}
			reqBO.setSkuList(newSkuList);
			atomReqBO.setBillDetailInfoBOList(newSkuList);
		}

		return atomReqBO;
	}

	/**
	 * Builds the operation-log request. It copies same-named properties from the bill request,
	 * then explicitly sets the bill id, storehouse, type and operType "1", and adds one detail per
	 * SKU row with SKU id, quantity and serial.
	 */
	private SmcDealStockBillLogAtomReqBO assemblingOperLogParam(SmcCtmsOutStoreBillAddBusiReqBO reqBO,Long objectId){

		SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();

		BeanUtils.copyProperties(reqBO,logAtomReqBO);
		logAtomReqBO.setObjectId(objectId);
		logAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
		logAtomReqBO.setObjectType(reqBO.getObjectType());
		logAtomReqBO.setOperType("1");

		BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
		BeanUtils.copyProperties(reqBO,billExtendLogBO);
		logAtomReqBO.setBillExtendLogBO(billExtendLogBO);

		List<OperDetailLogBO> operDetailLogBOS = new ArrayList<>();
		// This loop reads reqBO's SKU list as dealAtomReqParam left it, so this method must be
		// called after that one.
		for(SmcBillSkuBO bo :reqBO.getSkuList()){
			OperDetailLogBO operBo = new OperDetailLogBO();
			operBo.setSkuId(bo.getSkuId());
			operBo.setQuantity(bo.getBillDetailNum());
			operBo.setImsi(bo.getImsi());
			operDetailLogBOS.add(operBo);
		}
		logAtomReqBO.setOperDetailLogBOS(operDetailLogBOS);

		return logAtomReqBO;
	}
}
