/*
 * A myButton that paints two 5 by 10 bars in its colour.
 */
import java.awt.Graphics;

class poseButton extends myButton{
	
	public void paint(Graphics g){
		g.setColor(color);
		g.fillRect(4,4,5,10);
		g.fillRect(11,4,5,10);
	}

}
