/*
 * Groups stock lock requests into a list so that one sync call can carry several of them.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcLockForSyncBusiServiceReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -19070110524355815L;
    private List<SmcLockStockBusiReqBO> lockStockReq;
}
