/*
 * Fixed-size 28×20 Swing button that draws one of two GIF images from main_Frame.gifDir: the first
 * while enabled, the second while disabled. When running as an applet it loads the images against
 * the applet's code base; otherwise the default toolkit reads them as file paths. The constructor
 * blocks until both images have finished loading.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JButton;

class matrixButton extends JButton {
	Image img1, img2;
	boolean enabled = true;
  public Dimension getPreferredSize() {
    return new Dimension(28, 20);
  }

	matrixButton(main_Frame f){
		this(f, false);
	}

	matrixButton(main_Frame f, boolean IsInhomogeneous) {
		super();
		if(f.IsApplet) {
			img1 = f.startApplet.getImage(f.startApplet.getCodeBase(),
							 main_Frame.gifDir+"matrixbutton1.GIF");
			img2 = f.startApplet.getImage(f.startApplet.getCodeBase(),
							 main_Frame.gifDir+"matrixbutton2.GIF");
		}
		else {
			Toolkit tk = Toolkit.getDefaultToolkit();
			img1 = tk.getImage(main_Frame.gifDir+"matrixbutton1.GIF");
			img2 = tk.getImage(main_Frame.gifDir+"matrixbutton2.GIF");
			}
		MediaTracker t = new MediaTracker(this);
		t.addImage(img1, 0);
		t.addImage(img2, 0);
		// The wait means paint has complete images to draw. An interruption is swallowed and
		// construction carries on with whatever has loaded.
		try {t.waitForID(0);} catch (InterruptedException e) {};
	}

	/**
	 * Replaces JButton painting entirely: fills white, then scales the image to 26×18 and insets
	 * it one pixel on each side.
	 */
	public void paint(Graphics g) {
		g.setColor(Color.white);
		g.fillRect(0, 0, 28, 20);
		if (enabled)
			g.drawImage(img1, 1, 1, 26, 18, this);
		else
			g.drawImage(img2, 1, 1, 26, 18, this);
	}

	/**
	 * Records the state for paint and repaints right away, so the image swaps as soon as the state
	 * changes.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		enabled = b;
		this.repaint();
	}
}
