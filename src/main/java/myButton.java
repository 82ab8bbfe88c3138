/*
 * Swing button fixed at 20×18 that keeps, in the color field, a darker blue while enabled and a
 * lighter gray while disabled. It also holds a tooltip reference that is null by default.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;

class myButton extends JButton {
	myToolTip mytip = null;
	boolean enabled = true;
	Color color1 = Color.blue.darker();
	Color color2 = Color.gray.brighter();
	Color color = color1;

  public Dimension getMinimumSize() {
    return new Dimension(20, 18);
  }
  public Dimension getPreferredSize() {
    return new Dimension(20, 18);
  }

	/**
	 * Only color changes here; nothing in this class repaints or uses it.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (b) color = color1;
		else color = color2;
	}
}
