import java.awt.BasicStroke;

//========================================================
// 以下グリッド線を定義するクラス
//========================================================
class myGridLines{
	/**
	 * The widths are copied from gridSettings once, when the class is initialised.
	 */
	static float LineWidth1=gridSettings.lineWidth;
	static float LineWidth2=gridSettings.lineWidth2;
	static float LineWidth3=gridSettings.lineWidth3;
	/**
	 * Dash pattern of 5 on and 5 off, shared by gridline1 and gridline2.
	 */
	static float dash1[] = {5.0f, 5.0f}; //５の長さの破線
	static float dash2[] = {7.0f, 2.0f}; 
	/**
	 * gridline0 is solid; the other two are dashed with round caps and differ only in width.
	 */
	static BasicStroke gridline0=new BasicStroke(LineWidth1);
	static BasicStroke gridline1=new BasicStroke(LineWidth2,BasicStroke.CAP_ROUND ,BasicStroke.JOIN_MITER,2.0f,dash1,0.0f);
	static BasicStroke gridline2=new BasicStroke(LineWidth3,BasicStroke.CAP_ROUND ,BasicStroke.JOIN_MITER,2.0f,dash1,0.0f);
}
