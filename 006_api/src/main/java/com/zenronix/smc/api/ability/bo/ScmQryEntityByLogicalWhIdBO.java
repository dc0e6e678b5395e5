/*
 * Holds an entity warehouse's id, its owning organization id and its name, all as strings.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these three fields.
 */
@Data
public class ScmQryEntityByLogicalWhIdBO implements Serializable {
    /**
     * 实体仓id
     */
    private String realWhId;

    /**
     * 实体仓所属机构id
     */
    private String realOrgId;

    /**
     * 实体仓名称
     */
    private String storehouseName;
}
