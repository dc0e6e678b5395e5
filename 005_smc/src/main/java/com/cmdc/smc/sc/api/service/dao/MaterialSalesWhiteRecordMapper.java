package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.MaterialSalesWhiteRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 物料销售白名单操作记录 smc_material_sales_white_record
 */
@Repository
public interface MaterialSalesWhiteRecordMapper {

    /** 批量新增操作记录 */
    int insertLogByBatch(@Param("list") List<MaterialSalesWhiteRecordPO> list);
}
