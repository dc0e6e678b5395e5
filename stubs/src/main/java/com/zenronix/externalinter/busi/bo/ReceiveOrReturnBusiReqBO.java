package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's receive / return notice of serial numbers to a
 * province's BOSS.
 */
@Data
public class ReceiveOrReturnBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer operationType;

    private String provId;

    private String userId;

    private List<ImsiInfoBO> imeiList;
}
