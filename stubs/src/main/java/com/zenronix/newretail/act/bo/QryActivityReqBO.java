package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the activity centre's activity stock query: the SKUs, each with its activities.
 */
@Data
public class QryActivityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<QryActivitySkuBO> skuList;
}
