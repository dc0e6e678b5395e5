/*
 * Goods business codes: send status of goods notices, a marketing template id, user role and
 * recharge type codes, and gift package selection rules with their display names. Nested groups
 * hold the image type, channel and INTELL_FLAG codes.
 */
package com.zenronix.smc.api.constants;

public class GoodsBusiConstant {

    //未发送
    public static final String  GOODS_STATUS_UNSENT = "1";
    //已发送
    public static final String  GOODS_STATUS_SENT = "2";
    //发送失败
    public static final String  GOODS_STATUS_FAIL = "3";

    //营销发布服务的模板标识
    public static final Long  SMS_TEMPLATE_NOTICE = 152205740L;

    //社会BOSS返回的用户角色：普通成员
    public static final String USER_ROLE_MEMBER = "03";

    //赠送积分-充值类型：云分
    public static final String SHOP_CZ_TYPE_YF = "4";

    //黑超-礼包选配市场报名-礼包商品必选规则  00：任选
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_ANY = "00";
    //黑超-礼包选配市场报名-礼包商品必选规则  01：任一选
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_ONE = "01";
    //黑超-礼包选配市场报名-礼包商品必选规则  02：必选
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_WILL = "02";

    /**
     * These display names pair by position with the 00/01/02 rule codes above, so keep both in
     * step when adding a rule.
     */
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_ANY_NAME = "任选";
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_ONE_NAME = "任一选";
    public static final String GIFT_PKG_OPTION_MARKET_CHOOSE_WILL_NAME = "必选";

    /**
     * The nested static classes only group constants and are referenced as, for example,
     * GoodsBusiConstant.GOOD_IMG_TYPE.MAIN_PIC without an instance.
     */
    public static class GOOD_IMG_TYPE {
        public static final String MAIN_PIC = "0";   //主图
        public static final String DETAIL_PIC = "1"; //详情图
        public static final String LUNBO_PIC = "2";  //轮播图
    }

    /**
     * Channel values are lowercase identifiers, so String.equals comparisons against them are
     * case-sensitive.
     */
    public static class CHANNEL_TYPE {
        public static final String WXGZH = "wxgzh";
        public static final String SMS = "sms";
    }

    /**
     * YES and NO hold the "1" and "0" codes, unlike Constant.IS and Constant.NO, which hold
     * display text.
     */
    public static class INTELL_FLAG {
        public static final String YES = "1";
        public static final String NO = "0";
    }

}
