/*
 * Runs a modal dialog that changes the line width and line style of the canvas's selected curve.
 * The constructor loads the label strings, fills one list with five widths and one with three
 * styles, and preselects the entries that match the curve's current stroke. Each list selection
 * goes to itemStateChanged. That method turns the chosen label back into a width or a style code
 * and builds a new stroke from both values. It then records history and repaints the curve's area.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;

class myPropertyEdit extends Dialog implements ItemListener{
    main_Frame main;
    myCanvas1 can1;
    myCurve edited;
    language.myProperty thislang;
    float futosa;
    int senshu;
    /**
     * Index i pairs with label futosas[i]; the last entry also sets the repaint margin in
     * itemStateChanged.
     */
    final float[] widths = {0.5f, 1,2,3,5};
    String[] futosas;
    String[] senshus;
    String 適当な太さを選んでください;
    String 適当な線種を選んでください;

    void setStrings(main_Frame mf){
	try{
	    thislang=(language.myProperty)Class.forName(mf.mylang+".myProperty").newInstance();
	}catch(Exception e){
	}
	// The label arrays are read from static fields of language.myProperty, whether or not the
	// reflective load above succeeded.
	futosas=language.myProperty.width;
	senshus=language.myProperty.lines;
	適当な太さを選んでください=language.myProperty.comments[0];
	適当な線種を選んでください=language.myProperty.comments[1];

    }

    myPropertyEdit(main_Frame mf){
	super(mf,"",true);
	main=mf;

	setStrings(main);
	can1=main.can1;
	// The selected curve is captured once here, and every later stroke change applies to this
	// object.
	edited=can1.myCurves[can1.selectedcurve];
	BasicStroke bs=edited.getStroke();

	this.setTitle("Draw Property Edit");
	this.setSize(250,280);
	this.setResizable(false);
	this.setBackground(new Color(0xfffff0));
	Label label1=new Label(適当な太さを選んでください);
	Label label2=new Label(適当な線種を選んでください);
	List 太さ=new List(5,false);
	List 線種=new List(3,false);
	for(int i=0;i<5;i++){
	    太さ.add(futosas[i],i);
	}
	for(int i=0;i<3;i++){
	    線種.add(senshus[i],i);
	}
	Panel p1= new Panel();
	p1.setLayout(new BorderLayout());
	p1.add("North",label1);
	p1.add("Center",太さ);

	Panel p2=new Panel();
	p2.setLayout(new BorderLayout());
	p2.add("North",label2);
	p2.add("Center",線種);

	Panel p3=new Panel();
	p3.setLayout(new GridLayout(2,1));
	p3.add(p1);
	p3.add(p2);

	this.setLayout(new FlowLayout());
	this.add(p3);
	太さ.addItemListener(this);
	線種.addItemListener(this);
	 //選択状態のデフォを現在の図形の線種にする
	futosa=bs.getLineWidth();
	float dash[]=bs.getDashArray();
	float[] 点線disp={12.0f,12.0f};
	float[] 破線disp={3.0f,8.0f};
	// Style codes are 1 for a solid line with no dash array, 2 for the {3,8} pattern and 3 for the
	// {12,12} pattern; list index is code minus one.
	if(dash==null){
	    senshu=1;
	} else if(dash[0]==破線disp[0]&&dash[1]==破線disp[1]){
	    senshu=2;
	} else if(dash[0]==点線disp[0]&&dash[1]==点線disp[1]){
	    senshu=3;
	}

	// A width is preselected only on an exact match with widths, so a width such as 4 leaves the
	// width list unselected.
	for(int i=0;i<5;i++){
	    if(futosa==widths[i]){
		太さ.select(i);
		break;
	    }
	}
	線種.select(senshu-1);
	this.addWindowListener(new WindowAdapter(){
	    public void windowClosing(WindowEvent we){	    
		dispose();
	    }
	});
    }
    /**
     * Only the field whose label array contains the chosen item changes, and the other keeps its
     * value. For example, picking futosas[2] sets futosa to 2 while senshu stays at 3.
     */
    public void itemStateChanged(ItemEvent evt){
	String selecteditem=((List)evt.getSource()).getSelectedItem();
	for(int i=0;i<5;i++){
	    if(selecteditem.equals(futosas[i])){
		futosa=widths[i];
		break;
	    }
	}
	for(int i=0;i<3;i++){
	    if(selecteditem.equals(senshus[i])){
		senshu=i+1;
		break;
	    }
	}
	edited.setStroke(can1.getStroke(senshu,futosa));
	can1.履歴記憶();
	GeneralPath path=can1.myCurves[can1.selectedcurve].getPath();
	Rectangle rect=path.getBounds();
	// The area grows by the widest stroke offered, so the edges of the old and the new stroke
	// are repainted too.
	int w=(int)widths[widths.length-1]+1;
	rect.grow(w,w);
	// The path's bounds are shifted by half the canvas width and height to reach component
	// coordinates. With widest width 5, w is 6, so the rectangle grows 6 pixels on each side.
	can1.repaint(rect.x+can1.width/2,rect.y+can1.height/2,rect.width,rect.height);
    }
}
