/*
 * A non-modal dialog holds a horizontal speed slider from -100 to 100, starting at 0, with
 * "slower" on the left and "faster" on the right. Each slider change goes to main.can2, which is
 * registered as its change listener. Closing the window disposes the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;

class SpeedWin extends Dialog {
	JSlider slider;
	main_Frame main;
	SpeedWin(main_Frame frame, Frame f) {
		super(f, false);
		main = frame;
		if (frame.IsApplet) {
			setSize(200, 100);
		} else {
			setSize(200, 80);
		}
		setResizable(false);
		setTitle("Speed");
		setBackground(new Color(255, 255, 240));
		slider = new JSlider(-100, 100, 0);
		slider.setPaintTicks(true);
		slider.setMajorTickSpacing(50);
		slider.setMinorTickSpacing(10);
		// Snapping uses the minor spacing of 10, so a value dragged to 37 settles at 40.
		slider.setSnapToTicks(true);
		slider.setBackground(new Color(255, 255, 240));
		setBackground(new Color(255, 255, 240));
		setLayout(new BorderLayout());
		setFont(new Font("TimesRoman", Font.ITALIC, 10));

		add(new Label("slower", Label.RIGHT), BorderLayout.WEST);
		add(slider);
		add(new Label("faster", Label.LEFT), BorderLayout.EAST);

		slider.addChangeListener(frame.can2);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}
}
