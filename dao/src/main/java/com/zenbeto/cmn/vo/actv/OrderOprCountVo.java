/*
 * Carries two Integer counts, browseTaskCount and payTaskCount, as settable properties; either
 * reads as null until set, so null, not zero, marks a count that was never filled.
 */
package com.zenbeto.cmn.vo.actv;

import java.io.Serializable;

public class OrderOprCountVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer browseTaskCount;
	private Integer payTaskCount;

	public Integer getBrowseTaskCount() {
		return browseTaskCount;
	}

	public void setBrowseTaskCount(Integer browseTaskCount) {
		this.browseTaskCount = browseTaskCount;
	}

	public Integer getPayTaskCount() {
		return payTaskCount;
	}

	public void setPayTaskCount(Integer payTaskCount) {
		this.payTaskCount = payTaskCount;
	}
}
