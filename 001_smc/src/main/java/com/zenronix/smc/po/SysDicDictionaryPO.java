/*
 * Holds one dictionary entry (code, title, parent code) plus a list of parent codes used as a
 * filter; Lombok @Data supplies the accessors.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 数据字典 smc_sys_dic_dictionary
 */
@Data
public class SysDicDictionaryPO implements Serializable {

    private static final long serialVersionUID = -4718452240962730561L;
    /**
     * 字典编码
     */
    private String code;
    /**
     * 字典值（名称）
     */
    private String title;
    /**
     * 上级编码（字典类型）
     */
    private String pCode;
    /**
     * 上级编码集合，查询条件
     */
    private List<String> pCodes;
}
