/*
 * Imports an uploaded spreadsheet of stock-distribution revocations, checks every row against
 * stored stock, and submits the rows that pass as grouped revocation requests. Two entry points
 * share the same flow: revoking from a contact warehouse back to a logical warehouse, and revoking
 * from a logical warehouse back to a real warehouse. Each one downloads the named template, reads
 * its rows and validates them one by one. Running balances per key stop several rows for the same
 * stock from jointly exceeding it. Passing rows are grouped by source and target in downList and
 * sent to the stock-down service, one request per source. Failing rows are then written to a new
 * workbook, which is uploaded, and its path is returned together with the message list.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.bo.BatchDownBO;
import com.zenronix.smc.ability.bo.BatchDownRspBO;
import com.zenronix.smc.ability.bo.DownStockObjectReqBO;
import com.zenronix.smc.ability.bo.SmcMatCodeAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockDownAbilityReqBO;
import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.BatchDownBusiService;
import com.zenronix.smc.service.busi.SmcStockDownBusiService;
import com.zenronix.smc.service.busi.StockRealLogicalRelationListService;
import com.zenronix.smc.service.utils.ExcelUtil;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * @description: 批量分货撤销实现
 **/
@Service
public class BatchDownBusiServiceImpl implements BatchDownBusiService {
    private static final Logger log = LoggerFactory.getLogger(BatchDownBusiServiceImpl.class);

    // Excel模版路径
    @Value("${store.houst.path}")
    private String importPath;

    // Excel临时路径
    @Value("${store.house.temp}")
    private String importTemp;

    // 文件服务地址
    @Value("${oss.address}")
    private String ossAddr;

    // 文件上传Client
    @Resource
    private FileClient fileClient;

    // 清单撤销
    @Resource
    private SmcStockDownBusiService smcStockDownBusiService;

    /**
     * Contact-warehouse inventory, read per warehouse ID and material code to find the record that
     * a channel revocation is checked against.
     */
    @Resource
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    /**
     * Logical-warehouse inventory, used for the stock record of a logical warehouse and material
     * and for the shared-stock revocable query.
     */
    @Resource
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    // 分货规则
    @Resource
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    // 查询实体仓库逻辑仓是否有关联关系
    @Resource
    private StockRealLogicalRelationListService stockRealLogicalRelationListService;

    /**
     * Queried per contact warehouse and material for the queued stock, which adjusts the sellable
     * count before the channel quantity check.
     */
    @Autowired
    private ScQryChannelShareStockBusiService qryChannelShareStockBusiService;
    /**
     * Reads columns 0 to 6 as company, contact warehouse ID and name, material, logical warehouse
     * ID and name, and quantity. A row is accepted only if its IDs and quantity parse, it has the
     * required fields, the quantity is not negative, the warehouse holds stock of the material, a
     * type "0" rule links the logical warehouse to this contact warehouse, and the remaining
     * quantity covers it. Throws code 8888 when the file name is empty or the downloaded file is
     * missing.
     */
    @Override
    public BatchDownRspBO batchChannelDown(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportBO) {
        // 检查批量分货模板名称
        if (!StringUtils.isEmpty(smcStoreHouseImportBO.getFileName())) {
            // 获取批量分货模板
            File file = downloadExcel(smcStoreHouseImportBO);
            // downloadExcel throws on a rejected name or a failed download, so this else branch is
            // reached only when the client returns null or a path that does not exist.
            if (null != file && file.exists()) {
                // 校验并获取表格
                String suffix = ExcelUtils.getSuffix(file.getPath());
                if (null != suffix) {
                    // Lowercased so that "XLS" and "xlsx" both match the exact comparisons in
                    // isExcel; a null suffix is left null and isExcel rejects it as a format
                    // error.
                    suffix = suffix.toLowerCase();
                }
                List<Row> cellsList = isExcel(file.getPath(), suffix);
                // 初始化变量
                boolean isDecimal = false;
                String stockId = null;
                String stockName = null;
                String stockObjectId = null;
                String stockObjectName = null;
                String matCode = null;
                String num = null;
                String companyName = null;
                List<BatchDownBO> batchDownBOS = new ArrayList<>();
                // 存储撤回成功的ID
                Set<Long> stockIdSet = new HashSet<>();
                // 存储各仓库物料剩余可撤销数量
                Map<String, Long> ecAvalibleNumMap = new HashMap<>();
                Set<Long> stockObjectIdSet = new HashSet<>();
                // 存储导入表格中的错误信息
                List<String> errorInfoList = new ArrayList<>();
                // 存储导出页码的错误信息
                List<BatchDownBO> batchDownBOList = new ArrayList<>();
                // Every row is handled on its own. A rejected row adds one message to
                // errorInfoList and one BO to batchDownBOList, then moves on to the next row, so
                // one bad row never stops the rest.
                for (Row cells : cellsList) {
                    // 获取当前Excel所在行号
                    int lineNum = cells.getRowNum() + 1;
                    // 公司
                    companyName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(0), isDecimal).trim();
                    // 触点仓ID
                    stockId = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(1), isDecimal).trim();
                    // 触点仓名称
                    stockName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(2), isDecimal).trim();
                    // 物料编码
                    matCode = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(3), isDecimal).trim();
                    // From here on, the normalised material code returned by
                    // MaterialUtils.materialadd00 is used for validation, the inventory query, the
                    // balance key and the submitted request.
                    matCode = MaterialUtils.materialadd00(matCode);
                    // 逻辑仓
                    stockObjectId = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(4), isDecimal).trim();
                    // 逻辑仓名称
                    stockObjectName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(5), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(5), isDecimal).trim();
                    // 撤回数量
                    num = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(6), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(6), isDecimal).trim();

                    // 添加到失败记录表的VO
                    BatchDownBO batchDownBO1;
                    try {
                        // batchDownBO parses the two IDs and the quantity with Long.valueOf. A
                        // non-numeric value such as "12a" throws NumberFormatException, and that
                        // row is reported as a format error.
                        batchDownBO1 = batchDownBO(stockId, stockName, matCode, stockObjectId, stockObjectName, num);
                    } catch (NumberFormatException e) {
                        // The replacement BO leaves the numeric fields out, so the failure sheet
                        // still shows the names and material code of a row whose numbers could not
                        // be parsed.
                        batchDownBO1 = batchDownBO("", stockName, matCode, "", stockObjectName, "");
                        batchDownBO1.setCompanyName(companyName);
                        log.error("第【" + lineNum + "】行: 批量撤销分货入参[触点仓ID/逻辑仓ID/撤销数量]格式错误！");
                        errorInfoList.add("第【" + lineNum + "】行: 批量撤销分货入参[触点仓ID/逻辑仓ID/撤销数量]格式错误！");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    batchDownBO1.setCompanyName(companyName);
                    // Runs after parsing succeeds, so an empty ID or quantity that got through
                    // batchDownBO as null is reported here as a missing required field.
                    String errorInfo = channelValidate(stockId, stockName, matCode, stockObjectId, stockObjectName, num, lineNum);
                    if (!StringUtils.isEmpty(errorInfo)) {
                        // 必填参数为空
                        errorInfoList.add(errorInfo);
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    // Zero passes this check and goes on through the other checks; only negative
                    // quantities such as "-3" are rejected here.
                    if (0 > Long.parseLong(num)) {
                        log.error("第" + lineNum + "行操作数量不能小于0");
                        errorInfoList.add("第" + lineNum + "行操作数量不能小于0");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    // The logical warehouse is recorded as a target before any stock checks. A
                    // target whose rows are all rejected therefore ends up with no group in
                    // downList and is skipped there.
                    stockObjectIdSet.add(Long.valueOf(stockObjectId));

                    //query data from inventory
                    Set<String> matCodes = new HashSet<>();
                    matCodes.add(matCode);
                    List<SmcStockChannelInfoPO> smcStockChannelInfoPOS;
                    try {
                        // Looks up only this contact warehouse and the single material code of the
                        // row. A query exception is reported the same way as an empty result.
                        smcStockChannelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(Long.valueOf(stockId), null, matCodes);
                        log.debug("根据渠道商仓库ID和物料编码集合查询库存数据出参：" + JSON.toJSONString(smcStockChannelInfoPOS));
                    } catch (Exception e) {
                        log.error("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "没有库存记录", e);
                        errorInfoList.add("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "没有库存记录");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    if (CollectionUtils.isEmpty(smcStockChannelInfoPOS)) {
                        log.error("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】没有库存记录");
                        errorInfoList.add("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】没有库存记录");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    // 查询触点仓和逻辑仓是否有规则
                    List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS = new ArrayList<>();
                    try {
                        if (CollectionUtils.isEmpty(smcStockhouseLogicalChannelSyncRulePOS)) {
                            smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhId(Long.valueOf(stockObjectId));
                        }
                    } catch (Exception e) {
                        log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓", e);
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    if (CollectionUtils.isEmpty(smcStockhouseLogicalChannelSyncRulePOS)) {
                        log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓");
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    Set<Long> channelWhIdSet = new HashSet<>();
                    // Only rules with relationship type "0" count; other types are ignored when
                    // deciding which contact warehouses this logical warehouse has distributed to.
                    smcStockhouseLogicalChannelSyncRulePOS.forEach(smcStockhouseLogicalChannelSyncRulePO -> {
                        if ("0".equals(smcStockhouseLogicalChannelSyncRulePO.getRelationshipType())) {
                            channelWhIdSet.add(smcStockhouseLogicalChannelSyncRulePO.getChannelWhId());
                        }
                    });
                    if (CollectionUtils.isEmpty(channelWhIdSet)) {
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    // The row is accepted only if this contact warehouse appears among the channel
                    // warehouse IDs of the qualifying rules.
                    if (!channelWhIdSet.contains(Long.parseLong(stockId))) {
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】未给触点仓【"
                                + stockId + "】分货，不允许撤销分货到该逻辑仓");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    // Only the first inventory record returned is used for the quantity check.
                    SmcStockChannelInfoPO smcStockChannelInfoPO = smcStockChannelInfoPOS.get(0);
                    // The key holds the contact warehouse and the material but not the logical
                    // warehouse. Rows sending the same material back to different logical
                    // warehouses therefore draw on one shared balance.
                    String key = stockId + "_" + matCode;
                    //query data from client
                    if (null != smcStockChannelInfoPO) {

                        //渠道商共享库存判断 , 撤单时扣减渠道商共享库存
                        //先获取排队库存
                        ScQryChannelShareStockReqBO stockReqBO = new ScQryChannelShareStockReqBO();
                        //设置渠道ID
                        stockReqBO.setChannelWhId(Long.valueOf(stockId));
                        //设置物料编码
                        stockReqBO.setMatCode(matCode);
                        //查询渠道共享库存
                        ScQryChannelShareStockRsqBO stockRsqBO = qryChannelShareStockBusiService.scQryChannelShareStock(stockReqBO);
                        //初始化排队库存
                        Long prAvalibleNum = 0L;
                        // Queued stock is taken only from a "0000" response with at least one
                        // entry; in every other case it stays 0.
                        if (!ObjectUtils.isEmpty(stockRsqBO) && "0000".equals(stockRsqBO.getRespCode())) {
                            if (!CollectionUtils.isEmpty(stockRsqBO.getScQryChannelShareStockBOS())) {
                                //给排队库存赋值
                                prAvalibleNum = stockRsqBO.getScQryChannelShareStockBOS().get(0).getPrAvalibleNum();
                            }
                        }
                        //临时锁单数量大于排队库存时, 可售数量扣除差额
                        Long channelNum = (smcStockChannelInfoPO.getTempLockNum() - prAvalibleNum) > 0 ? (smcStockChannelInfoPO.getEcAvalibleNum() + prAvalibleNum - smcStockChannelInfoPO.getTempLockNum()) :smcStockChannelInfoPO.getEcAvalibleNum();
                        //更新可售数量
                        smcStockChannelInfoPO.setEcAvalibleNum(channelNum);


                        // A key seen on an earlier accepted row is checked against the balance
                        // that row left, not against the database again. For example, sellable 10
                        // with rows of 6 then 5: the first leaves 4, and the second is rejected
                        // because 5>4.
                        if (MapUtils.isNotEmpty(ecAvalibleNumMap) && ecAvalibleNumMap.containsKey(key)) {
                            Long ecAvalibleNum = ecAvalibleNumMap.get(key);
                            if (Long.parseLong(num) > ecAvalibleNum) {
                                log.error("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】可售数量小于要撤销的数量");
                                errorInfoList.add("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】可售数量小于要撤销的数量");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            ecAvalibleNum = ecAvalibleNum - Long.parseLong(num);
                            ecAvalibleNumMap.put(key, ecAvalibleNum);
                        } else {
                            //可分货数量
                            Long ecAvalibleNum = "03".equals(smcStockChannelInfoPO.getChannelWhType()) ? smcStockChannelInfoPO.getConfigurableInventory() : smcStockChannelInfoPO.getEcAvalibleNum();
                            String numName = "03".equals(smcStockChannelInfoPO.getChannelWhType()) ? "未配置" : "可售";
                            if (Long.parseLong(num) > ecAvalibleNum) {
                                log.error("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】" + numName + "数量小于要撤销的数量");
                                errorInfoList.add("第【" + lineNum + "】行触点仓【" + stockId + "】下的物料【" + matCode + "】" + numName + "数量小于要撤销的数量");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            // Seeds the running balance for this key with the starting quantity
                            // minus this row, so later rows of the same key use the branch above.
                            ecAvalibleNumMap.put(key, ecAvalibleNum - Long.parseLong(num));
                        }
                    }

                    //插入清单
                    stockIdSet.add(Long.valueOf(stockId));

                    BatchDownBO batchDownBO = batchDownBO(stockId, stockName, matCode, stockObjectId, stockObjectName, num);
                    batchDownBOS.add(batchDownBO);
                }
                String downType = "00"; // 撤销仓库分货清单
                // Turns the accepted rows into one request per contact warehouse, each listing its
                // target logical warehouses and materials.
                List<SmcStockDownAbilityReqBO> smcStockDownAbilityReqBOS = downList(batchDownBOS, stockIdSet, stockObjectIdSet, downType, smcStoreHouseImportBO);
                BatchDownRspBO smcRspBaseBO = new BatchDownRspBO();
                // 撤销分货
                for (SmcStockDownAbilityReqBO smcStockDownAbilityReqBO : smcStockDownAbilityReqBOS) {
                    // Requests are sent one at a time. The first one that throws ends the method
                    // with that error code, so later requests are not sent and no failure file or
                    // message list is returned.
                    try {
                        smcStockDownBusiService.modifySmcStockDown(smcStockDownAbilityReqBO);
                    } catch (SmcBusinessException e) {
                        smcRspBaseBO.setRespCode(e.getMsgCode());
                        smcRspBaseBO.setRespDesc(e.getMsgInfo());
                        return smcRspBaseBO;
                    } catch (Exception e) {
                        log.error("撤销分货接口异常", e);
                        smcRspBaseBO.setRespCode("8888");
                        smcRspBaseBO.setRespDesc("撤销分货接口异常");
                        return smcRspBaseBO;
                    }
                }

                // The header order matches the seven columns that importErrorExcel fills from each
                // BO: company, source ID and name, material, target ID and name, quantity.
                String[] headNames = new String[]{"公司名称", "*触点仓ID", "触点仓名称", "*物料编码", "*逻辑仓ID", "撤回逻辑仓名称", "*撤回失败数量"};
                String downLoadPath = importErrorExcel("触点仓撤回失败物料统计.xlsx", headNames, "触点仓撤回失败物料统计", batchDownBOList);

                smcRspBaseBO.setErrorInfoList(errorInfoList);
                // The upload returns a path, and prefixing the file service address turns it into
                // the download location given to the caller.
                smcRspBaseBO.setErrorFilePath(ossAddr + downLoadPath);
                smcRspBaseBO.setRespCode("0000");
                smcRspBaseBO.setRespDesc("成功");
                return smcRspBaseBO;
            } else {
                log.error("触点仓批量撤销分货模板不存在");
                throw new SmcBusinessException("8888", "触点仓批量撤销分货模板不存在");
            }
        } else {
            log.error("触点仓批量撤销分货模板名称为空");
            throw new SmcBusinessException("8888", "触点仓批量撤销分货模板名称为空");
        }

    }

    /**
     * Reads columns 0 to 6 as company, logical warehouse ID and name, material, real warehouse ID
     * and name, and quantity. A row must pass the logical stock check (the shared revocable count
     * when isShare is "01", otherwise the pending count). It must also pass both the revocable and
     * available counts of the logical-to-real relation record. Throws code 8888 when the file name
     * is empty or the downloaded file is missing.
     */
    @Override
    public BatchDownRspBO batchLogicalDown(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportBO) {
        // 检查批量分货模板名称
        if (!StringUtils.isEmpty(smcStoreHouseImportBO.getFileName())) {
            // 获取批量分货模板
            File file = downloadExcel(smcStoreHouseImportBO);
            if (null != file && file.exists()) {
                // 校验并获取表格
                String suffix = ExcelUtils.getSuffix(file.getPath());
                if (null != suffix) {
                    suffix = suffix.toLowerCase();
                }
                List<Row> cellsList = isExcel(file.getPath(), suffix);
                // 初始化变量
                boolean isDecimal = false;
                String stockId = null;
                String stockName = null;
                String stockObjectId = null;
                String stockObjectName = null;
                String matCode = null;
                String num = null;
                String companyName = null;
                List<BatchDownBO> batchDownBOS = new ArrayList<>();
                // 存储各逻辑仓物料剩余可撤销数量
                Map<String, Long> ecAvalibleNumMap = new HashMap<>();
                // 存储允许撤回实体的数量
                Map<String, Long> downNumMap = new HashMap<>();
                // Running balance of the relation record's available count, keyed the same way as
                // downNumMap and checked after it.
                Map<String, Long> downNumMap1 = new HashMap<>();
                // 存储撤回成功的ID
                Set<Long> stockIdSet = new HashSet<>();
                Set<Long> stockObjectIdSet = new HashSet<>();
                // 存储导入表格中的错误信息
                List<String> errorInfoList = new ArrayList<>();
                // 存储导出页码的错误信息
                List<BatchDownBO> batchDownBOList = new ArrayList<>();
                for (Row cells : cellsList) {
                    // 获取当前Excel所在行号
                    int lineNum = cells.getRowNum() + 1;
                    // 公司
                    companyName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(0), isDecimal).trim();
                    // 逻辑仓
                    stockObjectId = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(1), isDecimal).trim();
                    // 逻辑仓名称
                    stockObjectName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(2), isDecimal).trim();
                    // 物料编码
                    matCode = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(3), isDecimal).trim();
                    matCode = MaterialUtils.materialadd00(matCode);
                    // 实体仓ID
                    stockId = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(4), isDecimal).trim();
                    // 实体仓名称
                    stockName = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(5), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(5), isDecimal).trim();
                    // 撤回数量
                    num = StringUtils.isEmpty(ExcelUtils.cellToString(cells.getCell(6), isDecimal)) ? "" : ExcelUtils.cellToString(cells.getCell(6), isDecimal).trim();

                    // 添加到失败记录表的VO
                    BatchDownBO batchDownBO1;
                    try {
                        // Arguments are passed in source-first order, so the BO's stockId holds
                        // the logical warehouse and its stockObjectId holds the real warehouse.
                        // That is why downList groups this flow by logical source and real target.
                        batchDownBO1 = batchDownBO(stockObjectId, stockObjectName, matCode, stockId, stockName, num);
                    } catch (NumberFormatException e) {
                        batchDownBO1 = batchDownBO("", stockObjectName, matCode, "", stockName, "");
                        batchDownBO1.setCompanyName(companyName);
                        log.error("第【" + lineNum + "】行: 批量撤销分货入参[逻辑仓ID/实体仓ID/撤销数量]格式错误！");
                        errorInfoList.add("第【" + lineNum + "】行: 批量撤销分货入参[逻辑仓ID/实体仓ID/撤销数量]格式错误！");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    batchDownBO1.setCompanyName(companyName);
                    // validate labels its first ID parameter as the logical warehouse and its
                    // fourth as the real warehouse, which matches the order used in this call.
                    String errorInfo = validate(stockObjectId, stockObjectName, matCode, stockId, stockName, num, lineNum);
                    if (!StringUtils.isEmpty(errorInfo)) {
                        // 必填参数为空
                        errorInfoList.add(errorInfo);
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    if (0 > Long.parseLong(num)) {
                        log.error("第" + lineNum + "行操作数量不能小于0");
                        errorInfoList.add("第" + lineNum + "行操作数量不能小于0");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    // The real warehouse is the revocation target here, so its ID goes into the
                    // target set that downList iterates.
                    stockObjectIdSet.add(Long.valueOf(stockId));
                    //query data from inventory
                    Set<String> matCodes = new HashSet<>();
                    matCodes.add(matCode);
                    Set<Long> logicalIds = new HashSet<>();
                    logicalIds.add(Long.valueOf(stockObjectId));
                    List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS;
                    try {
                        // Queries the stock record for this single logical warehouse and material.
                        // An empty result and a query exception both count as having no stock
                        // record.
                        smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalIds, matCodes);
                        if (org.apache.commons.collections.CollectionUtils.isEmpty(smcStockLogicalInfoPOS)) {
                            log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】没有库存记录");
                            errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】没有库存记录");
                            batchDownBOList.add(batchDownBO1);
                            continue;
                        }
                        log.debug("根据逻辑仓仓库ID和物料编码集合查询库存数据出参：" + JSON.toJSONString(smcStockLogicalInfoPOS));
                    } catch (Exception e) {
                        log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】查询库存记录异常", e);
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】没有库存记录");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    if (CollectionUtils.isEmpty(smcStockLogicalInfoPOS)) {
                        log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】没有库存记录");
                        errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】没有库存记录");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    SmcStockLogicalInfoPO smcStockLogicalInfoPO = smcStockLogicalInfoPOS.get(0);
                    // The key holds the logical warehouse and the material, so all rows revoking
                    // that material from the same logical warehouse share one balance, whatever
                    // their real warehouse.
                    String key = stockObjectId + "_" + matCode;
                    //query data from client
                    if (null != smcStockLogicalInfoPO) {
                        if (MapUtils.isNotEmpty(ecAvalibleNumMap) && ecAvalibleNumMap.containsKey(key)) {
                            Long ecAvalibleNum = ecAvalibleNumMap.get(key);
                            if (Long.parseLong(num) > ecAvalibleNum) {
                                log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】可售数量小于要撤销的数量");
                                errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】可售数量小于要撤销的数量");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            ecAvalibleNum = ecAvalibleNum - Long.parseLong(num);
                            ecAvalibleNumMap.put(key, ecAvalibleNum);
                        } else {
                            Long ecAvalibleNum = 0L;//可分货数量
                            // For shared stock the revocable count is the available count minus
                            // the revocable query's pending count, with a negative pending count
                            // treated as 0. For example, available 100 and pending 30 give 70;
                            // pending -5 gives 100.
                            if ("01".equals(smcStockLogicalInfoPO.getIsShare())) {//共享STOCK_OBJECT
                                //公式:可撤销数=可售数-未分货数
                                List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOSResult = smcStockLogicalInfoDAO.selectLogicalRevocableNum(logicalIds, matCodes);
                                ecAvalibleNum = !CollectionUtils.isEmpty(smcStockLogicalInfoPOSResult) ?
                                        smcStockLogicalInfoPOSResult.get(0).getPendingNum() : 0L;
                                ecAvalibleNum = smcStockLogicalInfoPO.getAvalibleNum() - (ecAvalibleNum < 0 ? 0 : ecAvalibleNum);

                            }
                            // Non-shared stock is checked against its own pending count; shared
                            // stock keeps the value computed above.
                            ecAvalibleNum = "01".equals(smcStockLogicalInfoPO.getIsShare()) ? ecAvalibleNum : smcStockLogicalInfoPO.getPendingNum();
                            String numName = "01".equals(smcStockLogicalInfoPO.getIsShare()) ? "共享可撤销" : "待分货";
                            if (Long.parseLong(num) > ecAvalibleNum) {
                                log.error("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】" + numName + "数量小于要撤销的数量");
                                errorInfoList.add("第【" + lineNum + "】行逻辑仓【" + stockObjectId + "】下的物料【" + matCode + "】" + numName + "数量小于要撤销的数量");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            ecAvalibleNumMap.put(key, ecAvalibleNum - Long.parseLong(num));
                        }
                    }


                    // 查询实体仓是否有库存
                    StockRealLogicalRelationListReqBO stockRealLogicalRelationListReqBO = new StockRealLogicalRelationListReqBO();
                    // The relation query covers one logical warehouse, one real warehouse and one
                    // material, with paging turned off so all matching records come back.
                    stockRealLogicalRelationListReqBO.setLogicalWhId(Long.valueOf(stockObjectId));
                    stockRealLogicalRelationListReqBO.setRealWhId(Long.valueOf(stockId));
                    List<String> realWhIdList = new ArrayList<>();
                    realWhIdList.add(matCode);
                    stockRealLogicalRelationListReqBO.setMatCodes(realWhIdList);
                    stockRealLogicalRelationListReqBO.setIsPage(false);
                    StockRealLogicalRelationListRspBO stockRealLogicalRelationListRspBO = null;
                    try {
                        stockRealLogicalRelationListRspBO = stockRealLogicalRelationListService.qryStockRealLogicalRelationList(stockRealLogicalRelationListReqBO);
                    } catch (Exception e) {
                        log.error("未查询到第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的记录不允许撤回", e);
                        errorInfoList.add("未查询到第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的记录不允许撤回");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }
                    // Unlike the stock key above, this key also holds the real warehouse, so each
                    // logical-to-real pair keeps its own relation balances.
                    String downKey = stockObjectId + "_" + stockId + "_" + matCode;
                    // A row passes only if the relation record allows the quantity under both the
                    // revocable count (downNumMap) and the available count (downNumMap1). Both
                    // maps are keyed by logical warehouse, real warehouse and material, matching
                    // the relation record each balance is seeded from. A
                    // deduction made in downNumMap or ecAvalibleNumMap stays in place even when a
                    // later check rejects the same row.
                    if (!CollectionUtils.isEmpty(stockRealLogicalRelationListRspBO.getStockRealLogicalRelationBOS())) {
                        StockRealLogicalRelationBO stockRealLogicalRelationBO = stockRealLogicalRelationListRspBO.getStockRealLogicalRelationBOS().get(0);
                        if (null != stockRealLogicalRelationBO) {
                            if (MapUtils.isNotEmpty(downNumMap) && downNumMap.containsKey(downKey)) {
                                Long downNum = downNumMap.get(downKey);
                                if (Long.parseLong(num) > downNum) {
                                    log.error("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                    errorInfoList.add("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                    batchDownBOList.add(batchDownBO1);
                                    continue;
                                }
                                downNum = downNum - Long.parseLong(num);
                                downNumMap.put(downKey, downNum);
                            } else {
                                // The first accepted row for a pair is compared with the
                                // relation's revocable count; the balance left after it is stored
                                // for later rows.
                                if (Long.parseLong(num) > stockRealLogicalRelationBO.getRevocableNum()) {
                                    log.error("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                    errorInfoList.add("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                    batchDownBOList.add(batchDownBO1);
                                    continue;
                                }
                                downNumMap.put(downKey, stockRealLogicalRelationBO.getRevocableNum() - Long.parseLong(num));
                            }
                        }

                        if (MapUtils.isNotEmpty(downNumMap1) && downNumMap1.containsKey(downKey)) {
                            Long downNum = downNumMap1.get(downKey);
                            if (Long.parseLong(num) > downNum) {
                                log.error("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                errorInfoList.add("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            downNum = downNum - Long.parseLong(num);
                            downNumMap1.put(downKey, downNum);
                        } else {
                            // The available count is checked independently of the revocable count,
                            // so a row must fit under both; for example, revocable 8, available 5
                            // and quantity 6 is rejected here.
                            if (Long.parseLong(num) > stockRealLogicalRelationBO.getAvalibleNum()) {
                                log.error("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量不足撤销分货量，请核查。");
                                errorInfoList.add("第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的可售库存数量小于撤销分货量，请核查。");
                                batchDownBOList.add(batchDownBO1);
                                continue;
                            }
                            downNumMap1.put(downKey, stockRealLogicalRelationBO.getAvalibleNum() - Long.parseLong(num));
                        }
                    } else {
                        log.error("未查询到第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的记录不允许撤回");
                        errorInfoList.add("未查询到第【" + lineNum + "】行实体仓【" + stockId + "】下的物料【" + matCode + "】分货到逻辑仓的记录不允许撤回");
                        batchDownBOList.add(batchDownBO1);
                        continue;
                    }

                    // 加入撤销清单
                    stockIdSet.add(Long.valueOf(stockObjectId));
                    BatchDownBO batchDownBO = batchDownBO(stockObjectId, stockObjectName, matCode, stockId, stockName, num);
                    log.debug("SmcRspBaseBO" + JSON.toJSONString(batchDownBO));
                    batchDownBOS.add(batchDownBO);
                }
                String downType = "01"; // 撤销逻辑仓分货
                log.debug("batchDownBOS" + JSON.toJSONString(batchDownBOS));
                List<SmcStockDownAbilityReqBO> smcStockDownAbilityReqBOS = downList(batchDownBOS, stockIdSet, stockObjectIdSet, downType, smcStoreHouseImportBO);
                log.debug("smcStockDownAbilityReqBOS" + JSON.toJSONString(smcStockDownAbilityReqBOS));
                // The response is created only after all rows are validated, so a submission
                // failure reports just the service code and description.
                BatchDownRspBO smcRspBaseBO = new BatchDownRspBO();
                // 撤销分货
                for (SmcStockDownAbilityReqBO smcStockDownAbilityReqBO : smcStockDownAbilityReqBOS) {
                    // As in the channel flow, the first failing request ends the call, and failure
                    // reporting for the rows is skipped.
                    try {
                        smcStockDownBusiService.modifySmcStockDown(smcStockDownAbilityReqBO);
                    } catch (SmcBusinessException e) {
                        smcRspBaseBO.setRespCode(e.getMsgCode());
                        smcRspBaseBO.setRespDesc(e.getMsgInfo());
                        return smcRspBaseBO;
                    } catch (Exception e) {
                        log.error("撤销分货接口异常", e);
                        smcRspBaseBO.setRespCode("8888");
                        smcRspBaseBO.setRespDesc("撤销分货接口异常");
                        return smcRspBaseBO;
                    }
                }

                // Columns follow the BO layout, which in this flow holds the logical warehouse as
                // source and the real warehouse as target.
                String[] headNames = new String[]{"公司名称", "*逻辑仓ID", "逻辑仓名称", "*物料编码", "*实体仓ID", "撤回实体仓名称", "*撤回失败数量"};
                String downLoadPath = importErrorExcel("逻辑仓撤回失败物料统计.xlsx", headNames, "逻辑仓撤回失败物料统计", batchDownBOList);

                smcRspBaseBO.setErrorInfoList(errorInfoList);
                smcRspBaseBO.setErrorFilePath(ossAddr + downLoadPath);
                smcRspBaseBO.setRespCode("0000");
                smcRspBaseBO.setRespDesc("成功");
                return smcRspBaseBO;
            } else {
                log.error("逻辑仓批量撤销分货模板不存在");
                throw new SmcBusinessException("8888", "逻辑仓批量撤销分货模板不存在");
            }
        } else {
            log.error("逻辑仓批量撤销分货模板名称为空");
            throw new SmcBusinessException("8888", "逻辑仓批量撤销分货模板名称为空");
        }

    }

    /*下载模版*/
    File downloadExcel(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportBO) {
        // Rejects a null name and any name with a ".." segment between slashes or backslashes
        // before the name is appended to the template directory.
        if (!isInsideImportPath(smcStoreHouseImportBO.getFileName())) {
            log.error("批量分货模板名称不合法：" + smcStoreHouseImportBO.getFileName());
            throw new SmcBusinessException("8888", "文批量分货模板下载失败");
        }
        try {
            // Reads from the template directory in importPath; any client exception becomes code
            // 8888, so callers only ever see that business exception.
            return fileClient.downloadToFile(importPath + "/" + smcStoreHouseImportBO.getFileName());
        } catch (Exception e) {
            log.error("批量分货模板下载失败", e);
            throw new SmcBusinessException("8888", "文批量分货模板下载失败");
        }
    }

    private static boolean isInsideImportPath(String fileName) {
        if (fileName == null) {
            return false;
        }
        // Splits on both "/" and "\\" and trims each part, so "a/../b.xlsx" and "a\\ .. \\b.xlsx"
        // are rejected while "a/b.xlsx" passes.
        for (String part : fileName.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return false;
            }
        }
        return true;
    }

    List<Row> isExcel(String localPath, String suffix) {
        List<Row> cells = new ArrayList<>();
        // Matches only the exact lowercase suffixes; any other value, including null, throws a
        // format error.
        if ("xls".equals(suffix)) {
            // HSSFRow 为 excel2003及以前版本
            List<HSSFRow> cellsListXls = ExcelUtils.readXlsStartSheet(localPath, 0, 1, 2);
            cells = new ArrayList<>(cellsListXls);
        } else if ("xlsx".equals(suffix)) {
            // XSSFRow 为 excel2007以后版本
            List<XSSFRow> cellsList = ExcelUtils.readXlsxStart(localPath, 0, 1, 2);
            cells = new ArrayList<>(cellsList);
        } else {
            throw new SmcBusinessException("8888", "文件格式错误：仅支持xls及xlsx格式");
        }

        // A file that yields no rows is rejected as having no content, so the row loops in both
        // flows always run at least once.
        if (CollectionUtils.isEmpty(cells)) {
            throw new SmcBusinessException("8888", "未获取文件内容");
        }
        return cells;
    }

    /**
     * Returns the message for the first missing field in the order logical ID, material, real ID,
     * quantity, or null when all are present. It only tests for the empty string, which is what
     * the callers pass for blank cells.
     */
    String validate(String stockId, String stockName, String matCode, String stockObjectId, String stockObjectName, String num, int lineNum) {
        if ("".equals(stockId)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[逻辑仓ID]不能为空！";
        }
        if ("".equals(matCode)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[物料编码]不能为空！";
        }
        if ("".equals(stockObjectId)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[实体仓ID]不能为空！";
        }
        if ("".equals(num)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[撤销数量]不能为空！";
        }
        return null;
    }

    /**
     * Same order and null-on-success rule as validate, labelled for the channel flow: contact ID,
     * material, logical ID, quantity.
     */
    String channelValidate(String stockId, String stockName, String matCode, String stockObjectId, String stockObjectName, String num, int lineNum) {
        if ("".equals(stockId)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[触点仓ID]不能为空！";
        }
        if ("".equals(matCode)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[物料编码]不能为空！";
        }
        if ("".equals(stockObjectId)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[逻辑仓ID]不能为空！";
        }
        if ("".equals(num)) {
            return "第【" + lineNum + "】行: 批量撤销分货入参[撤销数量]不能为空！";
        }
        return null;
    }

    /**
     * Empty strings leave the matching numeric fields null instead of being parsed. A non-empty
     * non-numeric ID or quantity throws NumberFormatException, which both callers catch.
     */
    BatchDownBO batchDownBO(String stockId, String stockName, String matCode, String stockObjectId, String stockObjectName, String num) {
        BatchDownBO batchDownBO = new BatchDownBO();
        if (!StringUtils.isEmpty(stockId)) {
            batchDownBO.setStockId(Long.valueOf(stockId));
        }
        batchDownBO.setStockName(stockName);
        if (!StringUtils.isEmpty(stockObjectId)) {
            batchDownBO.setStockObjectId(Long.valueOf(stockObjectId));
        }
        batchDownBO.setStockObjectName(stockObjectName);
        batchDownBO.setMatCode(matCode);
        if (!StringUtils.isEmpty(num)) {
            batchDownBO.setNum(Long.valueOf(num));
        }
        return batchDownBO;
    }

    /**
     * Builds one request per source ID in stockIdSet, each listing every target that has rows for
     * it with one material entry per row. For example, rows (S1,T1,m1,5), (S1,T2,m2,3) and
     * (S2,T1,m1,2) give two requests: S1 with T1[m1:5] and T2[m2:3], and S2 with T1[m1:2].
     */
    List<SmcStockDownAbilityReqBO> downList(List<BatchDownBO> batchDownBOS, Set<Long> stockIdSet, Set<Long> stockObjectIdSet, String downType, SmcStoreHouseImportAbilityReqBO smcStoreHouseImportBO) {
        List<SmcStockDownAbilityReqBO> downList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(batchDownBOS)) {
            //按照撤销来源仓分组
            Map<Long, List<BatchDownBO>> collect = batchDownBOS.stream().collect(Collectors.groupingBy(BatchDownBO::getStockId));
            // Requests follow HashSet order rather than row order; collect.get never returns null
            // here because callers add a source ID only for accepted rows.
            for (Long stockId : stockIdSet) {
                List<BatchDownBO> batchDownBOList = collect.get(stockId);
                //按照撤回目标仓分组
                Map<Long, List<BatchDownBO>> collec1 = batchDownBOList.stream().collect(Collectors.groupingBy(BatchDownBO::getStockObjectId));
                //目标仓集合
                List<DownStockObjectReqBO> stockObjectBOS = new ArrayList<>();
                // The target set covers every source and includes targets of rejected rows, so
                // targets without rows for this source are skipped by the emptiness check below.
                for (Long stockObjectId : stockObjectIdSet) {
                    //物料集合
                    List<SmcMatCodeAbilityReqBO> matCodeBOS = new ArrayList<>();
                    List<BatchDownBO> batchDownBOList1 = collec1.get(stockObjectId);
                    //组装物料信息
                    if (!CollectionUtils.isEmpty(batchDownBOList1)) {
                        for (BatchDownBO batch : batchDownBOList1) {
                            SmcMatCodeAbilityReqBO matCodeBO = new SmcMatCodeAbilityReqBO();
                            // Rows with the same target and material stay separate entries; they
                            // are not summed into one quantity.
                            matCodeBO.setDownNum(batch.getNum());
                            matCodeBO.setMaterialCode(batch.getMatCode());
                            matCodeBOS.add(matCodeBO);
                        }
                        //组装目标仓信息
                        DownStockObjectReqBO stockObjectBO = new DownStockObjectReqBO();
                        stockObjectBO.setStockObjectId(stockObjectId);
                        stockObjectBO.setMatList(matCodeBOS);
                        stockObjectBOS.add(stockObjectBO);
                    }
                }
                SmcStockDownAbilityReqBO smcStockDownAbilityReqBO = new SmcStockDownAbilityReqBO();
                smcStockDownAbilityReqBO.setStockId(stockId);
                smcStockDownAbilityReqBO.setDownType(downType);
                smcStockDownAbilityReqBO.setStockObjectList(stockObjectBOS);
                // The operator ID and name of the import request are copied onto every request.
                smcStockDownAbilityReqBO.setmUserId(smcStoreHouseImportBO.getmUserId());
                smcStockDownAbilityReqBO.setmName(smcStoreHouseImportBO.getmName());
                downList.add(smcStockDownAbilityReqBO);
            }
        }
        return downList;
    }

    // 导入失败Excel文件上传
    private String importErrorExcel(String fileName, String[] title, String sheetName, List<BatchDownBO> obj) {

        XSSFWorkbook excel = new XSSFWorkbook();
        // Each row array is replaced below by one sized to the header length, so the sheet width
        // follows the titles passed in.
        String[][] content = new String[obj.size()][7];
        if (!CollectionUtils.isEmpty(obj)) {
            for (int i = 0; i < obj.size(); i++) {
                content[i] = new String[title.length];
                BatchDownBO imErrObj = obj.get(i);
                if (!ObjectUtils.isEmpty(imErrObj)) {
                    // 公司
                    content[i][0] = imErrObj.getCompanyName();
                    // 撤销来源仓ID
                    content[i][1] = imErrObj.getStockId() + "";
                    // 撤销来源仓名称
                    content[i][2] = imErrObj.getStockName();
                    // 物料编码
                    content[i][3] = imErrObj.getMatCode();
                    // 撤回目标仓ID
                    content[i][4] = imErrObj.getStockObjectId() + "";
                    // 撤回目标仓名称
                    content[i][5] = imErrObj.getStockObjectName();
                    // 撤回数量
                    content[i][6] = imErrObj.getNum() + "";
                }
            }
        }
        // Seven widths, one per column of the header arrays used by both flows.
        int[] columnWidth = new int[]{4000, 8000, 8000, 8000, 8000, 8000, 8000};
        ExcelUtil.getXSSFWorkbookDetail(sheetName, title, content, excel, columnWidth);

        ByteArrayOutputStream bs = null;
        InputStream is = null;
        try {
            String tmpFileName = fileName;
            bs = new ByteArrayOutputStream();
            // The workbook is serialised in memory and wrapped in a byte stream, so no temporary
            // file is written before the upload.
            excel.write(bs);
            byte[] bt = bs.toByteArray();
            is = new ByteArrayInputStream(bt);
            return uploadErrorExcel(tmpFileName, is);
        } catch (Exception e) {
            log.error("撤回物料失败统计文件上传失败");
            // Any failure, including the business exception from uploadErrorExcel, is rethrown as
            // a ZTBusinessException with the same message.
            throw new ZTBusinessException("撤回物料失败统计文件上传失败");
        } finally {
            // Closes the workbook and both streams; a close failure is only printed and does not
            // replace the returned path or the exception thrown above.
            try {
                excel.close();
                if (bs != null)
                    bs.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the failure workbook under importPath, the same directory the templates are
     * downloaded from, and returns the path the client gives back. Any failure is converted into
     * code 8888.
     */
    private String uploadErrorExcel(String tmpFileName, InputStream inputStream) {
        try {
            return fileClient.uploadFileByInputStream(importPath, tmpFileName, inputStream);
        } catch (Exception e) {
            log.error("撤回物料失败统计文件上传失败", e);
            throw new SmcBusinessException("8888", "撤回物料失败统计文件上传失败");
        }
    }
}
