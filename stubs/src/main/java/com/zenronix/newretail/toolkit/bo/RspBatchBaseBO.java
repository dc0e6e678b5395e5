package com.zenronix.newretail.toolkit.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the framework toolkit's list response: the rows beside the code and description.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspBatchBaseBO<T> extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<T> rows;

    public RspBatchBaseBO() {
    }

    public RspBatchBaseBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspBatchBaseBO(String respCode, String respDesc, List<T> rows) {
        super(respCode, respDesc);
        this.rows = rows;
    }
}
