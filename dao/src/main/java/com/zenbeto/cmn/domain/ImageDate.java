/*
 * Holds one layer's drawing settings as plain mutable fields, which the accessors read and write
 * directly with no checks. Unset fields keep Java defaults: image, shape, text, font and colour
 * are null, and position, size, alpha, font style and font size are zero.
 */
package com.zenbeto.cmn.domain;

import java.awt.Color;
import java.awt.Shape;
import java.awt.image.BufferedImage;

/**
 * One layer of a composed picture: an image (with position, size, alpha and clip shape) or, when
 * it has no image, a text drawn with the font settings.
 */
public class ImageDate {

	/**
	 * Kept by reference: getImage returns this same BufferedImage, so drawing on it changes the
	 * layer.
	 */
	private BufferedImage image;
	private Shape shape;
	private int startPositionX;
	private int startPositionY;
	/**
	 * width and height are separate from the image's own dimensions, and setting one never resizes
	 * the other.
	 */
	private int width;
	private int height;
	private float alpha;
	private String text;
	/**
	 * The font is kept as a name string, while the colour is a java.awt.Color object and the style
	 * and size are separate ints.
	 */
	private String font;
	private int fontStyle;
	private int fontSize;
	private Color fontColor;

	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public Shape getShape() {
		return shape;
	}

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	public int getStartPositionX() {
		return startPositionX;
	}

	public void setStartPositionX(int startPositionX) {
		this.startPositionX = startPositionX;
	}

	public int getStartPositionY() {
		return startPositionY;
	}

	public void setStartPositionY(int startPositionY) {
		this.startPositionY = startPositionY;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getFont() {
		return font;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color fontColor) {
		this.fontColor = fontColor;
	}
}
