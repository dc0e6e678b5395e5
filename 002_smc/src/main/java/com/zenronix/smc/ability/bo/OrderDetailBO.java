/*
 * One order detail with operType, storehouseId, bossAllowId and shopId, plus outDetail listing
 * MatCodeDetailBO groups, each carrying its own imsi results.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
public class OrderDetailBO implements Serializable {

	private String operType;
	private Long storehouseId;
	private String bossAllowId;
	private Long shopId;
	private List<MatCodeDetailBO> outDetail;

}
