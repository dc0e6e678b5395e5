package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * equals and hashCode include the SmcReqBaseBO fields, so two requests differing only in base
 * fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcLockStockAbilityReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = 4974602487459893330L;
	/**
	 * 订单id
	 */
	private String orderId;
	/**
	 * 商家id / 支付单位id
	 */
	private String shopId;
	/**
	 * 占占 类型： 1-占用 ，2-释放；3-采购占；4-退货占
	 */
	private String czType;
	
	/**
	 * 需要占用的商品信息
	 */
	private List<SmcSaleGoodsInfoBO> spInfo;
	/**
	 * 仅作为订单冻结时，存放订单最大可冻结量
	 */
	private String remark;
	
	/**
	 * 传入订单id 解锁订单中商品时 需使用该参数
	 */
	private String orderCode;

	//0-现货，1-预采
	private String isPreStock;

	// 外部单号
	private String outOrdCode;

	/**
	 * 调用外部仓商品SKU，外部仓单号
	 */
	private Map<String,String> skuMap=new HashMap<String, String>();

	//芯片码
	private Map<String, List<String>>  codeMap=new HashMap<>();

	//来源系统（1-21.重庆 空4-京东）
 	private String orderSystem;

	//省份
	private String provinceCode;

	//是否碧甲订单 0 否 1是
	private Boolean isMagic=false;

	//是否京东2小时达 1是  空否
	private String isJdTimelyDelivery;
}
