/*
 * Pairs each error case with a string code and a Chinese message for the user, read through
 * getCode and getMsg. No two constants share a code, so a code leads back to exactly one constant.
 */
package com.zenbeto.uc.util;

public enum ExceptionMsgEnum {

    PARAM_IS_NULL("10001", "参数为空"),
    USER_NOT_EXIST("11001", "该用户不存在"),
    USE_UNKNOW_ACCOUNT("11003", "用户不存在"),
    /**
     * Names and texts do not line up here: this constant's text says the username or password is
     * wrong, while the next one's says the account cannot log in, so choose by message.
     */
    USE_LOCKED_ACCOUNT("11004", "用户名或密码不正确"),
    USE_INCORRECT_CREDENTIALS("11005", "您的账号暂时无法登录，请联系平台客服进行激活”"),
    /**
     * This code has six digits, unlike the five-digit codes of all the other constants.
     */
    USE_INCORRECT_LOCKING("111006", "你的账号涉嫌违规,暂无法登入"),
    USERINVITE_INVITE_USER_IS_NULL("11002", "邀请用户不存在"),
    ISERT_IS_FALSE("12005", "添加失败"),
    OLD_PWD_ERROR("10003" , "原密码输入错误"),
    NEW_PWD_OLD_PWD_ERROR("10004" , "登入密码不能与原密码一致"),
    PAY_PWD_OLD_PWD_ERROR("10006" , "支付密码不能与原密码一致"),
    SYS_EXCEPTION("15001", "发生系统异常"),
    DATA_NOT_EXIST("15002", "数据不存在"),
    ACCOUNT_IS_USING("13001", "该账户信息已被使用，请勿重复绑定"),
    IDCARD_IS_USING("13002", "该身份信息已被使用，请勿重复绑定"),
    BANKNO_IS_USING("13003", "该银行信息已被使用，请勿重复绑定"),
    ACCOUNT_IS_OVER("13004","用户的该平台绑定数量已达上限"),
    ACCOUNT_SET_DEFAULT_ERROR("13005", "设置默认账号失败"),
    BANK_NOT_BIND("13006", "用户身份证未绑定，请先绑定身份证"),
    IDCARD_IS_CHECKING("13007", "用户身份证正在审核中，请等待身份证审核成功"),
    BANKNAME_NOT_IDCARD("13009", "银行卡姓名与绑定的身份证姓名不符"),
    USER_IS_IDCARD("13008", "用户已申请绑定身份证，请勿重复申请"),

    //每日签到
    SIGN_IS_REPEAT("14001", "今日已经签到了"),
    /**
     * Its message is empty, so getMsg returns an empty string for it.
     */
    SIGN_IS_COOLING("14002", ""),

    //提现操作
    INSUFFICIENT_BALANCE_EXCEPTION("16001", "用户余额不足"),

    //支付密码错误
    PAY_PWD_EXCEPTION("17001", "支付密码不正确"),

    //身份证号码不正确
    USER_IS_CARDNUMBER("17004","身份证号码不正确"),

    SHOP_PAY("14006", "店铺绑定需要支付"),

    TBNAME_PLATFORM_ERROR("16006", "平台店铺名称唯一"),

    SHOP_STATUS_ERROR("16007", "提交失败！当前存在未审核的店铺，无法继续绑定，请联系客服进行处理。"),

    SHOP_STATUS_2_ERROR("16008", "提交失败！当前存在审核不通过的店铺，无法继续绑定，请联系客服进行处理。"),

    USER_POST_NOT_VALUE("16009", "请输入正确的淘气值"),

    USER_ACCOUNT_NOT_VALUE("16010", "该账号已被检举为危险账号,请勿重新提交"),

    USER_POST_ZERO_IS_MIN("16011", "已经是第一篇帖子了"),

    USER_POST_ZERO_IS_MAX("16012", "已经是最后一篇帖子了");

    private String msg;

    private String code;

    ExceptionMsgEnum(String code, String msg) {

        setCode(code);
        setMsg(msg);
    }

    public String getCode() {
        return code;
    }

    /**
     * Each enum constant is one shared instance, so calling this or setMsg changes the value that
     * every user of that constant sees for the rest of the run.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
