package com.zenronix.newpurchase.api.order.service;

import com.zenronix.newpurchase.api.order.bo.UpdateInfoPurchaseAfterSaleReqBO;
import com.zenronix.newpurchase.api.order.bo.UpdateInfoPurchaseAfterSaleRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for purchasing's after-sale (return / exchange) update when its goods are done: keeps
 * each update received in pur_after_sale_update and answers "0000".
 */
@Service
public class UpdateInfoPurchaseAfterSaleService {

    private final JdbcTemplate jdbcTemplate;

    public UpdateInfoPurchaseAfterSaleService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UpdateInfoPurchaseAfterSaleRspBO updatePurEnter(UpdateInfoPurchaseAfterSaleReqBO reqBO) {
        jdbcTemplate.update("INSERT INTO pur_after_sale_update (pur_after_id, dispose_flag, is_sign) VALUES (?, ?, ?)",
                reqBO.getPurAfterId(), reqBO.getDisposeFlag(), reqBO.getIsSign());
        UpdateInfoPurchaseAfterSaleRspBO rspBO = new UpdateInfoPurchaseAfterSaleRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
