package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the activity centre's request to change activity stock: the lines, and operType
 * "01" to decrease (stock locked) or "00" to increase (stock unlocked).
 */
@Data
public class ActCommModifyReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ActCommModifyBO> comms;
    /** "00" increase, "01" decrease */
    private String operType;
}
