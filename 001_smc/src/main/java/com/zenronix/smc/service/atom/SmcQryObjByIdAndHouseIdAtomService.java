/*
 * Declares one operation that loads a bill and its related records by bill id and storehouse id.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;

/**
 * 根据单据ID和仓库ID查询单据（主表、明细、扩展、赔付、物流、附件）原子服务
 */
public interface SmcQryObjByIdAndHouseIdAtomService {

    SmcQryObjByIdAndHouseIdAtomRspBO qryBillByObjectId(SmcQryObjByIdAndHouseIdAtomReqBO reqBO);
}
