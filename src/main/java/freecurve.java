/*
 * Holds a drawn polyline both as x/y coordinate arrays and as a GeneralPath built from them. The
 * path is what gets drawn, and translate moves the arrays and the path together so they stay
 * matched.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

//==============================================================================
class freecurve extends myCurve{
    double[] xpoints, ypoints;
    int npoints;
    Color COLOR;
    /**
     * Stroke and path are transient, so they are not written when the curve is serialized.
     */
    transient BasicStroke STROKE;
    transient GeneralPath PATH;
    boolean FILL;
    int TEXTURE;// which texture
    boolean SELECTED;

    
    freecurve(){
	xpoints=null;
	ypoints=null;
	npoints=0;
	COLOR=null;
	STROKE=null;
	PATH=new GeneralPath(GeneralPath.WIND_NON_ZERO);
    }

    /**
     * The first point starts the path and each later point adds a line segment, so n must be at
     * least 1. The caller's arrays are stored as they are, not copied.
     */
    freecurve(double[] a,double[] b, int n, Color col, BasicStroke strk){
	GeneralPath path
	    =new GeneralPath(GeneralPath.WIND_NON_ZERO);
	path.moveTo((float)a[0],(float)b[0]);

	for(int i=1;i<n;i++)
	    path.lineTo((float)a[i],(float)b[i]);
	
	PATH=path;
	
	
	npoints=n;
	
	xpoints=a;
	ypoints=b;
	COLOR=col;
	STROKE=strk;
    }
    /**
     * Starts a path at one point. It leaves the coordinate arrays unset and npoints at zero.
     */
    freecurve(int a,int b, Color col, BasicStroke strk){
	GeneralPath path
	    =new GeneralPath(GeneralPath.WIND_NON_ZERO);
	
	path.moveTo(a,b);
	
	PATH=path;
	COLOR=col;
	STROKE=strk;
	
    }

    freecurve(int[] x,int[] y, int n, Color col, BasicStroke strk){
	// Integer coordinates are copied into new double arrays, so the curve does not share the
	// caller's arrays.
	double a[]=new double[n];
	double b[]=new double[n];
	GeneralPath path
	    =new GeneralPath(GeneralPath.WIND_NON_ZERO);
	
	path.moveTo(x[0],y[0]);
	
	for(int i=1;i<n;i++)
	    path.lineTo(x[i],y[i]);
	for(int i=0;i<n;i++){
	    a[i]=x[i];
	    b[i]=y[i];
	}
	PATH=path;
	npoints=n;
	xpoints=a;	
	ypoints=b;
	COLOR=col;
	STROKE=strk;
	
    }
    
    //--------------
    void translate(int x, int y){
	// For example, translate(2, 3) moves point (10, 5) to (12, 8) in the arrays, and the
	// AffineTransform moves the path the same way.
	for(int i=0;i<npoints;i++){
	    xpoints[i]=xpoints[i]+x;
	    ypoints[i]=ypoints[i]+y;
	}
	
	AffineTransform aff=new AffineTransform();
	aff.translate(x,y);
	PATH.transform(aff);
	
    }
    
    public Object myclone(){
	
	freecurve cl=null;
	try{
	    cl=(freecurve)super.clone();
	    // The arrays and path are cloned so the copy can be moved apart from this curve. Color and
	    // stroke stay shared.
	    cl.xpoints=xpoints.clone();
	    cl.ypoints=ypoints.clone();
	    cl.PATH=(GeneralPath) PATH.clone();
	}catch(CloneNotSupportedException e){
	}
	
	
	return cl;
    }
    double getX(int i){return xpoints[i];}
    double getY(int i){return ypoints[i];}
    GeneralPath getPath(){return PATH;}
    Color getColor(){return COLOR;}
    BasicStroke getStroke(){return STROKE;}
    //--------------
    void setXpoints(int n, double x){xpoints[n]=x;}
    void setYpoints(int n, double y){ypoints[n]=y;}
    void setColor(Color c){COLOR=c;}
    void setStroke(BasicStroke s){STROKE=s;}
    boolean isFill(){return FILL;}
    boolean mustJDK2(){return false;}
    void setFill(boolean a){
	
	if(a)
	    FILL=true;
	else
	    FILL=false;
    }
    void setMustJDK2(boolean mustJDK2){};
    void setTexture(int n){TEXTURE=n;}
    int getTextureType(){return TEXTURE;}
    //--------------------------
    void setPath(double[] a, double[] b,int n){
	// Rebuilds just the path from the given points. The stored arrays and npoints stay as they
	// are.
	GeneralPath path
	    =new GeneralPath(GeneralPath.WIND_NON_ZERO);
	path.moveTo((float)a[0],(float)b[0]);
	
	for(int i=1;i<n;i++)
	    path.lineTo((float)a[i],(float)b[i]);
	PATH=path;
    }


}
