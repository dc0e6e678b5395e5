/*
 * Response bundling what is read for one stock-change object: the object, its detail lines, extend
 * info, reparation entries, logistics info and accessories. With plain @Data, the generated
 * equality leaves out inherited base fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.bo.AccessoryBO;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillLogisticsInfoBO;
import com.zenronix.smc.service.busi.bo.BillReparationInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryObjByIdAndHouseIdAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -1042452924128034813L;
    private StockChangeObjectBO stockChangeObjectBO;
    private List<BillDetailInfoBO> billDetailInfoBOList;
    private BillExtendInfoBO billExtendInfoBO;
    /**
     * A list despite the singular field name, so callers get and set a whole List.
     */
    private List<BillReparationInfoBO> billReparationInfoBO;
    private BillLogisticsInfoBO billLogisticsInfoBO;
    private List<AccessoryBO> accessoryBOList;
}
