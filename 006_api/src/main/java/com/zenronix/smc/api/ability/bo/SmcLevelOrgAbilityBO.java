/*
 * Serializable data holder linking an organization, by id, name, tree path and level, to a level
 * id, with its province, city and district codes.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class SmcLevelOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long levelId;

    private String operName;

    private String orgTreePath;

    private String orgLevel;

    private Long orgId;

    private String orgName;

    private String provinceCode;

    private String cityCode;

    private String districtCode;

    private String reservedField1;

    private String reservedField2;

}
