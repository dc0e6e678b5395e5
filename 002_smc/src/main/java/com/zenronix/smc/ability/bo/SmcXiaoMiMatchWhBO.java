/*
 * One goods line of the warehouse matching request: material code, quantity, optional serial
 * numbers and a white-material flag kept as a string.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 小米寻仓商品明细
 */
@Data
public class SmcXiaoMiMatchWhBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String matCode;

    /** 操作数量 */
    private Long operNum;

    /** 串码 */
    private List<String> imsis;

    /** 是否白物料 */
    private String isWhiteMaterial;
}
