package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ImsiLableInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for ImsiLableInfoPO. Unlike the other mappers, insertBatch returns an affected-row count.
 */
@Repository
public interface ImsiLableInfoMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(ImsiLableInfoPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(ImsiLableInfoPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(ImsiLableInfoPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") ImsiLableInfoPO set, @Param("where") ImsiLableInfoPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(ImsiLableInfoPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return ImsiLableInfoPO
   */
  public ImsiLableInfoPO getModelBy(ImsiLableInfoPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<ImsiLableInfoPO> getList(ImsiLableInfoPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<ImsiLableInfoPO> getListPage(ImsiLableInfoPO record, Page<ImsiLableInfoPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public Integer insertBatch(List<ImsiLableInfoPO> records);
}
