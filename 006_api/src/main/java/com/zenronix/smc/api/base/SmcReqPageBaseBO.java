package com.zenronix.smc.api.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged request BOs: which page, of what size.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcReqPageBaseBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;
}
