/*
 * Lombok @Data holder for an organization or store with its province, city and district codes and
 * address. field2 and isJdTimelyDelivery are both Strings, so callers compare text such as "1",
 * not numbers.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 组织机构(门店) smc_organization
 */
@Data
public class OrganizationPO implements Serializable {

    private static final long serialVersionUID = 3712840251963047851L;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String title;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 地市编码
     */
    private String cityCode;
    /**
     * 区县编码
     */
    private String districtCode;
    /**
     * 机构地址
     */
    private String orgAddr;
    /**
     * 扩展字段2, 门店编码(店铺id)
     */
    private String field2;
    /**
     * 是否京超即时配送门店 1:是
     */
    private String isJdTimelyDelivery;
}
