/*
 * Declares the MyBatis data-access operations for goods records, each method taking a SkuInfoPO
 * (or a list of them) and returning a row count, records, or storehouse ids.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SkuInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SkuInfoMapper {
	public int insert(SkuInfoPO skuInfo);

	public int deleteBy(SkuInfoPO skuInfo);

	@Deprecated
	public int updateById(SkuInfoPO skuInfo);

	public int updateBy(@Param("set") SkuInfoPO set, @Param("where") SkuInfoPO where);

	public int getCheckBy(SkuInfoPO skuInfo);

	public SkuInfoPO getModelBy(SkuInfoPO skuInfo);

	public List<SkuInfoPO> getList(SkuInfoPO skuInfo);

	public List<SkuInfoPO> getListPage(SkuInfoPO skuInfo, Page<SkuInfoPO> page);

	public void insertBatch(List<SkuInfoPO> skuInfoList);
	
	public List<Long> qryStorehouseIdsByShopAndSku(SkuInfoPO po);
	
}
