/*
 * Builds a non-modal dialog, owned by a myGraph window, with two tabs: a reference grid of
 * function syntax and examples, and a palette of 21 buttons that type expression text into one of
 * the owner's two text fields. The radio buttons pick the target field, ta or tb, and
 * itemStateChanged swaps the shared field reference to match. actionPerformed then inserts the
 * pressed button's string at that field's caret. The arrays bt, names and shift are parallel by
 * index, so button i inserts names[i] and moves the caret forward by shift[i].
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

class MathPalette extends JDialog implements ActionListener, ItemListener{
    /**
     * Owner window; it supplies the two target text fields ta and tb and the explicit flag read in
     * the constructor.
     */
    myGraph parent;
    /**
     * Filled in the constructor, where index i must line up with names[i] and shift[i] for
     * actionPerformed to insert the right text.
     */
    JButton[] bt=new JButton[21];
    /**
     * Text actually inserted, which differs from the button captions; the spaces mark argument
     * slots, and "pow( , )" has two of them.
     */
    String[] names={"sin( )","cos( )","tan( )","asin( )","acos( )","atan( )",
		    "exp( )","log( )","pow( , )","log( , )","sqrt( )","abs( )",
		    "max( , )","min( , )","+","-","*","/","^","e","pi"};
    // caret offset after inserting the matching entry of names
    int[] shift={4,4,4,5,5,5,4,4,4,4,5,4,4,4,1,1,1,1,1,1,2};
    /**
     * Scratch buffer reused by every click; actionPerformed empties it before rebuilding the field
     * text.
     */
    StringBuffer buffer=new StringBuffer("");
    JRadioButton radio1,radio2;
    /**
     * Current insertion target, always one of parent.tb or parent.ta; it starts as tb and is
     * reassigned by the constructor and itemStateChanged.
     */
    TextField field;
    /**
     * These captions are read once, when the instance is created, from the arrays under
     * language.myGraph.mathPalette, so later changes to those arrays do not reach an open palette.
     */
    String  三角関数=  language.myGraph.mathPalette.functionNames[0] ;
    String  逆三角関数=   language.myGraph.mathPalette.functionNames[1] ; 
    String  指数_対数関数=   language.myGraph.mathPalette.functionNames[2] ; 
    String  正の平方根=  language.myGraph.mathPalette.functionNames[3] ; 
    String  絶対値=  language.myGraph.mathPalette.functionNames[4] ; 
    String  最大_最小値=  language.myGraph.mathPalette.functionNames[5] ; 
    String  加減乗除_累乗=   language.myGraph.mathPalette.functionNames[6] ; 
    String  数学定数=   language.myGraph.mathPalette.functionNames[7] ; 
    String  例_四則記号=    language.myGraph.mathPalette.examples[0];
    String  例_除法=    language.myGraph.mathPalette.examples[1] ;    
    String  例_三角関数=  language.myGraph.mathPalette.examples[2] ;    
        /**
         * Reads the same index as 正の平方根 above.
         */
        String 平方根= language.myGraph.mathPalette.functionNames[3];
        String xとyの最大値= language.myGraph.mathPalette.labels[0] ;
        String xとyの最小値= language.myGraph.mathPalette.labels[1] ;
        String 和= language.myGraph.mathPalette.labels[2] ;
        String 差= language.myGraph.mathPalette.labels[3] ;
        String 積= language.myGraph.mathPalette.labels[4] ;
        String 商= language.myGraph.mathPalette.labels[5] ;
        String 記号_和= language.myGraph.mathPalette.labels[6] ;
        String 記号_差= language.myGraph.mathPalette.labels[7] ;
        String 記号_積= language.myGraph.mathPalette.labels[8] ;
        String 記号_商= language.myGraph.mathPalette.labels[9] ;
        String 記号_累乗= language.myGraph.mathPalette.labels[10] ;
        String 累乗= language.myGraph.mathPalette.labels[11] ;
        String 自然対数の底= language.myGraph.mathPalette.labels[12] ;
        String 円周率= language.myGraph.mathPalette.labels[13] ;
        String x成分の入力= language.myGraph.mathPalette.radiobuttons[0] ;
        String y成分の入力= language.myGraph.mathPalette.radiobuttons[1] ;
        String 基本関数リスト= language.myGraph.mathPalette.tabtitles[0];
        String 入力パレット= language.myGraph.mathPalette.tabtitles[1];

        
    MathPalette(myGraph target){
	// Passing false makes the dialog non-modal, so the owner's fields stay editable while the
	// palette is open.
	super(target,"Data Input Palette",false);
	parent=target;
	setSize(400,500);	
	setResizable(false);
	// Default target, kept when the owner's explicit flag is true.
	field=parent.tb;
	JTabbedPane tab = new JTabbedPane();

	JLabel[] label=new JLabel[21];
	JLabel[] des=new JLabel[9];
	JPanel explain=new JPanel();
	// The 17 rows are nine syntax rows, one blank spacer row and seven example rows, two cells per
	// row.
	explain.setLayout(new GridLayout(17,2));
	explain.add(new JLabel(三角関数+":"));	
	explain.add(des[0]=new JLabel("sin(), cos(), tan()"));
	explain.add(new JLabel(逆三角関数+":"));
	explain.add(des[1]=new JLabel("asin(), acos(), atan()"));
	explain.add(new JLabel(指数_対数関数+":"));
	explain.add(des[2]=new JLabel("exp(),log()"));
	// The same caption is reused for a second row holding the two-argument forms.
	explain.add(new JLabel(指数_対数関数+":"));
	explain.add(des[3]=new JLabel("pow(a, ),log(a, )"));
	explain.add(new JLabel(正の平方根+":"));
	explain.add(des[4]=new JLabel("sqrt()"));
	explain.add(new JLabel(絶対値+":"));
	explain.add(des[5]=new JLabel("abs()"));
	explain.add(new JLabel(最大_最小値+":"));
	explain.add(des[6]=new JLabel("max(x,y),min(x,y)"));
	explain.add(new JLabel(加減乗除_累乗+":"));
	explain.add(des[7]=new JLabel(例_四則記号));
	explain.add(new JLabel(数学定数+":"));
	explain.add(des[8]=new JLabel("e , pi "));

	// The bound 9 matches the length of des, so every syntax cell is coloured green.
	for(int i=0;i<9;i++){
	    des[i].setForeground(new Color(0,128,0));
	}

	explain.add(new JLabel(""));
	explain.add(new JLabel(""));

	JLabel ex1_label,ex2_label,ex3_label,ex4_label,ex5_label,ex6_label,ex7_label;
	ex1_label=new JLabel("x^3-3*x^2+4*x");	

	// An HTML label shows the maths notation with superscripts, and the green label beside it
	// shows the matching typed syntax.
	explain.add(new JLabel("<html>ex1: x<sup>3</sup>-3x<sup>2</sup>+4x </html>") );
	explain.add(ex1_label);
	ex1_label.setForeground(new Color(0,128,0));
		
	explain.add(new JLabel("ex2: "+例_除法) );
	explain.add(ex2_label=new JLabel("(x-3)/(2*x+1)"));
	ex2_label.setForeground(new Color(0,128,0));

	explain.add(new JLabel("ex3: "+例_三角関数) );

	explain.add(ex3_label=new JLabel("sin(2*pi*x)"));	
	ex3_label.setForeground(new Color(0,128,0));


	explain.add(new JLabel("<html>ex4: e<sup>2x</sup> </html>" ) );
	explain.add(ex4_label=new JLabel("exp(2*x)"));	
	ex4_label.setForeground(new Color(0,128,0));
	
		
	explain.add(new JLabel("<html>ex5: 3<sup>x</sup> </html>" ) );
	explain.add(ex5_label=new JLabel("pow(3,x)"));	
	ex5_label.setForeground(new Color(0,128,0));

	explain.add(new JLabel("ex6: log x ") );
	explain.add(ex6_label=new JLabel("log(x)"));	
	ex6_label.setForeground(new Color(0,128,0));

	explain.add(new JLabel("ex7: |x-3| ") );
	explain.add(ex7_label=new JLabel("abs(x-3)"));	
	ex7_label.setForeground(new Color(0,128,0));	
       
	label[0]=new JLabel("sin",JLabel.CENTER);
	label[1]=new JLabel("cos",JLabel.CENTER);
	label[2]=new JLabel("tan",JLabel.CENTER);
	label[3]=new JLabel("asin",JLabel.CENTER);
	label[4]=new JLabel("acos",JLabel.CENTER);
	label[5]=new JLabel("atan",JLabel.CENTER);
	label[6]=new JLabel("<html>e<sup>x</sup></html>",JLabel.CENTER);
	label[7]=new JLabel("log x",JLabel.CENTER);
	label[8]=new JLabel("<html>a<sup>x</sup></html>",JLabel.CENTER);
	label[9]=new JLabel("<html>log <sub> a </sub> x</html>",JLabel.CENTER);
	

	label[10]=new JLabel(正の平方根,JLabel.CENTER);

	label[11]=new JLabel(絶対値,JLabel.CENTER);

	label[12]=new JLabel(xとyの最大値,JLabel.CENTER);

	label[13]=new JLabel(xとyの最小値,JLabel.CENTER);

	label[14]=new JLabel(和,JLabel.CENTER);
	label[15]=new JLabel(差,JLabel.CENTER);
	label[16]=new JLabel(積,JLabel.CENTER);
	label[17]=new JLabel(商,JLabel.CENTER);
	
	label[18]=new JLabel(累乗,JLabel.CENTER);
	
	label[19]=new JLabel(自然対数の底,JLabel.CENTER);
		

	label[20]=new JLabel(円周率,JLabel.CENTER);

	JPanel north=new JPanel();
	JPanel south=new JPanel();
	JPanel center=new JPanel();

	center.setFont(new Font("TimesRoman",Font.BOLD,14));
	// With 11 rows fixed, GridLayout derives the columns from the component count: 44 components
	// give (44+10)/11 = 4 columns, so each row holds two label-button pairs.
	center.setLayout(new GridLayout(11,2,0,6));
		
	center.add(label[0]);
	center.add(bt[0]=new JButton("sin()") );
	center.add(label[1]);
	center.add(bt[1]=new JButton("cos()") );
	center.add(label[2]);
	center.add(bt[2]=new JButton("tan()") );
	center.add(label[3]);
	center.add(bt[3]=new JButton("asin()") );
	center.add(label[4]);
	center.add(bt[4]=new JButton("acos()") );
	center.add(label[5]);
	center.add(bt[5]=new JButton("atan()") );
	center.add(label[6]);
	center.add(bt[6]=new JButton("exp()") );
	center.add(label[7]);
	center.add(bt[7]=new JButton("log()") );
	center.add(label[8]);
	center.add(bt[8]=new JButton("pow(a, )") );
	center.add(label[9]);
	center.add(bt[9]=new JButton("log(a, )") );
	center.add(label[10]);
	center.add(bt[10]=new JButton("sqrt( )") );
	center.add(label[11]);
	center.add(bt[11]=new JButton("abs( )") );
	center.add(label[12]);
	center.add(bt[12]=new JButton("max( , )") );
	center.add(label[13]);
	center.add(bt[13]=new JButton("min( , )") );
	center.add(label[14]);
	center.add(bt[14]=new JButton(記号_和));
	center.add(label[15]);
	center.add(bt[15]=new JButton(記号_差));
	center.add(label[16]);
	center.add(bt[16]=new JButton(記号_積));
	center.add(label[17]);
	center.add(bt[17]=new JButton(記号_商));
	center.add(label[18]);
	center.add(bt[18]=new JButton(記号_累乗));

	// This blank pair fills the slot after the power pair, so e and pi share the last row of the
	// four-column grid.
	center.add(new JLabel(""));
	center.add(new JLabel(""));
	center.add(label[19]);
	center.add(bt[19]=new JButton("e"));
	center.add(label[20]);
	center.add(bt[20]=new JButton("pi"));

	// All 21 buttons share this dialog as their listener, and actionPerformed tells them apart by
	// event source.
	for(int i=0;i<21;i++){
	    bt[i].setForeground(new Color(0,128,0));
	    bt[i].setBackground(Color.lightGray);
	    bt[i].addActionListener(this);
	}

	radio1=new JRadioButton(x成分の入力);
	radio2=new JRadioButton(y成分の入力);

	ButtonGroup group = new ButtonGroup();
	group.add(radio1); group.add(radio2);
	// In explicit mode only tb can be targeted; disabling radio1 stops the user from switching to
	// ta.
	if(parent.explicit==true){
	    radio2.setSelected(true);
	    radio1.setEnabled(false);
	}else{
	    radio1.setSelected(true);
	    field=parent.ta;
	}

	// The listeners are added after the initial setSelected calls, so that first selection does
	// not run itemStateChanged.
	radio1.addItemListener(this);
	radio2.addItemListener(this);	

	north.add(radio1);
	north.add(radio2);		
		
	south.setLayout(new BorderLayout());
	// This uses the add(String, Component) form, with the strings naming BorderLayout regions.
	south.add("North",north);
	south.add("Center",center);

	Container contentPane=getContentPane();
	
	tab.add(基本関数リスト,explain);

	tab.add(入力パレット,south);

	contentPane.add(tab);
    }

    /**
     * getStateChange is not checked, so deselection events also reassign the field: any event from
     * radio1 targets ta, and any other targets tb.
     */
    public void itemStateChanged(ItemEvent e){
	if(e.getSource()==radio1){
	    field=parent.ta;

	}
	else{
	    field=parent.tb;

	}
    }
	
    public void actionPerformed(ActionEvent e){	
	int num=-1;
	// Linear search for the index of the clicked button; the index then selects both the inserted
	// text and the caret shift.
	for(int i=0;i<21;i++){
	    if (e.getSource() == bt[i]) {
		num=i;
		break;
	    }
	}
	String str=field.getText(); 
	int size=str.length();
	int pos=field.getCaretPosition();
	// When a caret position is reported, the text goes in at the caret. For example, with "2*x"
	// and the caret at 1, pressing sin gives "2sin( )*x" with the caret at 5. Otherwise the text
	// is appended and the caret moves relative to the old length.
	if(pos!= -1){ 
	    buffer.delete(0,buffer.length());
	    buffer.append(str);
	    buffer.insert(pos,names[num]);
	    field.setText(buffer.toString());  
	    field.setCaretPosition(pos+shift[num]); 
	}else{ 
	    buffer.delete(0,buffer.length());
	    buffer.append(str);
	    buffer.append(names[num]);
	    field.setText(buffer.toString()); 
	    field.setCaretPosition(size+shift[num]);
	}
	// Focus returns to the text field so typing continues at the new caret without another click.
	field.requestFocus(); 
    }
}
