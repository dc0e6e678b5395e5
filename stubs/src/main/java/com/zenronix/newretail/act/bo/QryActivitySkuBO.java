package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the activity centre's SKU of an activity stock query, with the activities asked
 * for it.
 */
@Data
public class QryActivitySkuBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long skuId;
    private List<QryActivityBO> actList;
}
