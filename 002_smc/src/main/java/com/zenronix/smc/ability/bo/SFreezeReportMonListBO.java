/*
 * Carries one row of a monthly freeze report: month, province, title, logical warehouse, a single
 * material code and a list of codes, material description, brand, model, colour, configuration,
 * freeze count, a Long labelled as freeze rate, and three free remark fields. It holds no logic
 * and is serializable so it can cross process boundaries.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all seventeen fields; all
 * are boxed or references, so any may be null.
 */
@Data
public class SFreezeReportMonListBO implements Serializable {

    /**
     * 配置月份
     */
    private Long monthId;
    /**
     * 省分
     */
    private Long orgId;
    /**
     * 表头
     */
    private String title;
    /**
     * 逻辑仓编号
     */
    private Long logicalWhId;
    /**
     * 仓库名称
     */
    private String logicalWhName;
    /**
     * 物料编码
     */
    private String materialId;
    /**
     * 物料编码列表
     */
    private List<String> materialIds;
    /**
     * 物料名称
     */
    private String materialDesc;
    /**
     *品牌名称
     */
    private String brandName;
    /**
     * 品牌型号
     */
    private String marqueName;
    /**
     * 颜色名称
     */
    private String colorName;
    /**
     * 配置名称
     */
    private String configName;
    /**
     *冻结数
     */
    private Long freezeCount;
    /**
     * 冻结率
     */
    private Long freezeNum;
    /**
     * 备注1
     */
    private String remark1;
    /**
     * 备注2
     */
    private String remark2;
    /**
     * 备注3
     */
    private String remark3;

}
