/*
 * Paints a tall left-facing arc, drawn twice one pixel apart, on a 31x90 canvas.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

class LBRCanvas extends Canvas
	{
	//無理矢理縦向きの文字LBRを描く
	public void paint(Graphics g)
		{
		g.drawArc(0,0,30,100,100,160);
		g.drawArc(1,0,30,100,100,160);
		}
	public Dimension getPreferredSize()
		{
		return new Dimension(31,90);
		}
	}
