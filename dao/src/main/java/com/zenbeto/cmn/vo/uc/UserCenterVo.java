/*
 * Gathers user fields, vip fields, money amounts and several Integer counters into one object of
 * getters and setters, with no derived values, checks or defaults. It has every field of
 * ExtendUserCenterVo except mobile, plus spokesmanType, totalMoney, comAmt, operate, evaluate,
 * goodsNum and orderNum.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UserCenterVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userCode;
	private String userName;
	private String photo;
	private String userType;
	/**
	 * spokesmanType is a free string kept alongside userType, with no check between the two.
	 */
	private String spokesmanType;
	private String vip;
	private Date vipEndDate;
	/**
	 * balance, totalMoney and comAmt are separate BigDecimal values; none is computed from the
	 * others here, and compareTo, not equals, gives a scale-independent comparison such as 5.0
	 * against 5.00.
	 */
	private BigDecimal balance;
	private Integer beansNum;
	private BigDecimal totalMoney;
	private BigDecimal comAmt;
	/**
	 * operate, evaluate, goodsNum and orderNum are Integer wrappers that read as null until set;
	 * unboxing one into an int, as in orderNum + 1, throws NullPointerException when it is null.
	 */
	private Integer operate;
	private Integer evaluate;
	private Integer goodsNum;
	private Integer orderNum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getSpokesmanType() {
		return spokesmanType;
	}

	public void setSpokesmanType(String spokesmanType) {
		this.spokesmanType = spokesmanType;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public Date getVipEndDate() {
		return vipEndDate;
	}

	public void setVipEndDate(Date vipEndDate) {
		this.vipEndDate = vipEndDate;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public Integer getBeansNum() {
		return beansNum;
	}

	public void setBeansNum(Integer beansNum) {
		this.beansNum = beansNum;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}

	public BigDecimal getComAmt() {
		return comAmt;
	}

	public void setComAmt(BigDecimal comAmt) {
		this.comAmt = comAmt;
	}

	public Integer getOperate() {
		return operate;
	}

	public void setOperate(Integer operate) {
		this.operate = operate;
	}

	public Integer getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(Integer evaluate) {
		this.evaluate = evaluate;
	}

	public Integer getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Integer goodsNum) {
		this.goodsNum = goodsNum;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
