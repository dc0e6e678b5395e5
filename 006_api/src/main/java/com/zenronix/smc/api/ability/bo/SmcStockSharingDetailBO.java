package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @program: smc
 * @description: 共享仓明细BO
 **/
@Data
public class SmcStockSharingDetailBO implements Serializable {
	/**
	 * The class is Serializable with a fixed version id, so serialized forms stay compatible only
	 * while this value is unchanged; changing fields without changing it risks mismatched data.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 共享明细id
	 */
	private Long detailId;
	/**
	 * 共享信息Id
	 */
	private String configId;
	/**
	 * 物理仓所属组织
	 */
	private Long orgId;
	/**
	 * 物理仓id
	 */
	private Long realWhId;
	/**
	 * 共享对象id
	 */
	private Long skuId;

	/**
	 * 物流物料编号
	 */
	private String matCode;
	/**
	 * 不可用库存
	 */
	private Long unavailableNum;
	/**
	 * 创建人
	 */
	private Long creator;
	/**
	 * 创建时间
	 */
	private Date crtTime;
	/**
	 * 修改人
	 */
	private Long updater;
	/**
	 * 修改时间
	 */
	private Date updTime;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 预留字段1
	 */
	private String reservedField1;
	/**
	 * 预留字段2
	 */
	private String reservedField2;

	/*----非表字段----*/

	/**
	 * 商品名称
	 */
	private String skuName;

	/**
	 * 品牌
	 */
	private String brand;

	/**
	 * 类型
	 */
	private String goodsType;

	/**
	 * 型号
	 */
	private String goodsModel;

}
