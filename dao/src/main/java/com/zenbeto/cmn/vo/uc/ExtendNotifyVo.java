/*
 * Carries an id, title, content and sendDate as getter and setter properties with no checks;
 * content is an unbounded String, and sendDate is a mutable Date held by reference.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.util.Date;

public class ExtendNotifyVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String content;
	private Date sendDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}
}
