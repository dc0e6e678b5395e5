package com.zenronix.smc.api.base;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of every request BO.
 */
@Data
public class SmcReqBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
