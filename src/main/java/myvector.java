import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/**
 * Arrow from x1,y1 to x2,y2 with a filled head at x2,y2.
 */
class myvector extends myCurve{
		
	myvector(int x1,int y1,double x2,double y2,Color col,BasicStroke stroke){
		this.x1=x1;
		this.y1=y1;
		// The end point is cut to int, so the head is built on whole pixels.
		this.x2=(int)x2;
		this.y2=(int)y2;

		GeneralPath GP=new GeneralPath();
		
		double t=this.x2-this.x1;
		double s=this.y2-this.y1;
		// If both ends are equal, sq is taken as 1, so every head offset is 0 rather than NaN.
		double sq=Math.sqrt(t*t+s*s);
		if(sq==0) sq=1;
		double VECTOR_LENGTH=5;//線の太さに対して適切な大きさ

		// prep is a point 5 pixels back from the tip along the line; the head joins toward it,
		// giving the notched back.
		double prep_x=(this.x2-this.x1)/sq*-VECTOR_LENGTH;
		double prep_y=(this.y2-this.y1)/sq*-VECTOR_LENGTH;//prep : 戻す点の座標 ・・・線を消して考えるときの線の端点
												//	sq : 二点間の距離 sqrt(t*t+s*s)

		// barb points of the arrow head, relative to the tip
		double l_x=-t/sq*Math.sqrt(3)*6-s/sq*6;
		double l_y=t/sq*6-s/sq*Math.sqrt(3)*6;//＜l＞＊＊line

		double r_x=-t/sq*Math.sqrt(3)*6+s/sq*6;
		double r_y=-t/sq*6-s/sq*Math.sqrt(3)*6;//＜r＞＊＊right

		GP.moveTo(this.x2,this.y2);
		GP.lineTo((float)l_x+this.x2,(float)l_y+this.y2);
		GP.lineTo((float)prep_x+this.x2,(float)prep_y+this.y2);
		GP.lineTo((float)r_x+this.x2,(float)r_y+this.y2);
		GP.lineTo(this.x2,this.y2);

		ARROW=GP;
		
		PATH=new GeneralPath();
		PATH.moveTo(this.x1,this.y1);
		PATH.lineTo(this.x2,this.y2);
		COLOR=col;
		STROKE=stroke;
	}

  	/**
  	 * The shaft, the head and the stored end points, which are what is saved, move together.
  	 */
  	void translate(int diffX,int diffY){
  		x1+=diffX;
  		y1+=diffY;
  		x2+=diffX;
  		y2+=diffY;
  		AffineTransform af=new AffineTransform();
  		af.translate(diffX,diffY);
  		PATH.transform(af);
  		ARROW.transform(af);
  	}
  	
  	/**
  	 * Copies both paths so the clone can be moved on its own.
  	 */
  	public Object myclone(){
		myvector lmyvector=null;
		try{
			lmyvector=(myvector)super.clone();
			lmyvector.PATH=(GeneralPath)PATH.clone();
			lmyvector.ARROW=(GeneralPath)ARROW.clone();
		}catch(CloneNotSupportedException e){
		}
		return lmyvector;
	}
	
	transient GeneralPath PATH;//一本線

	transient GeneralPath ARROW;
  	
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
	
	transient BasicStroke STROKE;

	boolean SELECTED=false;

	int x1;
	int x2;
	int y1;
	int y2;
	
}
