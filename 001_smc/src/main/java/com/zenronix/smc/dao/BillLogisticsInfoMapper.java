package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.BillLogisticsInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillLogisticsInfoPO.
 */
@Repository
public interface BillLogisticsInfoMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillLogisticsInfoPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillLogisticsInfoPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillLogisticsInfoPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillLogisticsInfoPO set, @Param("where") BillLogisticsInfoPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillLogisticsInfoPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillLogisticsInfoPO
   */
  public BillLogisticsInfoPO getModelBy(BillLogisticsInfoPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillLogisticsInfoPO> getList(BillLogisticsInfoPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillLogisticsInfoPO> getListPage(
      BillLogisticsInfoPO record, Page<BillLogisticsInfoPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillLogisticsInfoPO> records);
}
