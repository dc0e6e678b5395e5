/*
 * Imports a spreadsheet that sets oversold stock quantities for pairs of channel warehouse and
 * material, then writes them in batch. stockOverSoldNumUpdate checks the request and downloads the
 * named file from the file service. readXlsx then turns each data row into a record after
 * confirming that the warehouse and the material exist. The stored records for those pairs are
 * loaded, and dealParam splits the rows into new pairs to insert while building one history entry
 * per row. The DAOs then insert, update and log in that order, and getstockOverSoldTemp only
 * returns the configured template location.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.LogicalCargoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.bo.ProvGoodsBO;
import com.zenronix.newretail.bo.ProvGoodsQueryReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.busi.service.ProvGoodsQueryService;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcStockOverSoldNumUpdateBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.ExcelUtils;
import com.zenronix.smc.util.MaterialUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean whose collaborators are all injected; per-call state lives only in local
 * lists and maps passed between the private helpers.
 */
@Service
public class SmcStockOverSoldNumUpdateBusiServiceImpl implements SmcStockOverSoldNumUpdateBusiService {


    private static final Logger log = LoggerFactory.getLogger(SmcStockOverSoldNumUpdateBusiServiceImpl.class);

    /* 文件路径 **/
    @Value("${resfile.smc.outbound.path:}")
    private String filePath;

    /** 导入文件模板的 地址**/
    @Value("${over.sold.temp}")
    private String importTemp;

    /*普通文件服务*/
    @Autowired
    private FileClient fileClient;

    /**
     * Reads and batch-writes the channel warehouse stock rows whose oversold quantity this import
     * sets.
     */
    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    /**
     * Receives one history row per imported spreadsheet row.
     */
    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

    /**
     * Used per row to confirm that the channel warehouse id exists and to read its type.
     */
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;

    /**
     * Product center lookup that confirms each material code exists for the province.
     */
    @Autowired
    private ProvGoodsQueryService provGoodsQueryService;

    /**
     * Maps a channel warehouse to logical warehouses; consulted only for pairs with no stored
     * record.
     */
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO stockhouseLogicalChannelSyncRuleDAO;

    /**
     * Queries shared stock for the stored pairs before they are compared with the file.
     */
    @Autowired
    private ScQryChannelShareStockBusiService scQryChannelShareStockBusiService;


    /**
     * Reading, validation and matching all finish before the first DAO write, so a row that fails
     * any check aborts the import before anything is written.
     */
    @Override
    public SmcRspBaseBO stockOverSoldNumUpdate(SmcStockOverSoldNumUpdateReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        checkParam(reqBO);
        File file = getFile(reqBO);
        // Filled by readXlsx with the last material code seen for each warehouse id; a later row
        // for the same warehouse replaces the earlier entry.
        Map<Long, String> whIdMatCode = new HashMap<Long, String>();
        List<SmcStockChannelInfoPO> all = readXlsx(file, whIdMatCode, reqBO);
        List<SmcStockChannelInfoHisPO> stockChannelInfoHisPOS = new ArrayList<SmcStockChannelInfoHisPO>();
        List<SmcStockChannelInfoPO> exists = null;
        try {
            // Fetches the stored records matching the imported pairs so dealParam can tell updates
            // from inserts; any failure here is reported as code 9999.
            exists = smcStockChannelInfoDAO.selectBywhIdMatCode(all);
        } catch (Exception e) {
            log.error("超卖库存批量设置失败【查询渠道仓信息失败】:", e);
            throw new SmcBusinessException("9999", "超卖库存批量设置失败【查询渠道仓信息失败】！");
        }

        // Also fills stockChannelInfoHisPOS with one entry per row of all, in file order.
        List<SmcStockChannelInfoPO> insert = dealParam(all, exists, reqBO, stockChannelInfoHisPOS);

        try {
            // Inserts run first, so the update that follows covers both new and existing pairs;
            // the update receives every imported row, not only the stored ones.
            if(!CollectionUtils.isEmpty(insert)) {
                smcStockChannelInfoDAO.insertOversoldNumBatch(insert);
            }
            smcStockChannelInfoDAO.updateOversoldNumBatch(all);
            // History is written last, and a failure in any of the three calls is logged and
            // rethrown as a 9999 business exception.
            smcStockChannelInfoHisDAO.insertSelectBatch(stockChannelInfoHisPOS);
            result.setRespCode("0000");
            result.setRespDesc("操作成功");
            return result;

        } catch (Exception e) {
            log.error("超卖库存批量设置失败:",e);
            throw new SmcBusinessException("9999", "超卖库存批量设置失败！");
        }

    }

    /**
     * 获取超卖库存批量导入模板路径
     */
    @Override
    public SmcStoreHouseImportAbilityRspBO getstockOverSoldTemp() {
        SmcStoreHouseImportAbilityRspBO result = new SmcStoreHouseImportAbilityRspBO();
        // StringUtils.isEmpty treats both null and an empty string as missing; the property has no
        // default, so an absent key stops the bean from starting, while an empty value yields code
        // 8888 here.
        if (StringUtils.isEmpty(importTemp)) {
            result.setRespCode("8888");
            result.setRespDesc("未配置超卖库存批量导入模板模板下载地址，请联系管理员");
            return result;
        }

        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setFilePath(importTemp);
        return result;
    }

    private File getFile(SmcStockOverSoldNumUpdateReqBO reqBO) {
        File file = null;
        // Rejects names with a .. path segment, because the name is appended to the configured
        // prefix by plain string concatenation.
        if (hasParentSegment(reqBO.getFileName())) {
            throw new SmcBusinessException("9999", "文件名称不合法");
        }
        try {
            // filePath defaults to an empty string, so without configuration the file name alone
            // is passed to the file client.
            file = fileClient.downloadToFile(filePath + reqBO.getFileName());
        } catch (Exception e) {
            throw new SmcBusinessException("9999", "下载文件失败");
        }

        // A null result and a path that does not exist both end in the same file-not-found error.
        if (null != file && file.exists()) {
            log.debug("批量导入打印文件名：" + file.getAbsolutePath() + "::" + file.getName());
            return file;
        } else {
            throw new SmcBusinessException("9999", "文件不存在");
        }
    }

    /**
     * Splits on forward and back slashes and trims each piece, so "a/../b.xlsx" and "a\ ..
     * \b.xlsx" both return true, while "a..b.xlsx" returns false because ".." is not a whole
     * segment; relies on checkParam having run first, since split is called on the name directly.
     */
    private static boolean hasParentSegment(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    private List<SmcStockChannelInfoPO> readXlsx(File file,Map<Long, String> whIdMatCode,SmcStockOverSoldNumUpdateReqBO reqBO){
        String path = file.getPath();
        // The lower-cased extension picks the reader: "xls" goes through the HSSF path and "xlsx"
        // through XSSF, and anything else, including no extension, is rejected with 8888.
        String suffix = ExcelUtils.getSuffix(file.getPath());
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        List<SmcStockChannelInfoPO> list = new ArrayList<SmcStockChannelInfoPO>();
        List<Row> rows = null;

        /*处理文件转换xlsx和xls两种做不同处理*/
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelUtils.readXlsStartSheet(path, 0, 1, 2);
            // Both row types are copied into one List<Row> so the loop below works the same for
            // either format.
            rows = new ArrayList<Row>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2);
            rows = new ArrayList<Row>(xssfRows);
        } else {
            throw new SmcBusinessException("8888","文件格式错误：仅支持xls及xlsx格式");
        }

        // A null or empty row list means the file has no data and aborts the import.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888","未获取文件内容");
        } else {
            log.debug("rows:" + rows.size());
            boolean isDecimal = false;
            //把行列表转换成对象列表
            for (Row row : rows) {
                SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
                // Column layout is 0 optional title, 1 channel warehouse id, 2 warehouse name, 3
                // material code and 4 oversold quantity; columns 1 to 4 must be non-empty, and
                // they are checked before any lookup.
                if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal))) {
                    throw new SmcBusinessException("9999","触点仓ID不能为空!");
                }
                if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal))) {
                    throw new SmcBusinessException("9999","触点仓名称不能为空!");
                }
                if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal))) {
                    throw new SmcBusinessException("9999","物料编码不能为空!");
                }
                if (StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal))) {
                    throw new SmcBusinessException("9999","超卖数量不能为空!");
                }

                String channelWhId;
                String channelWhName;
                String matCode;
                String num;

                // The title is set only when column 0 has text; otherwise it stays unset on the
                // record.
                if (!StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal))) {
                    String title = ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
                    smcStockChannelInfoPO.setTitle(title);
                }

                // The trimmed id must parse as a long; a non-numeric value throws
                // NumberFormatException from Long.parseLong rather than a business exception.
                channelWhId = ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
                //校验一下触点仓是否存在
                SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO = smcStockhouseChannelInfoDAO.selectByPrimaryKey(Long.parseLong(channelWhId));
                if (smcStockhouseChannelInfoPO == null) {
                    throw new SmcBusinessException("9999","批量导入仓库【" + channelWhId + "】信息不存在");
                }

                // Warehouses of type "03" are refused, and the message reports the 1-based row
                // number, so POI row index 4 shows as row 5.
                if ("03".equals(smcStockhouseChannelInfoPO.getChannelWhType())) {
                    throw new SmcBusinessException("9999","第" + (row.getRowNum()+1) + "行信息，不符合配置要求。具体要求如下：活动类型的触点仓不允许配置超卖库存");
                }

                channelWhName = ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
                // The trimmed code is passed through MaterialUtils before the lookup, and that
                // returned form is what gets stored and matched against existing records later.
                matCode = ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();

                //处理MatCode
                matCode = MaterialUtils.materialadd00(matCode);
                //校验一下物料是否存在
                ProvGoodsQueryReqBO provGoodsQueryReqBO = new ProvGoodsQueryReqBO();
                provGoodsQueryReqBO.setMaterialId(matCode);
                // A missing province is defaulted to "10000" on the request object itself, so
                // every later row and the caller see the same value.
                if (StringUtils.isEmpty(reqBO.getMProvince())) {
                    reqBO.setMProvince("10000");
                }
                provGoodsQueryReqBO.setProvinceCode(reqBO.getMProvince());
                log.debug("查询商品中心入参:{}" ,provGoodsQueryReqBO.toString());
                RspInfoListBO<ProvGoodsBO> rspInfoListBO = provGoodsQueryService.selectProvGoodsByProvinceCodeAndMaterialId(provGoodsQueryReqBO);
                log.debug("查询商品中心出参:{}" ,rspInfoListBO.toString());
                // The material must come back with response code 0000 and at least one row; an
                // empty result and a failed call are reported with different messages.
                if (rspInfoListBO.getRespCode().equals("0000")) {
                    if (rspInfoListBO.getRows().size() < 1) {
                        throw new SmcBusinessException("9999","批量导入物料【" + matCode +"】信息不存在");
                    }
                } else {
                    throw new SmcBusinessException("9999","查询商品中心失败");
                }

                // The quantity text must parse as a whole long value, or Long.parseLong throws.
                num = ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
                smcStockChannelInfoPO.setChannelWhId(Long.parseLong(channelWhId));
                smcStockChannelInfoPO.setChannelWhName(channelWhName);
                smcStockChannelInfoPO.setOversoldNum(Long.parseLong(num));
                smcStockChannelInfoPO.setMatCode(matCode);
                // Creator and updater both come from the requesting user id.
                smcStockChannelInfoPO.setCreator(reqBO.getMUserId());
                smcStockChannelInfoPO.setUpdater(reqBO.getMUserId());
                log.debug("批量修改触点仓超卖数量Info:" + JSONObject.toJSONString(smcStockChannelInfoPO));
                list.add(smcStockChannelInfoPO);
                whIdMatCode.put(Long.parseLong(channelWhId),matCode);
            }
        }

        return list;
    }

    /**
     * Called first in stockOverSoldNumUpdate, so getFile and hasParentSegment can use the file
     * name.
     */
    private void checkParam(SmcStockOverSoldNumUpdateReqBO reqBO) {
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getFileName(), "文件名称不能为空!");
    }

    /**
     * For each imported row, looks for a stored record with the same warehouse id and material
     * code; a match becomes an update, and no match is queued for insert. Each history entry gets
     * busi type 12 and oper type 00 by default.
     */
    private List<SmcStockChannelInfoPO> dealParam(List<SmcStockChannelInfoPO> all, List<SmcStockChannelInfoPO> exists, SmcStockOverSoldNumUpdateReqBO reqBO, List<SmcStockChannelInfoHisPO> stockChannelInfoHisPOS) {
        List<SmcStockChannelInfoPO> insert = new ArrayList<SmcStockChannelInfoPO>();
        Boolean flag = true;
        // A non-0000 response from the shared stock query aborts the import before any row is
        // processed.
        qryPrAvalibleNum(exists);

        for (SmcStockChannelInfoPO smcStockChannelInfoPO : all) {
            flag = true;
            SmcStockChannelInfoHisPO smcStockChannelInfoHisPO = new SmcStockChannelInfoHisPO();
            smcStockChannelInfoHisPO.setBusiType("12");
            smcStockChannelInfoHisPO.setOperNum(smcStockChannelInfoPO.getOversoldNum());
            smcStockChannelInfoHisPO.setChannelWhId(smcStockChannelInfoPO.getChannelWhId());
            smcStockChannelInfoHisPO.setMatCode(smcStockChannelInfoPO.getMatCode());
            smcStockChannelInfoHisPO.setOperType("00");
            smcStockChannelInfoHisPO.setCreator(reqBO.getMUserId());
            smcStockChannelInfoHisPO.setCrtTime(new Date());
            if (!CollectionUtils.isEmpty(exists)) {
                for (SmcStockChannelInfoPO exist : exists) {
                    if (smcStockChannelInfoPO.getChannelWhId().equals(exist.getChannelWhId()) && smcStockChannelInfoPO.getMatCode().equals(exist.getMatCode())) {
                        // The comparison with the stored quantity picks the oper type: stored 5
                        // and new 8 gives 00, new 5 or 3 gives 01, and new -2 is rejected with
                        // 0001.
                        if(smcStockChannelInfoPO.getOversoldNum() > exist.getOversoldNum()){
                            smcStockChannelInfoHisPO.setOperType("00");
                        } else {
                            if(smcStockChannelInfoPO.getOversoldNum() < 0) {
                                throw new SmcBusinessException("0001", "配置的数量小于可配置的数量！");
                            }
                            smcStockChannelInfoHisPO.setOperType("01");
                        }
                        // Marks the row as existing, so it is not also queued for insert.
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    //先获取逻辑仓ID
                    List<LogicalCargoPO> list = stockhouseLogicalChannelSyncRuleDAO.selectByChannelId(smcStockChannelInfoPO.getChannelWhId());
                    if (CollectionUtils.isEmpty(list)) {
                        throw new SmcBusinessException("9999", "未找到匹配的逻辑仓ID");
                    }
                    smcStockChannelInfoPO.setLogicalWhId(list.get(0).getLogicalWhId());
                    smcStockChannelInfoPO.setCreator(reqBO.getMUserId());
                    smcStockChannelInfoPO.setUpdater(reqBO.getMUserId());
                    insert.add(smcStockChannelInfoPO);
                }
            } else {
                // When no stored records exist at all, every row takes this insert path, with the
                // same logical warehouse lookup as the no-match branch.
                List<LogicalCargoPO> list = stockhouseLogicalChannelSyncRuleDAO.selectByChannelId(smcStockChannelInfoPO.getChannelWhId());
                if (CollectionUtils.isEmpty(list)) {
                    throw new SmcBusinessException("9999", "未找到匹配的逻辑仓ID");
                }
                smcStockChannelInfoPO.setLogicalWhId(list.get(0).getLogicalWhId());
                smcStockChannelInfoPO.setCreator(reqBO.getMUserId());
                smcStockChannelInfoPO.setUpdater(reqBO.getMUserId());
                insert.add(smcStockChannelInfoPO);
            }
            // Added for every row, matched or not, so the history list always has the same size as
            // all.
            stockChannelInfoHisPOS.add(smcStockChannelInfoHisPO);
        }
        return insert;

    }

    /**
     * Collects distinct warehouse ids and non-blank material codes, queries shared stock only when
     * both sets are non-empty, and keys each result by warehouse id concatenated with material
     * code, so 101 and "000123" give the key "101000123".
     */
    private Map<String, Long> qryPrAvalibleNum(List<SmcStockChannelInfoPO> smcStockChannelInfoPOS){
        Set<Long> ChannelWhIdList = new HashSet<>();
        Set<String> MatCodeList = new HashSet<>();
        for(SmcStockChannelInfoPO po : smcStockChannelInfoPOS){
            if(!ObjectUtils.isEmpty(po.getChannelWhId())) {
                ChannelWhIdList.add(po.getChannelWhId());
            }
            if(org.apache.commons.lang3.StringUtils.isNotBlank(po.getMatCode())) {
                MatCodeList.add(po.getMatCode());
            }
        }
        Map<String, Long> prAvalibleNumMap = new HashMap<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(ChannelWhIdList) && org.apache.commons.collections.CollectionUtils.isNotEmpty(MatCodeList)) {
            ScQryChannelShareStockReqBO req = new ScQryChannelShareStockReqBO();
            req.setChannelWhIds(new ArrayList<>(ChannelWhIdList));
            req.setMatCodes(new ArrayList<>(MatCodeList));

            ScQryChannelShareStockRsqBO share = scQryChannelShareStockBusiService.scQryChannelShareStock(req);
            // Any non-0000 code is rethrown with the shared stock service's own code and
            // description.
            if(!"0000".equals(share.getRespCode())){
                throw new SmcBusinessException(share.getRespCode(), share.getRespDesc());
            }
            if(!CollectionUtils.isEmpty(share.getScQryChannelShareStockBOS())) {
                // When two results produce the same key, the value put last is the one kept.
                share.getScQryChannelShareStockBOS().forEach(sharebo -> prAvalibleNumMap.put(sharebo.getChannelWhId() + sharebo.getMatCode(), sharebo.getPrAvalibleNum()));
            }
        }
        return prAvalibleNumMap;
    }
}
