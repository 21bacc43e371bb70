/*
 * Holds shared codes and labels grouped by the comment above each group: status and type codes,
 * VIP terms and levels with their display names, payment and withdrawal codes, labels for fields
 * of the shop authentication response with the thresholds applied to them, and message templates.
 * Most codes are short digit strings rather than numbers, so callers compare them with equals and
 * must match the exact text, for example "1" and never 1 or "01". Values repeat across groups,
 * such as "1" in VIP_LEVEL_1, PAY_TYPE_1 and PAY_1, so the constant chosen must belong to the
 * field being compared.
 */
package com.zenbeto.base.util;

/**
 * @类描述  常量类
 */
public class Constant {

    /**
     * 到期提前天数
     */
    public static final Long DY_DATE = 30L;

    //登录标志
    public static final String LOGIN_FLAG = "0";

    // 用户类型 -- 0：离线用户；1：在线用户
    public static final String USER_TYPE_1="1";

    public static final String USER_TYPE_2="2";


    //店铺 -- 0：集创店铺；1：传后店铺
    public static final String SHOP_TYPE_0="0";

    public static final String SHOP_TYPE_1="1";

    public static final String SHOP_TYPE_2="2";

    //店铺 -- 0：未付费；1：已付费
    public static final String SHOP_STATUS_0="0";

    public static final String SHOP_STATUS_1="1";

    public static final String SHOP_STATUS_2="2";

    /**
     * 资金来源
     */
    public static final String FUND_RESOURCE="2";
    /**
     * 会员期限（月）
     */
    public static final String VIP_LIMIT_1="1";
    /**
     * The suffix of each VIP_LIMIT name equals its value, a term in months as the comment above
     * states; because the values are strings, arithmetic needs Integer.parseInt, for example
     * VIP_LIMIT_12 gives 12.
     */
    public static final String VIP_LIMIT_3="3";
    public static final String VIP_LIMIT_6="6";
    public static final String VIP_LIMIT_12="12";

    /**
     * 会员表 状态
     */
    public static final String VIP_STATUS_0="0";
    public static final String VIP_STATUS_1="1";
    public static final String VIP_STATUS_2="2";


    /**
     * 会费类型
     * 0：VIP会费
     */
    public static final String VIP_AMT_SOURCE_0 = "0";
    /**
     * 1：一次性会费
     */
    public static final String VIP_AMT_SOURCE_1 = "1";

    /**
     * 2：推荐VIP好友会费
     */
    public static final String VIP_AMT_SOURCE_2 = "2";

    public static final String VIP_AMT_SOURCE_3 = "3";


    /**
     * VIP等级
     * 0：非会员
     */
    public static final String VIP_LEVEL_0 = "0";
    /**
     * 1：普通版
     */
    public static final String VIP_LEVEL_1 = "1";

    /**
     * 2：标准版
     */
    public static final String VIP_LEVEL_2 = "2";

    /**
     * Level codes run from "0" to "4", and each VIP_LEVEL_n pairs with the VIP_LEVEL_n_NAME
     * display name below by the digit in its name, so a new level needs both a code and a name.
     */
    public static final String VIP_LEVEL_3 = "3";

    public static final String VIP_LEVEL_4 = "4";

    /**
     * Display names for the level codes above, matched by digit; for example code "3" pairs with
     * VIP_LEVEL_3_NAME.
     */
    public static final String VIP_LEVEL_0_NAME="非会员";

    public static final String VIP_LEVEL_1_NAME="普通版会员";

    public static final String VIP_LEVEL_2_NAME="标准版会员";

    public static final String VIP_LEVEL_3_NAME="荣耀版会员";

    public static final String VIP_LEVEL_4_NAME="至尊版会员";

    /**
     * Written as final static rather than static final, which means the same in Java; the values
     * overlap the level codes "1" to "3" but form a group of their own.
     */
    public final static String VIP_LEVEL_NATURE_1 = "1";

    public final static String VIP_LEVEL_NATURE_2 = "2";

    public final static String VIP_LEVEL_NATURE_3 = "3";



    /**
     * 会费收费类型
     * vip_amt：VIP会费
     */
    public static final String VIP_AMT = "vip_amt";

    /**
     * shop_amt：店铺统一收费标准
     */
    public static final String SHOP_AMT = "shop_amt";


    //用户收费类型 0：终身会费
    public static final String VIP_AMT_VALUE_0 = "0";

    //用户收费类型 1：12个月
    public static final String VIP_AMT_VALUE_1 = "1";

    //用户收费类型 2：6个月
    public static final String VIP_AMT_VALUE_2 = "2";

    //用户收费类型 3：3个月
    public static final String VIP_AMT_VALUE_3 = "3";

    //店铺费用 0：一次性费用
    public static final String SHOP_AMT_VALUE_0 = "0";

    //支付类型 0：微信
    public static final String PAY_TYPE_0 = "0";

    //支付类型 1：支付宝
    public static final String PAY_TYPE_1 = "1";

    //支付类型 2：银行卡
    public static final String PAY_TYPE_2 = "2";

    //微信虚拟商品 - 绑定店铺服务费
    public static final String SHOP_AMT_REMARKS = "绑定店铺服务费_元";

    //返利提现 0：待支付
    public static final String FUND_TRADING_STATUS_0 = "0";

    //返利提现 1：已支付
    public static final String FUND_TRADING_STATUS_1 = "1";

    //返利提现 2：已取消（冻结）
    public static final String FUND_TRADING_STATUS_2 = "2";

    //返利提现 3：支付失败
    public static final String FUND_TRADING_STATUS_3 = "3";

    //返利提现 1：自动支付
    public static final String METHOD_OF_PAY_1 = "1";

    //返利提现 2：手动支付
    public static final String METHOD_OF_PAY_2 = "2";

    //返利提现转账 6：返利提现转账
    public static final String USER_AMT_SOURCE = "6";










    /*
     * 淘宝认证第三方接口提供数据key
     */
    public static final String SECRET = "YOUR_SECRET";

    public static final String UID = "YOUR_UID";

    /**
     * 淘宝认证第三方接口url
     */
    public static final String URL = "http://www.taocece.com/Handler/Api.ashx?type=GetTbUser";

    /**
     * 获取返回参数对应的中午对应
     */
    public static final String ACCOUNT ="帐号";
    /**
     * Like ACCOUNT, these are the Chinese labels of returned fields named in the group comment
     * above; any lookup by them matches only the exact text, character for character.
     */
    public static final String TAOBAO_STATE="认证";
    public static final String TAOBAO_GRADE="信誉";
    public static final String TAOBAO_LEVEL="级别";
    public static final String TAOBAO_ACTIVITY="活跃度";
    public static final String PRAISE_RATE="好评率";
    public static final String GENDER="性别";
    /**
     * A field value rather than a field label like its neighbours: the gender text 男 (male).
     */
    public static final String GENDER_1="男";
    public static final String TAOBAO_CREATE_DATE="注册时间";
    public static final String SECURITY_LEVEL="安全级别";

    /**
     * 用户认证所需信息
     */
    //淘宝信誉等级 -- 淘宝等级需大于或等于11级
    public static final int TAOBAO_GRADE_NUM=11;
    //淘宝周均信誉
    public static final String TAOBAO_WEEK_REPUTATION="周均信誉";
    //淘宝注册时间
    public static final int TAOBAO_CURRENT_DATE_NUM=90;
    //淘宝好评率
    public static final double TAOBAO_PRAISE_RATE_NUM = 85;
    //淘宝未开通会员
    public static final String SELLER_VIP_STATUS="-";
    //安全
    public static final String SECURITY_YES = "安全";


    /**
     * 用户下单类型
     */
    public static final String MEMBER_TIME_TYPE_4 = "4";

    /**
     * Only the codes 4, 5 and 7 are declared in this group.
     */
    public static final String MEMBER_TIME_TYPE_5 = "5";

    public static final String MEMBER_TIME_TYPE_7 = "7";

    /**
     * Kept apart from PAY_TYPE_0 to PAY_TYPE_2 above even though the values overlap.
     */
    public static final String PAY_0 = "0";

    public static final String PAY_1 = "1";

    public static final String USER_VIP_TYPE_1 = "1";

    public static final String USER_VIP = "VIP用户";

    public static final String RECHARGE_TYPE_0 = "0";

    public static final String RECHARGE_TYPE_1 = "1";

    /**
     * A text template with an underscore inside the parentheses, in the same form as
     * SHOP_AMT_REMARKS, which ends in _元; nothing in this class fills the underscore in.
     */
    public static final String TRANS_MSG_1 = "VIP(银行卡支付)充值(_)";

    //发言人等级类型
    public static final String SPOKESMAN_TYPE = "1";


}
