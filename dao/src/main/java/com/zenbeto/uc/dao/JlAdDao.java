/*
 * Fetches ad data for the phone client as lists of maps: selPhonePicAd reads from the ad mapper
 * with no filter, and queryPhoneAd reads from the ad-category mapper filtered by adType, both
 * through slave-named mappers.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlAdCategoryMapper;
import com.zenbeto.cmn.dao.mapper.JlAdMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class JlAdDao {

	@Resource
	private JlAdMapper masterJlAdMapper;

	@Resource
	private JlAdMapper slaveJlAdMapper;

	@Resource
	private JlAdCategoryMapper masterJlAdCategoryMapper;

	@Resource
	private JlAdCategoryMapper slaveJlAdCategoryMapper;

	
	public List<Map<String, Object>> selPhonePicAd() {

		return slaveJlAdMapper.selPhonePicAd();

	}

	/**
	 * The method and statement names differ: adType is passed to the mapper's homepageAds.
	 */
	public List<Map<String, Object>> queryPhoneAd(String adType) {

		return slaveJlAdCategoryMapper.homepageAds(adType);

	}

}
