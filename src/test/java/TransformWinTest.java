/*
 * Drives the matrix window and the canvases it controls through their registered listeners. Before
 * each test the static matrix of myCanvas2 is reset to the identity, then the main frame opens and
 * the matrix window is opened from the menu; both are disposed after. Helpers fill the four
 * entries, compare the static matrix with a tolerance and capture a component's screen pixels.
 * Tests cover applying matrices, formula entries and their error notices, the palette, animation
 * modes and controls, the right canvas options, base vectors, the eigen and Jordan panels, the
 * matrix display and the separate window.
 */
import static org.junit.Assert.*;

import java.awt.Label;
import java.awt.Menu;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The matrix window and the jobs that run through it. */
public class TransformWinTest {
	main_Frame main;
	transform_win trans;

	@Before
	public void start() {
		// These fields are static and outlive each frame, so a matrix left by an earlier test
		// would leak into the next one.
		myCanvas2.a = 1; myCanvas2.b = 0; myCanvas2.c = 0; myCanvas2.d = 1;
		main = new main_Frame(null);
		main.setVisible(true);
		// Opening through the menu item sets main.trans, which is read next.
		Ui.click(main.mi6_1);
		trans = main.trans;
	}

	@After
	public void close() {
		main.trans.dispose();
		main.dispose();
	}

	/**
	 * ta, tb, tc and td map in that order to a, b, c and d of myCanvas2.
	 */
	void matrix(String a, String b, String c, String d) {
		Ui.type(trans.ta, a); Ui.type(trans.tb, b);
		Ui.type(trans.tc, c); Ui.type(trans.td, d);
	}

	/**
	 * A tolerance is needed because entries such as Cos(60) are computed in floating point.
	 */
	void assertMatrix(double a, double b, double c, double d) {
		assertEquals(a, myCanvas2.a, 1e-9); assertEquals(b, myCanvas2.b, 1e-9);
		assertEquals(c, myCanvas2.c, 1e-9); assertEquals(d, myCanvas2.d, 1e-9);
	}

	/** What the screen shows of a component, once the events and paints before it are done. */
	int[] shot(java.awt.Component c) throws Exception {
		Ui.flush();
		java.awt.Toolkit.getDefaultToolkit().sync();
		// Flushing events and syncing the toolkit do not wait for the native paint, hence the
		// extra 300 ms.
		Thread.sleep(300);
		java.awt.Rectangle r = new java.awt.Rectangle(c.getLocationOnScreen(), c.getSize());
		// Pixels come back row by row as packed ints, so two shots of one component compare
		// element for element.
		return new java.awt.Robot().createScreenCapture(r).getRGB(0, 0, r.width, r.height, null, 0, r.width);
	}

	@Test
	public void startShowsCanvasesSliderPanelAndEightMenus() {
		assertEquals(8, main.getMenuBar().getMenuCount());
		assertTrue(main.can1.isShowing());
		assertTrue(main.can2.isShowing());
		assertTrue(main.sliderPanel.isShowing());
		assertTrue(trans.isShowing());
		assertSame(trans, main.can2.trans);
	}

	@Test
	public void transformAppliesTheEnteredMatrix() {
		matrix("2", "1", "0", "1");
		Ui.click(trans.bt1);
		assertMatrix(2, 1, 0, 1);
		// After bt1 the animation has reached its last frame.
		assertEquals(main.can2.frames, main.can2.framenum);
		matrix("1", "0", "3", "1");
		Ui.click(main.transform);
		assertMatrix(1, 0, 3, 1);
		Ui.click(trans.bt2);
		// bt2 puts the entries back to the identity.
		assertEquals("1001", trans.ta.getText() + trans.tb.getText() + trans.tc.getText() + trans.td.getText());
	}

	@Test
	public void entriesTakeFormulasAndBadOnesKeepTheMatrix() throws Exception {
		matrix("Cos(60)", "2/3", "sin(pi/6)", "-1");
		Ui.click(trans.bt1);
		assertMatrix(0.5, 2.0 / 3, 0.5, -1);
		// Each bad entry is paired with the first line of the notice it must raise, matching the
		// four myCalc exceptions.
		String[][] bad = { { "2x", language.transform_win.comments[3] },
				{ "(1", language.transform_win.comments[1] },
				{ "{1}", MyTools.divideString(language.transform_win.comments[2])[0] },
				{ "", MyTools.divideString(language.transform_win.comments[4])[0] } };
		for (String[] b : bad) {
			Ui.type(trans.ta, b[0]);
			// transformData runs on a helper thread because the modal notice would block; notice
			// closes it and returns its label texts.
			List<String> notice = Ui.notice(() -> trans.transformData());
			assertNotNull(b[0], notice);
			assertEquals(b[1].trim(), notice.get(0));
			// A rejected entry leaves the last applied matrix in place.
			assertMatrix(0.5, 2.0 / 3, 0.5, -1);
		}
	}

	@Test
	public void paletteWritesEachKind() {
		transform_win.Palette p = trans.palette;
		// Scale 3 gives 3 0 0 3; angle 90 gives a rotation; 45 gives a reflection written with the
		// doubled angle 90; the last two are shears by 3.
		String[] expected = { "3003", "Cos(90)-Sin(90)Sin(90)Cos(90)",
				"Cos(90)Sin(90)Sin(90)-Cos(90)", "1301", "1031" };
		String[] values = { "3", "90", "45", "3", "3" };
		for (int i = 0; i < 5; i++) {
			Ui.check(p.kind[i], true);
			Ui.type(p.value, values[i]);
			Ui.click(p.input);
			assertEquals(expected[i], trans.ta.getText() + trans.tb.getText() + trans.tc.getText() + trans.td.getText());
			assertTrue(p.prompt.getText().contains(values[i]));
		}
		Ui.click(trans.bt1);
		// The last palette kind stays in the entries, so bt1 applies the shear 1 0 3 1.
		assertMatrix(1, 0, 3, 1);
		matrix("Cos(90)", "-Sin(90)", "Sin(90)", "Cos(90)");
		Ui.click(trans.bt1);
		assertMatrix(0, -1, 1, 0);
		Ui.click(p.reset);
		assertTrue(p.kind[0].getState());
	}

	@Test
	public void animationPlaysInEachModeAndFollowsItsControls() throws Exception {
		myCanvas2 can2 = main.can2;
		matrix("2", "1", "1", "2");
		Ui.check(trans.animation_on, true);
		// Turning animation on selects mode 1, the same as minimum_rot.
		assertEquals(1, can2.Mode);
		assertTrue(trans.spinner.isEnabled());
		trans.spinner.setValue(5);
		assertEquals(5, can2.frames);
		trans.speedslider.setValue(100);
		// Speeds 100 and 90 give sleep times 0 and 10, so sleeptime is 100 minus the speed here;
		// the two sliders mirror each other.
		assertEquals(0, can2.sleeptime);
		assertEquals(100, main.speedwin.slider.getValue());
		main.speedwin.slider.setValue(90);
		assertEquals(90, trans.speedslider.getValue());
		assertEquals(10, can2.sleeptime);
		java.awt.Checkbox[] modes = { trans.minimum_rot, trans.positive_rot, trans.eigenvalues };
		for (int i = 0; i < 3; i++) {
			Ui.check(modes[i], true);
			assertEquals(i + 1, can2.Mode);
			Ui.click(main.play);
			Ui.waitAnimation(can2);
			assertEquals(can2.frames, can2.framenum);
			// Every mode ends on the entered matrix.
			assertMatrix(2, 1, 1, 2);
		}
		// Positive rotation: a second column pointing straight up does not turn.
		matrix("2", "0", "0", "3");
		Ui.check(trans.positive_rot, true);
		Ui.click(main.play);
		Ui.waitAnimation(can2);
		// The loop runs to frames inclusive, so Dk needs frames + 1 entries.
		for (int i = 0; i <= can2.frames; i++) assertTrue("frame " + i, can2.Dk[i] > 0);
		trans.spinner.setValue(40);
		// Forty frames at the slowest speed keep the animation running when pose is clicked 300 ms
		// in.
		main.speedwin.slider.setValue(0);
		Ui.click(main.play);
		Thread.sleep(300);
		Ui.click(main.pose);
		Ui.waitAnimation(can2);
		assertEquals(myCanvas2.ANIMATION_MODE_POSE, can2.AnimationMode);
		// Pose stops short of the last frame.
		assertTrue(can2.framenum < can2.frames);
		Ui.click(main.forward);
		assertEquals(can2.frames, can2.framenum);
		// The slider dragged to the last frame, then fewer frames: the new last frame is shown.
		main.slider.setValueIsAdjusting(true);
		main.slider.setValue(can2.frames - 1);
		main.slider.setValue(can2.frames);
		main.slider.setValueIsAdjusting(false);
		assertEquals(myCanvas2.ANIMATION_MODE_END, can2.AnimationMode);
		// With the slider on the last frame, cutting frames to 20 moves framenum to the new last
		// frame, 20.
		trans.spinner.setValue(20);
		assertEquals(20, can2.framenum);
		Ui.click(main.backward);
		assertEquals(0, can2.framenum);
		Ui.click(main.play);
		Thread.sleep(300);
		Ui.click(main.forward);
		Ui.waitAnimation(can2);
		// Capturing, repainting and capturing again must give identical pixels, so a repaint
		// redraws the last frame.
		int[] shown = shot(can2);
		can2.repaint();
		assertArrayEquals("the last frame is shown", shot(can2), shown);
		main.slider.setValueIsAdjusting(true);
		// While the slider is adjusting, its value sets the frame directly.
		main.slider.setValue(7);
		assertEquals(7, can2.framenum);
		Ui.check(trans.animation_off, true);
		assertEquals(0, can2.Mode);
		assertFalse(trans.speedslider.isEnabled());
	}

	@Test
	public void rightCanvasSettingsReachCan2() {
		myCanvas2 can2 = main.can2;
		// Index 1 shows the right canvas check boxes.
		Ui.choose(trans.adTypeCh, 1);
		assertTrue(trans.base.isShowing());
		Ui.check(trans.base, false); assertFalse(can2.base);
		Ui.check(trans.grid, false); assertFalse(can2.grid);
		Ui.check(trans.ogrid, false); assertFalse(can2.ogrid);
		Ui.check(trans.parallelogram, false); assertFalse(can2.parallelogram);
		Ui.check(trans.Coord, true); assertTrue(can2.coord);
		Ui.check(trans.Axis, false); assertFalse(can2.axis);
		Ui.check(trans.symline_show, true); assertTrue(can2.show_line);
		// ch3 sets can2.java2.
		Ui.check(trans.ch3, true); assertTrue(can2.java2);
	}

	@Test
	public void baseVectorsSetTheLeftGrid() throws Exception {
		myCanvas1 can1 = main.can1;
		// Index 2 shows the base setter.
		Ui.choose(trans.adTypeCh, 2);
		baseSetter bs = trans.basesetter;
		assertTrue(bs.isShowing());
		// txt1 and txt3 become can1.a and can1.c, txt2 and txt4 become b and d, so the base
		// vectors are (1, 1) and (0, 1).
		Ui.type(bs.txt1, "1"); Ui.type(bs.txt3, "1");
		Ui.type(bs.txt2, "0"); Ui.type(bs.txt4, "1");
		Ui.click(bs.bt1);
		assertEquals(1, can1.a, 0); assertEquals(0, can1.b, 0);
		assertEquals(1, can1.c, 0); assertEquals(1, can1.d, 0);
		// "2a" is rejected with the missing-asterisk notice and the grid keeps its values.
		Ui.type(bs.txt2, "1"); Ui.type(bs.txt4, "2a");
		assertEquals(language.transform_win.comments[3].trim(), Ui.notice(() -> Ui.click(bs.bt1)).get(0));
		assertEquals(1, can1.a, 0); assertEquals(0, can1.b, 0);
		assertEquals(1, can1.c, 0); assertEquals(1, can1.d, 0);
		// (1, 2) and (2, 4) are parallel, determinant 1*4 - 2*2 = 0, so a warning appears and c
		// stays 1.
		Ui.type(bs.txt1, "1"); Ui.type(bs.txt3, "2");
		Ui.type(bs.txt2, "2"); Ui.type(bs.txt4, "4");
		List<String> notice = Ui.notice(() -> Ui.click(bs.bt1));
		assertEquals(language.baseSetter.warning.trim(), notice.get(0));
		assertEquals(1, can1.c, 0);
		assertFalse(trans.adTypeCh.isEnabled());
		// bt2 enables the choice again, sets a to 1 and c to 0, and writes 1.0 into txt1.
		Ui.click(bs.bt2);
		assertTrue(trans.adTypeCh.isEnabled());
		assertEquals(1, can1.a, 0); assertEquals(0, can1.c, 0);
		assertEquals("1.0", bs.txt1.getText());
	}

	@Test
	public void eigenPanelShowsTheVectorsAndTakesThemAsBase() {
		matrix("2", "1", "1", "2");
		Ui.click(trans.bt1);
		// bt5 switches the choice to index 3, the eigen panel.
		Ui.click(trans.bt5);
		assertEquals(3, trans.adTypeCh.getSelectedIndex());
		myEigenDialog e = Ui.find(trans.lowPanel, myEigenDialog.class);
		assertEquals(2, e.rank);
		// For 2 1 1 2 the panel shows eigenvectors (1, 1) and (1, -1) with eigenvalues 3 and 1.
		assertEquals("1 1 1 -1", e.E1x.getText() + " " + e.E1y.getText() + " " + e.E2x.getText() + " " + e.E2y.getText());
		assertTrue(e.e1Label.getText().endsWith("=3"));
		assertTrue(e.e2Label.getText().endsWith("=1"));
		matrix("1", "1", "0", "1");
		Ui.click(trans.bt1);
		e = Ui.find(trans.lowPanel, myEigenDialog.class);
		assertEquals(1, e.rank);
		// A shear has only one eigenvector, so the second shows none.
		assertEquals("none", e.E2x.getText());
		matrix("0", "-1", "1", "0");
		Ui.click(trans.bt1);
		e = Ui.find(trans.lowPanel, myEigenDialog.class);
		assertEquals(0, e.rank);
		assertEquals(e.実数値の固有ベクトルは存在しません, e.topLabel.getText());
		matrix("2", "1", "1", "2");
		Ui.click(trans.bt1);
		e = Ui.find(trans.lowPanel, myEigenDialog.class);
		// The button copies the vectors into the base setter, the first into txt1 and txt3, the
		// second into txt2 and txt4.
		Ui.click(e.button);
		assertEquals(2, trans.adTypeCh.getSelectedIndex());
		assertEquals("1 1 1 -1", trans.basesetter.txt1.getText() + " " + trans.basesetter.txt3.getText() + " "
				+ trans.basesetter.txt2.getText() + " " + trans.basesetter.txt4.getText());
	}

	@Test
	public void jordanPanelFollowsBaseAndMatrix() {
		matrix("2", "1", "0", "1");
		Ui.click(trans.bt1);
		Ui.choose(trans.adTypeCh, 2);
		baseSetter bs = trans.basesetter;
		Ui.type(bs.txt1, "1"); Ui.type(bs.txt3, "1");
		Ui.type(bs.txt2, "0"); Ui.type(bs.txt4, "1");
		// bt3 switches to index 4, the Jordan panel, for the entered base.
		Ui.click(bs.bt3);
		assertEquals(4, trans.adTypeCh.getSelectedIndex());
		JordanPanel jp = Ui.find(trans.lowPanel, JordanPanel.class);
		// With base P of columns (1, 1) and (0, 1) and A = 2 1 0 1, the inverse of P times A times
		// P is 3 1 -2 0.
		assertEquals("3 1 -2 0", jp.la.getText() + " " + jp.lb.getText() + " " + jp.lc.getText() + " " + jp.ld.getText());
		assertEquals("1 1 0 1", jp.e1x.getText() + " " + jp.e1y.getText() + " " + jp.e2x.getText() + " " + jp.e2y.getText());
	}

	@Test
	public void matrixButtonShowsTheMatrixInBothBases() {
		matrix("2", "1", "0", "1");
		Ui.click(trans.bt1);
		main.can1.a = 1; main.can1.b = 0; main.can1.c = 1; main.can1.d = 1;
		Ui.click(main.matrixbutton);
		ShowMatrix sm = main.showMatrix;
		assertTrue(sm.isShowing());
		// The window must be at least its preferred width so all entries fit.
		assertTrue(sm.getWidth() >= sm.getPreferredSize().width);
		assertEquals("2 1 0 1", sm.ma.getText() + " " + sm.mb.getText() + " " + sm.mc.getText() + " " + sm.md.getText());
		sm.radio2.setSelected(true);
		Ui.flush();
		// radio2 shows the same matrix in the left canvas base, again 3 1 -2 0.
		assertEquals("3 1 -2 0", sm.ma.getText() + " " + sm.mb.getText() + " " + sm.mc.getText() + " " + sm.md.getText());
		sm.dispose();
	}

	@Test
	public void separateWindowKeepsTheMatrixWindowState() {
		matrix("2", "1", "0", "1");
		Ui.choose(trans.adTypeCh, 3);
		Ui.check(trans.animation_on, true);
		// Separating builds a new matrix window that must keep the entries, the panel choice and
		// the animation mode.
		Ui.click(main.SeparateWinItem);
		assertNotNull(main.frame2);
		for (int i = 0; i < 2; i++) {
			transform_win t = main.trans;
			assertNotSame(trans, t);
			assertSame(t, main.can2.trans);
			assertTrue(t.isShowing());
			assertEquals("2", t.ta.getText());
			assertEquals(3, t.adTypeCh.getSelectedIndex());
			assertTrue(t.animation_on.getState());
			assertTrue(t.minimum_rot.isEnabled());
			trans = t;
			// The second pass checks the window rebuilt by closing the separate frame.
			if (i == 0) Ui.click(main.CloseSeparateWinItem);
		}
		assertNull(main.frame2);
	}
}
