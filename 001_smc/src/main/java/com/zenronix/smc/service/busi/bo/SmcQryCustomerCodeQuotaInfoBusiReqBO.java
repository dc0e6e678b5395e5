/*
 * Holds the scope for a paged quota lookup: province, group code, shop, city and county, a list of
 * business document codes, and an org-tree path. Hand-written getters and setters expose each
 * field.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryCustomerCodeQuotaInfoBusiReqBO extends SmcReqPageBaseBO {
	private static final long serialVersionUID = -8740435441476943640L;
	/**
	 * 省编号
	 */
	private String provId;
	/**
	 * 集团编码
	 */
	private String scmCode;

	/**
	 * 选号后为客服派单使用 shop
	 */
	private Long shopId;

	/**
	 * 市编码
	 */
	private String cityId;
	/**
	 * 区县编码
	 */
	private String countyId;
	/**
	 * 业务编码单据编码集合
	 */
	private List<String> busiCodes;

	/**
	 * 组织机构树编码
	 */
	private String orgTreePath;

	public String getProvId() {
		return provId;
	}
	public String getScmCode() {
		return scmCode;
	}
	public Long getShopId() {
		return shopId;
	}
	public String getCityId() {
		return cityId;
	}
	public String getCountyId() {
		return countyId;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
	 * this object.
	 */
	public List<String> getBusiCodes() {
		return busiCodes;
	}
	public String getOrgTreePath() {
		return orgTreePath;
	}
	public void setProvId(String provId) {
		this.provId = provId;
	}
	public void setScmCode(String scmCode) {
		this.scmCode = scmCode;
	}
	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}
	public void setBusiCodes(List<String> busiCodes) {
		this.busiCodes = busiCodes;
	}
	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

}
