package com.zenronix.smc.bo.commodity;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable, so the fields are part of the serialized form.
 */
@Data
public class ScmSupplierBO implements Serializable {

	/**
	 * Keep this value fixed across changes, or previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8094735689420597701L;

	private String supplierId; // 供应商编码
	private String supplierName; // 供应商名称
	private String scmSupplierId; // 供应商组织ID
	private String supplierType; // 供应商类型（ FW：服务供应商，GW：普通供应商,GT：控股供应商,SQ：省级供应商,LH：联合采购供应商)
	private String supplierNumber; // 统一社会信用代码
	private String supplierManageName; // 供应商管理员姓名
	private String supplierAddr; // 供应商地址
	private String enabledFlag; // 启用状态
	private String supplierFaxNo; // 传真电话
	private String supplierBankName; // 开户银行
	private String supplierBankNo; // 银行账号
	private String supplierCredit; // 信用代码
	private String provinceCode; // 省级编码
	private String cityCode; // 市级编码
	private String districtCode; // 区县编码
	private String storeId; // 仓库id
	/**
	 * Level codes are kept as strings, so compare them with "1" or "2", not numbers.
	 */
	private String relLevel; // 关联级别(1：总部，2：省级)
}
