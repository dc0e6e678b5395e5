/*
 * Carries the input of deletePostRule. Lombok generates the accessors, and its equality includes
 * the inherited request fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeletePostRuleBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -5197142627128444905L;

    /**
     * Takes a list, so one request can name several rules at once.
     */
    private List<Long> idList;
    private Integer operateType;
}
