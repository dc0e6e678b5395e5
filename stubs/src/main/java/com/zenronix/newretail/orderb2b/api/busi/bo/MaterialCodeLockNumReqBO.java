package com.zenronix.newretail.orderb2b.api.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the B2B order system's request of the quantities its orders hold locked: the
 * shipping warehouse and the materials.
 */
@Data
public class MaterialCodeLockNumReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long wareId;
    private List<String> materialCodes;
}
