/*
 * Serializable Lombok data holder with a begin and end date, an org tree path, material code and
 * list, a sale count and object types.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SmcFeeBillDetailBO implements Serializable {
    private static final long serialVersionUID = 3330946941107175295L;
    private Date begDate;
    private Date endDate;
    private String orgTreePath;
    private List<String> materialList;
    private String materialCode;
    private Long saleCount;
    private String objectType;
    private List<String> objTypeList;
}
