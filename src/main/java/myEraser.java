/*
 * An eraser stroke that passes everything to freecurve's constructor and adds nothing of its own.
 */
import java.awt.BasicStroke;
import java.awt.Color;

//自由曲線 
class myEraser extends freecurve{
	myEraser(int[] x, int[] y, int npoints, Color drawColor, BasicStroke stroke){//コンストラクタ
		super(x,y,npoints,drawColor,stroke);
	}
}
