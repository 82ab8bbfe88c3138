/*
 * A mycircle subtype that passes every constructor argument straight to mycircle.
 */
import java.awt.BasicStroke;
import java.awt.Color;

class mypoint extends mycircle{

	mypoint(double x,double y,double Width,double Height, Color col,BasicStroke stroke){
		super(x,y,Width,Height,col,stroke);
	}
	
}
