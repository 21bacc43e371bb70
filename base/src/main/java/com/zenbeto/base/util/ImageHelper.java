/*
 * Builds images with Java2D and ZXing: it stacks picture and text layers onto a base image, loads
 * images over HTTP, renders QR codes with an optional centred logo, flattens images onto an opaque
 * white background and scales them to a fixed size. imageCompose draws straight into the first
 * layer's BufferedImage, so that base image is changed in place and is itself the result.
 * dataToQRCodeWithLogo depends on this: it builds the layers with PictureLayerHelper, composes
 * them, and then reads the first layer back as the finished image.
 */
package com.zenbeto.base.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zenbeto.cmn.domain.ImageDate;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 图片工具类
 */
public class ImageHelper {
  /**
   * 图片合成
   * 第一个图层作为底图，其余图层（图片或文字）依次绘制在底图上
   */
  public static void imageCompose(List<ImageDate> imageList) throws Exception {
    // A base plus at least one layer is required, so an empty or one-element list fails here; a
    // null list throws NullPointerException instead.
    if (imageList.size() < 2) {
      throw new Exception("至少有2张图片才能合成");
    }
    Iterator<ImageDate> iterator = imageList.iterator();
    // The first layer must carry an image, because its Graphics2D draws every later layer into it
    // in list order, and later layers cover earlier ones.
    Graphics2D g2d = iterator.next().getImage().createGraphics();
    while (iterator.hasNext()) {
      //获取需要自定义操作的pictureLayer
      ImageDate image = iterator.next();
      // 文字拼接
      if (image.getImage() == null) {
        // A layer with no image is treated as text and uses the font name, style and size stored
        // on the layer.
        Font font = new Font(image.getFont(), image.getFontStyle(), image.getFontSize());
        Color mycolor = image.getFontColor();
        g2d.setColor(mycolor);   // 设置文字颜色
        g2d.setFont(font);       // 文字设置指定格式
        // Per Graphics2D.drawString, y is the text baseline and not its top, so with y 0 the
        // glyphs sit above the image.
        g2d.drawString(image.getText(), image.getStartPositionX(), image.getStartPositionY());  // 文字坐标
      } else {
        // The composite and clip set here are reset after drawing, so they hold for this layer only.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, image.getAlpha())); //设置透明度
        // The clip is a shape in base-image coordinates, built by getCutShape from the same x and
        // y as the layer so that it covers the area where the layer lands.
        if (image.getShape() != null) {
          g2d.setClip(image.getShape()); //设置裁剪区域
        }
        //图片拼接
        g2d.drawImage(image.getImage(), image.getStartPositionX(), image.getStartPositionY(), image.getWidth() == 0 ? image.getImage().getWidth() : image.getWidth(), image.getHeight() == 0 ? image.getImage().getHeight() : image.getHeight(), null);
        g2d.setClip(null);
        g2d.setComposite(AlphaComposite.SrcOver);
      }
    }
    // Releases the graphics context; the drawn pixels stay in the first layer's image.
    g2d.dispose();
  }

  /**
   * 通过网络url连接得到图片
   * url:  网址链接
   */
  public static BufferedImage urlToImage(String imageUrl) throws IOException, ClassCastException {
    HttpURLConnection httpUrl = null;
    URL url = null;
    try {
      url = new URL(imageUrl);
      // The cast throws ClassCastException for URLs whose connection is not an HttpURLConnection,
      // such as file: URLs, which is why the method declares that exception.
      httpUrl = (HttpURLConnection) url.openConnection();
      httpUrl.connect();
      try (InputStream in = httpUrl.getInputStream()) {
        // ImageIO.read returns null when no registered reader recognises the stream, so callers
        // can get null rather than an exception.
        return ImageIO.read(in);
      }
    } finally {
      // Disconnect runs even when reading fails, after try-with-resources has closed the stream.
      if (httpUrl != null) {
        httpUrl.disconnect();
      }
    }
  }

  /**
   * 获取裁剪类型
   * shape   - 裁剪类型
   * startPositionX  起始位置 X
   * startPositionY  起始位置 Y
   * width    裁剪宽度
   * height   裁剪高度
   */
  public static Shape getCutShape(CutShape shape, int startPositionX, int startPositionY, int width, int height) {
    switch (shape) {
      case ellipse:
        // The ellipse is 2 pixels smaller than the given width and height and anchored at the same
        // corner; for example 100x100 gives a 98x98 circle.
        return new Ellipse2D.Double(startPositionX, startPositionY, width - 2, height - 2);
      case rectangle:
        return new Rectangle2D.Double(startPositionX, startPositionY, width, height);
      case line:
        // Line2D takes two end points, so here width and height act as the absolute coordinates of
        // the second point, not as sizes.
        return new Line2D.Double(startPositionX, startPositionY, width, height);
    }
    // Reached only if a constant is added to CutShape without a case here; a null shape throws
    // NullPointerException at the switch instead.
    return null;
  }

  /**
   * 将字符串转化为二维码
   */
  public static BufferedImage dataToQRCode(String content, int size) throws WriterException {
    Map<EncodeHintType, Object> hints = new HashMap<>();
    //设置二维码纠错程序，可以选择L,M,Q,H，其中的纠错级别越来越高
    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
    //设置二维码中包含的文本内容编码
    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    //设置二维码边的空度，非负数
    hints.put(EncodeHintType.MARGIN, 0);
    //生成条形码的矩阵
    BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
    // 生成二维码
    BufferedImage image = new BufferedImage(bitMatrix.getWidth(), bitMatrix.getHeight(), BufferedImage.TYPE_INT_RGB);
    // ZXing returns a matrix larger than size when the content needs more modules than fit, so the
    // loop and the image use the matrix's own dimensions.
    for (int x = 0; x < bitMatrix.getWidth(); x++) {
      for (int y = 0; y < bitMatrix.getHeight(); y++) {
        image.setRGB(x, y, bitMatrix.get(x, y) ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
      }
    }
    return image;
  }

  /**
   * 将带有logo的字符串转化为二维码
   */
  public static BufferedImage dataToQRCodeWithLogo(String content, int size, String logoPath, float logoRatio) throws Exception {
    // The ratio is the logo's side as a fraction of size, and both bounds are exclusive.
    if (logoRatio <= 0 || logoRatio >= 0.54F) {
      throw new RuntimeException("logoRatio必须大于0,并且小于0.54");
    }
    // The logo is centred by offsetting it half the leftover space; with size 300 and ratio 0.3
    // its side is 90 and its offset is (300 - 90) / 2 = 105, so it covers 105 to 195 on both axes,
    // with intValue truncating any fraction.
    PictureLayerHelper pl = PictureLayerHelper.createPictureLayer().addQRPictureLayer(content, size).addUrlPictureLayer(logoPath,
            Float.valueOf((size - size * logoRatio) / 2).intValue(), Float.valueOf((size - size * logoRatio) / 2).intValue(),
            Float.valueOf(size * logoRatio).intValue(), Float.valueOf(size * logoRatio).intValue(), 1f);
    // Drawing happens inside the QR image itself, which is why the first layer is returned as the
    // result.
    ImageHelper.imageCompose(pl.getPictureLayerList());
    return pl.getPictureComposeResult();
  }

  /**
   * 将png格式的图片转化为jpg格式
   *
   * @param imgBuff png格式图片对应的Image对象
   * @return
   */
  public static BufferedImage pngToJpg(BufferedImage imgBuff) {
    //创建一个和原始图片大小相同的图片对象
    BufferedImage newImgBuff = new BufferedImage(imgBuff.getWidth(), imgBuff.getHeight(),
            BufferedImage.TYPE_INT_RGB);
    //使用白色填充图片的背景
    Graphics2D g = newImgBuff.createGraphics();
    // Transparent pixels end up white because they are drawn over the white background colour, and
    // TYPE_INT_RGB stores no alpha.
    g.drawImage(imgBuff, 0, 0, Color.WHITE, null);
    return newImgBuff;
  }

  /**
   * Scales to exactly width by height and ignores the aspect ratio. A 400x200 source scaled to
   * 800x800 gets factors 2.0 and 4.0.
   */
  public static BufferedImage getZoomPic(String url, int width, int height) {
    BufferedImage bufImg = null;
    try {
      // If ImageIO.read returns null for an unreadable format, pngToJpg then throws
      // NullPointerException.
      bufImg = ImageIO.read(new URL(url));
      bufImg = pngToJpg(bufImg);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    //缩放图片
    bufImg.getScaledInstance(width, height,
      Image.SCALE_SMOOTH);

    //计算比例
    double wr = width * 1.0 / bufImg.getWidth();
    double hr = height * 1.0 / bufImg.getHeight();

    // With null hints the transform uses nearest-neighbour interpolation, and filter creates a new
    // destination image sized from the scaled bounds.
    AffineTransformOp ato = new AffineTransformOp(AffineTransform.getScaleInstance(wr, hr), null);
    return ato.filter(bufImg, null);
  }

  /**
   * A manual sample run that writes a scaled image to a local path; errors from writing are
   * printed, not rethrown.
   */
  public static void main(String[] args){
    BufferedImage image=ImageHelper.getZoomPic("https://images.example/sample.jpg",800,800);
      try {
         ImageIO.write(image, "jpg", new File("E:\\img\\html\\test_6_1.jpg"));
      } catch (IOException e) {
          e.printStackTrace();
      }
   }

  /***************************************************************************************************************************************
   * 内部类
   ***********************************************************************************************************************************/
  /**
   * 裁剪类型
   */
  public enum CutShape {
    //圆、矩形，线
    ellipse, rectangle, line;

  }
}
