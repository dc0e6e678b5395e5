/*
 * Insert-only MyBatis mapper for the lock-new-real-warehouse log; it declares no read methods.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.LockNewRealLogPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 锁定新实体仓日志 smc_lock_new_real_log
 */
@Repository
public interface LockNewRealLogMapper {

    int insertSelective(LockNewRealLogPO record);
}
