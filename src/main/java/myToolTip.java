/*
 * A window owned by a frame that shows one line of italic text, sized from the text's measured
 * width and the font's maximum ascent plus descent.
 */
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

class myToolTip extends Window{
    	int w = 0;
    	int h1 = 0;
    	int h2 = 0;
    	int h = 0;
    	String tip;//ツールチップのテキスト
    	Font f;
    	
    	myToolTip(String str,Frame frm){
    		this(str,frm,false);
    	}
    	myToolTip(String str,Frame frm,boolean needColor){
    		super(frm);
    		tip = str;
    		f = new Font("TimesRoman",Font.ITALIC,11);
    		FontMetrics fontMetrics = getFontMetrics(f);
    		w = fontMetrics.stringWidth(str);
    		h2 = fontMetrics.getMaxDescent();
    		h1 = fontMetrics.getMaxAscent();
    		h  = h1 + h2;
    		// needColor adds 30 pixels of height below the text.
    		if(needColor){
    			setSize(w + 4,h + 30);
    		}
    		else
      			setSize(w + 4,h);
    	}
    	
    	public void paint(Graphics g){//作画メソッド
    		g.setFont(f);
    		g.drawString(tip,1,h1-1);
    	}
	
}
