package com.zenronix.newretail.orderb2b.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the B2B order system's locked quantity of one material in a warehouse.
 */
@Data
public class MaterialCodeLockNumBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String materialCode;
    private Long lockNum;
}
