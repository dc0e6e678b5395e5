package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.ProvinceMatCodeLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * ClassName: ProvinceMatCodeLockBusiService </br>
 * description:  省份物料锁定
 */
public interface ProvinceMatCodeLockBusiService {

    /**
     * 功能描述: 单个新增省份物料锁定
     *
     * @param reqBO 入参对象
     * @return com.zenronix.smc.api.base.SmcRspBaseBO
     */
    SmcRspBaseBO addProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO);

    /**
     * 功能描述: 删除省份物料锁定
     *
     * @param reqBO 入参对象
     * @return com.zenronix.smc.api.base.SmcRspBaseBO
     */
    SmcRspBaseBO deleteProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO);

    /**
     * 功能描述: 查询省份物料锁定列表
     *
     * @param reqBO 入参对象
     * @return com.zenronix.smc.api.base.SmcRspPageBaseBO
     */
    SmcRspPageBaseBO qryProvinceMatCodeLockList(ProvinceMatCodeLockReqBO reqBO);

    /**
     * 功能描述:省份物料锁定导入
     *
     * @param reqBO 入参对象
     * @return com.zenronix.smc.api.base.SmcRspBaseBO
     */
    SmcRspBaseBO importProvinceMatCodeLock(SmcStockChannelWhiteImportReqBO reqBO);

}
