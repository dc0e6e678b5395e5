package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcRspBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcTypeReqBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005S001BO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005S002BO;
import com.zenronix.externalinter.busi.bo.QueryMatnrialTableOfZsdif005S001BO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the external-interface hub's SCM available stock query (RFC ZSDIF005): for each
 * line asked (factory, stock location, material) the available quantity of ext_scm_stock; a line
 * SCM does not hold is left out of the answer; an empty input table answers an empty output table.
 */
@Service
public class SCMQueryMaterialService {

    private final JdbcTemplate jdbcTemplate;

    public SCMQueryMaterialService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public QueryMaterialZsdif005RfcRspBO queryKeyongMaterial(QueryMaterialZsdif005RfcTypeReqBO reqBO) {
        QueryMaterialZsdif005RfcRspBO rspBO = new QueryMaterialZsdif005RfcRspBO();
        List<QueryMaterialZsdif005S001BO> items = new ArrayList<>();
        List<QueryMaterialZsdif005S002BO> lines = reqBO.gettInput() == null || CollectionUtils.isEmpty(reqBO.gettInput().getItem())
                ? new ArrayList<>() : reqBO.gettInput().getItem();
        for (QueryMaterialZsdif005S002BO in : lines) {
            List<BigDecimal> found = jdbcTemplate.queryForList(
                    "SELECT available FROM ext_scm_stock WHERE werks = ? AND lgort = ? AND matnr = ?",
                    BigDecimal.class, in.getVkorg(), in.getLgort(), in.getMatnr());
            if (!found.isEmpty()) {
                QueryMaterialZsdif005S001BO out = new QueryMaterialZsdif005S001BO();
                out.setVkorg(in.getVkorg());
                out.setLgort(in.getLgort());
                out.setMatnr(in.getMatnr());
                out.setMenge(found.get(0).toPlainString());
                items.add(out);
            }
        }
        QueryMatnrialTableOfZsdif005S001BO tOutput = new QueryMatnrialTableOfZsdif005S001BO();
        tOutput.setItem(items);
        rspBO.settOutput(tOutput);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
