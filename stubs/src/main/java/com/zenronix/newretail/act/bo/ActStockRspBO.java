package com.zenronix.newretail.act.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the activity centre's answer to an activity stock change or query: the code
 * ("0000" for success) and description, and for a query the activity stock keyed by SKU id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ActStockRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    /** SKU id to its stock in the activities asked (listActStock only) */
    private Map<Long, List<ActStockBO>> data;
}
