/*
 * Serializable request holding a material code and a count; Lombok @Data generates its accessors,
 * equals and toString.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcMatCodeReqBO implements Serializable {
    private static final long serialVersionUID = -3282197684699459208L;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 下载值数量
     */
    private Long downNum;

}
