/*
 * Draws a fixed 3 by 18 vertical separator made of a 2-pixel light-gray sunken bar beside a
 * 1-pixel gray bar.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

class mySeparation extends Canvas {
    public Dimension getMinimumSize(){
        return new Dimension(3, 18);
    }
    public Dimension getPreferredSize(){
	return new Dimension(3, 18);
    }
    public void paint(Graphics g){
    	g.setColor(Color.gray.brighter());
	g.fill3DRect(0,0,2,20,false);
	g.setColor(Color.gray);
	g.fill3DRect(2,0,1,20,false);
    }
}
