/*
 * Builds a share poster and returns where it was stored. It draws a QR code over a background
 * picture whose URL comes from a dictionary entry, composes the layers and encodes the result as
 * JPEG in memory. It then uploads the image under a name built from the user code and strips the
 * query string from the returned URL. shareImg forms the QR text from a dictionary prefix plus the
 * user code, while shareUrlImg takes the QR text directly. If any step throws, both print the
 * stack trace and return their initial empty string.
 */
package com.zenbeto.uc.util;

import com.zenbeto.base.util.ImageHelper;
import com.zenbeto.base.util.PictureLayerHelper;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.phoenix.utils.cosTool.CosFileHandle;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;

public class QrCodeUrl {
	
	/**
	 * 说明：获取分享二维码
	 */
	public static String shareImg(String userCode, String dictType, String dictImageType){
		String designUrl = "";
		try {
			SysDict dict = SysCacheUtils.getDict(dictType, "value", "0");
			String imageUrl = SysCacheUtils.getDict(dictImageType, "value", "0").getLabel();
			// The dictionary label and the user code are joined with no separator to form the QR
			// text.
			String qrURL = dict.getLabel() + userCode;
			PictureLayerHelper picture = PictureLayerHelper.createPictureLayer();
			picture.addUrlPictureLayer(imageUrl);
			picture.addQRPictureLayer(qrURL, 400 , 0 , 0, 1.0f);
			// The object name depends only on the user code, so repeated calls for one user upload
			// under the same name.
			String name = "share_regist_url_" + userCode;
			//合图
			ImageHelper.imageCompose(picture.getPictureLayerList());
			//获取合图结果
			BufferedImage image = picture.getPictureComposeResult();
			//将图片转成byte
			ByteArrayOutputStream bs = new ByteArrayOutputStream();  
			// Closing the image stream here flushes its buffered JPEG bytes into bs, which must
			// happen before toByteArray reads them below.
			try (ImageOutputStream imOut = ImageIO.createImageOutputStream(bs)) {
				ImageIO.write(image, "jpg", imOut);
			}
			InputStream is = new ByteArrayInputStream(bs.toByteArray());
			designUrl=CosFileHandle.getInstance().upLoadAndGetUrl(is,name+".jpg","share_core");
			// The split pattern escapes ?, so everything from the first ? onward is dropped; for
			// example, a.jpg?sig=x becomes a.jpg.
			designUrl=designUrl.split("\\?")[0];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return designUrl;
	}
	
	/**
	 * 说明：生成图片
	 */
	public static String shareUrlImg(String url, String userCode, String dictImageType, String userType) {
		String designUrl = "";
		try {
			String imageUrl = SysCacheUtils.getDict(dictImageType, "value", "0").getLabel();
			PictureLayerHelper picture = PictureLayerHelper.createPictureLayer();
			picture.addUrlPictureLayer(imageUrl);
			picture.addQRPictureLayer(url, 400, 0, 0, 1.0f);
			String name = "share_regist_url_" + userCode + userType;
			ImageHelper.imageCompose(picture.getPictureLayerList());
			BufferedImage image = picture.getPictureComposeResult();
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
			try (ImageOutputStream imOut = ImageIO.createImageOutputStream(bs)) {
				ImageIO.write(image, "jpg", imOut);
			}
			InputStream is = new ByteArrayInputStream(bs.toByteArray());
			designUrl = CosFileHandle.getInstance().upLoadAndGetUrl(is, name + ".jpg", "share_core");
			designUrl = designUrl.split("\\?")[0];
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return designUrl;

	}
	
	/**
	 * Prints the result of one shareImg call with fixed sample arguments. On failure the stack
	 * trace comes first, then an empty line.
	 */
	public static void main(String[] args) {
		
		System.out.println(QrCodeUrl.shareImg("12345678", "regist_url", "qr_code_url"));
	}
}
