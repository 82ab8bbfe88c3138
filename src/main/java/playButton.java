/*
 * A myButton that paints a right-pointing triangle in its colour.
 */
import java.awt.Graphics;

class playButton extends myButton{

	public void paint(Graphics g){
		g.setColor(color);
		int[] x={5,5,15};
		int[] y={4,14,9};
		g.fillPolygon(x,y,3);
	}

}
