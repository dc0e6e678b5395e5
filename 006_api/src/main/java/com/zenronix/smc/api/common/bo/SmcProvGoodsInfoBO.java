package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品信息 bo
 */
@Data
public class SmcProvGoodsInfoBO implements Serializable {

	private static final long serialVersionUID = 2381739509192310141L;
	
	/**
	 * 物料编码
	 */
	private String materialCode;
	
	/**
	 * prov ID
	 */
	private String provId;
	
	/**
	 * 商品品牌Id
	 */
	private Long brandId;
	
	/**
	 * 品牌名称
	 */
	private String brandName;
	
	/**
	 * ERP商品类型
	 */
	private String erpGoodType;
	
	/**
	 * ERP商品名称
	 */
	private String erpGoodName;
	
	/**
	 * 商品名称
	 */
	private String goodsName;
	
	/**
	 * 商品型号
	 */
	private String goodsModel;
	
	/**
	 * 商品颜色
	 */
	private String goodsColor;
	
	/**
	 * 商品内存
	 */
	private String goodsMemory;
	
	/**
	 * IMSI标识
	 */
	private String imsiFlag;
	
	/**
	 * 是否支持负库存
	 */
	private String negativeFlag;
	
	/**
	 * 状态
	 */
	private String state;
	
	/**
	 * 扩展字段1
	 */
	private String reserve1;
	
	/**
	 * 扩展字段2
	 */
	private String reserve2;
	
	/**
	 * 扩展字段3
	 */
	private String reserve3;
	
	/**
	 * 扩展字段4
	 */
	private String reserve4;
	
	/**
	 * 扩展字段5
	 */
	private String reserve5;
}
