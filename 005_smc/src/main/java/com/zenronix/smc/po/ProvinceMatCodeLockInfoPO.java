/*
 * Locked quantity of a material for a province or an organisation, chosen by lockType. The ids,
 * matCodes and orgTreePath fields are query filters, not columns, and the mapper applies ids and
 * matCodes as IN lists.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 省份物料锁定 smc_province_mat_code_lock_info
 */
@Data
public class ProvinceMatCodeLockInfoPO implements Serializable {

    private static final long serialVersionUID = -2296744232315622832L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 锁定数量
     */
    private Long lockNum;
    /**
     * 锁定类型 0省份 1机构
     */
    private String lockType;
    /**
     * 机构名称
     */
    private String title;
    /**
     * 是否有效
     */
    private String isValid;
    /**
     * Creation and update audit keeps both the user id and the user name.
     */
    private Long createUser;
    private String createUsername;
    private Date createTime;
    private Long updateUser;
    private String updateUsername;
    private Date updateTime;
    /**
     * 查询条件：主键集合
     */
    private List<Long> ids;
    /**
     * 查询条件：物料编码集合
     */
    private List<String> matCodes;
    /**
     * 查询条件：机构树路径
     */
    private String orgTreePath;
}
