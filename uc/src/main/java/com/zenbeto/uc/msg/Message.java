/*
 * Holds fixed Chinese success messages for finished user actions: bank card binding, balance and
 * coin recharge, VIP opening and upgrade, payment and submission. It declares constants only.
 */
package com.zenbeto.uc.msg;

public class Message {
	
	
	/**
	 * 说明：银行卡绑定成功
	 */
	public static final String ALIPAY_BIND_SUCCESS = "银行卡绑定成功";
	
	
	/**
	 * 说明：余额充值成功
	 */
	public static final String BALANCE_RECHARGE_SUCCESS = "余额充值成功";
	
	/**
	 * 说明：开通VIP成功
	 */
	public static final String VIP_RECHARGE_SUCCESS = "VIP开通成功";
	
	/**
	 * 说明：VIP升级成功
	 */
	public static final String VIP_UPGRADE_SUCCESS = "VIP升级成功";
	
	/**
	 * 说明：付款成功
	 */
	public static final String PAY_SUCCESS = "付款成功";
	
	/**
	 * 说明：提交成功
	 */
	public static final String SUBMIT_SUCCESS = "提交成功";
	
	/**
	 * 说明：金币充值成功
	 */
	public static final String COIN_RECHARGE_SUCCESS = "金币充值成功";
}
