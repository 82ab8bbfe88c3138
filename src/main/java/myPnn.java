/*
 * Holds an image together with a PixelGrabber; both start null.
 */
import java.awt.Image;
import java.awt.image.PixelGrabber;

class myPnn{
	Image  bufferedImg=null;
	PixelGrabber grabber=null;
}
