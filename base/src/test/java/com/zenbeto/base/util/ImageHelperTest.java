/*
 * Tests ImageHelper picture composing and its error paths against a local HTTP server that serves
 * the background picture from ../stubs/data. The server starts once before all tests and stops
 * after them. The composing tests build layers with PictureLayerHelper, pass them to
 * ImageHelper.imageCompose, then read pixels from getPictureComposeResult.
 */
package com.zenbeto.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenbeto.stubs.OutsideServices;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.MalformedURLException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImageHelperTest {

	private static HttpServer imageHost;
	private static String background;

	@BeforeAll
	static void startImageHost() throws Exception {
		imageHost = OutsideServices.start(0, new File("../stubs/data"));
		// The URL uses the port read back from the running server, so asking for port 0 works.
		background = "http://127.0.0.1:" + imageHost.getAddress().getPort() + "/img/share_bg.jpg";
	}

	@AfterAll
	static void stopImageHost() {
		imageHost.stop(0);
	}

	/** A QR layer and a text layer drawn onto a picture change its pixels where they fall, only there. */
	@Test
	void composesQrAndTextOntoPicture() throws Exception {
		// Every untouched pixel checked later is compared with this one sample, so the background
		// must be a single colour across x 300–599, y 20–499.
		int plain = ImageHelper.urlToImage(background).getRGB(500, 100);
		PictureLayerHelper picture = PictureLayerHelper.createPictureLayer().addUrlPictureLayer(background)
				.addQRPictureLayer("http://share.example/regist?code=1", 200, 20, 20, 1f)
				.addStringPictureLayer("分享", Color.RED, null, Font.BOLD, 60, 100, 600, 1f);
		ImageHelper.imageCompose(picture.getPictureLayerList());
		BufferedImage result = picture.getPictureComposeResult();

		int black = 0;
		// The 200-pixel QR layer at (20,20) covers x and y 20–219, which is 40000 pixels; more
		// than 8000 black means over a fifth of them.
		for (int x = 20; x < 220; x++) {
			for (int y = 20; y < 220; y++) {
				black += result.getRGB(x, y) == Color.BLACK.getRGB() ? 1 : 0;
			}
		}
		assertTrue(black > 8000, "QR code drawn in its square, black modules: " + black);
		boolean red = false;
		for (int x = 100; x < 220 && !red; x++) {
			// The band y 545–599 lies just above the baseline the test expects at 600. The colour
			// bounds leave room for antialiased edges.
			for (int y = 545; y < 600 && !red; y++) {
				Color c = new Color(result.getRGB(x, y));
				red = c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60;
			}
		}
		assertTrue(red, "text drawn in red above its baseline");
		// Stepping by 7 samples a grid to the right of both searched areas, which end at x 219.
		for (int x = 300; x < 600; x += 7) {
			for (int y = 20; y < 500; y += 7) {
				assertEquals(plain, result.getRGB(x, y), "untouched at " + x + "," + y);
			}
		}
	}

	/**
	 * A cut layer is clipped where it is drawn; its clip and alpha do not reach the next layer, and text
	 * at the default position falls inside the picture, white where the canvas was black.
	 */
	@Test
	void cutLayerStaysInItsSquareAndDefaultTextShows() throws Exception {
		BufferedImage qr = ImageHelper.dataToQRCode("canvas", 600);
		PictureLayerHelper picture = PictureLayerHelper.createPictureLayer().addQRPictureLayer("canvas", 600)
				.addCutShapePictureLayer(background, ImageHelper.CutShape.rectangle, 300, 300, 100, 100, 0.5f)
				.addStringPictureLayer("HI", 100);
		ImageHelper.imageCompose(picture.getPictureLayerList());
		BufferedImage result = picture.getPictureComposeResult();
		for (int x = 0; x < 600; x += 6) {
			for (int y = 120; y < 600; y += 6) {
				// A pixel must differ from the plain QR exactly when it is inside
				// [300,400)×[300,400). For example, (306,306) must differ and (294,306) must
				// match. y starts at 120 to skip the text.
				assertEquals(x >= 300 && y >= 300 && x < 400 && y < 400, result.getRGB(x, y) != qr.getRGB(x, y),
						"cut layer only in its square at " + x + "," + y);
			}
		}
		boolean text = false;
		for (int x = 0; x < 200 && !text; x++) {
			for (int y = 0; y < 120 && !text; y++) {
				// Passes at the first pixel that is black in the plain QR but white after
				// composing, inside the top-left 200×120 area.
				text = qr.getRGB(x, y) == Color.BLACK.getRGB() && result.getRGB(x, y) == Color.WHITE.getRGB();
			}
		}
		assertTrue(text, "text drawn whole and opaque below the top edge");
	}

	@Test
	void urlToImageThrowsTheRealError() {
		// The MalformedURLException, or a subclass of it, must surface directly rather than
		// wrapped in another exception.
		assertThrows(MalformedURLException.class, () -> ImageHelper.urlToImage("no url"));
	}

	@Test
	void refusesLogoRatioOutsideRange() {
		// Ratios 0 and 0.54 must both be refused with a RuntimeException or a subclass.
		assertThrows(RuntimeException.class, () -> ImageHelper.dataToQRCodeWithLogo("x", 300, background, 0f));
		assertThrows(RuntimeException.class, () -> ImageHelper.dataToQRCodeWithLogo("x", 300, background, 0.54f));
	}
}
