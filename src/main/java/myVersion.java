/*
 * A modal dialog of fixed 260 by 240 size that paints lines of text, including main_Frame.version,
 * at fixed positions.
 */
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class myVersion extends Dialog{
	
	myVersion(main_Frame main){
	    	super(new Frame(),"version",true);
	    	this.main=main;
	    	setSize(260,240);
	    	setResizable(false);
	    	setBackground(new Color(255,255,240));
	    	addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				dispose();
				// The hidden owner made for this dialog goes with it.
				getOwner().dispose();
			}
            	});
	    
	    	// The dialog is modal, so this call blocks until the dialog is closed, and the
	    	// constructor returns only after that.
	    	setVisible(true);
	}
	
	main_Frame main;

	public void paint(Graphics g){
	   	g.setFont(new Font("TimesRoman",Font.BOLD,16));
	   	g.setColor(Color.black);
    		g.drawString("Mr.Muffine",60,80);
        	g.setFont(new Font("TimesRoman",Font.PLAIN,12));
        	g.drawString(main_Frame.version,40,100);
        	g.drawString("-Let's play with Affine transformation-",30,120);
        	// A rule across the dialog separates the title lines from the lines below.
        	g.drawLine(20,130,240,130);
        	g.setColor(Color.blue);
        	g.setFont(new Font("TimesRoman",Font.BOLD,12));
        	g.drawString("Taro Example, Japan  ",50,150);
		g.drawString("Email: author@mail.example",50,170);
		g.drawString("http://homepage.example",50,190);
	}
}
