/*
 * Request for the dealSaleQuotaCalc job, where Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.zenronix.smc.api.task.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 额度定时任务请求对象
 * 
 **/
@Data
public class SmcSaleQuotaCalcTaskReqBO implements Serializable {
    private static final long serialVersionUID = -5141003420158616949L;
    /**
     * Held as a list, so several provinces can go in one request.
     */
    private List<String> provinceCode;

    /**
     * Held as a String, so no date format is checked when the object is built.
     */
    private String createTimeStart;

    private String createTimeEnd;
}
