package com.zenbeto.uc.service;

import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.Map;

/**
 * 帖子与意见反馈
 */
public interface SellerPostQueryService {

    public MtopResult homeClass(String pageNo, String pageSize, String postType, String agentId);

    public MtopResult findByContent(String postId);

    public MtopResult modificationOfPoints(String postId);

    public MtopResult sysFeedback(Map<String, String> map);

    /**
     * This takes six String arguments in a row, so postType, upperId and postId are easy to swap
     * unnoticed.
     */
    public MtopResult andLowerChapters(String pageNo, String pageSize, String postType, String upperId, String postId, String agentId);

}
