package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 逻辑仓库存变更历史 smc_stock_logical_info_his
 */
@Repository
public interface SmcStockLogicalInfoHisDAO {

    /** 批量新增历史，hisId 为空时自增 */
    int insertBatch(@Param("list") List<SmcStockLogicalInfoHisPO> list);

    /** 逻辑仓收发明细分页查询：logicalWhId、matCodes、busiType、operType、hisId、startTime/endTime 为条件，带出逻辑仓名称、商品信息 */
    List<SmcStockLogicalInfoHisPO> selectLogicalWarehouseReceiptIssueByPage(@Param("record") SmcStockLogicalInfoHisPO record,
                                                                           Page<SmcStockLogicalInfoHisPO> page);
}
