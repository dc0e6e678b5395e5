package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.OperDetailLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for OperDetailLogPO.
 */
@Repository
public interface OperDetailLogMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(OperDetailLogPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(OperDetailLogPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(OperDetailLogPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") OperDetailLogPO set, @Param("where") OperDetailLogPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(OperDetailLogPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return OperDetailLogPO
   */
  public OperDetailLogPO getModelBy(OperDetailLogPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<OperDetailLogPO> getList(OperDetailLogPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<OperDetailLogPO> getListPage(OperDetailLogPO record, Page<OperDetailLogPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<OperDetailLogPO> records);
}
