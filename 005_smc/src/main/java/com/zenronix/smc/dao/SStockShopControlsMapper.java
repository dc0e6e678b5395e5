/*
 * MyBatis mapper for store stock-in control rows, offering a batch insert, a paged query and an
 * update that switches isValid and updater on the matched rows.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SStockShopControlsPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 入库门店管控 smc_s_stock_shop_controls
 */
@Repository
public interface SStockShopControlsMapper {

    int insertBatch(List<SStockShopControlsPO> list);

    /**
     * Only a paged form is declared; the filter is bound as "record" and the Page as "page".
     */
    List<SStockShopControlsPO> selectByPrimaryKey(@Param("record") SStockShopControlsPO record, @Param("page") Page<SStockShopControlsPO> page);

    /**
     * Updates isValid/updater of the rows of shopIdList (or shopId).
     */
    int updateByPrimaryKey(SStockShopControlsPO record);
}
