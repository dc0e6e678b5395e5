package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * BOSS库存转换记录
 */
@Data
public class StockBossChangeRecordAbilityBO implements Serializable {

	/**
	 * Fixed serialization version for this transfer record, which crosses the API boundary as a
	 * Serializable BO. Keep it at 1L when only adding fields, so both sides still deserialize each
	 * other's copies. Changing it makes older serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 处理对象标识
	 */
	private String	objectId;
	/**
	 * 处理对象类型
	 */
	private String	objectType;
	/**
	 * 转入仓库编码
	 */
	private String	inStoreNo;
	/**
	 * 转入仓库名称
	 */
	private String	inStoreName;
	/**
	 * 转出仓库编码
	 */
	private String	outStoreNo;
	/**
	 * 转出仓库名称
	 */
	private String	outStoreName;
	/**
	 * 转入店铺标识
	 */
	private Long	inShopId;
	/**
	 * 转入处理对象标识
	 */
	private String	handObjectId;
	/**
	 * 处理状态
	 */
	private String	objectState;
	/**
	 * 处理结果说明
	 */
	private String	operateResion;
	/**
	 * 备注
	 */
	private String	remark;
	/**
	 * 创建人
	 */
	private Long	createOperId;
	/**
	 * 创建人名称
	 */
	private String	createOperName;
	/**
	 * 创建时间
	 */
	private Date	createTime;
	/**
	 * 更新人
	 */
	private Long	updateOperId;
	/**
	 * 更新人名称
	 */
	private String	updateOperName;
	/**
	 * 更新时间
	 */
	private Date	updateTime;
	/**
	 * 仓库标识
	 */
	private String	storehouseId;
	/**
	 * boss调拨主表ID
	 */
	private String	bossAllocateId;
	/**
	 * 是否退库
	 */
	private String	isBack;
	/**
	 * 是否退库
	 */
	private String	isBackStr;
	/**
	 * 区域路径
	 */
	private String	orgTreePath;
	/**
	 * 省份id
	 */
	private String	provId;
	/**
	 * 地市id
	 */
	private String	cityCode;
	/**
	 * 店铺名称
	 */
	private String	shopName;
	/**
	 * 仓库名称
	 */
	private String	storehouseName;

	/**
	 * 省份名称
	 */
	private String	provinceName;

	/**
	 *城市名称
	 */
	private String	cityName;

}
