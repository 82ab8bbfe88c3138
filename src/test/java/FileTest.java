/*
 * Checks the file menu through a real main_Frame: opening and closing a second window, saving a
 * drawing and reading it into a fresh window, both page printers, the version dialog, and reset.
 * Each setup puts the static matrix back to the identity before building the window, because
 * myCanvas2.a–d are static and keep values across tests.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** File menu, printing, windows and version. */
public class FileTest {
	main_Frame main;

	@Before
	public void start() throws Exception {
		myCanvas2.a = 1; myCanvas2.b = 0; myCanvas2.c = 0; myCanvas2.d = 1;
		main = new main_Frame(null);
		main.setVisible(true);
		Ui.painted(main.can1);
	}

	@After
	public void close() {
		main.dispose();
	}

	@Test
	public void newWindowAndClosingAsks() throws Exception {
		// numberOfWindows is compared before and after. The new window is the showing main_Frame
		// that was not already open.
		int windows = main_Frame.numberOfWindows;
		Frame before[] = Frame.getFrames();
		Ui.click(main.newFileItem);
		assertEquals(windows + 1, main_Frame.numberOfWindows);
		main_Frame second = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof main_Frame && f.isShowing() && !java.util.Arrays.asList(before).contains(f)) second = (main_Frame) f;
		assertNotNull(second);
		final main_Frame w = second;
		ClosingDialog cd = (ClosingDialog) Ui.open(() -> Ui.click(w.fileCloseItem));
		// Cancel must keep the window. Close must dispose it and bring the count back to its
		// earlier value.
		Ui.click(cd.cancel);
		Ui.done();
		assertTrue(w.isDisplayable());
		cd = (ClosingDialog) Ui.open(() -> Ui.click(w.fileCloseItem));
		Ui.click(cd.close);
		Ui.done();
		assertFalse(w.isDisplayable());
		assertEquals(windows, main_Frame.numberOfWindows);
	}

	@Test
	public void saveThenOpenRestoresFiguresMatrixBaseAndSettings() throws Exception {
		myCanvas1 can1 = main.can1;
		// This builds eight figures in order: a line, a circle, a Bezier, a vector, two erasers, a
		// text and a gallery picture. Three of them are moved after drawing.
		Ui.click(main.drawItems[2]);
		Ui.drag(can1, 100, 100, 150, 150, 200, 180);
		Ui.click(main.drawItems[3]);
		Ui.drag(can1, 250, 250, 280, 280, 300, 300);
		moveLast(can1);
		Ui.click(main.drawItems[9]);
		Ui.drag(can1, 100, 300, 120, 310, 150, 330);
		Ui.drag(can1, 125, 315, 125, 340, 125, 380);
		Ui.clickAt(can1, 200, 400, 1);
		moveLast(can1);
		Ui.click(main.drawItems[1]);
		Ui.drag(can1, 300, 100, 320, 110, 350, 130);
		moveLast(can1);
		for (int i = 1; i <= 3; i += 2) {
			Ui.click(main.eraseItems[i]);
			Ui.drag(can1, 100, 450 + 20 * i, 150, 450 + 20 * i, 200, 450 + 20 * i);
		}
		// mi6_1 makes main.trans available; the matrix and display settings are set through it
		// before saving.
		Ui.click(main.mi6_1);
		transform_win t = main.trans;
		// A text, whose font 変換する derives, and a gallery picture.
		Ui.click(main.drawItems[13]);
		InputString in = (InputString) Ui.open(() -> Ui.clickAt(can1, 200, 300, 1));
		Ui.type(in.txt, "ABC XYZ");
		Ui.click(in.bt1);
		Ui.done();
		Ui.click(main.drawItems[15]);
		myImageW w = main.imageW;
		// Polls up to 200 times at 25 ms, about 5 s, until the gallery has loaded rect[11].
		for (int i = 0; i < 200 && w.can.rect[11] == null; i++) Thread.sleep(25);
		Ui.clickAt(w.can, 40, 20, 1);
		Ui.click(w.bt1);
		Ui.click(w.bt3);
		// Entries a=2 and b=1 are applied with bt1, txt3 is set to 1 under display kind 2, and
		// grid is turned off under kind 1.
		Ui.type(t.ta, "2"); Ui.type(t.tb, "1");
		Ui.click(t.bt1);
		Ui.choose(t.adTypeCh, 2);
		Ui.type(t.basesetter.txt3, "1");
		Ui.click(t.basesetter.bt1);
		Ui.choose(t.adTypeCh, 1);
		Ui.check(t.grid, false);
		File file = File.createTempFile("drawing", ".dat");
		file.deleteOnExit();
		main.filesave.ファイル保存(file.getPath());
		t.dispose();

		// a and b are reset before reading, so the values checked later can only come from the
		// file.
		myCanvas2.a = 1; myCanvas2.b = 0;
		main_Frame other = new main_Frame(null);
		other.setVisible(true);
		FileOpen open = other.fileopen;
		// FileOpen is pointed at the new window's frame, canvases and transform window before
		// restoring.
		open.main = other; open.can1 = other.can1; open.can2 = other.can2; open.trans = other.trans;
		open.ファイルデータ復元(file.getPath());
		assertEquals(8, other.can1.curve);
		assertTrue(other.can1.myCurves[0] instanceof freecurve);
		assertTrue(other.can1.myCurves[1] instanceof mycircle);
		// Figures moved before saving come back where they were moved to.
		for (int i = 1; i < 4; i++)
			assertEquals(can1.myCurves[i].getPath().getBounds(), other.can1.myCurves[i].getPath().getBounds());
		// Erasers of two sizes come back with their own strokes.
		for (int i = 4; i < 6; i++) assertEquals(can1.myCurves[i].getStroke(), other.can1.myCurves[i].getStroke());
		assertEquals("ABC XYZ", ((myString) other.can1.myCurves[6]).STRING);
		// The gallery picture is read at the size it was placed with, not through the shrinking loader.
		assertEquals(((myimage) can1.myCurves[7]).IMG.getWidth(null), ((myimage) other.can1.myCurves[7]).IMG.getWidth(null));
		// Both the static entries and the entry text must come back, along with the base value,
		// the grid flag and display kind 1.
		assertEquals(2, myCanvas2.a, 0);
		assertEquals(1, myCanvas2.b, 0);
		assertEquals("2", other.trans.ta.getText());
		assertEquals(1, other.can1.c, 0);
		assertEquals("1", other.trans.basesetter.txt3.getText());
		assertFalse(other.can2.grid);
		assertFalse(other.trans.grid.getState());
		assertEquals(1, other.trans.adTypeCh.getSelectedIndex());
		other.trans.dispose();
		other.dispose();
		// A save that cannot be written says so.
		List<String> notice = Ui.notice(() -> main.filesave.ファイル保存(new File(file, "x.dat").getPath()));
		assertNotNull(notice);
		assertEquals(language.fileSaveDialog.notices[3], notice.get(0));
	}

	/** Moves the last figure by (30, 20) through 図形編集's 移動. */
	void moveLast(myCanvas1 can1) {
		// The figure's centre is relative to the canvas centre, so half the canvas size is added
		// to get the pixel to press; the drag then ends 30 right and 20 down.
		Ui.click(main.editItems[4]);
		Ui.click(main.popItems[0]);
		Rectangle r = can1.myCurves[can1.curve - 1].getPath().getBounds();
		int x = (int) r.getCenterX() + can1.width / 2, y = (int) r.getCenterY() + can1.height / 2;
		Ui.drag(can1, x, y, x + 15, y + 10, x + 30, y + 20);
		Ui.click(main.popItems[8]);
	}

	@Test
	public void printersDrawTheirPagesAndClipTheTransformedDrawing() throws Exception {
		// Tripling both axes pushes a line drawn 90–105 pixels right of centre outside the
		// transformed canvas. Printing waits for the second canvas's first paint, detected as a
		// nonzero width.
		myCanvas2.a = 3; myCanvas2.d = 3;
		for (int i = 0; i < 200 && main.can2.width == 0; i++) Thread.sleep(25); // its first paint
		PageFormat format = new PageFormat();
		Printable one = main.new myPagePrinter_1();
		Printable two = main.new myPagePrinter_2();
		// Pages are rendered before and after the line is drawn and compared pixel by pixel.
		BufferedImage[] empty = { print(one, format, 0), print(two, format, 0), print(two, format, 1) };
		// A short line right of the centre: tripled, it falls outside the transformed canvas but on
		// the page.
		int cw = main.can1.getSize().width, ch = main.can1.getSize().height;
		Ui.click(main.drawItems[2]);
		Ui.drag(main.can1, cw / 2 + 90, ch / 2, cw / 2 + 98, ch / 2, cw / 2 + 105, ch / 2);
		BufferedImage[] lined = { print(one, format, 0), print(two, format, 0), print(two, format, 1) };
		// The first printer has one page and the second has two; the next index must be
		// NO_SUCH_PAGE.
		assertEquals(Printable.NO_SUCH_PAGE, one.print(page(), format, 1));
		assertEquals(Printable.NO_SUCH_PAGE, two.print(page(), format, 2));
		// The line leaves page 1 of the second printer unchanged but changes its page 0.
		assertTrue(inked(empty[2], lined[2]).isEmpty());
		assertFalse(inked(empty[1], lined[1]).isEmpty());
		// On the one page, the line's ink stays within the original canvas's area.
		double x = format.getImageableX(), y = format.getImageableY();
		double w = format.getImageableWidth(), h = format.getImageableHeight();
		// This rebuilds the one-page layout: the canvas, turned a quarter turn, is fitted into the
		// upper half with a 0.98 margin. With a 468 by 648 imageable area and an 800 by 600
		// canvas, s = min(0.78, 0.405) × 0.98 ≈ 0.397.
		double s = Math.min(w / ch, h / (2.0 * cw)) * 0.98;
		AffineTransform t = AffineTransform.getTranslateInstance(x + w / 2 - 4, y + h / 4);
		t.scale(s, s);
		t.rotate(Math.PI / 2);
		Rectangle area = t.createTransformedShape(new Rectangle(-cw / 2, -ch / 2, cw, ch)).getBounds();
		// One pixel of slack allows for antialiased edges.
		area.grow(1, 1);
		Rectangle ink = inked(empty[0], lined[0]);
		assertFalse(ink.isEmpty());
		assertTrue(ink + " within " + area, area.contains(ink));
	}

	BufferedImage print(Printable p, PageFormat format, int index) throws Exception {
		// Each page is drawn on a white 612 by 792 image and must report PAGE_EXISTS.
		BufferedImage img = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 612, 792);
		assertEquals(Printable.PAGE_EXISTS, p.print(g, format, index));
		return img;
	}

	Graphics2D page() {
		return new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics();
	}

	/**
	 * True if any pixel, ignoring alpha, is not white.
	 */
	boolean drawn(BufferedImage img) {
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if ((img.getRGB(x, y) & 0xffffff) != 0xffffff) return true;
		return false;
	}

	/** The bounds of the pixels that differ between two pages. */
	Rectangle inked(BufferedImage a, BufferedImage b) {
		// The rectangle starts with negative size, so the first differing pixel replaces it; with
		// no difference it stays empty.
		Rectangle r = new Rectangle(0, 0, -1, -1);
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y)) r.add(new Rectangle(x, y, 1, 1));
		return r;
	}

	@Test
	public void versionShowsTheProgramsVersion() throws Exception {
		// The dialog must draw something, and rows 88–103 must match exactly the version text
		// drawn at (40, 100) in 12-point TimesRoman.
		Dialog v = Ui.open(() -> Ui.click(main.mi7_2));
		BufferedImage shown = band(v, null);
		v.dispose();
		Ui.done();
		assertTrue(drawn(shown));
		assertEquals(0, difference(shown, band(null, main_Frame.version)));
	}

	/** Rows 88 to 104 of the version dialog, or of the text alone drawn as the dialog draws it. */
	BufferedImage band(Dialog v, String text) {
		BufferedImage img = new BufferedImage(260, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 260, 240);
		if (v != null) v.paint(g);
		else {
			g.setColor(Color.black);
			g.setFont(new Font("TimesRoman", Font.PLAIN, 12));
			g.drawString(text, 40, 100);
		}
		// The band is 16 rows high, starting at row 88, which covers the text whose baseline is
		// row 100.
		return img.getSubimage(0, 88, 260, 16);
	}

	int difference(BufferedImage a, BufferedImage b) {
		int n = 0;
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y)) n++;
		return n;
	}

	@Test
	public void resetReturnsToNeutral() {
		// Draw item 2 sets mode 3, and the reset item returns the canvas to mode 0.
		Ui.click(main.drawItems[2]);
		assertEquals(3, main.can1.mode);
		Ui.click(main.resetItem);
		assertEquals(0, main.can1.mode);
	}
}
