/*
 * Holds one source-ad record: an id, a code, a category id and name pair, a source name, a URL and
 * a creation time, all as nullable references set through plain setters. The class has no
 * behaviour beyond field access and keeps identity-based equality.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_source_ad.
 */
public class JlSourceAd implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String sourceCategory;
	/**
	 * Stored alongside sourceCategory with nothing tying the two together, so updating one leaves
	 * the other as it was.
	 */
	private String sourceCategoryName;
	private String sourceName;
	private String url;
	private Date createDate;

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
