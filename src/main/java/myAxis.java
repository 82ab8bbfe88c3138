/*
 * Modal dialog for choosing the grid spacing in pixels with a slider that runs from 10 to 200.
 * Moving the slider changes only the dialog's own copy and its label. The first button copies that
 * value into main_Frame.kankaku; the second resets both the dialog and the main frame to 50. After
 * either button, can1 repaints and can2 takes the spacing as its unit and repaints. Unless can2 is
 * in doodle mode, it also re-prepares its animation. The constructor builds, wires and shows the
 * dialog, so creating an instance is enough to open it.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class myAxis extends Dialog implements ActionListener, ChangeListener {
	JSlider bar;Label txt;
	main_Frame main; Button bt1, bt2;
	/**
	 * Pending spacing from the slider; it starts at main_Frame's value and reaches main_Frame only
	 * through a button.
	 */
	int kankaku;

	String 指定した間隔に変更する;
	String 初期設定の間隔に戻す;
	String Scrollbarを動かして座標系の間隔を指定してください;
	String 現在の間隔は;
	String ピクセルです;
	language.myAxes thislang;

	myAxis(main_Frame frame) {
		super(frame, "", true);
		main = frame; kankaku = main.kankaku;
// The language strings must be loaded before the buttons and labels below are built from them.
thislang = new language.myAxes();
setStrings(main);
		setTitle("Grid separation");
		setSize(300, 190);
		setResizable(false);
		setBackground(new Color(255, 255, 240));
		bt1 = new Button(指定した間隔に変更する);
		bt2 = new Button(初期設定の間隔に戻す);
		// The slider starts at the current spacing. Snapping goes to the minor ticks every 5
		// counted from 10, so a drag ending at 53 settles on 55.
		bar = new JSlider(10, 200, kankaku);
		bar.setBackground(new Color(255, 255, 240));
		bar.setForeground(Color.black);
    bar.setPaintTicks(true);
    bar.setMajorTickSpacing(10);
    bar.setMinorTickSpacing(5);
    bar.setSnapToTicks(true);
    bar.putClientProperty("JSlider.isFilled", Boolean.FALSE);
		txt = new Label(" " + String.valueOf(kankaku) + " ");
		Panel pnl = new Panel();
		Panel t1 = new Panel();
		Panel t2 = new Panel();
		Panel t3 = new Panel();
		Label l = new Label(Scrollbarを動かして座標系の間隔を指定してください, Label.CENTER);
		Label l2 = new Label(現在の間隔は);
		Label l3 = new Label(ピクセルです);
		pnl.setLayout(new BorderLayout());
		pnl.add(new Label(" "), BorderLayout.EAST);
		pnl.add(new Label(" "), BorderLayout.WEST);
		pnl.add(l, BorderLayout.NORTH);
		pnl.add(bar);
		t1.add(l2);
		t1.add(txt);
		t1.add(l3);
		pnl.add(t1, BorderLayout.SOUTH);
		t2.setLayout(new BorderLayout(0, 10));
		t2.add(bt1, BorderLayout.NORTH);
		t2.add(bt2);
		t2.add(new Label(" "), BorderLayout.EAST);
		t2.add(new Label(" "), BorderLayout.WEST);
        t2.setFont(new Font("TimesRoman", Font.BOLD, 13));
		t3.setLayout(new BorderLayout(0, 5));
		t3.add(new Label(" "), BorderLayout.WEST);
		t3.add(new Label(" "), BorderLayout.EAST);
		t3.add(t2);
		setLayout(new BorderLayout());
		add(pnl, BorderLayout.NORTH);
		add(t3);
		add(new Label(" "), BorderLayout.SOUTH);
		bar.addChangeListener(this);
		bt1.addActionListener(this);
		bt2.addActionListener(this);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { dispose(); } });
		// The dialog is modal, so this call blocks until it closes and the constructor returns
		// only afterwards.
		setVisible(true);
	}

	void setStrings(main_Frame frame){
		指定した間隔に変更する=thislang.buttons[0];
		初期設定の間隔に戻す=thislang.buttons[1];
		Scrollbarを動かして座標系の間隔を指定してください = thislang.labels[0];
		現在の間隔は = thislang.labels[1];
		ピクセルです = thislang.labels[2];
	}

	/**
	 * Also fires on the reset button's bar.setValue(50), which sets the local copy to 50 as well.
	 */
	public void stateChanged(ChangeEvent e) {
		kankaku = bar.getValue();
		txt.setText(String.valueOf(kankaku));
	}

	public void actionPerformed(ActionEvent e) {
		// Applies the pending value; moving the slider without pressing this button leaves
		// main_Frame unchanged.
		if (e.getSource() == bt1) main.kankaku = kankaku;
		if (e.getSource() == bt2) {
			// The reset writes 50 straight into main_Frame, so the first button need not be
			// pressed afterwards.
			main.kankaku = 50;
			txt.setText("50");
			bar.setValue(50);
		}
		// Runs for every action event, so both buttons refresh the canvases.
		main.can1.repaint();

		main.can2.unit = main.kankaku;
		main.can2.repaint();
		// DOODLE_MODE means no animation, so only other modes need to be prepared again with the new
		// unit.
		if (main.can2.Mode != myCanvas2.DOODLE_MODE) main.can2.アニメーション準備(main.can2.Mode);
	}
}
