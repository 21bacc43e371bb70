package com.zenbeto.mtop.client.domain;

import java.io.Serializable;

/**
 * Stand-in for the maker's MTOP client result: the answer of every service call,
 * a success with data or a failure with a message and code.
 */
public class MtopResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** A success without data. */
	public static final MtopResult SUCCESS = new MtopResult(true, null, null, null);

	private boolean success;
	private String code;
	private String msg;
	private Object data;

	public MtopResult() {
	}

	private MtopResult(boolean success, String code, String msg, Object data) {
		this.success = success;
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	/** A success carrying data. */
	public static MtopResult of(Object data) {
		return new MtopResult(true, null, null, data);
	}

	/** A failure with its message and code. */
	public static MtopResult of(String msg, String code) {
		return new MtopResult(false, code, msg, null);
	}

	/** A new success without data. */
	public static MtopResult success() {
		return new MtopResult(true, null, null, null);
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
