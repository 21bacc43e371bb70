package com.zenbeto.base.util;

import com.google.zxing.WriterException;
import com.zenbeto.cmn.domain.ImageDate;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Layers are kept in drawing order for ImageHelper.imageCompose. The first layer must be an image
 * layer, because it becomes the canvas; a text layer first has no image to draw on.
 */
public class PictureLayerHelper {
  private List<ImageDate> imageList = new ArrayList<>();

  private PictureLayerHelper(){}

  /**
   * 创建图层构造器
   */
  public static PictureLayerHelper createPictureLayer(){
    return new PictureLayerHelper();
  }

  /**
   * 添加图片图层
   *
   * @param url 图片路径
   */
  public PictureLayerHelper addUrlPictureLayer(String url) throws IOException {
    // Width and height 0 mean the image is drawn at its own size.
    return addUrlPictureLayer(url, 0, 0, 0, 0, 1f);
  }

  /**
   * 添加图片图层
   *
   * @param url 图片路径
   * @param x   图片起始X
   * @param y   图片起始Y
   */
  public PictureLayerHelper addUrlPictureLayer(String url, int x, int y) throws IOException {
    return addUrlPictureLayer(url, x, y, 0, 0, 1f);
  }

  /**
   * 添加图片图层
   *
   * @param url    图片路径
   * @param x      图片起始X
   * @param y      图片起始Y
   * @param width  图片宽
   * @param height 图片高
   * @param alpha  图片透明度
   */
  public PictureLayerHelper addUrlPictureLayer(String url, int x, int y, int width, int height, float alpha) throws IOException {
    return addCutShapePictureLayer(url, null, x, y, width, height, alpha);
  }

  /**
   * 添加图片图层
   *
   * @param url    图片路径
   * @param shape  裁剪后图片的形状
   * @param x      图片起始X
   * @param y      图片起始Y
   * @param width  图片宽
   * @param height 图片高
   * @param alpha  图片透明度
   */
  public PictureLayerHelper addCutShapePictureLayer(String url, ImageHelper.CutShape shape, int x, int y, int width, int height, float alpha) throws IOException {
    ImageDate pictureLayer = new ImageDate();
    if (shape != null) {
      // The shape takes width and height as given, so with 0, which means natural size when
      // drawing, the clip area is empty and nothing is drawn.
      pictureLayer.setShape(ImageHelper.getCutShape(shape, x, y, width, height));
    }
    // The image is fetched now, so network errors surface here and not at compose time.
    pictureLayer.setImage(ImageHelper.urlToImage(url));
    pictureLayer.setStartPositionX(x);
    pictureLayer.setStartPositionY(y);
    pictureLayer.setWidth(width);
    pictureLayer.setHeight(height);
    pictureLayer.setAlpha(alpha);
    imageList.add(pictureLayer);
    return this;
  }

  /**
   * 添加字符串图层
   *
   * @param text 文字内容
   */
  public PictureLayerHelper addStringPictureLayer(String text) throws IOException {
    // Defaults are white, 宋体, plain style (0), size 30, at x 0 with the baseline one size down.
    return addStringPictureLayer(text, null, null, 0, 30, 0, 30, 1f);
  }

  /**
   * 添加字符串图层
   *
   * @param text 文字内容
   * @param size 字体大小
   */
  public PictureLayerHelper addStringPictureLayer(String text, int size) throws IOException {
    return addStringPictureLayer(text, null, null, 0, size, 0, size, 1f);
  }

  /**
   * 添加字符串图层
   *
   * @param text      文字内容
   * @param fontColor 字体颜色
   * @param font      字体样式
   * @param fontStyle 字体风格
   * @param size      字体大小
   */
  public PictureLayerHelper addStringPictureLayer(String text, Color fontColor, String font, int fontStyle, int size) throws IOException {
    return addStringPictureLayer(text, fontColor, font, fontStyle, size, 0, size, 1f);
  }

  /**
   * 添加字符串图层
   *
   * @param text      文字内容
   * @param fontColor 字体颜色
   * @param font      字体样式
   * @param fontStyle 字体风格
   * @param size      字体大小
   * @param x         文字起始X
   * @param y         文字起始Y
   * @param alpha     文字透明度
   */
  public PictureLayerHelper addStringPictureLayer(String text, Color fontColor, String font, int fontStyle, int size, int x, int y, float alpha) throws IOException {
    ImageDate pictureLayer = new ImageDate();
    // Null or empty text becomes "", because drawString throws on null.
    pictureLayer.setText(StringUtils.isEmpty(text) ? "" : text);
    pictureLayer.setFontColor(fontColor == null ? Color.WHITE : fontColor);
    pictureLayer.setFontSize(size);
    pictureLayer.setFont(StringUtils.isEmpty(font) ? "宋体" : font);
    pictureLayer.setFontStyle(fontStyle);
    pictureLayer.setStartPositionX(x);
    pictureLayer.setStartPositionY(y);
    // Text layers are drawn with the default composite, not with this alpha.
    pictureLayer.setAlpha(alpha);
    imageList.add(pictureLayer);
    return this;
  }

  /**
   * 添加二维码图层
   *
   * @param content 二维码内容
   * @param size    二维码大小
   */
  public PictureLayerHelper addQRPictureLayer(String content, int size) throws WriterException {
    return addQRPictureLayer(content, size, 0, 0, 1f);
  }

  /**
   * 添加二维码图层
   *
   * @param content 二维码内容
   * @param size    二维码大小
   * @param x       二维码起始X
   * @param y       二维码起始Y
   * @param alpha   二维码透明度
   */
  public PictureLayerHelper addQRPictureLayer(String content, int size, int x, int y, float alpha) throws WriterException {
    ImageDate pictureLayer = new ImageDate();
    // Width and height stay 0, so the code is drawn at its matrix size.
    pictureLayer.setImage(ImageHelper.dataToQRCode(content, size));
    pictureLayer.setStartPositionX(x);
    pictureLayer.setStartPositionY(y);
    pictureLayer.setAlpha(alpha);
    imageList.add(pictureLayer);
    return this;
  }

  /**
   * 添加带有log的二维码图层
   *
   * @param content 二维码内容
   * @param size    二维码大小
   * @param x       二维码起始X
   * @param y       二维码起始Y
   * @param alpha   二维码透明度
   * @param logoPath logo路径
   * @param logoRatio  二维码 log的比例
   */
  public PictureLayerHelper addQRPictureLayerWithLogo(String content, int size, int x, int y, float alpha,String logoPath,Float logoRatio) throws Exception{
    ImageDate pictureLayer = new ImageDate();
    // A null logoRatio falls back to 0.3; a ratio outside (0, 0.54) throws. The logo is fetched
    // and merged during this call.
    pictureLayer.setImage(ImageHelper.dataToQRCodeWithLogo(content, size,logoPath,logoRatio == null ? 0.3f : logoRatio));
    pictureLayer.setStartPositionX(x);
    pictureLayer.setStartPositionY(y);
    pictureLayer.setAlpha(alpha);
    imageList.add(pictureLayer);
    return this;
  }

  /**
   * Returns the live list, not a copy, so any changes the caller makes affect this helper.
   */
  public List<ImageDate> getPictureLayerList() {
      return imageList;
  }

  /**
   * Holds the composed result only after ImageHelper.imageCompose has run on
   * getPictureLayerList(). Throws IndexOutOfBoundsException when no layer was added.
   */
  public BufferedImage getPictureComposeResult(){
     return imageList.get(0).getImage();
  }
}
