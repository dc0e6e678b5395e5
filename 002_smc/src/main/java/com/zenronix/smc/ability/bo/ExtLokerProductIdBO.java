/*
 * One material code with the quantity required of it when checking which lockers can supply it.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 自提柜可用查询的物料及需求数量
 */
@Data
public class ExtLokerProductIdBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String productId;

    /** 需求数量 */
    private Long num;
}
