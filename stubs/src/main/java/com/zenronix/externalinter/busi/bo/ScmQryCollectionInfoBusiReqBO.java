package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM collection query: the posting dates, yyyyMMdd.
 */
@Data
public class ScmQryCollectionInfoBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** from */
    private String cpudtF;

    /** to, inclusive */
    private String cpudtT;
}
