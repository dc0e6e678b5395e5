package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.FreezeList;
import com.cmdc.smc.sc.api.service.dao.po.FreezeListBO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.ohaotian.plugin.db.Page;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 共享锁定配置 smc_freeze_list；锁定数量同时记在逻辑仓库存的 share_frozen_num 上。
 */
@Repository
public interface FreezeListMapper {

    /** 新增一条锁定配置（非空字段），freezeId 自增 */
    int insertSelective(FreezeList record);

    /** 批量新增锁定配置 */
    int insertBatchSelective(@Param("list") List<FreezeList> list);

    /** 分页查询锁定配置，条件为空则不过滤；mOrgPath 按机构树路径前缀过滤 */
    List<FreezeList> selectFreezeListInfos(@Param("materialIds") List<String> materialIds, @Param("freezeStatus") String freezeStatus,
                                           @Param("isLinkOrder") String isLinkOrder, @Param("logicalWhIds") List<Long> logicalWhIds,
                                           @Param("effectTime") Date effectTime, @Param("loseEffectTime") Date loseEffectTime,
                                           @Param("mOrgPath") String mOrgPath, Page<FreezeList> page);

    /** 锁定稽核分页查询 */
    List<FreezeList> qryLockAuditList(@Param("record") FreezeListBO record, Page<FreezeList> page);

    /** 逻辑仓共享锁定数量增加 freezeNum（可为负） */
    int updateShareFrozenNum(@Param("logicalWhId") Long logicalWhId, @Param("materialId") String materialId, @Param("freezeNum") Long freezeNum);

    /** 按每条配置的逻辑仓+物料批量增加共享锁定数量 */
    int updateShareFrozenNumBatch(@Param("list") List<FreezeList> list);

    /** 编辑：按 freezeId 改失效时间、客户、备注等 */
    int updateLoseEffect(FreezeList record);

    /** 关联订单：按 freezeId 改状态及订单信息 */
    int updateOrderLink(FreezeList record);

    /** 立即失效：有效的配置先把锁定数量还给逻辑仓，再按 freezeId 改状态 */
    int updateStatusLogicalFrozenNumBatch(@Param("list") List<FreezeList> list);

    /** 定时失效：已过失效时间的有效配置还回锁定数量并置为失效（03） */
    int updateNormalStatusLogicalFrozenNum();

    /** 逻辑仓物料库存 */
    SmcStockLogicalInfoPO selectByLogicalWhIdAndMaterialId(@Param("logicalWhId") Long logicalWhId, @Param("materialId") String materialId);

    /** 逻辑仓物料有效锁定的合计数量（freezeNum），无则 null */
    FreezeList selectTotalFreezeNum(@Param("logicalWhId") Long logicalWhId, @Param("materialId") String materialId);

    /** 按触点仓+物料汇总其上级逻辑仓的有效锁定数量（channelWhId, materialId, freezeNum） */
    List<FreezeList> selectFreezeNum(@Param("channelWhIds") Set<Long> channelWhIds, @Param("materialIds") Set<String> materialIds);
}
