package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.AllocateRulePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for AllocateRulePO. Apart from the usual operations it adds a lookup by condition.
 */
@Repository
public interface AllocateRuleMapper {
    /**
     * 插入
     *
     * @param record
     * @return int
     */
    public int insert(AllocateRulePO record);

    /**
     * 批量删除
     *
     * @param record
     * @return int
     */
    public int deleteBy(AllocateRulePO record);

    /**
     * 批量修改
     *
     * @param record
     * @return int
     * @deprecated
     */
    @Deprecated
    public int updateById(AllocateRulePO record);

    /**
     * 批量修改
     *
     * @param set
     * @param where
     * @return int
     */
    public int updateBy(@Param("set") AllocateRulePO set, @Param("where") AllocateRulePO where);

    /**
     * 检查记录
     *
     * @param record
     * @return int
     */
    public int getCheckBy(AllocateRulePO record);

    /**
     * 查询模型
     *
     * @param record
     * @return AllocateRulePO
     */
    public AllocateRulePO getModelBy(AllocateRulePO record);

    /**
     * 查询列表
     *
     * @param record
     * @return List
     */
    public List<AllocateRulePO> getList(AllocateRulePO record);

    /**
     * 分页查询列表
     *
     * @param record
     * @return List
     */
    public List<AllocateRulePO> getListPage(AllocateRulePO record, Page<AllocateRulePO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    public void insertBatch(List<AllocateRulePO> records);

    /**
     * A single-row result. More than one matching rule makes MyBatis throw.
     */
    AllocateRulePO qryRuleByCond(AllocateRulePO allocate);
}
