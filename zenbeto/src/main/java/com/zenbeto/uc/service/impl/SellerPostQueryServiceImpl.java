/*
 * Serves home-page post lists, post details, previous/next navigation, likes and feedback, merging
 * view and like counts kept by PostUtil into counts read from the database. List queries for types
 * "0" and "2" are paged through PageHelper, while type "1" returns the whole list. Each listed
 * post's browseNum is raised by PostUtil.browseNumPost. Detail reads add PostUtil's view and like
 * counts, and once cached views exceed 100 they write the merged totals back through updateByPost.
 * andLowerChapters finds the clicked post in the list the home page shows and returns its
 * neighbour's details, handing paged types to homeClassChapter.
 */
package com.zenbeto.uc.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenbeto.cmn.domain.SysFeedback;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.uc.util.ExceptionMsgEnum;
import com.zenbeto.cmn.vo.uc.PostContVo;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.UuidUtil;
import com.zenbeto.uc.dao.SellerPostQueryDao;
import com.zenbeto.uc.dao.SysUserDao;
import com.zenbeto.uc.service.SellerPostQueryService;
import com.zenbeto.uc.util.PostUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * Apart from its two injected DAOs it keeps no state. View and like counters are reached only
 * through PostUtil's static methods.
 */
public class SellerPostQueryServiceImpl implements SellerPostQueryService {

    @Resource
    private SellerPostQueryDao sellerPostQueryDao;

    @Resource
    private SysUserDao sysUserDao;
    /**
     * 首页帖子分页展示  首页精品帖子 最新发表
     * @param pageNo
     * @param pageSize
     * @param postType
     * @return
     */
    @Override
    public MtopResult homeClass(String pageNo, String pageSize, String postType,String agentId) {

        // Integer.valueOf throws NumberFormatException for a null or non-numeric value. Both
        // values are parsed even for type "1", which does not use them.
        int pageNum = Integer.valueOf(pageNo);
        int pageSizeNum = Integer.valueOf(pageSize);
        //查询List集合
        List<Map<String, Object>> list = null;
        //创建Map集合
        Map<String, Object> hash = new HashMap<>();

        // PageHelper.startPage applies to the next query run on this thread, so homeClass must be
        // the very next DAO call. The true count flag makes page.getTotal return the full row
        // count. Any postType other than "0", "1" or "2" leaves list null and adds no total.
        if ("0".equals(postType) || "2".equals(postType)) {
            //精品帖
            //分页插件
            Page page = PageHelper.startPage(pageNum, pageSizeNum,true);
            //获取集合的内容
            list = sellerPostQueryDao.homeClass(postType,agentId);
            //将缓存中记录的浏览量累加到每个帖子的浏览量上
            for (Map<String, Object> map : list) {
                // Each row's id and browseNum are cast to String and Integer, so the query must
                // return those types. A non-null browseNumPost value is added to the stored count
                // for display only: stored 40 plus 5 shows 45, and nothing is written back.
                String id = (String) map.get("id");
                Integer browseNum = (Integer) map.get("browseNum");
                Integer browse = PostUtil.browseNumPost(id);
                if (browse!=null) {
                    map.put("browseNum",browseNum + browse);
                }
            }
            //获取总条数
            hash.put("total", page.getTotal());
        } else if ("1".equals(postType)) {
            //最新发表帖子
            //查询条件
            list = sellerPostQueryDao.findByClassRe(agentId);
            //将缓存中记录的浏览量累加到每个帖子的浏览量上
            for (Map<String, Object> map : list) {
                // This is the same merge as the paged branch but over the unpaged list, and no
                // total key is added.
                String id = (String) map.get("id");
                Integer browseNum = (Integer) map.get("browseNum");
                Integer browse = PostUtil.browseNumPost(id);
                if (browse!=null) {
                    map.put("browseNum",browseNum + browse);
                }
            }
        }
        //将查询得到的集合内容放在map内
        hash.put("list", list);
        //最后将Map以键值的方式传输过去
        return MtopResult.of(hash);
    }

    /**
     * 根据帖子id显示帖子详情
     * @param postId
     * @return
     */
    @Override
    public MtopResult findByContent(String postId) {
        //根据帖子id获得帖子详情
        PostContVo postContVo = sellerPostQueryDao.findByContent(postId);
        // An unknown post id returns the data-not-exist result before any count is read.
        if (postContVo == null) {
            return MtopResult.of(ExceptionMsgEnum.DATA_NOT_EXIST.getMsg(), ExceptionMsgEnum.DATA_NOT_EXIST.getCode());
        }
        //从数据库中取出浏览量和点赞数
        Integer browseNum = postContVo.getBrowseNum();
        Integer thumbsUp = postContVo.getThumbsUp();
        //获取缓存中的浏览量
        Integer cachedBrowseNum = PostUtil.browseNumCount(postId,null);
        //获取缓存中的点赞数
        Integer thumbsUpNum = PostUtil.thumbsUp(postId,null);
        // Both cached values come from PostUtil calls made with null as the second argument. With
        // 50 views in the database and 120 cached, 170 is shown and stored via updateByPost. With
        // 30 cached, 80 is shown and the database is untouched.
        if (cachedBrowseNum>100){
            //将取出来的浏览量和点赞数添加到帖子详情VO
            postContVo.setBrowseNum(browseNum+cachedBrowseNum);
            postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
            //更新数据库中的浏览量
            sellerPostQueryDao.updateByPost(postContVo);
            //更新后重置缓存中的浏览量和点赞数
            PostUtil.browseNumCount(postId,browseNum);
            // After the write-back, both PostUtil calls receive the pre-merge database browse
            // count as their second argument.
            PostUtil.thumbsUp(postId,browseNum);
        }else {
            // Below the threshold, the merged totals exist only in the returned VO.
            postContVo.setBrowseNum(browseNum+cachedBrowseNum);
            postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
        }
        return MtopResult.of(postContVo);
    }

    /**
     * 点击用户帖子对应的"点赞"按钮，对点赞操作进行记录
     * @param postId
     * @return
     */
    @Override
    public MtopResult modificationOfPoints(String postId) {
        //设置缓存中的赞的个数，如果用户点击一次点赞按钮，则帖子的点赞数加一
        PostUtil.savaThumbsUp(postId);
        // The like is recorded only through PostUtil.savaThumbsUp, no database call is made here,
        // and the result is always success.
        return MtopResult.success();
    }

    /**
     * 意见反馈功能添加方法
     * @param map
     * @return
     */
    @Override
    public MtopResult sysFeedback(Map<String, String> map) {
        //取出用户id和意见并做非空检验
        String userId = map.get("userId");
        String opinion = map.get("opinion");
        String photo = map.get("photo");
        // userId and opinion are required. photo is optional and is stored as given, possibly
        // null.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(opinion)){
            return MtopResult.of(ExceptionMsgEnum.PARAM_IS_NULL.getMsg(),ExceptionMsgEnum.PARAM_IS_NULL.getCode());
        }
        //根据用户id去判断用户
        SysUser user = sysUserDao.selectByPrimaryKey(userId);
        // Feedback is stored only for an existing user, and that user's agent id is copied onto
        // the feedback row.
        if (user==null){
            return MtopResult.of(ExceptionMsgEnum.USER_NOT_EXIST.getMsg(),ExceptionMsgEnum.USER_NOT_EXIST.getCode());
        }else {
            //创建意见反馈实体
            SysFeedback sysFeedback = new SysFeedback();
            //主键
            sysFeedback.setId(UuidUtil.uuid());
            //代理id
            sysFeedback.setAgentId(user.getAgentId());
            //0为未查看
            sysFeedback.setStatus("0");
            //图片路径
            sysFeedback.setPhoto(photo);
            //意见
            sysFeedback.setOpinion(opinion);
            //用户id
            sysFeedback.setUserId(userId);
            //创建者
            sysFeedback.setCreateBy(userId);
            //创建时间
            Date date = new Date();
            // The create and update timestamps share one Date, so a new row shows identical times.
            sysFeedback.setCreateDate(date);
            //更新者
            sysFeedback.setUpdateBy(userId);
            //更新时间
            sysFeedback.setUpdateDate(date);
            //添加到数据库
            sysUserDao.insertSysFeedback(sysFeedback);
            return MtopResult.success();
        }
    }

    /**
     * 查看上下章节功能
     * @param pageNo
     * @param pageSize
     * @param postType
     * @param postId
     * @param upperId
     * @return
     */
    @Override
    public MtopResult andLowerChapters(String pageNo, String pageSize, String postType, String upperId, String postId,String agentId) {

        // upperId "1" asks for the post before postId and "2" for the one after it. The list
        // searched is the one homeClass would show for this postType and agentId.
        int pageNum = Integer.valueOf(pageNo);
        int pageSizeNum = Integer.valueOf(pageSize);
        //查询List集合
        List<Map<String, Object>> list = null;

        // Paged types go to homeClassChapter, which searches a single page.
        if ("0".equals(postType) || "2".equals(postType)) {
            return homeClassChapter(upperId, postId, pageNum, pageSizeNum, postType,agentId);
        } else if ("1".equals(postType)) {
            //最新发表帖子
            //查询条件
            list = sellerPostQueryDao.findByClassRe(agentId);
            // The type "1" list is unpaged, so neighbours are searched across all rows. For
            // example, ids [a, b, c] with postId b give a for upperId "1" and c for upperId "2".
            if (list!=null&&list.size()>0){
                //遍历循环找到当前点击的帖子
                for (int i=0;i<list.size();i++) {
                    Map<String, Object> map1 = list.get(i);
                    // Each row's id is compared with postId, and the first match decides the
                    // result.
                    if (map1.get("id").equals(postId)) {
                        // At index 0 there is no earlier post, so the min result is returned.
                        // Likewise, "2" at the last index returns the max result.
                        if ("1".equals(upperId)) {
                            //说明是上一章
                            if (i-1>=0){
                                // The neighbour's details are loaded and merged just as
                                // findByContent does after its existence check, including the
                                // write-back when cached views exceed 100.
                                Map<String, Object> map = list.get(i-1);
                                //根据id查询帖子内的详情等
                                PostContVo postContVo = sellerPostQueryDao.findByContent((String)map.get("id"));
                                //从数据库中取出浏览量和点赞数
                                Integer browseNum = postContVo.getBrowseNum();
                                Integer thumbsUp = postContVo.getThumbsUp();
                                //获取缓存中的浏览量
                                Integer cachedBrowseNum = PostUtil.browseNumCount(postContVo.getId(),null);
                                //获取缓存中的点赞数
                                Integer thumbsUpNum = PostUtil.thumbsUp(postContVo.getId(),null);
                                if (cachedBrowseNum>100){
                                    //将取出来的浏览量和点赞数添加到帖子详情VO
                                    postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                    postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                    //更新数据库中的浏览量
                                    sellerPostQueryDao.updateByPost(postContVo);
                                    //更新后重置缓存中的浏览量和点赞数
                                    PostUtil.browseNumCount(postContVo.getId(),browseNum);
                                    PostUtil.thumbsUp(postContVo.getId(),browseNum);
                                }else {
                                    postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                    postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                }
                                // Only the neighbour's counts are read and possibly written. The
                                // clicked post's counts are not touched.
                                return MtopResult.of(postContVo);
                            }else {
                                //说明已为首页
                                return MtopResult.of(ExceptionMsgEnum.USER_POST_ZERO_IS_MIN.getMsg(),ExceptionMsgEnum.USER_POST_ZERO_IS_MIN.getCode());
                            }
                        }else if ("2".equals(upperId)) {
                            //说明是下一章
                            if (i+1<list.size()){
                                // The next-post branch mirrors the previous one, using index i+1
                                // bounded by the list size.
                                Map<String, Object> map = list.get(i+1);
                                //根据id查询帖子内的详情等
                                PostContVo postContVo = sellerPostQueryDao.findByContent((String)map.get("id"));
                                //从数据库中取出浏览量和点赞数
                                Integer browseNum = postContVo.getBrowseNum();
                                Integer thumbsUp = postContVo.getThumbsUp();
                                //获取缓存中的浏览量
                                Integer cachedBrowseNum = PostUtil.browseNumCount(postContVo.getId(),null);
                                //获取缓存中的点赞数
                                Integer thumbsUpNum = PostUtil.thumbsUp(postContVo.getId(),null);
                                if (cachedBrowseNum>100){
                                    //将取出来的浏览量和点赞数添加到帖子详情VO
                                    postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                    postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                    //更新数据库中的浏览量
                                    sellerPostQueryDao.updateByPost(postContVo);
                                    //更新后重置缓存中的浏览量和点赞数
                                    PostUtil.browseNumCount(postContVo.getId(),browseNum);
                                    PostUtil.thumbsUp(postContVo.getId(),browseNum);
                                }else {
                                    postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                    postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                }
                                return MtopResult.of(postContVo);
                            }else {
                                //说明已为尾章
                                return MtopResult.of(ExceptionMsgEnum.USER_POST_ZERO_IS_MAX.getMsg(),ExceptionMsgEnum.USER_POST_ZERO_IS_MAX.getCode());
                            }
                        }
                    }
                }
            }
        }

        // Reached when postType is not "0", "1" or "2", the list is empty, postId is not in it, or
        // upperId is neither "1" nor "2". The caller then receives null.
        return null;
    }

    /**
     * startPage runs immediately before homeClass, so neighbours are found only within the
     * requested page. The first row of any page therefore reports the min result for upperId "1",
     * and the last row reports the max result for "2".
     */
    private MtopResult homeClassChapter(String upperId,String postId,int pageNum,int pageSizeNum,String postType,String agentId){
        //分页插件
        PageHelper.startPage(pageNum, pageSizeNum,true);
        //获取集合的内容
        List<Map<String, Object>> list = sellerPostQueryDao.homeClass(postType,agentId);
        if (list!=null&&list.size()>0){
            //遍历循环找到当前点击的帖子
            for (int i=0;i<list.size();i++){
                Map<String, Object> map = list.get(i);
                // This uses the same id match as andLowerChapters, limited to rows on this page.
                if (map.get("id").equals(postId)){
                    if ("1".equals(upperId)) {
                        //说明是上一章
                        if (i-1>=0){
                            // The previous neighbour is loaded and merged as in findByContent,
                            // with the write-back once cached views exceed 100.
                            Map<String, Object> map1 = list.get(i-1);
                            //根据id查询帖子内的详情等
                            PostContVo postContVo = sellerPostQueryDao.findByContent((String)map1.get("id"));
                            //从数据库中取出浏览量和点赞数
                            Integer browseNum = postContVo.getBrowseNum();
                            Integer thumbsUp = postContVo.getThumbsUp();
                            //获取缓存中的浏览量
                            Integer cachedBrowseNum = PostUtil.browseNumCount(postContVo.getId(),null);
                            //获取缓存中的点赞数
                            Integer thumbsUpNum = PostUtil.thumbsUp(postContVo.getId(),null);
                            if (cachedBrowseNum>100){
                                //将取出来的浏览量和点赞数添加到帖子详情VO
                                postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                //更新数据库中的浏览量
                                sellerPostQueryDao.updateByPost(postContVo);
                                //更新后重置缓存中的浏览量和点赞数
                                PostUtil.browseNumCount(postContVo.getId(),browseNum);
                                PostUtil.thumbsUp(postContVo.getId(),browseNum);
                            }else {
                                postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                            }
                            return MtopResult.of(postContVo);
                        }else {
                            //说明已为首页
                            return MtopResult.of(ExceptionMsgEnum.USER_POST_ZERO_IS_MIN.getMsg(),ExceptionMsgEnum.USER_POST_ZERO_IS_MIN.getCode());
                        }
                    }else if ("2".equals(upperId)) {
                        //说明是下一章
                        if (i+1<list.size()){
                            // The next neighbour is bounded by this page's row count rather than
                            // by the whole result set.
                            Map<String, Object> map1 = list.get(i+1);
                            //根据id查询帖子内的详情等
                            PostContVo postContVo = sellerPostQueryDao.findByContent((String)map1.get("id"));
                            //从数据库中取出浏览量和点赞数
                            Integer browseNum = postContVo.getBrowseNum();
                            Integer thumbsUp = postContVo.getThumbsUp();
                            //获取缓存中的浏览量
                            Integer cachedBrowseNum = PostUtil.browseNumCount(postContVo.getId(),null);
                            //获取缓存中的点赞数
                            Integer thumbsUpNum = PostUtil.thumbsUp(postContVo.getId(),null);
                            if (cachedBrowseNum>100){
                                //将取出来的浏览量和点赞数添加到帖子详情VO
                                postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                                //更新数据库中的浏览量
                                sellerPostQueryDao.updateByPost(postContVo);
                                //更新后重置缓存中的浏览量和点赞数
                                PostUtil.browseNumCount(postContVo.getId(),browseNum);
                                PostUtil.thumbsUp(postContVo.getId(),browseNum);
                            }else {
                                postContVo.setBrowseNum(browseNum+cachedBrowseNum);
                                postContVo.setThumbsUp(thumbsUp+thumbsUpNum);
                            }
                            return MtopResult.of(postContVo);
                        }else {
                            //说明已为尾章
                            return MtopResult.of(ExceptionMsgEnum.USER_POST_ZERO_IS_MAX.getMsg(),ExceptionMsgEnum.USER_POST_ZERO_IS_MAX.getCode());
                        }
                    }
                }
            }
        }
        // Returns null when the page is empty, postId is not on it, or upperId is neither "1" nor
        // "2".
        return null;
    }
}
