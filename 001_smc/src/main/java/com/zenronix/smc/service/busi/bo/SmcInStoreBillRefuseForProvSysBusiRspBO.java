/*
 * Returns the refused bill's id, type and storehouse, together with the detail lines that were
 * handled.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcInStoreBillRefuseForProvSysBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -2000582689606143668L;

    private Long objectId;
    private String objectType;
    private Long storehouseId;
    /**
     * This field is package-private, but Lombok still generates public accessors for it.
     */
    List<BillDetailInfoBO> dealBillDetailInfoPOList;
}
