/*
 * Holds three strings, id, cityId and name, behind plain getters and setters. None of them is
 * checked, and the class keeps Object's identity-based equals.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;

public class SysAreas implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String cityId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
