/*
 * A Button that reports a fixed 100 by 50 size, paints a triangle and a 50 pixel square outline,
 * and raises its own action events: listeners added here are chained and are notified on each
 * mouse release.
 */
import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class playButton2 extends Button {
	public playButton2(){
		
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public Dimension getMinimumSize() {
		return new Dimension(100,50);
    }

	public Dimension getPreferredSize() {
		return new Dimension(100,50);
	}

	public void paint(Graphics g){
		g.setColor(Color.blue.darker());
		int[] x={6,6,16};
		int[] y={6,16,11};
		g.fillPolygon(x,y,3);
		g.drawRect(0,0,49,49);
	}

	public void addActionListener(ActionListener l) {
    	playlistener = AWTEventMulticaster.add(playlistener, l);
    	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  	}

    public void processMouseEvent(MouseEvent e) {
        // Fires on any release, wherever the pointer is, and then passes the event on to the usual
        // button handling.
        if (e.getID() == MouseEvent.MOUSE_RELEASED && playlistener != null) {
   			System.out.println("action is performed");
      		playlistener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "  "));
    	}
    	super.processMouseEvent(e);
  	}

	ActionListener playlistener;
}
