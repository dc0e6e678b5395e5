package com.zenronix.externalinter.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the external-interface hub's SCM available stock answer (RFC ZSDIF005).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryMaterialZsdif005RfcRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private QueryMatnrialTableOfZsdif005S001BO tOutput;

    public QueryMatnrialTableOfZsdif005S001BO gettOutput() {
        return tOutput;
    }

    public void settOutput(QueryMatnrialTableOfZsdif005S001BO tOutput) {
        this.tOutput = tOutput;
    }
}
