/*
 * Row of the hot-material table that pairs a province id with a material code; it also serves as
 * the HotMatCodeMapper query filter.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 热点物料 smc_hot_mat_code
 */
@Data
public class HotMatCodePO implements Serializable {

    private static final long serialVersionUID = -6916716735405574707L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 省份id
     */
    private String provId;
    /**
     * 物料编码
     */
    private String materialCode;
}
