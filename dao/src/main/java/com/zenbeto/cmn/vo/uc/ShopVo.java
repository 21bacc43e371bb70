/*
 * Holds an id with platform, shopName, shopUrl, category, subCategory, status, shopAmt,
 * shopAmtFlag and createDate as getter and setter properties with no checks.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ShopVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String platform;
	private String shopName;
	/**
	 * shopUrl is neither validated nor normalized by its setter.
	 */
	private String shopUrl;
	private String category;
	/**
	 * category and subCategory are independent strings; nothing checks that a subCategory goes
	 * with its category.
	 */
	private String subCategory;
	private String status;
	/**
	 * shopAmt and shopAmtFlag are set separately; nothing here keeps the flag in step with the
	 * amount, so a caller changing one decides whether the other needs updating.
	 */
	private BigDecimal shopAmt;
	private String shopAmtFlag;
	private Date createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopUrl() {
		return shopUrl;
	}

	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getShopAmt() {
		return shopAmt;
	}

	public void setShopAmt(BigDecimal shopAmt) {
		this.shopAmt = shopAmt;
	}

	public String getShopAmtFlag() {
		return shopAmtFlag;
	}

	public void setShopAmtFlag(String shopAmtFlag) {
		this.shopAmtFlag = shopAmtFlag;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
