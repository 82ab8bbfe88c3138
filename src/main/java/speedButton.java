/*
 * Paints a triangle plus five lines whose left ends fall at 3, 1, 1, 1, 3.
 */
import java.awt.Graphics;

class speedButton extends myButton{

	public void paint(Graphics g){
		g.setColor(color);
		int[] x={8,8,18};
		int[] y={4,14,9};
		g.fillPolygon(x,y,3);
		
		for(int i=0;i<5;i++){
			g.drawLine((i-2)*(i-2)/2+1,i*2+5,6,i*2+5);
		}
	}

}
