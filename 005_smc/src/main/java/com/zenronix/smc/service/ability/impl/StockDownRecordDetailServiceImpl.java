/*
 * Returns the detail of one physical-warehouse distribution-withdrawal record: its header and its
 * material lines. qryStockDownRecordDetail checks the request, loads header rows through
 * StockDownRecordMapper and copies the first row onto the response. It then loads the lines
 * through StockDownRecordDetailMapper and fills each line's ERP goods name from the ERP_GOODS_TYPE
 * dictionary. Both lookups choose their query by syncWhType: "1" and "2" select different mapper
 * methods, and other values yield no data. Errors raised after the header is found are logged and
 * rethrown as one generic ZTBusinessException.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.ability.StockDownRecordDetailService;
import com.zenronix.smc.api.ability.bo.StockDownRecordBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailReqBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailRspBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordListReqBO;
import com.zenronix.smc.dao.StockDownRecordDetailMapper;
import com.zenronix.smc.dao.StockDownRecordMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.utils.NullUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 实体仓撤销分货详情
 */
@HSFProvider(serviceInterface = StockDownRecordDetailService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class StockDownRecordDetailServiceImpl implements StockDownRecordDetailService {

    private static final Logger log = LoggerFactory.getLogger(StockDownRecordDetailServiceImpl.class);

    @Autowired
    private StockDownRecordMapper stockDownRecordMapper;

    @Autowired
    private StockDownRecordDetailMapper stockDownRecordDetailMapper;

    /**
     * Supplies the ERP_GOODS_TYPE dictionary that maps ERP goods type codes to the names shown on
     * the detail lines.
     */
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    /**
     * 实体仓撤销分货详情
     *
     * @param stockDownRecordDetailReqBO
     * @return
     */
    @Override
    public StockDownRecordDetailRspBO qryStockDownRecordDetail(StockDownRecordDetailReqBO stockDownRecordDetailReqBO) {
        log.debug("仓库撤销分货详情服务入参:{}", stockDownRecordDetailReqBO.toString());
        StockDownRecordDetailRspBO stockDownRecordDetailRspBO = new StockDownRecordDetailRspBO();
        /**
         * step1:入参校验
         */
        checkParam(stockDownRecordDetailReqBO);
        /**
         * step2:获取实体仓撤销分货信息
         */
        List<StockDownRecordBO> list = getStockDownRecordBOS(stockDownRecordDetailReqBO);
        // An empty result, or the null that getStockDownRecordBOS returns for a syncWhType other
        // than "1" or "2", ends the call with a not-found error; this throw sits outside the try,
        // so its message reaches the caller unchanged.
        if (CollectionUtils.isEmpty(list)) {
            throw new ZTBusinessException("该数据不存在！");
        }
        try {
            // Only the first header row is used; Spring BeanUtils copies the properties whose
            // names and types match from StockDownRecordBO onto the response.
            BeanUtils.copyProperties(list.get(0), stockDownRecordDetailRspBO);
            log.debug("仓库撤销分货详情服务(获取仓库撤销分货信息)出参:{}", stockDownRecordDetailRspBO.toString());
            /**
            * step3:获取物料撤销分货集合
            */
            stockDownRecordDetailRspBO.setStockDownRecordDetailBOS(getStockDownRecordDetailBOS(stockDownRecordDetailReqBO));
            // The detail lines set just above may be an empty list, and the call still returns
            // success with code "0000".
            stockDownRecordDetailRspBO.setRespCode("0000");
            stockDownRecordDetailRspBO.setRespDesc("操作成功");
            log.debug("仓库撤销分货详情服务出参:{}", stockDownRecordDetailRspBO.toString());
            return stockDownRecordDetailRspBO;
        } catch (Exception e) {
            // Any exception in the block, including the business exceptions from
            // getStockDownRecordDetailBOS and its dictionary lookup, is replaced by one generic
            // message; the specific cause appears only in this log entry.
            log.error("仓库撤销分货详情服务错误:", e);
            throw new ZTBusinessException("仓库撤销分货详情服务错误:");
        }
    }

    /**
     * Both syncWhType and recordId are required because they select the query and the record; a
     * null request is reported with the same message as a missing syncWhType.
     */
    private void checkParam(StockDownRecordDetailReqBO stockDownRecordDetailReqBO) {
        /**
         * 下架库存类型
         */
        NullUtil.nullAssert(stockDownRecordDetailReqBO,"下架库存类型不能为空");
        NullUtil.nullAssert(stockDownRecordDetailReqBO.getSyncWhType(),"下架库存类型不能为空");
        /**
         * 记录ID
         */
        NullUtil.nullAssert(stockDownRecordDetailReqBO.getRecordId(),"记录ID不能为空");

    }

    /**
     * 获取仓库撤销分货集合
     *
     * @param stockDownRecordDetailReqBO
     * @return
     */
    private List<StockDownRecordBO> getStockDownRecordBOS(StockDownRecordDetailReqBO stockDownRecordDetailReqBO) {
        try {
            // Reuses the list query's request type so that the same mapper query names serve the
            // detail view; only syncWhType and recordId are set, and no page is passed.
            StockDownRecordListReqBO stockDownRecordListReqBO = new StockDownRecordListReqBO();
            stockDownRecordListReqBO.setSyncWhType(stockDownRecordDetailReqBO.getSyncWhType());
            /**
             * 记录ID
             */
            stockDownRecordListReqBO.setRecordId(stockDownRecordDetailReqBO.getRecordId());
            /**
             * 根据下架库存类型（1或2）分别查询，其他类型返回null
             */
            switch (stockDownRecordListReqBO.getSyncWhType()) {
                // Type "1" maps to qryStockDownRecordList0 and type "2" to
                // qryStockDownRecordList1, the same pairing the list service uses.
                case "1":
                    return stockDownRecordMapper.qryStockDownRecordList0(stockDownRecordListReqBO);
                case "2":
                    return stockDownRecordMapper.qryStockDownRecordList1(stockDownRecordListReqBO);
                default:
                    break;
            }
        } catch (Exception e) {
            // The caller invokes this method before its own try, so this ZTBusinessException and
            // its message reach the client without being wrapped again.
            log.error("实体仓撤销分货列表出错(根据下架库存类型获取实体仓撤销分货对象):", e);
            throw new ZTBusinessException("实体仓撤销分货列表出错(根据下架库存类型获取实体仓撤销分货对象)");
        }
        // Reached for any other syncWhType; the caller turns this null into the not-found error.
        return null;
    }

    /**
     * Loads the record's material lines and adds ERP goods names; the list starts empty, so an
     * unknown syncWhType yields an empty list rather than null.
     */
    private List<StockDownRecordDetailBO> getStockDownRecordDetailBOS(StockDownRecordDetailReqBO stockDownRecordDetailReqBO) {
        /**
         * 根据下架库存类型（1或2）分别查询
         */
        List<StockDownRecordDetailBO> getStockDownRecordDetailBOS = new ArrayList<>();
        /**
         * ERP物料分类
         */
        Map<String, String> erpGoodsTypeMap = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE").getStrMap();
        // The dictionary is read before this try, so a failure there is not wrapped here; it is
        // wrapped by the try in qryStockDownRecordDetail.
        try {
            switch (stockDownRecordDetailReqBO.getSyncWhType()) {
                // Here type "1" uses qryStockDownRecordDetail1 and "2" uses
                // qryStockDownRecordDetail2, unlike the header queries, whose suffixes are 0 and
                // 1.
                case "1":
                    /**
                     * 根据记录ID获取下架记录明细
                     */
                    getStockDownRecordDetailBOS = stockDownRecordDetailMapper.qryStockDownRecordDetail1(stockDownRecordDetailReqBO.getRecordId());
                    break;
                case "2":
                    /**
                     * 根据记录ID获取下架记录明细
                     */
                    getStockDownRecordDetailBOS = stockDownRecordDetailMapper.qryStockDownRecordDetail2(stockDownRecordDetailReqBO.getRecordId());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            log.error("实体仓撤销分货列表出错(根据下架库存类型获取撤销分货物料集合):", e);
            throw new ZTBusinessException("实体仓撤销分货列表出错(根据下架库存类型获取撤销分货物料集合)");
        }
        /**
         * erp物料名称
         */
        if(!CollectionUtils.isEmpty(getStockDownRecordDetailBOS)){
            getStockDownRecordDetailBOS.forEach(stockDownRecordDetailBO -> {
                // Lines with a null or empty ERP goods type keep their name untouched, while a
                // code missing from the dictionary map sets the name to null; for example, a line
                // with type "X" and a map without "X" gets setErpGoodName(null).
                if(!StringUtils.isEmpty(stockDownRecordDetailBO.getErpGoodType())) {
                    stockDownRecordDetailBO.setErpGoodName(erpGoodsTypeMap.get(stockDownRecordDetailBO.getErpGoodType()));
                }
            });
        }

        return getStockDownRecordDetailBOS;
    }
}
