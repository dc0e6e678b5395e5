package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.AccessoryPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for AccessoryPO. The statements come from the XML files under the mapper
 * locations.
 */
@Repository
public interface AccessoryMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(AccessoryPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(AccessoryPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(AccessoryPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(@Param("set") AccessoryPO set, @Param("where") AccessoryPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(AccessoryPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return AccessoryPO
   */
  public AccessoryPO getModelBy(AccessoryPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<AccessoryPO> getList(AccessoryPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<AccessoryPO> getListPage(AccessoryPO record, Page<AccessoryPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<AccessoryPO> records);
}
