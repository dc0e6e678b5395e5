package com.zenronix.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's base response BO: the answer's code ("0000" for success)
 * and description.
 */
@Data
public class RspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    public RspBaseBO() {
    }

    public RspBaseBO(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }
}
