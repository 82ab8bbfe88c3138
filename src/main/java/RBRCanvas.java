/*
 * Draws a closing round bracket as two arcs one pixel apart, in a 31 by 90 area.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

/**
	（）を表示させるだけ
*/
class RBRCanvas extends Canvas{

  public Dimension getPreferredSize(){
    return new Dimension(31,90);
  }

  public void paint(Graphics g){

    g.drawArc(-1,0,30,100,280,160);
    g.drawArc(0,0,30,100,280,160);

  }

}
