/*
 * Computes postage per shop and in total for one request. For each shop entry it looks up valid
 * post rules by shop and province and takes the first one. It then compares the shop's payment
 * amount with that rule's free-postage threshold to decide whether the base fee is charged or
 * waived. The waived and charged amounts are stored per shop and summed into the response totals;
 * shops with no matching rule get all-zero fees.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.common.bo.SmcShopPostageBO;
import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcCalculatePostageBusiService;
import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcCalculatePostageBusiServiceImpl implements SmcCalculatePostageBusiService {

    /**
     * Status a rule must have to be found here; the create service stores new rules with this
     * value, and logical delete switches them to 1.
     */
    private static final Integer VALID_STATUS = 0;

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcCalculatePostageBusiRspBO dealCalculatePostage(SmcCalculatePostageBusiReqBO reqBO) {

        BigDecimal discountTotalFee = BigDecimal.ZERO;//优惠总邮费
        BigDecimal realTotalFreightFee = BigDecimal.ZERO;//实付总邮费
        List<SmcShopPostageBO> postageInfoList = new ArrayList<>();

        for (SmcShopPostageBO shopInfo :reqBO.getShopInfoList()) {

            SmcShopPostageBO smcShopPostageBO = new SmcShopPostageBO();
            smcShopPostageBO.setShopId(shopInfo.getShopId());
            smcShopPostageBO.setProvId(shopInfo.getProvId());
            smcShopPostageBO.setRegionId(shopInfo.getRegionId());


            BigDecimal baseFreightFee = BigDecimal.ZERO;//基础邮费
            BigDecimal remoteFreightFee = BigDecimal.ZERO;//偏远邮费
            BigDecimal overweightFreightFee = BigDecimal.ZERO;//超重邮费
            BigDecimal discountFee = BigDecimal.ZERO;//优惠邮费
            BigDecimal realFreightFee = BigDecimal.ZERO;//实付邮费

            PostRulePO postRulePO = new PostRulePO();
            postRulePO.setShopId(shopInfo.getShopId());
            postRulePO.setProvId(shopInfo.getProvId());
            postRulePO.setStatus(VALID_STATUS);
            // Only shop, province and status are set on the query object, so the region plays no
            // part in choosing a rule.
            List<PostRulePO> postRuleList = postRuleMapper.getList(postRulePO);

            //取门店省份的第一条有效邮费规则
            if (!CollectionUtils.isEmpty(postRuleList)) {

                // When several valid rules match, the mapper's result order decides which one
                // applies.
                postRulePO  = postRuleList.get(0);

                // Any same-named properties of the rule overwrite the values set above; the fee
                // setters further down overwrite the fee fields again.
                BeanUtils.copyProperties(postRulePO, smcShopPostageBO);
                baseFreightFee = postRulePO.getBaseFreightFee();
                remoteFreightFee = postRulePO.getRemoteFreightFee();
                overweightFreightFee = postRulePO.getOverweightFreightFee();

                // With a threshold of 99 and a base fee of 10, paying 80 gives real 10 and
                // discount 0, while paying 99 or more gives real 0 and discount 10. Remote and
                // overweight fees are reported but never added to either amount. A null payment
                // fee or free fee makes compareTo throw NullPointerException.
                if (shopInfo.getPaymentFee().compareTo(postRulePO.getFreeFee()) == -1) { //支付金额小于免邮费
                    realFreightFee = postRulePO.getBaseFreightFee();

                } else {
                    discountFee = postRulePO.getBaseFreightFee();
                }
            }

            //计算
            discountTotalFee = discountTotalFee.add(discountFee);
            realTotalFreightFee = realTotalFreightFee.add(realFreightFee);

            smcShopPostageBO.setBaseFreightFee(baseFreightFee);
            smcShopPostageBO.setRemoteFreightFee(remoteFreightFee);
            smcShopPostageBO.setOverweightFreightFee(overweightFreightFee);
            smcShopPostageBO.setDiscountFee(discountFee);
            smcShopPostageBO.setRealFreightFee(realFreightFee);
            smcShopPostageBO.setPaymentFee(shopInfo.getPaymentFee());
            postageInfoList.add(smcShopPostageBO);
        }


        SmcCalculatePostageBusiRspBO  rspBO = new SmcCalculatePostageBusiRspBO();
        rspBO.setDiscountTotalFee(discountTotalFee);
        rspBO.setRealTotalFreightFee(realTotalFreightFee);
        rspBO.setPostageInfoList(postageInfoList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费计算成功！");
        return rspBO;
    }
}
