package com.zenronix.newpurchase.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for purchasing's demand form: a material of an SCM demand and its shops.
 */
@Data
public class DemandApprovalForAllFormRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long formId;

    private String scmRequireNo;

    private String materialCode;

    private List<DemandApprovalForAllFormDetailRspBO> detailRspBOS;
}
