/*
 * MyBatis mapper with a single method that appends one history row per call and returns the row
 * count MyBatis reports.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.QuotaCalcErrorHisPO;

import org.springframework.stereotype.Repository;

/**
 * 名额扣减异常状态订单历史 smc_quota_calc_error_his
 */
@Repository
public interface QuotaCalcErrorHisMapper {

    int insert(QuotaCalcErrorHisPO record);
}
