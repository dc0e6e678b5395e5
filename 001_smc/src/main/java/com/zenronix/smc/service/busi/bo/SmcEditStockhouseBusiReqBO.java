package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 功能描述: [库房 入参BO]
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditStockhouseBusiReqBO extends SmcReqBaseBO {
	/**
	 * Fixed serial version keeps serialized request objects compatible across builds; change it
	 * only when old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = -5738760615186492069L;
	/**
	 * 库房ID
	 */
	private List<Long> storehouseIdList;
	
	/**
	 * Single storehouse key, held alongside storehouseIdList; both are plain fields, so nothing
	 * here stops a caller from setting either, both or neither.
	 */
	private Long storehouseId;

	/**
	 * 自营店铺ID
	 */
	private Long shopId;
	/**
	 * 库房编码
	 */
	private String storehouseNo;
	/**
	 * 库房所在公司ID
	 */
	private String companyId;
	/**
	 * 库房所在公司名称
	 */
	private String companyName;
	/**
	 * 库房所在公司标识(0本部,1省份,2地市,3商家)
	 */
	private String companyAttr;
	/**
	 * 省级关联组织(省份)
	 */
	private String provId;
	/**
	 * 地市级关联组织
	 */
	private String cityId;
	/**
	 * 区县级关联组织
	 */
	private String countyId;
	/**
	 * sap关联商家ID
	 */
	private Long merchantId;
	/**
	 * APP仓库编码
	 */
	private String storehouseCode;
    /**
     * 伊商座机编号
     */
    private String houseEcssCode;
	/**
	 * 仓库名称
	 */
	private String storehouseName;
	/**
	 * 物理库房类型(1 普通库房 2 虚拟库房 3 虚仓实库)
	 */
	private String storehouseType;
	/**
	 * 库房属性(0 自营 1 联营 2 供货商 3 协议 4服务商 5其它商家)
	 */
	private String storehouseAttr;
	/**
	 * 是否销售(0 否 1 是)
	 */
	private String saleFlag;
	/**
	 * 是否计划(0 否 1 是)
	 */
	private String planFlag;
	/**
	 * 状态(0 无效 1 有效)
	 */
	private String status;
	/**
	 * 关联SCM厂商ID
	 */
	private String scmFactory;
	/**
	 * 关联SCM实仓仓库
	 */
	private String scmStockAddr;
	/**
	 * Free-text note with no length or format limit enforced in this class.
	 */
	private String remark;
    /**
     * 是否发放方
     */
    private String distribFlag;
    /**
     * 库房级别(0本部(默认) 1省级 2地市级 3商家)
     */
    private String storehouseLevel;
    /**
     * 字段描述 关联BOSS渠道标识
     */
    private String bossOrgId;

	/**是否默认库房*/
	private String defaultFlag;
	/**传入标识：0新增，1更新*/
	private String updateFlag;

}
