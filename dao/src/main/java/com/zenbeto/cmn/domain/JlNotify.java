/*
 * Carries one notification row as a mutable Serializable bean: title, content, user type, message
 * type, send date, agent and delete flag, plus creation audit fields. JlNotifyMapper.selectById
 * returns it by id.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_notify.
 */
public class JlNotify implements Serializable {
	/**
	 * Fixed version id; keep it unchanged so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String content;
	private String userType;
	private String msgType;
	/**
	 * sendDate and createDate are separate fields, and the bean never derives one from the other.
	 */
	private Date sendDate;
	private String agentId;
	/**
	 * A free string; nothing here limits it to particular values.
	 */
	private String delFlag;
	private String createBy;
	private Date createDate;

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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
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
}
