/*
 * Records a single visit entry tied to an ad code: the visitor's ip and city, the time in
 * lookDate, a source URL, a mark, and category and name fields with the same names as those on
 * JlSourceAd. The bean only stores what its setters receive. No field is derived from another, so
 * copying the category fields over from a JlSourceAd is left to the caller.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_source_ad_flow.
 */
public class JlSourceAdFlow implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String ip;
	private String city;
	/**
	 * java.util.Date is stored by reference, so the getter hands back the same object the setter
	 * received.
	 */
	private Date lookDate;
	private String sourceUrl;
	private String mark;
	private String sourceCategory;
	private String sourceCategoryName;
	private String sourceName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public Date getLookDate() {
		return lookDate;
	}

	public void setLookDate(Date lookDate) {
		this.lookDate = lookDate;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getSourceCategory() {
		return sourceCategory;
	}

	public void setSourceCategory(String sourceCategory) {
		this.sourceCategory = sourceCategory;
	}

	public String getSourceCategoryName() {
		return sourceCategoryName;
	}

	public void setSourceCategoryName(String sourceCategoryName) {
		this.sourceCategoryName = sourceCategoryName;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}
