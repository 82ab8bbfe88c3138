/*
 * Draws a forward icon in the button's color: a right-pointing triangle ending at a thin bar.
 */
import java.awt.Graphics;

//==============================================================================
class forwardButton extends myButton{
    public void paint(Graphics g){
	g.setColor(color);
	
	g.fillPolygon(new int[]{4,4,13},new int[]{4,14,9},3);
	g.fillRect(13,4,3,10);
    }
}
