/*
 * Request for deciding the allocation method between two stores, given by their inbound and
 * outbound store numbers.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcJudgeAllocateMethodAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 3873050891825608940L;

    //入库店铺编号
    private Long inStoreNo;
    //出库店铺编号
    private Long outStoreNo;
}
