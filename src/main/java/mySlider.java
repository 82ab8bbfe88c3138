/*
 * Provides a horizontal slider drawn as a rod with a draggable bead. The bead's pixel position loc
 * runs from 0 to rod_width minus bead_width (192) and maps linearly onto minvalue..maxvalue. A
 * press inside the bead starts a drag that draws in XOR mode on a Graphics kept until release.
 * paint redraws in normal mode.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class mySlider extends Canvas implements MouseListener,MouseMotionListener{

	int min = 0, max = 0;
	int maxvalue = 100;
	int minvalue = 0;
	boolean slide = false;
	int	loc = 0;
	int offset, offsetY;
	int x, y;
	Rectangle 	bead_rect = null;
	int bead_width = 8;
	int bead_height = 20;
	int rod_width = 200;
	int rod_height = 6;
	Graphics g1;

	public mySlider(int min,int max,float value){
		// When max is not above min, the default range of 0 to 100 is kept. For example, min 0,
		// max 100 and value 50 give loc = 50*192/100 = 96.
		if(max>min){
			minvalue=min;
			maxvalue=max;
		}
		this.max=rod_width-bead_width;
		loc=(int)((value-minvalue)*(rod_width-bead_width))/(maxvalue-minvalue);
		bead_rect=new Rectangle(loc,0,bead_width,bead_height);
		offsetY=(bead_height-rod_height)/2;
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}
	public Dimension minimumSize() {
		return new Dimension(rod_width+2,bead_height+2);
	}
	public Dimension preferredSize() {
		return minimumSize();
	}
	public void mousePressed(MouseEvent ev) {

		x=ev.getX();
		y=ev.getY();

		if(bead_rect.contains(x,y)) {
			slide = true;
				g1 = getGraphics();
				// The grab offset keeps the bead from jumping so that its left edge sits under the
				// cursor.
				offset = x - loc;
				g1.setXORMode(Color.white);
		}
	}
	public void mouseDragged(MouseEvent ev) {
		if(slide) {
			x=ev.getX();
			y=ev.getY();
			int newloc = x - offset;
			if(newloc <min) newloc = min;
			if(newloc >max) newloc = max;
			if(newloc != loc) {
				// In XOR mode, redrawing the old bead and rod erases them before the new ones are
				// drawn at newloc.
				drawBead(loc,g1);
				drawRod(loc,g1);
				drawBead(newloc,g1);
				drawRod(newloc,g1);
				loc = newloc;
				bead_rect.setLocation(loc,0);
			}
		}
	}

	public void mouseReleased(MouseEvent ev) {
				// The Graphics is disposed only when a press inside the bead obtained it.
				if(slide) g1.dispose();
				slide = false;
	}
	public void mouseClicked(MouseEvent ev) {}
	public void mouseEntered(MouseEvent ev) {}
	public void mouseExited(MouseEvent ev) {}
	public void mouseMoved(MouseEvent ev) {}

	public void drawBead(int loc,Graphics g) {
		g.setColor(Color.gray);
		g.fill3DRect(loc,0,bead_width,bead_height,true);
	}

	public void drawRod(int loc,Graphics g) {
		g.setColor(Color.gray.brighter().brighter());
		// Each part of the rod is skipped when it would have zero width, namely the right part at
		// the far end and the left filled part at 0.
		if(loc!=rod_width-bead_width)
			g.fill3DRect(loc+bead_width+1,offsetY,rod_width-loc-bead_width,rod_height,false);

		g.setColor(new Color(120,120,120));
		if(loc!=0)
			g.fill3DRect(0 ,offsetY, loc, rod_height,false);
	}
	public void paint(Graphics g) {
		g.setPaintMode();
		drawRod(loc,g);
		drawBead(loc,g);
	}

	public int getValue(){
		// Integer arithmetic maps loc back to a value, so loc 96 gives 100*96/192 = 50.
		return (maxvalue-minvalue)*loc/(rod_width-bead_width)+minvalue;
	}
	public void setValue(int value){
		loc=(value-minvalue)*(rod_width-bead_width)/(maxvalue-minvalue);
		bead_rect.setLocation(loc,0);
		System.out.println(minvalue+","+maxvalue+","+value+","+loc);
	}
}
