/*
 * Request object holding an order's identifiers, warehouse, shipping-region and magic-order fields
 * plus its detail lines for warehouse matching, with user fields inherited from UserInfoBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString; these use only fields declared here,
 * not inherited ones.
 */
@Data
@ToString
public class SmcMatchWhReqBO extends UserInfoBaseBO {

	private Long orderId;
	
	private String extOrderCode;
	
	private Long channelWhId;
	//渠道经营单位
	private Long orgId;
	//渠道仓库ID
	private Long whId;
	
	private Long sourceWhId;
	
	private Long sourceLogicalWhId;
	//逻辑仓ID
	private Long logicalWhId;
	//配送方式
	private String shipType;
	//配送区域
	private String provCode;
	
	/**
	 * Per-line items of the request; null until set.
	 */
	private List<SmcMatchWhDetailBO> details;
	//是否匹配全省
	private String isB2B;
	//是否组单（1*;0:普通订单;1:优先供货;2:强制供货;3:交付订单(魔术订单主单)
	private String isAllValue;
	//魔术码
	private String magicCode;
	//关联单量
	private Long linkNum;
	//魔术订单标识
	private String magicOrderCode;
	/**
	 * 操作 增加或删除
	 */
	private String operType;
	//渠道
	private String channelId;
	//bossId
	private String bossId;
	
	private Long shopId;
	
	private String outShopId;
	//订单备注信息
	private String remarkInfo;
	/**
	 * 是否强制锁定(0是1否)
	 */
	private String isForceLock;
	
}
