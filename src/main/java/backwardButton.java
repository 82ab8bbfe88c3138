/*
 * Paints a left-pointing triangle next to a vertical bar in the button's color.
 */
import java.awt.Graphics;

class backwardButton extends myButton {
	public void paint(Graphics g) {
		g.setColor(color);
		int x[] = { 16, 16, 7 };
		int y[] = { 4, 14, 9 };
		g.fillPolygon(x, y, 3);
		g.fillRect(4, 4, 3, 10);
	}
}
