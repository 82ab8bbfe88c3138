/*
 * An ellipse element built from a bounding box, kept both as plain x, y, width and height values
 * and as an Ellipse2D with a GeneralPath outline. The shape objects and stroke are marked
 * transient, unlike the box, colour, fill flag and texture number, and translate rebuilds both
 * shapes and refreshes x and y.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

class mycircle extends myCurve{

	mycircle(double x,double y,double Width,double Height, Color col,BasicStroke stroke){
	    	this.x=x;
    		this.y=y;
    		width=Width;
    		height=Height;
    		EN=new Ellipse2D.Double(x,y,width,height);
    		PATH=new GeneralPath(EN);
    		COLOR=col;
    		STROKE=stroke;
	}

	mycircle(Ellipse2D.Double en,Color col,BasicStroke stroke){
		this.x=en.x;
		this.y=en.y;
		this.width=en.width;
		this.height=en.height;
		// The caller's ellipse is kept, not copied, so later changes to it show through EN.
		EN=en;
		PATH=new GeneralPath(EN);
		COLOR=col;
		STROKE=stroke;
	}
	
	public Object myclone(){
		mycircle lmycircle=null;
		try{
			// The shallow copy shares EN and PATH, so both are cloned; any exception leaves null
			// as the result.
			lmycircle=(mycircle)super.clone();
			lmycircle.EN=(Ellipse2D.Double)EN.clone();
			lmycircle.PATH=(GeneralPath)PATH.clone();
		}catch(Exception e){}
		return lmycircle;
	}
	
	//override
	void translate(int diffX,int diffY){
		// Example: a box at (10,20) moved by (5,-3) goes to (15,17); any path set through setPath
		// is replaced by the new outline.
		EN=new Ellipse2D.Double(EN.x+diffX,EN.y+diffY,EN.width,EN.height);
		PATH=new GeneralPath(EN);
		// x and y are what is saved, so they move too.
		x=EN.x;
		y=EN.y;
	}
	
	Color COLOR;
	
	GeneralPath getPath(){
		return PATH;
	}
	
	Color getColor(){
    		return COLOR;
	}
	
	void setColor(Color col){
		COLOR=col;
	}
	
	BasicStroke getStroke(){
		return STROKE;
	}
	
	void setStroke(BasicStroke stroke){
		STROKE=stroke;
	}
	
	boolean isFill(){
		return FILL;
	}
	
	boolean mustJDK2(){
		return false;
	}
	
	void setFill(boolean fill){
		if(fill)
			FILL=true;
		else
			FILL=false;
	}
	
	void setMustJDK2(boolean m2){
		
	}
	
	void setTexture(int t){
    		TEXTURE=t;
	}	
	
	int getTextureType(){
		return TEXTURE;
	}
	
	void setPath(GeneralPath gp){
		PATH=gp;
	}
	
	double x;//長方形の左上の座標
	double y;
	double width;
	double height;
	
	transient Ellipse2D.Double EN;
	transient GeneralPath PATH;
	transient BasicStroke STROKE;
	
	
	boolean FILL;
	int TEXTURE;
	
	boolean SELECTED=false;
}
