/*
 * An AWT button whose preferred size is 4 pixels narrower and 4 pixels shorter than a plain
 * Button's.
 */
import java.awt.Button;
import java.awt.Dimension;

//-------------------------------------------------------------------class myLowButton
class myLowButton extends Button {

	myLowButton(String s){
		super(s);
	}

	    public Dimension getPreferredSize() { 
			return new  Dimension(super.getPreferredSize().width-4, super.getPreferredSize().height-4);  //小ぶりの矩形を返す
		}

}
