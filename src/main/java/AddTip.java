/*
 * Pops up a small bordered text window beside a component while the mouse is over it. The
 * constructor registers the listener and sizes the window from the text's font metrics; each entry
 * positions and shows it, and one background thread at a time hides it after sleeptime
 * milliseconds unless the exit event hides it first.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AddTip extends MouseAdapter implements Runnable{
	
	Component c = null;
	String tip = null;
	Frame parent = null;
	myToolTip win = null;
	Thread thread = null;
	int sleeptime = 1000;
	boolean isapplet = false;

	AddTip(Component comp,String text,Frame owner,boolean isapplet){
		c  = comp;
		tip = text;
		this.parent = owner;
		this.isapplet = isapplet;
		c.addMouseListener(this);
		win  = new myToolTip(tip,parent,isapplet);
	}
	
	public void mouseEntered(MouseEvent evt){
		Point p = c.getLocationOnScreen();
		int w = c.getPreferredSize().width;
		// The time is doubled, to 2000 ms, over a component wider than 200.
		if(w > 200) sleeptime = 2000;
		// Right edges line up: a component at x 100, 80 wide, with a 50-wide tip gives x 130;
		// applet mode places the window h+5 below the component's top, otherwise h+5 above it.
		if(isapplet) win.setLocation(p.x - win.w + w, p.y + win.h + 5);
		else win.setLocation(p.x - win.w + w, p.y - win.h - 5);
		win.show();
		// Entering again while a timer sleeps starts no new one, so the first timer's delay
		// decides when the tip hides.
		if(thread == null){
			thread = new Thread(this);
			thread.start();
		}
	}

	public void mouseExited(MouseEvent evt){
		win.setVisible(false);
	}

	public void run(){
		try{
			Thread.sleep(sleeptime);	
		}catch(InterruptedException e){e.printStackTrace();}
		win.setVisible(false);
		thread = null;
	}

	class myToolTip extends Window{
		int w = 0;
		int h1 = 0;
		int h2 = 0;
		int h = 0;
		String tip;
		Font f;
		Dimension rect = null;
	
		myToolTip(String s,Frame f){
			this(s,f,false);
		}
		
		myToolTip(String tip,Frame f,boolean isapplet){
			super(f);
			this.tip = tip;
			this.f = new Font("TimesRoman",Font.ITALIC,12);
			FontMetrics fm = getFontMetrics(this.f);
			this.w = fm.stringWidth(tip);
			this.h2 = fm.getMaxDescent();
			this.h1 = fm.getMaxAscent();
			this.h = h1+h2;
			// Adding 4 to the text width leaves room for the border that paint draws out to w+3.
			if(isapplet)this.rect  = new Dimension(w+4,h+30);
			else this.rect  = new Dimension(w+4,h);
			this.setSize(rect.width,rect.height);
		}

		public void paint(Graphics g){
			g.drawRect(0,0,w+3,h-1);
			g.setFont(f);
			g.drawString(tip,1,h1-1);
		}
                                         	
	}


}
