/*
 * Lombok @Data holder for one approval role mapping. For a province, city and approval object
 * type, it maps a role level (mapRoleId) to a concrete role id and name, with a status. Every
 * field except id is a String.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 审批角色映射 smc_roll_mapping
 */
@Data
public class RollMappingPO implements Serializable {

    private static final long serialVersionUID = 6120389517704421736L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 省份id
     */
    private String provId;
    /**
     * 地市id
     */
    private String cityId;
    /**
     * 审批对象类型
     */
    private String objType;
    /**
     * 映射的审批角色（层级）
     */
    private String mapRoleId;
    /**
     * 角色id
     */
    private String roleId;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 状态
     */
    private String status;
}
