package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 库存额度信息
 */
@Data
public class StockQuotaInfoPO implements Serializable {
    private static final long serialVersionUID = -9150779330724309081L;
    /** 主键 */
    private Long seq;
    /** 营业网点编码 */
    private Long shopId;
    /** 所属公司ID */
    private Long orgId;
    /** 省份ID */
    private String provId;
    /** 省份名称 */
    private String provName;
    /** 地市ID */
    private String cityId;
    /** 地市名称 */
    private String cityName;
    /** 区县ID */
    private String countyId;
    /** 区县名称 */
    private String countyName;
    /** 营业网点名称 */
    private String shopName;
    /** 二级分类编码 */
    private String busiCode;
    /** 二级分类名称 */
    private String busiName;
    /** 供应商编码 */
    private String scmCode;
    /** 初始额度 */
    private Long    initialQuota;
    /** 公司额度调整 */
    private Long corpQuota;
    /** 分公司分配额度 */
    private Long provQuota;
    /** 营业网点分配额度 */
    private Long shopQuota;
    /** 审核状态 */
    private String auditState;
    /** 状态 */
    private String state;
    /** 生效额度类型 */
    private String effQuotaType;
    /** 生效额度*/
    private Long    effQuota;
    /** 已经使用额度 */
    private Long    usedQuota;
    /** 审核额度类型 */
    private String auditQuotaType;
    /** 当前审核额度*/
    private Long    currentAuditQuota;
    /** 创建日期 */
    private Date createDate;
    /** 修改日期 */
    private Date updateDate;
    /** 修改人员id */
    private Long updateOperId;
    /** 修改人员 */
    private String updateOperName;
    /** 备用字段1 */
    private String reserve1;
    /** 备用字段2 */
    private String reserve2;
    /** 备用字段3 */
    private String reserve3;
    /** 排序规则 */
    private String orderBy;
    /** 组织机构树 */
    private String orgTreePath;
}
