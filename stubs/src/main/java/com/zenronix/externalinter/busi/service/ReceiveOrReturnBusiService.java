package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.ImsiInfoBO;
import com.zenronix.externalinter.busi.bo.ReceiveOrReturnBusiReqBO;
import com.zenronix.externalinter.busi.bo.ReceiveOrReturnBusiRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's receive / return notice of serial numbers to a
 * province's BOSS: keeps each serial received in ext_boss_imei_notice and answers "0000".
 */
@Service
public class ReceiveOrReturnBusiService {

    private final JdbcTemplate jdbcTemplate;

    public ReceiveOrReturnBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public ReceiveOrReturnBusiRspBO dealRecRet(ReceiveOrReturnBusiReqBO reqBO) {
        if (reqBO.getImeiList() != null) {
            for (ImsiInfoBO imsi : reqBO.getImeiList()) {
                jdbcTemplate.update("INSERT INTO ext_boss_imei_notice (operation_type, prov_id, user_id, imei, msisdn, is_lock,"
                                + " material_code, order_code, order_seq, oper_type, order_date, storehouse_id, org_tree_path,"
                                + " shop_code, organisation_id, org_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        reqBO.getOperationType(), reqBO.getProvId(), reqBO.getUserId(), imsi.getImei(), imsi.getMsisdn(),
                        imsi.getIsLock(), imsi.getMaterialCode(), imsi.getOrderCode(), imsi.getOrderSeq(), imsi.getOperType(),
                        imsi.getOederDate(), imsi.getStorehouseId(), imsi.getOrgTreePath(), imsi.getShopCode(),
                        imsi.getOrganisationId(), imsi.getOrgId());
            }
        }
        ReceiveOrReturnBusiRspBO rspBO = new ReceiveOrReturnBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
