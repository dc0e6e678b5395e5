package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.BillReparationInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillReparationInfoPO.
 */
@Repository
public interface BillReparationInfoMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillReparationInfoPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillReparationInfoPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillReparationInfoPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillReparationInfoPO set, @Param("where") BillReparationInfoPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillReparationInfoPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillReparationInfoPO
   */
  public BillReparationInfoPO getModelBy(BillReparationInfoPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillReparationInfoPO> getList(BillReparationInfoPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillReparationInfoPO> getListPage(
      BillReparationInfoPO record, Page<BillReparationInfoPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillReparationInfoPO> records);
}
