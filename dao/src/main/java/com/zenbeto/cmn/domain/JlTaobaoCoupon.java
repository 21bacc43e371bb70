/*
 * Holds one coupon record: goods id, title, picture, price, coupon amount and link, category, a
 * sale count and the coupon's start and end dates. The class does no arithmetic. Nothing here
 * keeps couponAmt below goodsPrice or couponStartDate before couponEndDate; those relations hold
 * only if the code filling the bean keeps them. Each setter stores its argument unchanged and each
 * getter returns the stored reference.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of jl_taobao_coupon.
 */
public class JlTaobaoCoupon implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String goodsId;
	private String couponTitle;
	private String goodsPic;
	/**
	 * Both money fields are BigDecimal, so subtracting couponAmt from goodsPrice is exact: 19.90
	 * minus 5.00 gives 14.90, with no binary rounding.
	 */
	private BigDecimal goodsPrice;
	private BigDecimal couponAmt;
	private String couponUrl;
	private String category;
	/**
	 * Null when unset; unboxing it for arithmetic without a check throws NullPointerException.
	 */
	private Integer saleNum;
	private Date couponStartDate;
	private Date couponEndDate;
	private Date createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public void setCouponTitle(String couponTitle) {
		this.couponTitle = couponTitle;
	}

	public String getGoodsPic() {
		return goodsPic;
	}

	public void setGoodsPic(String goodsPic) {
		this.goodsPic = goodsPic;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public BigDecimal getCouponAmt() {
		return couponAmt;
	}

	public void setCouponAmt(BigDecimal couponAmt) {
		this.couponAmt = couponAmt;
	}

	public String getCouponUrl() {
		return couponUrl;
	}

	public void setCouponUrl(String couponUrl) {
		this.couponUrl = couponUrl;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Integer getSaleNum() {
		return saleNum;
	}

	public void setSaleNum(Integer saleNum) {
		this.saleNum = saleNum;
	}

	public Date getCouponStartDate() {
		return couponStartDate;
	}

	public void setCouponStartDate(Date couponStartDate) {
		this.couponStartDate = couponStartDate;
	}

	public Date getCouponEndDate() {
		return couponEndDate;
	}

	public void setCouponEndDate(Date couponEndDate) {
		this.couponEndDate = couponEndDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
