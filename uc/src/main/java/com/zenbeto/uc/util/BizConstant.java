/*
 * Holds status codes for shop review, VIP review and withdrawal review, two default shop domains,
 * a parameter key and a platform agent id. All are strings, so callers compare them as text, not
 * as numbers.
 */
package com.zenbeto.uc.util;

public class BizConstant {

	
	/**
	 * 说明：商铺审核状态
	 * 0：审核中
	 * 1：审核通过
	 * 2：未通过
	 */
	public static final String SHOP_STATUS_0 = "0";  
	public static final String SHOP_STATUS_1 = "1";
	public static final String SHOP_STATUS_2 = "2";
	
	/**
	 * 说明：VIP状态描述
	 * 0：审核中
	 * 1：审核通过
	 * 2：未通过
	 */

	public static final String VIP_STATUS_0 = "0";
	public static final String VIP_STATUS_1 = "1";
	public static final String VIP_STATUS_2 = "2";
	
	/** 说明：店铺地址默认值 */
	public static final String TAOBAO_URL = "taobao.com";
	public static final String TMALL_URL = "tmall.com";
	
	/**
	 * Not final, unlike every other field here, so any code may reassign it and all later readers
	 * see the new value.
	 */
	public static String PLATRFORM_AGENT_ID = "9dd6bbe811ce455ab6f50fee5d4aacb2";
	
	/** 说明：店铺信息修改时滴金比例修改参数 */
	public static final String SHOP_AMT = "shop_amt";
	
	
	/** 说明：提现状态  0:待审核 1:审核通过 2：审核拒绝 */
	public static final String TRANS_STATUS_0 = "0";
	public static final String TRANS_STATUS_1 = "1";
	public static final String TRANS_STATUS_2 = "2";
	public static final String TRANS_STATUS_3 = "3";

}
