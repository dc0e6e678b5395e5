package com.zenronix.newretail.act.ability;

import com.zenronix.newretail.act.bo.ActCommModifyBO;
import com.zenronix.newretail.act.bo.ActCommModifyReqBO;
import com.zenronix.newretail.act.bo.ActStockBO;
import com.zenronix.newretail.act.bo.ActStockRspBO;
import com.zenronix.newretail.act.bo.QryActivityBO;
import com.zenronix.newretail.act.bo.QryActivityReqBO;
import com.zenronix.newretail.act.bo.QryActivitySkuBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the activity centre's activity stock (act_activity_stock, one row per activity and
 * SKU). modifyStock lowers ("01") or raises ("00") available_count by each line's skuCount in a
 * transaction of its own (the activity centre is another system): a line whose row is missing, or
 * too small to lower, refuses the whole request with "8888" and nothing changed. listActStock
 * answers, keyed by SKU id, the rows of the activities asked for each SKU (a SKU with no row is
 * left out).
 */
@Service
public class ActStockAbilityServiceImpl implements ModifyActStockAbilityService, QryActStockAbilityService {

    private static final String SUCCESS = "0000";
    private static final String FAIL = "8888";
    /** operType: increase (stock unlocked) */
    private static final String INCREASE = "00";
    /** operType: decrease (stock locked) */
    private static final String DECREASE = "01";

    private final NamedParameterJdbcTemplate jdbc;
    private final TransactionTemplate newTransaction;

    public ActStockAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
        this.newTransaction = new TransactionTemplate(new DataSourceTransactionManager(jdbcTemplate.getDataSource()));
        this.newTransaction.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
    }

    @Override
    public ActStockRspBO modifyStock(ActCommModifyReqBO reqBO) {
        if (reqBO == null || (!INCREASE.equals(reqBO.getOperType()) && !DECREASE.equals(reqBO.getOperType()))) {
            return answer(FAIL, "入参[operType]传值有误，应为00（增加）或01（减少）");
        }
        List<ActCommModifyBO> comms = reqBO.getComms() == null ? new ArrayList<>() : reqBO.getComms();
        boolean decrease = DECREASE.equals(reqBO.getOperType());
        String refused = newTransaction.execute(status -> {
            for (ActCommModifyBO comm : comms) {
                Map<String, Object> args = new HashMap<>();
                args.put("activityId", comm.getActivityId());
                args.put("skuId", comm.getObjCode());
                args.put("count", comm.getSkuCount());
                int changed = decrease
                        ? jdbc.update("UPDATE act_activity_stock SET available_count = available_count - :count"
                                + " WHERE activity_id = :activityId AND sku_id = :skuId AND available_count >= :count", args)
                        : jdbc.update("UPDATE act_activity_stock SET available_count = available_count + :count"
                                + " WHERE activity_id = :activityId AND sku_id = :skuId", args);
                if (changed == 0) {
                    status.setRollbackOnly();
                    Integer available = jdbc.query("SELECT available_count FROM act_activity_stock"
                            + " WHERE activity_id = :activityId AND sku_id = :skuId", args,
                            rs -> rs.next() ? rs.getInt(1) : null);
                    return available == null
                            ? "活动[" + comm.getActivityId() + "]无商品[" + comm.getObjCode() + "]的活动库存"
                            : "活动[" + comm.getActivityId() + "]商品[" + comm.getObjCode() + "]活动库存不足，可用"
                                    + available + "，需" + comm.getSkuCount();
                }
            }
            return null;
        });
        if (refused != null) {
            return answer(FAIL, refused);
        }
        return answer(SUCCESS, decrease ? "活动库存扣减成功" : "活动库存回补成功");
    }

    @Override
    public ActStockRspBO listActStock(QryActivityReqBO reqBO) {
        // The activities asked, per SKU, in the order asked (a SKU named twice joins its lists).
        Map<Long, Set<String>> asked = new LinkedHashMap<>();
        if (reqBO != null && reqBO.getSkuList() != null) {
            for (QryActivitySkuBO sku : reqBO.getSkuList()) {
                Set<String> activityIds = asked.computeIfAbsent(sku.getSkuId(), k -> new LinkedHashSet<>());
                if (sku.getActList() != null) {
                    for (QryActivityBO act : sku.getActList()) {
                        if (act != null && StringUtils.hasText(act.getActivityId())) {
                            activityIds.add(act.getActivityId());
                        }
                    }
                }
            }
        }
        Map<Long, List<ActStockBO>> data = new LinkedHashMap<>();
        asked.forEach((skuId, activityIds) -> {
            if (CollectionUtils.isEmpty(activityIds)) {
                return;
            }
            Map<String, Object> args = new HashMap<>();
            args.put("skuId", skuId);
            args.put("activityIds", activityIds);
            List<ActStockBO> rows = jdbc.query("SELECT activity_id, available_count FROM act_activity_stock"
                    + " WHERE sku_id = :skuId AND activity_id IN (:activityIds) ORDER BY activity_id",
                    args, new BeanPropertyRowMapper<>(ActStockBO.class));
            if (!rows.isEmpty()) {
                data.put(skuId, rows);
            }
        });
        ActStockRspBO rspBO = answer(SUCCESS, "成功");
        rspBO.setData(data);
        return rspBO;
    }

    private static ActStockRspBO answer(String respCode, String respDesc) {
        ActStockRspBO rspBO = new ActStockRspBO();
        rspBO.setRespCode(respCode);
        rspBO.setRespDesc(respDesc);
        return rspBO;
    }
}
