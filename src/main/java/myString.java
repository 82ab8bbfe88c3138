/*
 * Represents a text item as a curve. It holds the string, font, color and a bounding rectangle
 * AREA, with PATH built from that rectangle. translate and the linear transforms act on AREA's
 * geometry. The stroke, fill and texture setters do nothing, and their getters return fixed
 * values. PATH is transient, so it is not serialized.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

class myString extends myCurve {
    String STRING;
    Font FONT;
    Color COLOR;
    Rectangle AREA;
    transient GeneralPath PATH;

    boolean MUST_JDK2;
    int TEXTURE;
    myString(String str ,Font font, Color col,  int x, int y,int w,int h) {
	super();
	STRING = str;
	FONT = font;
	COLOR = col;
	AREA = new Rectangle(x,y,w,h);
	PATH = new GeneralPath(AREA);
    }

    void translate(int dx, int dy) {
	AffineTransform at =new AffineTransform();
        at.translate(dx, dy);
	// The path and AREA are moved together so that they keep describing the same box.
	PATH.transform(at);
	AREA.translate(dx, dy);
    }
    public Object myclone() {
	myString result=null;
        try{
            result = (myString) super.clone();
	    // The copy gets its own AREA and PATH, so moving it leaves the original in place. If
	    // cloning fails, null is returned.
	    result.AREA=(Rectangle)this.AREA.clone();
	    result.PATH=(GeneralPath)this.PATH.clone();
        }catch(CloneNotSupportedException e){
        }
        return result;
    }

    freecurve linearTransform(double m00,double m01,
			      double m10,double m11){
	// Maps the four corners of AREA through the 2x2 matrix with no translation, in the order
	// (x0,y0), (x0,y1), (x1,y0), (x1,y1). The identity matrix returns the corners unchanged.
	double tmp_x[] = new double[4];
	double tmp_y[] = new double[4];
	double x0= AREA.x;
	double y0= AREA.y;
	double x1= AREA.x+AREA.width;
	double y1= AREA.y+AREA.height;
	tmp_x[0]=m00*x0+m01*y0;
	tmp_y[0]=m10*x0+m11*y0;
	tmp_x[1]=m00*x0+m01*y1;
	tmp_y[1]=m10*x0+m11*y1;
	tmp_x[2]=m00*x1+m01*y0;
	tmp_y[2]=m10*x1+m11*y0;
	tmp_x[3]=m00*x1+m01*y1;
	tmp_y[3]=m10*x1+m11*y1;

	return new freecurve(tmp_x,tmp_y,4,getColor(),getStroke());
    }

    Font affineTransFont(double m00,double m01,
			 double m10,double m11){
	// AffineTransform takes its arguments in column order, m00, m10, m01, m11, so this is the same
	// matrix linearTransform applies.
	AffineTransform at=new AffineTransform(m00, m10, m01, m11, 0, 0);
	return FONT.deriveFont(at);
    }

    GeneralPath getPath(){
	return PATH;
    }
    Color getColor(){
	return COLOR;
    }
    void setColor(Color col){
	COLOR = col;
    }
    BasicStroke getStroke(){
	return new BasicStroke(1.0f);
    }
    void setStroke(BasicStroke bs){
    }
    boolean isFill(){
	return false;
    }
    boolean mustJDK2(){
	return MUST_JDK2;
    }
    void setFill(boolean fill){
    }
    void setMustJDK2(boolean must_jdk2){
	MUST_JDK2=must_jdk2;
    }
    int getTextureType(){
	return 0;
    }
    void setTexture(int texture){
    }
    void setPath(GeneralPath p){
	PATH = p;
    }
}
