package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcMagicBackQueryBO.detail.
 */
@Data
public class SmcMagicDetailBO implements Serializable {

    /**
     * The item line's count is a boxed Long, so a line sent without a count reads as null.
     */
    private static final long serialVersionUID = 1L;

    /** 数量 */
    private Long count;

    /** 商品名称 */
    private String goodsName;

    /** 串码 */
    private String imsi;

    /** 物料编码 */
    private String materialId;
}
