/*
 * MyBatis mapper for rows that link imsi and snCode values, offering a batch insert, a selective
 * update and a list query with or without paging.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ImsiSnCodeIndexPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 串号SN码索引 smc_imsi_sn_code_index
 */
@Repository
public interface ImsiSnCodeIndexMapper {

    int insertBatch(List<ImsiSnCodeIndexPO> list);

    /**
     * The filter is bound under the name "record", so the mapper XML refers to its fields as
     * record.xxx.
     */
    List<ImsiSnCodeIndexPO> qryImsiSnCodeIndexList(@Param("record") ImsiSnCodeIndexPO record);

    /**
     * Paged overload of the query above; the Page is bound under the name "page".
     */
    List<ImsiSnCodeIndexPO> qryImsiSnCodeIndexList(@Param("record") ImsiSnCodeIndexPO record, @Param("page") Page page);

    int updateByPrimaryKeySelective(ImsiSnCodeIndexPO record);
}
