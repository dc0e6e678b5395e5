/*
 * Carries a material stock query result: shop and material codes, an online stock count, stock
 * entries, and a response code with description.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.util.List;

@Data
public class SmcStoreMatQryListAbilityRspBO{

	private static final long serialVersionUID = -4231671948859845019L;
	
	private String 		shopId;//门店 isp中仓库编码
	private String      materialCode;//物料编码 isp中sku串码
	private Long     	unSaleNum;//在线库存isp中在线库存 ，上游需求中库存数量
	
	private List<StockSkuBO> respList;//库存信息
	
	private String  respCode;
	private String  respDesc;
	public List<StockSkuBO> getRespList() {
		return respList;
	}
	public void setRespList(List<StockSkuBO> respList) {
		this.respList = respList;
	}

}
