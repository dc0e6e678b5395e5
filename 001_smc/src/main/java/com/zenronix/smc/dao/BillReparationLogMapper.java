package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.BillReparationLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillReparationLogPO.
 */
@Repository
public interface BillReparationLogMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillReparationLogPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillReparationLogPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillReparationLogPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillReparationLogPO set, @Param("where") BillReparationLogPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillReparationLogPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillReparationLogPO
   */
  public BillReparationLogPO getModelBy(BillReparationLogPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillReparationLogPO> getList(BillReparationLogPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillReparationLogPO> getListPage(
      BillReparationLogPO record, Page<BillReparationLogPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillReparationLogPO> records);
}
