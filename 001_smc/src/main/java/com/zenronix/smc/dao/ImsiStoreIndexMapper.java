package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ImsiStoreIndexPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mapper for ImsiStoreIndexPO, which maps IMSI to storehouse.
 */
@Repository
public interface ImsiStoreIndexMapper {
    /**
     * 插入
     *
     * @param record
     * @return int
     */
    public int insert(ImsiStoreIndexPO record);

    /**
     * 批量删除
     *
     * @param record
     * @return int
     */
    public int deleteBy(ImsiStoreIndexPO record);

    /**
     * 批量修改
     *
     * @param record
     * @return int
     * @deprecated
     */
    @Deprecated
    public int updateById(ImsiStoreIndexPO record);

    /**
     * 批量修改
     *
     * @param set
     * @param where
     * @return int
     */
    public int updateBy(@Param("set") ImsiStoreIndexPO set, @Param("where") ImsiStoreIndexPO where);

    /**
     * 检查记录
     *
     * @param record
     * @return int
     */
    public int getCheckBy(ImsiStoreIndexPO record);

    /**
     * 查询模型
     *
     * @param record
     * @return ImsiStoreIndexPO
     */
    public ImsiStoreIndexPO getModelBy(ImsiStoreIndexPO record);

    /**
     * 查询列表
     *
     * @param record
     * @return List
     */
    public List<ImsiStoreIndexPO> getList(ImsiStoreIndexPO record);

    /**
     * 分页查询列表
     *
     * @param record
     * @return List
     */
    public List<ImsiStoreIndexPO> getListPage(ImsiStoreIndexPO record,
                                              Page<ImsiStoreIndexPO> page);

    /**
     * 批量插入
     *
     * @param record
     */
    public void insertBatch(List<ImsiStoreIndexPO> record);

    List<Long> getStorehouseIdByimsi(@RequestParam("list") List<String> imsiList);
    /**
     * 通过imsis获取imsiIndex
     * @param imsis
     * @return
     */
    List<ImsiStoreIndexPO> getImsiStoreIndexByimsi(@Param(value = "imsiList")List<String> imsis);
}
