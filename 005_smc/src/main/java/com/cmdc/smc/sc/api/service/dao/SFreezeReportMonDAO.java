package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SFreezeReportMonPO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 共享锁定月报 smc_s_freeze_report_mon
 */
@Repository
public interface SFreezeReportMonDAO {

    /** 分页查询月报，非空字段为条件 */
    List<SFreezeReportMonPO> qrySFreezeReportMonPage(@Param("record") SFreezeReportMonPO record, Page<SFreezeReportMonPO> page);

    /** 删除上月的月报 */
    int deleteSFreezeReportMonForLastMonth();

    /** 按上月生效的锁定配置汇总生成上月月报 */
    int insertSFreezeReportMon();
}
