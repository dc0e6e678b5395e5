package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ProvinceMatCodeLockInfoPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 省份物料锁定 smc_province_mat_code_lock_info
 */
@Repository
public interface ProvinceMatCodeLockInfoMapper {

    /**
     * Inserts the rows of the list.
     */
    int insertSelectiveBatch(List<ProvinceMatCodeLockInfoPO> list);

    /**
     * Valid rows matching the non-null fields (ids, matCodes as IN filters).
     */
    List<ProvinceMatCodeLockInfoPO> qryByCondition(ProvinceMatCodeLockInfoPO record);

    /**
     * Paged query. record is bound as "record", so the SQL reads its fields as record.x, unlike
     * qryByCondition, which takes record unnamed.
     */
    List<ProvinceMatCodeLockInfoPO> selectByCondition(@Param("record") ProvinceMatCodeLockInfoPO record, @Param("page") Page page);

    /**
     * Updates the non-null fields of the row of id, or of the rows of ids.
     */
    int updateByPrimaryKeySelective(ProvinceMatCodeLockInfoPO record);
}
