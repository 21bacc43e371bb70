/*
 * Looks up a JlSourceAd row by its source code through the bean injected as slaveJlSourceAdMapper
 * and returns the mapper's result unchanged.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlSourceAdMapper;
import com.zenbeto.cmn.domain.JlSourceAd;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SourceUCDao {

    @Resource
    private JlSourceAdMapper masterJlSourceAdMapper;

    @Resource
    private JlSourceAdMapper slaveJlSourceAdMapper;


    /**
     * 根据code获取链接对象
     *
     * @param sourceCode
     * @return
     */
    public JlSourceAd getJlSourceAdByCode(String sourceCode) {
        return slaveJlSourceAdMapper.getJlSourceAdByCode(sourceCode);
    }

}
