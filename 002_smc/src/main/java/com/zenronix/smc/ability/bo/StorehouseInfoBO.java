/*
 * One B2B merchant storehouse in the list response: its ID, name and supply chain storage
 * location, all held as strings.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * B2B商家仓库
 */
@Data
public class StorehouseInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private String lockerId;

    /** 仓库名称 */
    private String entityName;

    /** 供应链库存地点 */
    private String scmplace;
}
