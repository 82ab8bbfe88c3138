/*
 * A Button in bold 13-point Times New Roman whose preferred size is 2 pixels narrower and 5 pixels
 * shorter.
 */
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;

class transformButton extends Button{

	transformButton(String s){
	 	super(s);
	 	setFont(new java.awt.Font("Times New Roman", Font.BOLD, 13));
	}

	public Dimension getPreferredSize(){
		return new Dimension(super.getPreferredSize().width-2,super.getPreferredSize().height-5);
	}
}
