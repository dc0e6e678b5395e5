package com.zenronix.smc.api.ability.bo;

import lombok.Data;

/**
 * 类QryLabelRspBO.java的实现描述：提供标签查询接口返回参数
 */
@Data
public class SmcQryLabelRspBO{

	/**
	 * 商品Sku
	 */
	private Long skuId;

	/**
	 * 国际移动用户识别码
	 */
	private String imsi;

	/**
	 * 条形码
	 */
	private String barCode;

	/**
	 * 库房ID
	 */
	private Long storehouseId;
	/**
	 * 店铺ID
	 */
	private Long shopId;
	/**
	 * 标识码
	 */
	private String rfid;
	/**
	 * IMSI.不为空默认是IMSI模板，为空默认是RFID模板
	 */
	private String imsiFlag;
	/**
	 * 二维码
	 */
	private String qrCode;
	/**
	 * 仓库名称
	 */
	private String storehouseName;
	/**
	 * 物料编码
	 */
	private String materialId;
}
