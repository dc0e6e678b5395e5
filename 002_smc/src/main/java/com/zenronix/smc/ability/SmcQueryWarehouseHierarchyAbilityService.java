/*
 * Declares a single remote query for warehouse hierarchy data.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyReqBO;
import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQueryWarehouseHierarchyAbilityService {

    // The result comes wrapped in the generic RspBaseTBO, so callers read the
    // QueryWarehouseHierarchyRspBO from that wrapper.
    public RspBaseTBO<QueryWarehouseHierarchyRspBO> queryWarehouseHierarchy(QueryWarehouseHierarchyReqBO reqBO);

}
