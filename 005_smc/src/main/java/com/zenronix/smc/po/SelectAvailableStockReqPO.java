/*
 * Input for the sellable-quantity query: org and channel ids, a one-piece flag, three material
 * code lists and two sets of province, city and district codes. Lombok @Data supplies the
 * accessors.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 可售数量查询入参
 */
@Data
public class SelectAvailableStockReqPO implements Serializable {

    private static final long serialVersionUID = -1617057788756983082L;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 渠道商id
     */
    private Long channelId;
    /**
     * 是否一件代发
     */
    private String isOnePiece;
    /**
     * 物料编码（自提）
     */
    private List<String> matCodeList;
    /**
     * 普通物料
     */
    private List<String> currencyMatList;
    /**
     * 专项物料
     */
    private List<String> specialPurposeMatList;
    /**
     * 地市限制
     */
    private String onlyProvinceCode;
    /**
     * Completes the restricted area begun by onlyProvinceCode.
     */
    private String onlyCityCode;
    private String onlyDistrictCode;
    /**
     * 厂直自动化仓区域
     */
    private String automaticProvinceCode;
    /**
     * Completes the automated-warehouse area begun by automaticProvinceCode.
     */
    private String automaticCityCode;
    private String automaticDistrictCode;
}
