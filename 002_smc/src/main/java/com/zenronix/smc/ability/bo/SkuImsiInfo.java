/*
 * One serial code of a single item with its source document number; status, label and document
 * type each come as a code plus a matching display-name String.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单品串码
 */
@Data
public class SkuImsiInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 串码 */
    private String imsi;

    /** 串码状态 */
    private String status;

    /** 串码状态名称 */
    private String statusStr;

    /** 标签ID */
    private String lableId;

    /** 标签名称 */
    private String lableName;

    /** 单据类型 */
    private String objectType;

    /** 单据类型名称 */
    private String objectTypeStr;

    /** 单据号 */
    private String billNo;
}
