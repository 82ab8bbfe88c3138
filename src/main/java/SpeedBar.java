import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;

/**
 * Modal vertical speed control whose slider changes go straight to can2.
 */
class SpeedBar extends myDialog {
	JSlider slider;
	SpeedBar(main_Frame frame) {
		super(frame, true);
		setSize(0, 200);

		setTitle("Speed");
		setBackground(new Color(225, 225, 210));
		// The range is -100 to 100 and starts at 0. The slider is inverted, so its maximum sits at
		// the bottom next to the "fast" label, as on the horizontal control.
		slider = new JSlider(JSlider.VERTICAL, -100, 100, 0);
		slider.setInverted(true);
		slider.setBackground(new Color(225, 225, 210));
		setLayout(new BorderLayout());
		setFont(frame.myfont3);

		add(new Label("slow", Label.CENTER), BorderLayout.NORTH);
		add(slider);
		add(new Label("fast", Label.CENTER), BorderLayout.SOUTH);

		// can2 receives every change, including intermediate values while the slider is dragged.
		slider.addChangeListener(frame.can2);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

}
