package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.MiDetailPO;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.SmcFeeBillDetailBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for BillDetailInfoPO. It also serves aggregate and report queries returning BO and
 * MiDetailPO types.
 */
@Repository
public interface BillDetailInfoMapper {
  /**
   * 插入
   *
   * @param record
   * @return int
   */
  public int insert(BillDetailInfoPO record);

  /**
   * 批量删除
   *
   * @param record
   * @return int
   */
  public int deleteBy(BillDetailInfoPO record);

  /**
   * 批量修改
   *
   * @param record
   * @return int
   * @deprecated
   */
  @Deprecated
  public int updateById(BillDetailInfoPO record);

  /**
   * 批量修改
   *
   * @param set
   * @param where
   * @return int
   */
  public int updateBy(
      @Param("set") BillDetailInfoPO set, @Param("where") BillDetailInfoPO where);

  /**
   * 检查记录
   *
   * @param record
   * @return int
   */
  public int getCheckBy(BillDetailInfoPO record);

  /**
   * 查询模型
   *
   * @param record
   * @return BillDetailInfoPO
   */
  public BillDetailInfoPO getModelBy(BillDetailInfoPO record);

  /**
   * 查询列表
   *
   * @param record
   * @return List
   */
  public List<BillDetailInfoPO> getList(BillDetailInfoPO record);

  /**
   * 分页查询列表
   *
   * @param record
   * @return List
   */
  public List<BillDetailInfoPO> getListPage(BillDetailInfoPO record, Page<BillDetailInfoPO> page);

  /**
   * 批量插入
   *
   * @param records
   */
  public void insertBatch(List<BillDetailInfoPO> records);

  /**
   * 按sku分组获取bill_detail_info信息
   *
   * @param billDetailInfoBO
   * @return List
   */
  List<BillDetailInfoBO> getSkuGroupBySku(
      BillDetailInfoBO billDetailInfoBO, Page<BillDetailInfoBO> page);

  /**
   * 查询有imsi的订单详情数据
   *
   * @param billDetailInfoBO
   * @return List
   */
  List<BillDetailInfoBO> getBillDetailHaveImsi(BillDetailInfoBO billDetailInfoBO);

  /**
   * @param smcFeeBillDetailBO
   * @return List
   */
  List<SmcFeeBillDetailBO> qryFeeSaleCount(SmcFeeBillDetailBO smcFeeBillDetailBO);

  /**
   * Shop-level sales count, with the same parameter type as qryFeeSaleCount.
   */
  List<SmcFeeBillDetailBO> qryShopSaleCount(SmcFeeBillDetailBO smcFeeBillDetailBO);

  /**
   * In XML the filter is reached as record.* because the parameters are named.
   */
  List<MiDetailPO> getMiDetail(@Param(value = "record")MiDetailPO record,@Param(value = "page")Page<MiDetailPO> page);

    /**
     * 查询申领单商品相关
     * @param record
     * @return
     */
  List<MiDetailPO> getMiGoods(@Param(value = "record")MiDetailPO record);

  /**
   * XML uses orgIds. An empty list may make an IN clause invalid.
   */
  List<BillDetailInfoBO> getBossShopCode(@Param(value = "orgIds")List<Long> orgIds);

  /**
   * Overloaded with the paged version below. Both share one statement id in MyBatis, so the XML
   * serves both and the page drives the difference.
   */
  List<MiDetailPO> getInputStockData(@Param(value = "record") MiDetailPO record);

    List<MiDetailPO> getInputStockData(@Param(value = "record") MiDetailPO record, @Param(value = "page") Page<MiDetailPO> page1);

  /**
   * 实体调拨记录查询（分页）。与下面的不分页版本共用一个语句，条件在record中。
   */
  List<BillDetailInfoBO> getScmStockTransferList(@Param(value = "record") BillDetailInfoPO record,
      @Param(value = "page") Page<BillDetailInfoBO> page);

  /**
   * 实体调拨记录查询（不分页）。
   */
  List<BillDetailInfoBO> getScmStockTransferList(@Param(value = "record") BillDetailInfoPO record);

  /**
   * 通过单据明细查询仓库下出现过的商品（盘点选商品用）
   */
  List<StockSkuBO> qrySkuListByBillDetail(StockInfoBusiPO record);
}
