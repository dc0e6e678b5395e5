/*
 * Bundles province, city and county codes as strings; Lombok @Data generates accessors, equals,
 * hashCode and toString over all three.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 省市县信息
 */
@Data
public class ProvinceCityCountyBO implements Serializable {

    private static final long serialVersionUID = 870405504017896859L;

    /**
     * 省份编码
     */
    private String provId;

    /**
     * 地市编码
     */
    private String cityId;

    /**
     * 区县编码
     */
    private String countyId;
}
