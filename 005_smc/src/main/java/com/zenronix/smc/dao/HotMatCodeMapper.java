package com.zenronix.smc.dao;

import com.zenronix.smc.po.HotMatCodePO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 热点物料 smc_hot_mat_code
 */
@Repository
public interface HotMatCodeMapper {

    /**
     * Rows matching the non-null fields (all provinces when provId is null).
     */
    List<HotMatCodePO> selectByPrimaryKey(HotMatCodePO record);
}
