/*
 * Holds one shop record: an owner id, platform and category fields, location parts, contact
 * details, status flags and an amount, all in a plain mutable bean. Every field starts null
 * through the implicit no-argument constructor and changes only through its setter, which assigns
 * the argument as given, without trimming or validation. Equality stays identity-based because
 * equals and hashCode are not overridden.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of jl_shop.
 */
public class JlShop implements Serializable {
	/**
	 * Java serialization reads streams written by earlier builds of this class as long as this
	 * value stays 1L, even after fields are added; changing it makes those streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String platform;
	private String shopName;
	private String shopUrl;
	private String category;
	private String subCategory;
	/**
	 * province, city, area and addr are four independent strings; setting one never fills or
	 * clears the others, so any consistency between them is up to the caller.
	 */
	private String province;
	private String city;
	private String area;
	private String addr;
	private String shopPhoto;
	private String mobile;
	private String qq;
	private String status;
	/**
	 * BigDecimal keeps exact decimal digits and their scale, so 10.0 and 10.00 are unequal under
	 * equals even though compareTo returns 0; compare amounts with compareTo.
	 */
	private BigDecimal shopAmt;
	/**
	 * Stored separately from shopAmt; setting the amount does not update this flag, and setting
	 * the flag does not touch the amount.
	 */
	private String shopAmtFlag;
	private String delFlag;
	private String createBy;
	private Date createDate;
	private String updateBy;
	private Date updateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getShopPhoto() {
		return shopPhoto;
	}

	public void setShopPhoto(String shopPhoto) {
		this.shopPhoto = shopPhoto;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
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

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
