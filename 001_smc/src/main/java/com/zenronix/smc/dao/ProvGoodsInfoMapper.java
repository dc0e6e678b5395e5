/*
 * MyBatis mapper over province goods rows: insert one row, update the rows matched by one PO with
 * values from another, check matches, and fetch one row or a list by example.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.ProvGoodsInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 省份（供应商）商品信息 smc_prov_goods_info
 */
@Repository
public interface ProvGoodsInfoMapper {

    int insert(ProvGoodsInfoPO record);

    int updateBy(@Param("set") ProvGoodsInfoPO set, @Param("where") ProvGoodsInfoPO where);

    int getCheckBy(ProvGoodsInfoPO record);

    ProvGoodsInfoPO getModelBy(ProvGoodsInfoPO record);

    List<ProvGoodsInfoPO> getList(ProvGoodsInfoPO record);
}
