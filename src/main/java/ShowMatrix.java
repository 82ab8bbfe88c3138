/*
 * A non-modal dialog shows a 2x2 matrix as four read-only text fields between two drawn bracket
 * canvases, with a row of radio buttons below for the basis choice. The fields start with the A,
 * B, C and D strings of the transform window shared through main. Picking a basis stores it in
 * jordan and has main.can2 recompute the matrix for its current frame number. Closing the window
 * only hides it and re-enables main's matrix button.
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

class ShowMatrix extends Dialog implements ItemListener {
	/**
	 * Point size of the italic font used for the four matrix entries.
	 */
	int numbersize=50;
	static Color matrixColor=Color.lightGray.brighter();
	static Color textColor=new Color(255,250,240);
	TextField ma, mb, mc, md;
	main_Frame main;
	transform_win trans;

	/**
	 * False means the [1,0]&[0,1] button is chosen, true means e1&e2; the radio buttons start from
	 * this value.
	 */
	boolean jordan = false;
	JRadioButton radio1, radio2;
	String basis = language.showMatrix.label;

	ShowMatrix(main_Frame frame, Frame f) {
		super(f, false);
		main = frame;
		// An applet gets 20 pixels more height, 300 rather than 280.
		if (frame.IsApplet) {
			setSize(475, 300);
		} else {
			setSize(475, 280);
		}
		setResizable(false);
		setTitle(language.main_Frame.matrix);
		setBackground(matrixColor);
		// Must run after main is set, since the transform window is read from it.
		trans = main.trans;

		LBRCanvas left = new LBRCanvas();
		RBRCanvas right = new RBRCanvas();
		// The fields fill the grid row by row, so ma and mb form the top row and mc and md the
		// bottom row.
		Panel p2 = new Panel(new GridLayout(2, 2, 25, 25));
		p2.setFont(new Font("TimesRoman", Font.ITALIC, numbersize));

		if (jordan == false) {
			ma = new TextField(trans.A, 5);
			mb = new TextField(trans.B, 5);
			mc = new TextField(trans.C, 5);
			md = new TextField(trans.D, 5);
		} else {
			ma = new TextField("", 5);
			mb = new TextField("", 5);
			mc = new TextField("", 5);
			md = new TextField("", 5);
		}
		// Entries are only shown, never typed, so every field is locked.
		ma.setEditable(false);
		ma.setBackground(textColor);
		mb.setEditable(false);
		mb.setBackground(textColor);
		mc.setEditable(false);
		mc.setBackground(textColor);
		md.setEditable(false);
		md.setBackground(textColor);

		p2.add(ma);
		p2.add(mb);
		p2.add(mc);
		p2.add(md);

		Panel panel_1 = new Panel(new FlowLayout(FlowLayout.CENTER, 10, 0));
		radio1 = new JRadioButton("[1,0]&[0,1]");
		radio2 = new JRadioButton("e1&e2");
		radio1.setSelected(!jordan);
		radio2.setSelected(jordan);
		radio1.setBackground(matrixColor);
		radio2.setBackground(matrixColor);
		radio1.setFont(new Font("TimesRoman", Font.BOLD, 23));
		radio2.setFont(new Font("TimesRoman", Font.BOLD, 25));

		// The group makes the two choices exclusive, so selecting one clears the other.
		ButtonGroup g1 = new ButtonGroup();
		g1.add(radio1);
		g1.add(radio2);

		radio1.addItemListener(this);
		radio2.addItemListener(this);

		panel_1.add(new Label(basis));
		panel_1.setFont(new Font("TimesRoman", Font.ITALIC, 23));
		panel_1.add(radio1);
		panel_1.add(radio2);

		// matrix entries framed by the two bracket canvases
		Panel panel = new Panel();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel.add(left);
		panel.add(p2);
		panel.add(right);

		setLayout(new BorderLayout());
		add(panel);
		add(panel_1, BorderLayout.SOUTH);
		// Wide enough for the row of basis choices, whatever its fonts take.
		addNotify();
		// The height stays as set above; the width grows only when the laid-out contents need more
		// than 475 pixels.
		setSize(Math.max(getWidth(), getPreferredSize().width), getHeight());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
				main.matrixbutton.setEnabled(true);
			}
		});
	}

	public void itemStateChanged(ItemEvent event) {
		// Any source other than radio1 is taken as radio2.
		if (event.getSource() == radio1) {
			jordan = false;
		} else {
			jordan = true;
		}
		main.can2.setMatrixValue(main.can2.framenum);
	}

	class LBRCanvas extends Canvas {
		public Dimension getPreferredSize() {
			return new Dimension(55, 200);
		}

		public void paint(Graphics g) {
			// Three arcs one pixel apart give a 3-pixel stroke; starting at 100 degrees and
			// sweeping 160 counterclockwise covers the left side, from near the top to 260 degrees
			// near the bottom.
			g.drawArc(5, 0, 50, 200, 100, 160);
			g.drawArc(4, 0, 50, 200, 100, 160);
			g.drawArc(3, 0, 50, 200, 100, 160);
		}
	}

	class RBRCanvas extends Canvas {
		public Dimension getPreferredSize() {
			return new Dimension(55, 200);
		}

		public void paint(Graphics g) {
			// Sweeping from -80 to 80 degrees passes through 0, so this arc covers the right side
			// of the bounds.
			g.drawArc(0, 0, 50, 200, -80, 160);
			g.drawArc(1, 0, 50, 200, -80, 160);
			g.drawArc(2, 0, 50, 200, -80, 160);

		}
	}

}
