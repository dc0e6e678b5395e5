package com.zenronix.newpurchase.api.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for purchasing's update of a transfer form line after the goods were shared out.
 */
@Data
public class DemandApproveDetailReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long detailId;

    private Long synRecordId;

    private String scmRequireNo;

    private Integer operateNum;

    private Long storehouseId;

    private String storehouseName;

    private String materialCode;

    private Date date;
}
