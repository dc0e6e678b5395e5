package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.SmcStockhouseLogicalInfoBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;

/**
 * 逻辑仓
 */
public interface SmcStockhouseLogicalInfoBusiService {

    /**
     * 功能描述: 按逻辑仓ID查询逻辑仓及其所属机构
     *
     * @param logicalWhIds 逻辑仓ID
     * @return 逻辑仓ID、名称、所属机构
     */
    RspBatchBaseBO<SmcStockhouseLogicalInfoBO> selectOrgidByIdS(List<Long> logicalWhIds);
}
