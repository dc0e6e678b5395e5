package com.zenronix.smc.api.base;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of every response BO: the answer's code and description.
 */
@Data
public class SmcRspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /**
     * Needed because the two-argument constructor removes the default one, and the implicit
     * constructors of subclasses call this one.
     */
    public SmcRspBaseBO() {
    }

    public SmcRspBaseBO(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }
}
