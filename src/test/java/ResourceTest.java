/*
 * Opens the main frame before each test and disposes the help window, the picture window and the
 * frame after it, so each test gets fresh windows. One test opens help from the menu and waits for
 * the help pane to load the expected heading text. The other opens the picture gallery and places
 * two pictures, checking their sizes against the gallery's enlargement rate.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The help page and the picture gallery read from the working directory. */
public class ResourceTest {
	main_Frame main;

	@Before
	public void start() {
		main = new main_Frame(null);
		main.setVisible(true);
	}

	@After
	public void close() {
		// helpwin stays null when a test never opened help, so it is disposed only if present.
		if (main.helpwin != null) main.helpwin.dispose();
		main.imageW.dispose();
		main.dispose();
	}

	@Test
	public void helpShowsThePage() throws Exception {
		Ui.click(main.mi7_1);
		assertTrue(main.helpwin.isShowing());
		String text = "";
		// Polls up to 200 times at 25 ms, about five seconds, because the page text arrives after
		// the window shows.
		for (int i = 0; i < 200 && !text.contains("行列のセットと変換"); i++) {
			Thread.sleep(25);
			text = main.helpwin.pane.getDocument().getText(0, main.helpwin.pane.getDocument().getLength());
		}
		assertTrue(text, text.contains("行列のセットと変換"));
		assertFalse(text.contains("Exception"));
	}

	@Test
	public void galleryClickPlacesThePicture() throws Exception {
		Ui.click(main.drawItems[15]);
		myImageW w = main.imageW;
		myImageW.imageCanvas gallery = w.can;
		// Clicks before slot 11 is laid out could miss the pictures, so wait for it first.
		for (int i = 0; i < 200 && gallery.rect[11] == null; i++) Thread.sleep(25);
		Ui.clickAt(gallery, 40, 20, 1);
		Ui.click(w.bt1);
		// A second choice before これで決定 replaces the first.
		Ui.clickAt(gallery, 40, 100, 1);
		Ui.clickAt(gallery, 50, 160, 1);
		assertEquals(2, main.can1.curve);
		int[][] sizes = { { 240, 180 }, { 180, 240 } };
		for (int i = 0; i < 2; i++) {
			myimage pic = (myimage) main.can1.myCurves[i];
			// The cast truncates, so a rate of 0.5 gives 120 by 90 for the first picture.
			assertEquals((int) (sizes[i][0] * w.enlargementRate), pic.AREA.width);
			assertEquals((int) (sizes[i][1] * w.enlargementRate), pic.AREA.height);
		}
		Ui.click(w.bt3);
		// bt3 takes one picture back off the canvas, leaving one.
		assertEquals(1, main.can1.curve);
	}
}
