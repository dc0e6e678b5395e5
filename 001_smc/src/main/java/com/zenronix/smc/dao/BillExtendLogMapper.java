package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.BillExtendLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillExtendLogPO.
 */
@Repository
public interface BillExtendLogMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillExtendLogPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillExtendLogPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillExtendLogPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillExtendLogPO set, @Param("where") BillExtendLogPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillExtendLogPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillExtendLogPO
   */
  public BillExtendLogPO getModelBy(BillExtendLogPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillExtendLogPO> getList(BillExtendLogPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillExtendLogPO> getListPage(BillExtendLogPO record, Page<BillExtendLogPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillExtendLogPO> records);
}
