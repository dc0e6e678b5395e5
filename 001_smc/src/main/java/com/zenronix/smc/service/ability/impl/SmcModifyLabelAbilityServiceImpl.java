/*
 * Binds a barcode to the province goods rows that match a material code. It checks that both
 * inputs are present, counts matching rows, updates their barCode, and maps each failure to a
 * response code instead of throwing.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.SmcModifyLabelAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.po.ProvGoodsInfoPO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

/**
 * @description 修改条形码能力实现类
 */
@HSFProvider(serviceInterface = SmcModifyLabelAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcModifyLabelAbilityServiceImpl implements SmcModifyLabelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcModifyLabelAbilityServiceImpl.class);

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Override
    public RspBaseBO saveBarcode(SmcQryLabelReqBO reqBO) {
        //验证入参
        if (null == reqBO || StringUtils.isBlank(reqBO.getBarCode()) || StringUtils.isBlank(reqBO.getMatCode())) {
            log.error("条形码和物料编码必填");
            return new RspBaseBO("0001", "条形码和物料编码必填");
        }
        // set carries only the barcode to write, and where carries only the material code to
        // match, so no other column is touched by the update.
        ProvGoodsInfoPO set = new ProvGoodsInfoPO();
        set.setBarCode(reqBO.getBarCode());
        ProvGoodsInfoPO where = new ProvGoodsInfoPO();
        where.setMaterialCode(reqBO.getMatCode());
        // A missing material code returns 0002 before any update is tried.
        int count = provGoodsInfoMapper.getCheckBy(where);
        if (count <= 0) {
            log.error("未查询到物料编码为【" + reqBO.getMatCode() + "】的省份商品");
            return new RspBaseBO("0002", "未查询到物料编码为【" + reqBO.getMatCode() + "】的省份商品");
        }
        // A DuplicateKeyException means the database rejected the barcode as a duplicate key,
        // which is reported as 0023; any other exception gives 9999. Neither case is rethrown.
        try {
            provGoodsInfoMapper.updateBy(set, where);
        } catch (Exception e) {
            log.error("录入条形码异常：" + e.getMessage());
            if (e instanceof DuplicateKeyException) {
                log.error("条形码已绑定其他物料");
                return new RspBaseBO("0023", "条形码已绑定其他物料");
            }
            return new RspBaseBO("9999", "录入条形码异常");
        }


        // Reached only when updateBy returned without an exception.
        return new RspBaseBO("0000", "操作成功");
    }
}
