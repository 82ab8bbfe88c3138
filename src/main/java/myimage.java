/*
 * An image element placed in the rectangle AREA, with PATH as that rectangle's outline. Its
 * colour, stroke, fill and texture are fixed, and their setters ignore their arguments.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

class myimage extends myCurve{
	
	myimage(Image IMG,String filename,Rectangle AREA,float ENLARGEMENT){
		this.IMG=IMG;
		this.AREA=AREA;
		// PATH is built once from AREA, so translate has to move both to keep them matching.
		PATH=new GeneralPath(AREA);
		this.ENLARGEMENT=ENLARGEMENT;
		this.FILENAME=filename;
	}
	
	public Object myclone(){
		myimage lmyimage=null;
		try{
			lmyimage=(myimage)super.clone();
			// IMG stays shared with the original; only the rectangle and the path are copied.
			lmyimage.AREA=(Rectangle)AREA.clone();
			lmyimage.PATH=(GeneralPath)PATH.clone();
		}catch(CloneNotSupportedException e){
            	}
            	return lmyimage;
	}

	//override
	void translate(int diffX,int diffY){
		AREA.translate(diffX,diffY);
		AffineTransform af=new AffineTransform();
		af.translate(diffX,diffY);
		PATH.transform(af);
	}
	 
	transient Image IMG;
	String FILENAME;
	transient GeneralPath PATH;
	Rectangle AREA;
	float ENLARGEMENT;

	GeneralPath getPath(){
		return PATH;
	}
	
	Color getColor(){
    		return Color.blue;
	}
	
	void setColor(Color col){
		
	}
	
	BasicStroke getStroke(){
    		return new BasicStroke(1f);
	}
	
	void setStroke(BasicStroke stroke){
		
	}
	
	boolean isFill(){
		return false;
	}
	
	boolean mustJDK2(){
		return false;
	}
	
	void setFill(boolean fill){
		
	}
	
	void setMustJDK2(boolean m2){
		
	}
	
	int getTextureType(){
		return 0;
	}
	
	void setTexture(int t){
		
	}
	
	void setPath(GeneralPath gp){
    		PATH=gp;
	}	
	
}
