// Stand-in for Sun's JPEG encoder that left the JDK: writes through javax.imageio, leaves the stream open.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public class JPEGImageEncoder {
	private OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	public void encode(BufferedImage pilt) throws IOException {
		if (pilt.getColorModel().hasAlpha()) { // JPEG has no alpha channel
			BufferedImage rgb = new BufferedImage(pilt.getWidth(), pilt.getHeight(), BufferedImage.TYPE_INT_RGB);
			rgb.createGraphics().drawImage(pilt, 0, 0, null);
			pilt = rgb;
		}
		ImageIO.write(pilt, "jpg", out);
		out.flush();
	}
}
