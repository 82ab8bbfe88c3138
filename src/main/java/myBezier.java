/*
 * Curve shape made of quadratic or cubic Bézier segments. It keeps its anchor points, control
 * points, color and stroke alongside a GeneralPath built from them. Each path starts with a move
 * to the first anchor, then adds npoints segments; segment i uses control point i and ends at
 * anchor i+1. A null second control-point array marks the quadratic form. translate shifts points
 * and path together, and myclone copies the arrays and path so the copy can change independently.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

class myBezier extends myCurve {
    Color COLOR;
    /**
     * Transient like STROKE, so Java serialization skips it and it is null after deserialization
     * until rebuilt, for instance through setPath from the stored points.
     */
    transient GeneralPath PATH;
	boolean MUST_JDK2 = false;
    transient BasicStroke STROKE;
    /**
     * Anchor arrays hold npoints+1 entries, the control arrays npoints; c2 stays null for the
     * quadratic constructors.
     */
    float xpoints[];
    float ypoints[];
    /**
     * Counts segments, not points: a single curve has npoints 1 and two anchors.
     */
    int npoints;
    float c1xpoints[];
    float c1ypoints[];
    float c2xpoints[];
    float c2ypoints[];
    boolean FILL;
    int TEXTURE;
    /**
     * Creates an empty path; the point arrays stay null.
     */
    myBezier(Color col, BasicStroke str){
		COLOR = col;
		STROKE = str;
		PATH = new GeneralPath(GeneralPath.WIND_NON_ZERO);
	}

	/**
	 * A single quadratic segment from (x0,y0) to (x1,y1) bending toward (cx1,cy1), stored as two
	 * anchors and one control point.
	 */
	myBezier(int x0, int y0, int cx1, int cy1,
			 int x1, int y1,
			  Color col, BasicStroke str) {
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(x0, y0);
		path.quadTo(cx1, cy1,
					 x1, y1);
		PATH = path;
		float[] tempx = {x0, x1};
		float[] tempy = {y0, y1};
		float[] cx1tempx = {cx1};
		float[] cx1tempy = {cy1};

		xpoints = tempx;
		ypoints = tempy;
		c1xpoints = cx1tempx;
		c1ypoints = cx1tempy;
		npoints = 1;
		COLOR = col;
		STROKE = str;
	}

	/**
	 * The arrays need at least npoints+1 anchors and npoints controls; only those leading entries
	 * are used. For npoints 2, anchors 0,1,2 and controls 0,1 give segments 0→1 and 1→2. With
	 * npoints 0 the path is a lone move to anchor 0.
	 */
	myBezier(int[] xpoints, int[] ypoints, int[] cx1points,
			 int[] cy1points, int npoints,
			 Color col, BasicStroke str) {
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(xpoints[0], ypoints[0]);
		for(int i = 0; i < npoints; i++) {
			path.quadTo(cx1points[i], cy1points[i],
						 xpoints[i + 1], ypoints[i + 1]);
		}

		PATH = path;

		// Copies into new float arrays, so later edits to the caller's int arrays leave this curve
		// unchanged.
		float[] tempx = new float[npoints + 1];
		float[] tempy = new float[npoints + 1];
		for(int i = 0; i <= npoints; i++) {
			tempx[i] = xpoints[i];
			tempy[i] = ypoints[i];
		}

		float[] cx1tempx = new float[npoints];
		float[] cx1tempy = new float[npoints];
		for(int i = 0; i < npoints; i++) {
			cx1tempx[i] = cx1points[i];
			cx1tempy[i] = cy1points[i];
		}

		this.xpoints = tempx;
		this.ypoints = tempy;
		this.c1xpoints = cx1tempx;
		this.c1ypoints = cx1tempy;

		this.npoints = npoints;
		COLOR = col;
		STROKE = str;
	}

	/**
	 * Same layout as the quadratic form plus a second control point per segment; segment i goes
	 * from anchor i to anchor i+1 through both controls at index i.
	 */
	myBezier(int[] xpoints, int[] ypoints, int[] cx1points,
			 int[] cy1points, int[] cx2points,
			 int[] cy2points, int npoints, Color col, BasicStroke str){
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(xpoints[0], ypoints[0]);
		for(int i = 0; i < npoints; i++) {
			path.curveTo(cx1points[i], cy1points[i],
						 cx2points[i], cy2points[i],
						 xpoints[i + 1], ypoints[i + 1]);
		}

		PATH = path;

		float[] tempx = new float[npoints + 1];
		float[] tempy = new float[npoints + 1];
		for(int i = 0; i <= npoints; i++) {
			tempx[i] = xpoints[i];
			tempy[i] = ypoints[i];
		}

		float[] cx1tempx = new float[npoints];
		float[] cx1tempy = new float[npoints];
		float[] cx2tempx = new float[npoints];
		float[] cx2tempy = new float[npoints];
		for(int i = 0; i < npoints; i++) {
			cx1tempx[i] = cx1points[i];
			cx1tempy[i] = cy1points[i];
			cx2tempx[i] = cx2points[i];
			cx2tempy[i] = cy2points[i];
		}

		this.xpoints = tempx;
		this.ypoints = tempy;
		this.c1xpoints = cx1tempx;
		this.c1ypoints = cx1tempy;
		this.c2xpoints = cx2tempx;
		this.c2ypoints = cx2tempy;

		this.npoints = npoints;
		COLOR = col;
		STROKE = str;
	}


	/**
	 * A single cubic segment, stored like the single quadratic form with one second control point
	 * added.
	 */
	myBezier(int x0, int y0, int cx1, int cy1, int cx2, int cy2,
			 int x1, int y1,
			  Color col, BasicStroke str) {
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(x0, y0);
		path.curveTo(cx1, cy1, cx2, cy2, x1, y1);
		PATH = path;

		float[] tempx = {x0, x1};
		float[] tempy = {y0, y1};
		float[] cx1tempx = {cx1};
		float[] cx1tempy = {cy1};
		float[] cx2tempx = {cx2};
		float[] cx2tempy = {cy2};

		xpoints = tempx;
		ypoints = tempy;
		c1xpoints = cx1tempx;
		c1ypoints = cx1tempy;
		c2xpoints = cx2tempx;
		c2ypoints = cx2tempy;
		npoints = 1;
		COLOR = col;
		STROKE = str;
	}

	void translate(int dx, int dy) {
		// Moves the stored points, control points included, and the path by the same offset so
		// they stay in step.
		for(int i = 0; i < xpoints.length; i++){
			xpoints[i] += dx;
			ypoints[i] += dy;
		}
		// A single loop shifts both control arrays because, when c2 is present, it has the same
		// length as c1.
		for(int i = 0; i < c1xpoints.length; i++){
			c1xpoints[i] += dx;
			c1ypoints[i] += dy;
			if(c2xpoints != null){
				c2xpoints[i] += dx;
				c2ypoints[i] += dy;
			}
		}

		// Moving the existing path works for both quadratic and cubic forms. For example,
		// translate(5,-3) moves anchor (10,20) to (15,17) in both the arrays and the path.
		AffineTransform a = new AffineTransform();
		a.translate(dx, dy);
		PATH.transform(a);
	}

	/**
	 * super.clone shares the arrays and the path, so each is cloned again. COLOR and STROKE stay
	 * shared, and both of those types are immutable. If cloning is refused, the exception is
	 * swallowed and null is returned.
	 */
	Object myclone() {
		myBezier b = null;
		try {
			b =(myBezier) super.clone();
			b.PATH = (GeneralPath)PATH.clone();
			b.xpoints = xpoints.clone();
			b.ypoints = ypoints.clone();
			b.c1xpoints = c1xpoints.clone();
			b.c1ypoints = c1ypoints.clone();
			if (c2xpoints != null) {
				b.c2xpoints = c2xpoints.clone();
				b.c2ypoints = c2ypoints.clone();				
			}
			
		} catch(CloneNotSupportedException e) { }
		return b;
	}

	/**
	 * Rebuilds only PATH from the arguments; the stored point arrays and npoints are not updated.
	 */
	void setPath(float[] xpoints, float[] ypoints, float[] cx1points,
			  float[] cy1points, int npoints) {
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(xpoints[0], ypoints[0]);
		for(int i = 0; i < npoints; i++) {
			path.quadTo(cx1points[i], cy1points[i],
						 xpoints[i + 1], ypoints[i + 1]);
		}
		PATH = path;
	}

	/**
	 * Cubic counterpart of the method above, with the same indexing and likewise leaving the
	 * stored fields as they are.
	 */
	void setPath(float[] xpoints, float[] ypoints, float[] cx1points,
			  float[] cy1points, float[] cx2points, float[] cy2points,
			  int npoints) {
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO);
		path.moveTo(xpoints[0], ypoints[0]);
		for(int i = 0; i < npoints; i++) {
			path.curveTo(cx1points[i], cy1points[i],
						 cx2points[i], cy2points[i],
						 xpoints[i + 1], ypoints[i + 1]);
		}
		PATH = path;
	}

	/**
	 * Returns the live path rather than a copy, so a caller transforming it changes this curve.
	 */
	GeneralPath getPath() {
		return PATH;
	}

    Color getColor() {
		return COLOR;
	}

    BasicStroke getStroke(){
		return STROKE;
	}

	void setColor(Color col){
		COLOR = col;
	}
	void setStroke(BasicStroke str){
		STROKE = str;
	}

	boolean isFill() {
		return FILL;
	}

	boolean mustJDK2() {
		return false;
	}

	void setFill(boolean TorF){
		this.FILL = TorF;
	}

	void setMustJDK2(boolean TorF) {
	}

	void setTexture(int num){
		this.TEXTURE = num;
	}

	int getTextureType() {
		return TEXTURE;
	}

	/**
	 * i selects a segment from 0 to npoints-1; the CP2 getters need the cubic form, since c2 is
	 * null otherwise.
	 */
	float getCP1X(int i) {
		return c1xpoints[i];
	}
	float getCP1Y(int i) {
		return c1ypoints[i];
	}
	float getCP2X(int i) {
		return c2xpoints[i];
	}
	float getCP2Y(int i) {
		return c2ypoints[i];
	}
	/**
	 * i selects an anchor from 0 to npoints.
	 */
	float getX(int i) {
		return xpoints[i];
	}
	float getY(int i) {
		return ypoints[i];
	}
}
