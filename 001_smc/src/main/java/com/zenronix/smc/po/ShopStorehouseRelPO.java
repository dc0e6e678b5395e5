package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**渠道与仓库关联表  t_shop_storehouse_rel
 */

@Data
public class ShopStorehouseRelPO implements Serializable{


	/**
	 * Fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -3133265825604766850L;
	private Long seq;//流水
	private Long shopId;//渠道ID
	private Long storehouseId;//仓库ID
	private Long operId;//最后操作人
	private Date operDate;//最后操作时间
	private String status;//0 有效 1无效
	private String orderBy;	//排序字段

	private String storehouseType;//仓库类型
	/**
	 * shopIds and storehouseIds are multi-value search filters, not columns of the relation row.
	 */
	private List<Long> shopIds;//多个渠道搜索
	private Set<Long> storehouseIds;//多个仓库搜索


}
