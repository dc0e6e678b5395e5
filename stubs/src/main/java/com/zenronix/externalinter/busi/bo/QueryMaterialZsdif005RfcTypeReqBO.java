package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the external-interface hub's SCM available stock query (RFC ZSDIF005).
 */
@Data
public class QueryMaterialZsdif005RfcTypeReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private QueryMatnrialTableOfZsdif005S002BO tInput;

    public QueryMatnrialTableOfZsdif005S002BO gettInput() {
        return tInput;
    }

    public void settInput(QueryMatnrialTableOfZsdif005S002BO tInput) {
        this.tInput = tInput;
    }
}
