/*
 * Holds id, title, content, postType, photo, two Integer counters and createDate as plain
 * properties, with no logic between them.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.util.Date;

public class PostContVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String content;
	private String postType;
	private String photo;
	/**
	 * browseNum and thumbsUp have no increment method here; updating one takes a get, an add and a
	 * set, and a null value must be handled before adding.
	 */
	private Integer browseNum;
	private Integer thumbsUp;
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

	public String getPostType() {
		return postType;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public Integer getBrowseNum() {
		return browseNum;
	}

	public void setBrowseNum(Integer browseNum) {
		this.browseNum = browseNum;
	}

	public Integer getThumbsUp() {
		return thumbsUp;
	}

	public void setThumbsUp(Integer thumbsUp) {
		this.thumbsUp = thumbsUp;
	}

	/**
	 * Returns the stored Date reference, so a mutation through the result changes this instance.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
