package com.zenronix.smc.api.base;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged request BOs: which page, of what size, and the end of the time span queried.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcReqPageBaseBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a page number or size left out arrives as null.
     */
    private Integer pageNo;

    private Integer pageSize;

    private Date endTime;
}
