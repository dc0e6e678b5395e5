/*
 * Checks database stock rows for one storehouse and province against cached sale and lock
 * counters, page by page, then updates an audit task record. run reads the expected row count from
 * the cache under a key built from the audit id, fetches stock rows in pages, and hands each page
 * to checkDiff. checkDiff batch-inserts a mismatch record for each row that differs, and modifyNum
 * writes that page's processed and mismatch counts to the task. When the mismatch total is 300 or
 * less, fixDiff sends the recorded SKU ids to the atom service for a resync, and a final task
 * update stores status, elapsed time and any repair result. The no-argument constructor leaves
 * every field null, so run returns at once for such an instance.
 */
package com.zenronix.smc.thread;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.smc.ability.bo.SmcStockAuditReqBO;
import com.zenronix.smc.dao.AuditStockInfoMapper;
import com.zenronix.smc.dao.AuditStockTaskMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.AuditStockInfoPO;
import com.zenronix.smc.po.AuditStockTaskPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcManuallyOperateRedisNumAtomService;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 库存稽核线程
public class StockAuditThread implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(StockAuditThread.class);

    private SmcStockAuditReqBO smcStockAuditReqBO;

    private StockInfoMapper stockInfoMapper;

    private AuditStockInfoMapper auditStockInfoMapper;

    private AuditStockTaskMapper auditStockTaskMapper;

    private CacheClient cacheClient;

    private SmcManuallyOperateRedisNumAtomService smcManuallyOperateRedisNumAtomService;

    /**
     * Serves both as the page length and as the step added to the row offset after each page.
     */
    private static final Integer pageSize = 10000;

    public StockAuditThread() {
    }

    public StockAuditThread(SmcStockAuditReqBO smcStockAuditReqBO,
                            StockInfoMapper stockInfoMapper,
                            AuditStockInfoMapper auditStockInfoMapper,
                            AuditStockTaskMapper auditStockTaskMapper,
                            CacheClient cacheClient,
                            SmcManuallyOperateRedisNumAtomService smcManuallyOperateRedisNumAtomService) {
        this.smcStockAuditReqBO = smcStockAuditReqBO;
        this.stockInfoMapper = stockInfoMapper;
        this.auditStockInfoMapper = auditStockInfoMapper;
        this.auditStockTaskMapper = auditStockTaskMapper;
        this.cacheClient = cacheClient;
        this.smcManuallyOperateRedisNumAtomService = smcManuallyOperateRedisNumAtomService;
    }

    @Override
    public void run() {
        // Returns silently when any of these five fields is null: nothing is logged and the task
        // record is not updated.
        if (null == smcStockAuditReqBO
                || null == stockInfoMapper
                || null == auditStockInfoMapper
                || null == auditStockTaskMapper
                || null == cacheClient) {
            return;
        }
        long startTime = System.currentTimeMillis();
        Object obj = cacheClient.get("STOCK_AUDIT_TOTAL_" + smcStockAuditReqBO.getAuditId());
        if (null == obj) {
            log.error("未获取稽核任务【" + smcStockAuditReqBO.getAuditId() + "】的处理数量");
            return;
        }
        // The cached total must be a Long; a value of any other type makes this cast throw.
        long total = (long) obj;
        // Ceiling division. A total of 10001 gives 10000/10000+1 = 2 passes, and 10000 gives
        // 9999/10000+1 = 1. A total of 0 gives -1/10000+1 = 1, because integer division truncates
        // toward zero; that single pass then stops on the empty page.
        long forCount = (total - 1) / pageSize + 1;  // 总循环次数
        // Holds a row offset rather than a page index: 0, 10000, 20000 and so on.
        int pageNo = 0;
        long totalDiffNum = 0L;
        for (int i = 0; i < forCount; i++) {
            long start = System.currentTimeMillis();
            StockInfoPO record = new StockInfoPO();
            record.setStorehouseId(smcStockAuditReqBO.getStorehouseId());
            record.setProvId(smcStockAuditReqBO.getProvCode());
            List<StockInfoPO> list = stockInfoMapper.selectStockAudit(record, pageNo, pageSize);
            // Ends early when the table holds fewer rows than the cached total predicted; no count
            // update is written for the empty page.
            if (CollectionUtils.isEmpty(list)) {
                break;
            }
            long diffNum = 0L;
            // If the comparison or the batch insert throws, the page counts as 0 mismatches, but
            // the loop goes on and the page size is still recorded.
            try {
                diffNum = checkDiff(list).longValue();
            } catch (Exception e) {
                log.error("当前页码{}，库存-redis 差异对比失败：{}", pageNo, e.getMessage());
            }
            // Sends this page's own counts, not the running totals.
            modifyNum(diffNum, list.size(), pageNo);
            pageNo += pageSize;
            totalDiffNum += diffNum;
            log.debug("第【{}】次执行用时【{}】", i, System.currentTimeMillis() - start);
        }
        AuditStockTaskPO auditStockTaskPO = new AuditStockTaskPO();
        auditStockTaskPO.setAuditId(smcStockAuditReqBO.getAuditId());
        long execTime = System.currentTimeMillis() - startTime;
        auditStockTaskPO.setExecTime(execTime);
        auditStockTaskPO.setStatusCode("01");
        auditStockTaskPO.setUpdTime(new java.util.Date());
        log.debug("集合任务【{}】共有差异数据【{}】", auditStockTaskPO.getAuditId(), totalDiffNum);
        // 差异数据过多时不自动修复
        if (300 >= totalDiffNum) {
            // Must run before the update below, because fixDiff sets the repair flag and remark on
            // this same object.
            fixDiff(auditStockTaskPO);
        }
        // 更新稽核表数据
        auditStockTaskMapper.updateAudit(auditStockTaskPO);
    }

    // 自动修复
    private void fixDiff(AuditStockTaskPO auditStockTaskPO) {
        // 修复库存
        Set<Long> skuIds = auditStockInfoMapper.selectByAuditId(auditStockTaskPO.getAuditId());
        // When no mismatch SKUs are stored for the audit, the task is updated without a remark or
        // repair flag.
        if (CollectionUtils.isEmpty(skuIds)) {
            return;
        }
        SmcManuallyOperateRedisNumAtomReqBO req = new SmcManuallyOperateRedisNumAtomReqBO();
        req.setSyncFlag("1");
        req.setSkuIdList(new ArrayList<>(skuIds));
        SmcManuallyOperateRedisNumAtomRspBO rsp;
        try {
            rsp = smcManuallyOperateRedisNumAtomService.manuallyOperateRedisNum(req);
        } catch (Exception e) {
            log.error("redis刷新异常：" + e.getMessage());
            auditStockTaskPO.setRemark("自动修复异常");
            return;
        }
        // Only the response code "0000" counts as a successful repair.
        if (!"0000".equals(rsp.getRespCode())){
            log.error("redis刷新失败：" + rsp.getRespDesc());
            auditStockTaskPO.setRemark("自动修复失败");
            return;
        }
        // 修复成功
        auditStockTaskPO.setRepaireFlag("1");
        auditStockTaskPO.setRemark(rsp.getRespDesc());
    }

    // 修改稽核表数据
    private void modifyNum(long diffNum, long exeNum, int pageNo) {
        AuditStockTaskPO po = new AuditStockTaskPO();
        po.setAuditId(smcStockAuditReqBO.getAuditId());
        po.setUpdTime(new java.util.Date());
        po.setStockExeNum(exeNum);
        po.setDiffNum(diffNum);
        // A failed update is logged and swallowed so the audit can move on to the next page.
        try {
            auditStockTaskMapper.updateAudit(po);
        } catch (Exception e) {
            log.error("当前页码{}，更新稽核表失败：{}", pageNo, e.getMessage());
        }
    }


    // 差异对比
    private Long checkDiff(List<StockInfoPO> list) {
        List<AuditStockInfoPO> infoPOS = new ArrayList<>();
        Date date = new Date();
        for (StockInfoPO po : list) {
            Long unsaleNumS = po.getUnsaleNum();
            // The key joins the row's storehouse id and SKU id. checkNum treats a null reading as
            // an absent value.
            Long unsaleNumR = cacheClient.getIncr("STOCK_SALE_NUM_"
                    + po.getStorehouseId() + "_" + po.getSkuId());
            boolean checkSaleFlag = checkNum(unsaleNumS, unsaleNumR);
            Long lockNumS = po.getLockNum();
            Long lockNumR = cacheClient.getIncr("STOCK_LOCK_NUM_"
                    + po.getStorehouseId() + "_" + po.getSkuId());
            boolean checkLockFlag = checkNum(lockNumS, lockNumR);
            // Writes one record per mismatched row, carrying both the sale pair and the lock pair,
            // even when only one pair differs.
            if (!checkSaleFlag || !checkLockFlag) {
                infoPOS.add(getStockInfo(po, unsaleNumR, unsaleNumS, lockNumR, lockNumS, date));
            }
        }
        // 差异数据入库
        if (CollectionUtils.isNotEmpty(infoPOS)) {
            auditStockInfoMapper.insertByBatch(infoPOS);
        }
        // Counts mismatched rows, not mismatched values, so a row with both counters off adds 1.
        return new Long(infoPOS.size());
    }

    // 差异数据对象
    private AuditStockInfoPO getStockInfo(StockInfoPO po, Long unsaleNumR, Long unsaleNumS, Long lockNumR, Long lockNumS, Date date) {
        AuditStockInfoPO infoPO = new AuditStockInfoPO();
        infoPO.setAuditId(smcStockAuditReqBO.getAuditId());
        infoPO.setCrtTime(date);
        infoPO.setMaterialCode(po.getMaterialCode());
        infoPO.setProvCode(po.getProvId());
        // Nulls are stored as 0. Because checkNum treats null and 0 as equal, only null against a
        // nonzero value reaches this point.
        infoPO.setRLockNum(null == lockNumR ? 0 : lockNumR);
        infoPO.setSLockNum(null == lockNumS ? 0 : lockNumS);
        infoPO.setRUnsaleNum(null == unsaleNumR ? 0 : unsaleNumR);
        infoPO.setSUnsaleNum(null == unsaleNumS ? 0 : unsaleNumS);
        infoPO.setSkuId(po.getSkuId());
        infoPO.setStorehouseId(po.getStorehouseId());
        return infoPO;
    }

    // 对比库存
    private boolean checkNum(Long numS, Long numR) {
        // 双方都为非空数据，比较是否一致
        if (null != numS && null != numR) {
            // equals compares the boxed values. Using == would compare object identity instead.
            return numR.equals(numS) ? true : false;
        }
        // 一方为空时，另一方非0视为有差异
        if ((null == numS && null != numR && numR != 0)) {
            return false;
        }
        if ((null == numR && null != numS && numS != 0)) {
            return false;
        }
        // Both values null, or one null and the other 0, count as a match. For example, numS null
        // with numR 0 gives true, but numS 5 with numR null gives false.
        return true;
    }


    /**
     * Prints the page-count formula for 10001 rows at 10000 per page, which is 2. run never calls
     * this method.
     */
    public static void main(String[] args) {
        long total = 10001;
        long row = 10000;
        System.out.println((total-1)/row + 1);
    }
}
