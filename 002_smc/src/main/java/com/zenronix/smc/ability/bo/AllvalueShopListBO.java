/*
 * One store with id, code, name and province code; the element type of
 * AllvalueShopListRspBO.allvalueShopList.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 有赞门店
 */
@Data
public class AllvalueShopListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 有赞门店ID */
    private Long allvalueId;

    /** 有赞门店编码 */
    private String allvalueCode;

    /** 有赞门店名称 */
    private String allvalueName;

    /** 省份编码 */
    private String provinceCode;
}
