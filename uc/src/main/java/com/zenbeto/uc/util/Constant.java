package com.zenbeto.uc.util;

/**
 * 常量类
 */
public class Constant {
	
	/**
	 * 登录标识
	 */
	public static final String LOGIN_FLAG="0";
	
	
	/**
	 * 登录标识
	 */
	public static final String LOGIN_FLAG_2="2";
	

}
