package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ShopStorehouseRelPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 店铺仓库关联信息表(ShopStorehouseRel)表数据库访问层
 */
@Repository
public interface ShopStorehouseRelMapper {

    /**
     * 新增单条数据
     *
     * @param shopStorehouseRelPO 实例对象
     * @return 影响行数
     */
    int insert(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * @description 根据条件删除数据
     */
    int deleteBy(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * 该方法已过期，请勿使用！
     * <p>
     * 根据主键修改数据
     *
     * @param shopStorehouseRelPO 实例对象
     * @return 影响行数
     */
    @Deprecated
    int updateById(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * 修改数据
     *
     * @param updateVO 实例对象
     * @param whereVO  实例对象
     * @return 影响行数
     */
    int updateBy(@Param("set") ShopStorehouseRelPO updateVO, @Param("where") ShopStorehouseRelPO whereVO);

    /**
     * 根据条件，查询对应数据的数量
     *
     * @param shopStorehouseRelPO 查询条件
     * @return 数量
     */
    int getCheckBy(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * @description 根据条件动态查询对象
     */
    ShopStorehouseRelPO getModelBy(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * @description 根据条件动态查询数据
     */
    List<ShopStorehouseRelPO> getList(ShopStorehouseRelPO shopStorehouseRelPO);

    /**
     * 根据条件，获取数据列表，分页
     *
     * @param shopStorehouseRelPO 查询条件
     * @param objectPage          分页对象
     * @return 数据列表
     */
    List<ShopStorehouseRelPO> getListPage(ShopStorehouseRelPO shopStorehouseRelPO, Page<ShopStorehouseRelPO> objectPage);

    /**
     * 批量插入数据
     *
     * @param shopStorehouseRel 对象列表
     */
    void insertBatch(List<ShopStorehouseRelPO> shopStorehouseRel);

    /**
     * Looks up the relation rows for several shops in one call; the list is bound to the parameter
     * name "shopIdList", so a mapping statement must refer to it by that name. Callers pass the
     * shop ids themselves, and what an empty list returns depends on the mapping.
     */
    List<ShopStorehouseRelPO> getShopStorehouseRelByShopIds(@Param("shopIdList") List<Long> shopIdList);
}
