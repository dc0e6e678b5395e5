/*
 * Serializable data holder for one stock-take summary record: Lombok generates its accessors,
 * equals, hashCode and toString. Each Long field is written to JSON through LongJsonSerializer,
 * and its per-item detail records sit in the list field.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcStockTakeTotalInfoBO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = -3054005638104629178L;

	@JsonSerialize(using = LongJsonSerializer.class)
	private Long seq;
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long shopId;
	private String stocktakeNo;
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long storehouseId;
	private String stockhouseName;
	private String diffFlag;/** 是否盘点差异 **/
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long stocktakeLoss;
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long stocktakeMore;
	private String remark;

	private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;/** 物品盘点子表信息 **/

}
