/*
 * Serializable holder that keeps dictionary entries in three forms: lists grouped under string
 * keys, one flat list, and a string form. It has only getters and setters, and nothing keeps the
 * three forms consistent.
 */
package com.zenbeto.base.vo;

import com.zenbeto.cmn.domain.SysDict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SysDictCache implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Getters return this map and the list itself, not copies, so a caller's edits change the
	 * cache directly.
	 */
	private Map<String,List<SysDict>> map = new HashMap<String,List<SysDict>>();
	
	private List<SysDict> list = new ArrayList<SysDict>();
	
	private String sysDictStr;

	public Map<String,List<SysDict>> getMap() {
		return map;
	}

	public void setMap(Map<String,List<SysDict>> map) {
		this.map = map;
	}

	public List<SysDict> getList() {
		return list;
	}

	public void setList(List<SysDict> list) {
		this.list = list;
	}

	public String getSysDictStr() {
		return sysDictStr;
	}

	public void setSysDictStr(String sysDictStr) {
		this.sysDictStr = sysDictStr;
	}
}
