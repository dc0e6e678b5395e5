package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for new retail's material definition.
 */
@Data
public class DmaterialBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String materialId;
}
