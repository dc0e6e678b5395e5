package com.zenronix.newretail.toolkit.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the framework toolkit's response carrying one object of type T beside the code and
 * description.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspBaseTBO<T> extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private T data;

    public RspBaseTBO() {
    }

    public RspBaseTBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspBaseTBO(String respCode, String respDesc, T data) {
        super(respCode, respDesc);
        this.data = data;
    }
}
