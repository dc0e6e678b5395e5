/*
 * Declares a single remote query that reconciles electronic and physical stock records, mapping
 * QryStockComparisonReqBO to QryStockComparisonRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockComparisonAbilityService {

    /**
     * 查询电子实物库存对账信息
     *
     * @param qryStockComparisonReqBO
     * @return
     */
    QryStockComparisonRspBO qryInventoryComparison(QryStockComparisonReqBO qryStockComparisonReqBO);
}
