/*
 * Carries one allocation rule as a plain serializable bean: its province, allocation types, source
 * and target warehouses, city and province audit settings, status and process template, with
 * Lombok generating all accessors.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's generated equals and hashCode compare every field, including seq and both lists, so two
 * rules with the same settings but different seq values are unequal.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class AllocateRulePO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible as long as the class shape matches.
     */
    private static final long serialVersionUID = -1627479274467545534L;
    /**
     * 唯一键
     */
    private Long seq;
    /**
     * 省份编码
     */
    private String provId;
    /**
     * 调拨类型 多个逗号隔开
     */
    private String allocateType;
    /**
     * 库房类型标识位  0全地市  1指定地市
     */
    private String houseTypeFlag;
    /**
     * 调出仓库编码
     */
    private String outHouse;
    /**
     * 调入仓库编码
     */
    private String inHouse;
    /**
     * 是否经过地市审核
     */
    private String cityAuditFlag;
    /**
     * 审核岗位编码（地市审核）
     */
    private String cityAuditRole;
    /**
     * 审核岗位名称（地市审核）
     */
    private String cityAuditRoleStr;
    /**
     * 是否经过省公司中心组审核
     */
    private String provAuditFlag;
    /**
     * 审核岗位编码
     */
    private String provAuditRole;
    /**
     * 审核岗位名称
     */
    private String provAuditRoleStr;
    /**
     * 是否上传凭证
     */
    private String attachFlag;
    /**
     * 是否生效 1生效 0 暂存
     */
    private String status;

    private java.util.Date createTime;
    /**
     * 所用流程模板
     */
    private String procKey;
    /**
     * 排序字段 自定义
     */
    private String orderBy;

    /**
     * List form of warehouse codes, held separately from the single outHouse string.
     */
    private List<String> outHouses;

    private List<String> inHouses;
}
