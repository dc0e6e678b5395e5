/*
 * One material code with the quantity to apply to its oversell number, used as an element of
 * SmcUpdateOverSellNumReqBO.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 超卖数量修改物料
 */
@Data
public class SmcUpdateOverSellNumMaterialBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String materialCode;

    /** 修改数量 */
    private Long updateNum;
}
