package com.zenronix.newpurchase.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for purchasing's query of the approved demand forms (trader stock) of an SCM demand
 * number.
 */
@Data
public class DemandApprovalForAllFormReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String scmRequireNo;
}
