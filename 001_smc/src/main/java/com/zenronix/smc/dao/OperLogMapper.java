package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.OperLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for OperLogPO.
 */
@Repository
public interface OperLogMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(OperLogPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(OperLogPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(OperLogPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(@Param("set") OperLogPO set, @Param("where") OperLogPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(OperLogPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return OperLogPO
   */
  public OperLogPO getModelBy(OperLogPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<OperLogPO> getList(OperLogPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<OperLogPO> getListPage(OperLogPO record, Page<OperLogPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<OperLogPO> records);
}
