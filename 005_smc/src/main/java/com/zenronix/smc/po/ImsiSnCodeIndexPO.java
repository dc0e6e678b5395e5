/*
 * Row of the imsi/snCode index table; the imsis and snCodes lists are not columns but filters over
 * many values.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 串号SN码索引 smc_imsi_sn_code_index
 */
@Data
public class ImsiSnCodeIndexPO implements Serializable {

    private static final long serialVersionUID = 6824475276093431199L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 串号
     */
    private String imsi;
    /**
     * SN码
     */
    private String snCode;
    /**
     * Audit fields: creator and updater ids with their creation and update times.
     */
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 查询条件：串号集合
     */
    private List<String> imsis;
    /**
     * 查询条件：SN码集合
     */
    private List<String> snCodes;
}
