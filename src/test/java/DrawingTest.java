/*
 * Drives the left canvas through the Ui helper the way a user would: clicking menu items, dragging
 * or clicking at canvas pixels, and answering dialogs. It then checks the figure count can1.curve,
 * the step count can1.num, the mode, and the figure classes. Each test gets a fresh visible
 * main_Frame, calls Ui.painted on its canvas before any input, and disposes the frame afterwards.
 * Each dialog caught with Ui.open is finished with a later Ui.done.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drawing and editing on the left canvas. */
public class DrawingTest {
	main_Frame main;
	myCanvas1 can1;

	@Before
	public void start() throws Exception {
		main = new main_Frame(null);
		main.setVisible(true);
		can1 = main.can1;
		Ui.painted(can1);
	}

	@After
	public void close() {
		main.dispose();
	}

	/**
	 * Draws one figure with draw item 0, starting at column x and ending 40 pixels to the right.
	 */
	void line(int x) {
		Ui.click(main.drawItems[0]);
		Ui.drag(can1, x, 100, x + 20, 120, x + 40, 150);
	}

	/** Chooses the regular polygon item and answers its dialog with n and Enter. */
	void regularPolygon(Object item, String n) throws Exception {
		// Ui.open returns the dialog the click opens; clicking the text field stands for Enter.
		Dialog d = Ui.open(() -> Ui.click(item));
		main_Frame.RegularPolygonDataInput in = (main_Frame.RegularPolygonDataInput) d;
		Ui.type(in.txt, n);
		Ui.click(in.txt);
		Ui.done();
	}

	@Test
	public void linesAndCurvesMakeTheirFigures() throws Exception {
		// These are the expected class names per draw item. Index 7 is blank because that item is
		// the regular polygon, which is checked after the loop.
		String[] types = { "freecurve", "myvector", "freecurve", "mycircle", "mycircle", "freecurve", "freecurve",
				"", "freecurve", "myBezier", "myBezier", "myBezier", "myBezier" };
		for (int i = 0; i < 13; i++) {
			if (i == 7) continue;
			Ui.click(main.drawItems[i]);
			int before = can1.curve;
			Ui.drag(can1, 100, 100, 120, 110, 150, 130);
			// Items 5, 6 and 9–12 take a second drag and a double click before the figure is
			// complete.
			if (i == 5 || i == 6 || i >= 9) {
				Ui.drag(can1, 150, 130, 170, 160, 200, 200);
				Ui.clickAt(can1, 200, 200, 2);
			}
			assertTrue("item " + i, can1.curve > before);
			assertEquals("item " + i, types[i], can1.myCurves[can1.curve - 1].getClass().getSimpleName());
		}
		// The pentagon must add exactly one figure and one step, leave mode 8, and be stored as a
		// freecurve with 6 points.
		int curves = can1.curve, steps = can1.num;
		regularPolygon(main.drawItems[7], "5");
		assertEquals(8, can1.mode);
		Ui.drag(can1, 200, 300, 220, 300, 240, 300);
		assertEquals(curves + 1, can1.curve);
		assertEquals(steps + 1, can1.num);
		assertEquals(6, ((freecurve) can1.myCurves[curves]).npoints);
	}

	@Test
	public void filledFiguresShowTheirPattern() throws Exception {
		// Texture item 2 sets textureType 2. Three filled figures plus a filled hexagon make 4
		// figures, all of which must report isFill.
		Ui.click(main.textureItems[2]);
		assertEquals(2, main.textureType);
		for (int i = 0; i < 3; i++) {
			Ui.click(main.fillItems[i]);
			Ui.drag(can1, 100, 100 + 150 * i, 150, 160 + 150 * i, 250, 240 + 150 * i);
		}
		regularPolygon(main.fillItems[4], "6");
		Ui.drag(can1, 300, 500, 330, 500, 360, 500);
		assertEquals(4, can1.curve);
		for (int i = 0; i < 4; i++) assertTrue(can1.myCurves[i].isFill());
		// The canvas draws around its centre, so the image origin is moved there. The sampled
		// square, x 130–219 and y 130–209, lies inside the first fill, and a pattern gives more
		// than one colour.
		BufferedImage img = new BufferedImage(can1.width, can1.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, can1.width, can1.height);
		g.translate(can1.width / 2, can1.height / 2);
		can1.drawCurves(g);
		Set<Integer> colours = new HashSet<>();
		for (int x = 130; x < 220; x++) for (int y = 130; y < 210; y++) colours.add(img.getRGB(x, y));
		assertTrue("pattern, not a plain fill: " + colours.size(), colours.size() > 1);
	}

	@Test
	public void eraserAndPointsStartWhereTheyArePressed() {
		// Fill item 3 builds a figure from two drags closed by a single click.
		Ui.click(main.fillItems[3]);
		Ui.drag(can1, 100, 100, 150, 100, 200, 100);
		Ui.drag(can1, 200, 100, 200, 150, 200, 200);
		Ui.clickAt(can1, 200, 200, 1);
		assertTrue(can1.myCurves[0].isFill());
		Ui.click(main.eraseItems[2]);
		// Eraser item 2 sets size 7. Points are stored relative to the canvas centre: pressed at x
		// 300, the first point is 300 minus half the width.
		assertEquals(7, can1.eraserSize);
		Ui.drag(can1, 300, 400, 320, 400, 340, 400);
		myEraser e = (myEraser) can1.myCurves[can1.curve - 1];
		assertEquals(3, e.npoints);
		for (int i = 0; i < 3; i++) {
			assertEquals(300 + 20 * i - can1.width / 2, e.getX(i), 0);
			assertEquals(400 - can1.height / 2, e.getY(i), 0);
		}
		// Point item 4 sets thickness 3, and a press and release at one spot adds one mypoint.
		Ui.click(main.tenItems[4]);
		assertEquals(3.0, can1.tenFutosa, 0);
		int before = can1.curve;
		Ui.drag(can1, 250, 250, 250, 250);
		assertEquals(before + 1, can1.curve);
		assertTrue(can1.myCurves[before] instanceof mypoint);
	}

	@Test
	public void textIsPlacedWhereClicked() throws Exception {
		Ui.click(main.drawItems[13]);
		Dialog d = Ui.open(() -> Ui.clickAt(can1, 200, 300, 1));
		InputString in = (InputString) d;
		Ui.type(in.txt, "AB");
		Ui.click(in.bt1);
		Ui.done();
		assertEquals(1, can1.curve);
		assertTrue(can1.myCurves[0] instanceof myString);
		// Text figures report mustJDK2.
		assertTrue(can1.myCurves[0].mustJDK2());
		// 文字修正: after the font dialog's reset, a colour change keeps the reset font.
		Ui.click(main.editItems[4]);
		EditString es = (EditString) Ui.open(() -> Ui.click(main.popItems[6]));
		// Ui.running is saved while the edit dialog is open and put back after the nested font
		// dialog is finished, before the edit dialog is disposed.
		Thread edit = Ui.running;
		EditString.myFontsEdit fonts = (EditString.myFontsEdit) Ui.open(() -> Ui.click(es.bt3));
		Ui.click(fonts.bt);
		fonts.colorlist.select(2);
		// Choice.select fires no event, so the ItemEvent is dispatched by hand.
		fonts.colorlist.dispatchEvent(new ItemEvent(fonts.colorlist, ItemEvent.ITEM_STATE_CHANGED, 2, ItemEvent.SELECTED));
		assertEquals(new Font("Times New Roman", Font.BOLD, 20), es.thisfont);
		fonts.dispose();
		Ui.done();
		Ui.running = edit;
		es.dispose();
		Ui.done();
	}

	@Test
	public void graphDrawsFunctionsAndRejectsMistakes() throws Exception {
		myGraph g = (myGraph) Ui.open(() -> Ui.click(main.drawItems[14]));
		Ui.type(g.tb, "x^2/4-2");
		Ui.click(g.bt1);
		assertEquals(1, can1.curve);
		// Each bad formula must show its matching message (trimmed) and add no figure.
		String[][] bad = { { "2x", g.乗法記号必須 }, { "(x", g.括弧が閉じていません }, { "", g.関数式を正しく入力して } };
		for (String[] b : bad) {
			Ui.type(g.tb, b[0]);
			List<String> notice = Ui.notice(() -> Ui.click(g.bt1));
			assertEquals(b[0], b[1].trim(), notice.get(0));
			assertEquals(1, can1.curve);
		}
		Ui.type(g.tb, "x");
		// A domain bound that does not evaluate gives the domain message.
		g.tm.setText("(1");
		List<String> notice = Ui.notice(() -> Ui.click(g.bt1));
		assertEquals(g.変域入力エラー.trim(), notice.get(0));
		assertEquals(1, can1.curve);
		// ch1 switches to the parametric form: ta and tb as functions of t over tm to tM.
		Ui.check(g.ch1, true);
		Ui.type(g.ta, "2*cos(t)");
		Ui.type(g.tb, "sin(t)");
		g.tm.setText("0");
		g.tM.setText("2*pi");
		Ui.click(g.bt1);
		assertEquals(2, can1.curve);
		Ui.click(g.btClose);
		Ui.done();
		assertEquals(0, can1.mode);
	}

	@Test
	public void propertiesReachBothCanvases() throws Exception {
		// mi4_0 turns smoothing off. The second canvas is checked too: drawing with the identity
		// turns antialiasing off on a graphics where it was on.
		Ui.click(main.mi4_0);
		assertFalse(can1.smoothing);
		Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		main.can2.変換図形表示(g, 1, 0, 0, 1);
		assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, g.getRenderingHint(RenderingHints.KEY_ANTIALIASING));
		Dialog chooser = Ui.open(() -> Ui.click(main.mi4_1));
		assertEquals(language.main_Frame.menuItems4[1], chooser.getTitle());
		chooser.dispose();
		Ui.done();
		assertEquals(Color.blue, main.color);
		assertEquals(language.main_Frame.onePointMessages1[31], main.紙は縦長にセットしてください);
		myImageW w = main.imageW;
		// The gallery's filter accepts a .PNG name and rejects .txt.
		assertTrue(w.accept(new File("."), "a.PNG"));
		assertFalse(w.accept(new File("."), "a.txt"));
		Ui.click(main.drawItems[15]);
		// The gallery item puts the canvas in mode 21, and the gallery's bt3 returns it to mode 0
		// with drawing stopped.
		assertEquals(21, can1.mode);
		Ui.click(w.bt3);
		assertEquals(0, can1.mode);
		assertFalse(can1.OnDrawing);
	}

	@Test
	public void undoRedoAndClearAll() {
		// Redo starts disabled. Undo then removes one of two lines, redo restores it, and clear
		// all empties both figures and steps.
		assertFalse(main.editItems[1].isEnabled());
		line(100);
		line(200);
		assertEquals(2, can1.curve);
		Ui.click(main.editItems[0]);
		assertEquals(1, can1.curve);
		Ui.click(main.editItems[1]);
		assertEquals(2, can1.curve);
		Ui.click(main.editItems[2]);
		assertEquals(0, can1.curve);
		assertEquals(0, can1.num);
	}

	@Test
	public void selectEditPopupItems() throws Exception {
		line(100);
		line(250);
		// editItems[4] enters select mode 100 with the last figure (index 1) selected, and
		// popItems[2] adds a figure.
		Ui.click(main.editItems[4]);
		assertEquals(100, can1.mode);
		assertEquals(1, can1.selectedcurve);
		Ui.click(main.popItems[2]);
		assertEquals(3, can1.curve);
		Ui.clickAt(can1, 120, 120, 1);
		assertEquals(0, can1.selectedcurve);
		Ui.click(main.editItems[0]);
		assertEquals(2, can1.curve);
		Ui.click(main.editItems[1]);
		assertEquals(3, can1.curve);
		Ui.click(main.editItems[4]);
		Ui.click(main.popItems[7]);
		assertEquals(107, can1.mode);
		// popItems[7] puts the canvas in mode 107; clicking at (120, 120) then selects figure 0.
		Ui.clickAt(can1, 120, 120, 1);
		assertEquals(0, can1.selectedcurve);
		Ui.click(main.popItems[0]);
		assertEquals(101, can1.mode);
		double x0 = can1.myCurves[0].getPath().getBounds2D().getX();
		// In move mode 101, a 50-pixel drag must shift the figure's bounds by 50, within 1 pixel.
		Ui.drag(can1, 120, 120, 150, 120, 170, 120);
		assertEquals(x0 + 50, can1.myCurves[0].getPath().getBounds2D().getX(), 1);
		Ui.click(main.textureHenko[3]);
		assertTrue(can1.myCurves[can1.selectedcurve].isFill());
		Ui.click(main.textureHenko[0]);
		assertFalse(can1.myCurves[can1.selectedcurve].isFill());
		// popItems 3 and 4 open dialogs; closing each returns the canvas to mode 100.
		Dialog chooser = Ui.open(() -> Ui.click(main.popItems[3]));
		chooser.dispose();
		Ui.done();
		assertEquals(100, can1.mode);
		Dialog prop = Ui.open(() -> Ui.click(main.popItems[4]));
		prop.dispose();
		Ui.done();
		assertEquals(100, can1.mode);
		int n = can1.curve;
		// popItems[1] removes one figure, and popItems[8] leaves select mode for mode 0.
		Ui.click(main.popItems[1]);
		assertEquals(n - 1, can1.curve);
		Ui.click(main.popItems[8]);
		assertEquals(0, can1.mode);
	}
}
