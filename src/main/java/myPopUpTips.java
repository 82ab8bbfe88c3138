/*
 * Shows a myToolTip window while the mouse is over a component. The constructor registers as that
 * component's mouse listener and builds the tip window once; entering places and shows it, and
 * exiting hides it.
 */
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class myPopUpTips implements MouseListener{

	Component c=null;
	String tip=null;
	Frame parent=null;
	myToolTip win=null;

	myPopUpTips(Component c, String tip, Frame parent){
		this.c=c;
		this.tip=tip;
		this.parent=parent;
		c.addMouseListener(this);
		win=new myToolTip(tip,parent,false);
	}
	
	public void mouseEntered(MouseEvent evt){
		Point p =c.getLocationOnScreen();
		win.setLocation(
			p.x-win.w + (c.getPreferredSize().width),
			p.y-win.h -5
		);
		win.show();
	}
	
    public void mouseExited(MouseEvent evt){
		win.setVisible(false);
    }

    public void mouseClicked(MouseEvent evt){
    }

    public void mousePressed(MouseEvent evt){
    }
    public void mouseReleased(MouseEvent evt){
    }
	
}
