/*
 * Serializable request keyed by an object id and a storehouse id, plus relativeObjectId,
 * dealByOutIdFlag and bossAllocateId; it extends no base request class.
 */
package com.zenronix.smc.service.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcQryObjByIdAndHouseIdAtomReqBO implements Serializable {
    private static final long serialVersionUID = 6654212776905878047L;
    private Long objectId;
    private Long storehouseId;
    private String relativeObjectId;
    private String dealByOutIdFlag;
    private String bossAllocateId;

}
