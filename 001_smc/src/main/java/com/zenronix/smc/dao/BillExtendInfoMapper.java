package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.BillExtendInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillExtendInfoPO.
 */
@Repository
public interface BillExtendInfoMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillExtendInfoPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillExtendInfoPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillExtendInfoPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillExtendInfoPO set, @Param("where") BillExtendInfoPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillExtendInfoPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillExtendInfoPO
   */
  public BillExtendInfoPO getModelBy(BillExtendInfoPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillExtendInfoPO> getList(BillExtendInfoPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillExtendInfoPO> getListPage(BillExtendInfoPO record, Page<BillExtendInfoPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillExtendInfoPO> records);
}
