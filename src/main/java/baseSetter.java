/*
 * Builds the settings panel where the user enters the four entries of a 2×2 matrix as base vectors
 * e1 and e2, and picks display options for the main frame's two canvases. The constructor loads
 * the localized texts, lays out the panel, loads the bracket images and registers one
 * BaseSetterListener on every checkbox, button and text field. The inner listeners parse the four
 * fields with myCalc into can1's a–d and repaint both canvases. The checkbox handler copies each
 * state to can1, can2 and the matching control on main.trans. Both canvases are taken from the
 * main frame, so it must have created them first.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

//==============================================================================
class baseSetter extends Panel{
    /**
     * Entry fields for a, b, c and d. The constructor stacks txt1 over txt3 in the e1 column and
     * txt2 over txt4 in the e2 column, so e1 reads (a, c) and e2 reads (b, d).
     */
    TextField txt1,txt2,txt3,txt4;
    /**
     * Display texts filled by setStrings from the language class; the constructor builds its
     * labels, checkboxes and buttons from them.
     */
    String 格子の元となるベクトルを定めて下さい,e1とe2,直交座標系, べクトル表示,
            格子を表示,平行四辺形を表示,直交座標系を表示
            ,固有値,固有ベクトルを見る,行列をセット,数字をつける,xy軸表示,その他,
            QAPの値を見る,一次独立でありません,変換前の画面;
    Checkbox Coord,Axis;
    //---------------------
    myCalc calc;
    //---------------------
    Button bt1,bt2,bt3,seeEigen,setMatrix;
    //---------------------
    Checkbox base,grid,parallelogram,ogrid;
    //---------------------
    myCanvas1 can1;
    myCanvas2 can2;
    //---------------------
    main_Frame main;
    //---------------------
    myEigenDialog eigenDialog=null;
    /**
     * Bracket images are static, so all instances share them, and each construction loads them
     * again.
     */
    static Image lbra1=null,lbra2=null,rbra=null;
    int width,height;

    //---------------------
    void setStrings(main_Frame Frame)
    {
	// If the class for Frame.mylang cannot be loaded, the empty catch leaves lang null; the fields
	// read below are static, so they are read all the same.
	language.baseSetter lang=null;
	try{
	    // The class name is Frame.mylang followed by ".baseSetter", so the language setting picks
	    // the package that supplies the texts.
	    lang=(language.baseSetter)Class.forName(Frame.mylang+".baseSetter"
						    ).newInstance();
	}catch(Exception e){
	}
	
	// The labels, checkboxes and buttons arrays are read by position, so the index used here
	// decides which widget shows which text.
	格子の元となるベクトルを定めて下さい=lang.labels[0];
	変換前の画面=lang.subtitle;
	e1とe2=lang.labels[1];
	その他=lang.labels[2];
	
	格子を表示=lang.checkboxes[0];
	数字をつける=lang.checkboxes[1];
	べクトル表示=lang.checkboxes[2];
	平行四辺形を表示=lang.checkboxes[3];
	xy軸表示=lang.checkboxes[4];
	直交座標系を表示=lang.checkboxes[5];
	
	固有値=lang.buttons[0];
	固有ベクトルを見る=lang.buttons[1];
	行列をセット=lang.buttons[2];
	QAPの値を見る=lang.buttons[3];

	一次独立でありません=lang.warning;
    }

    
    //---------------------
    class mylistener implements ActionListener{
	/**
	 * Reads the four fields into can1's matrix and shows a notice when an expression can't be
	 * evaluated.
	 */
	public void actionPerformed(ActionEvent e){
	    
	    try{
		// Fields are parsed in order. If one throws, the entries before it keep their new values
		// and the ones after it keep their old values.
		can1.a=calc.calculate(txt1.getText());
		can1.b=calc.calculate(txt2.getText());
		can1.c=calc.calculate(txt3.getText());
		can1.d=calc.calculate(txt4.getText());
	    }catch(BracketUnclosedException be){
		// The specific parse exceptions are caught before the catch-all, so each gets its own
		// message from language.transform_win.comments.
		new NoticeB(main,language.transform_win.comments[1]);
		
	    }catch(BraceUsedException bu){
		String[] msgstring=MyTools.
		    divideString(language.transform_win.comments[2]);
		
		new NoticeB(main,msgstring);
	    }catch(NoAsteriskException ne){
		new NoticeB(main,language.transform_win.comments[3]);
	    }catch(Exception ce){
		String[] msgstring=MyTools.
		    divideString(language.transform_win.comments[4]);
		// The catch-all message is split with divideString and shown in a notice given a width
		// argument of 420.
		new NoticeB(main,msgstring,420); 
	    }

	    // Both canvases repaint even after an error, so they show whatever entries were stored.
	    can1.repaint();
	    can2.repaint();
	}
    }
    //-----------

    class myEigenListener implements ActionListener{
	double[] vector1=new double[2];
	double[] vector2=new double[2];
	String[] Vec1=new String[2];
	String[] Vec2=new String[2];
	String Value1,Value2;
	double igenvalue1, igenvalue2;
	int rank;
	myEigenVectors igenVectors;

	
	/**
	 * Works on can2's matrix, not can1's. It formats the two eigenvectors and eigenvalues reported
	 * by myEigenVectors.
	 */
	public void actionPerformed(ActionEvent e){
	    igenVectors
		=new myEigenVectors(can2.a,can2.b,can2.c,can2.d);
	    rank=igenVectors. rank; 
	    vector1=igenVectors.vector1;
	    vector2=igenVectors.vector2;
	    // When both components pass MyMath.isInt, they are shown as integers taken from
	    // MyTools.ベクトル規格化. Otherwise the raw doubles are printed.
	    if(MyMath.isInt(vector1[0],vector1[1]))
		{
		    Vec1[0]=new Integer
			(MyTools.ベクトル規格化(vector1)[0]).toString();
		    Vec1[1]=new Integer
			(MyTools.ベクトル規格化(vector1)[1]).toString();
		}else{
		    Vec1[0]=new Double(vector1[0]).toString();
		    Vec1[1]=new Double(vector1[1]).toString();
		}
	    if(MyMath.isInt(vector2[0],vector2[1]))
		{
		    Vec2[0]=new Integer
			(MyTools.ベクトル規格化(vector2)[0]).toString();
		    Vec2[1]=new Integer
			(MyTools.ベクトル規格化(vector2)[1]).toString();
		}else{
		    Vec2[0]=new Double(vector2[0]).toString();
		    Vec2[1]=new Double(vector2[1]).toString();
		}    
	    igenvalue1=igenVectors.igenvalue1; 
	    igenvalue2=igenVectors.igenvalue2;
	    if(MyMath.isInt(igenvalue1))
		Value1=new Integer((int)igenvalue1).toString();
	    else
		Value1=new Double(igenvalue1).toString();
	    if(MyMath.isInt(igenvalue2))
		Value2=new Integer((int)igenvalue2).toString();
	    else
		Value2=new Double(igenvalue2).toString();
	    // The rank, vectors and values go only to standard output.
	    System.out.println("rank="+rank+",vector1=("+Vec1[0]+","+Vec1[1]+")"
			       +",vector2=("+Vec2[0]+","+Vec2[1]+")"
			       +",igenvalue1="+Value1+",igenvalue2="+Value2);
	 
	}
    }
    //-----------------
    
    class Sublistener implements ItemListener,ActionListener{
	/**
	 * Each checkbox handled here copies its state to the canvases and to the matching control on
	 * main.trans.
	 */
	public void itemStateChanged(ItemEvent e){
	    
	    if(e.getSource()==base){
		boolean basestate=base.getState();
		can1.base=basestate;
		can2.base=basestate;
		// The same state is used for both the check and the enabled flag, so unchecking here also
		// greys out the matching control on main.trans.
		main.trans.base.setState(basestate);
		main.trans.base.setEnabled(basestate);
	    }
	    if(e.getSource()==ogrid){
		// The ogrid flag is set on can1 only.
		can1.ogrid=ogrid.getState();
	    }
	    if(e.getSource()==grid){
		boolean gridstate=grid.getState();
		can1.grid=gridstate;
		can2.grid=gridstate;
		main.trans.grid.setState(gridstate);
		main.trans.grid.setEnabled(gridstate);
	    }
	    if(e.getSource()==parallelogram){
		boolean parallelogramstate=parallelogram.getState();
		can1.parallelogram=parallelogramstate;
		can2.parallelogram=parallelogramstate;
		main.trans.parallelogram.setState(parallelogramstate);
		main.trans.parallelogram.setEnabled(parallelogramstate);
	    }
	    can1.repaint();
	    can2.repaint();
	}
	
	public void actionPerformed(ActionEvent e){
	    
	    if(e.getSource()==bt1){
		can1.repaint();
		can2.repaint();
	    }
	    if(e.getSource()==bt2){
		// Resets to the identity matrix, so e1 = (1, 0) and e2 = (0, 1), and rewrites the fields
		// to match.
		can1.a=1.;can1.b=0.;can1.c=0.;can1.d=1;
		txt1.setText("1.0");txt2.setText("0.0");
		txt3.setText("0.0");txt4.setText("1.0");
		// An AWT setState call fires no ItemEvent, so the can1 flags and the main.trans controls
		// are updated by hand here.
		base.setState(true);grid.setState(true);
		can1.base=true;can1.grid=true;
		main.trans.grid.setEnabled(true);
		main.trans.base.setEnabled(true);
		
		can1.repaint();
		can2.repaint();
	    }
	}
	
	    
    }
    
    //--------------------
    static class SCanvas1 extends Canvas{
	baseSetter basesetter;
	SCanvas1(baseSetter basesetter){
	    this.basesetter=basesetter;
	    setSize(91,84);
	}
	public void paint(Graphics g){
	    // Draws basesetter.e1 stretched to 91×84, the same size the constructor gives this canvas.
	    g.drawImage(basesetter.e1,0,0,91,84,this);
	}
    }
    
    //----------------------
    static class myCanvas0 extends Canvas{
	baseSetter basesetter;
	myCanvas0(baseSetter basesetter){
	    this.basesetter=basesetter;
	}
	/**
	 * Paints nothing, so only the background shows.
	 */
	public void paint(Graphics g){
	}
    }
    static class mySCanvas1 extends Canvas{
	baseSetter basesetter;
	
	mySCanvas1(baseSetter basesetter){
	    this.basesetter=basesetter;
	}    
	
	/**
	 * Unlike SCanvas1, this canvas sets no size itself, so the layout decides how much of the
	 * 91×84 image shows.
	 */
	public void paint(Graphics g){
	    g.drawImage(basesetter.e1,0,0,91,84,this);
	}
    }
    
    
    //----------------------
    static class SCanvas extends Canvas{
	int width,height;
	Image img;
	baseSetter basesetter;
	SCanvas(baseSetter basesetter,Image a,int width2,int height2){
	    this.basesetter=basesetter;
	    width=width2;
	    height=height2;
	    img=a;
	    setSize(width2,height2);
	}
	public void paint(Graphics g){
	    // Stretches the image to the width and height fixed at construction. Passing this canvas
	    // as observer repaints it as image data arrives.
	    g.drawImage(img,0,0,width,height,this);
	}
    }

    //----------------------------
    BaseSetterListener basesetterListener;
    
    class Mainlistener implements ActionListener{
	/**
	 * Same parsing, error notices and repaint as mylistener.
	 */
	public void actionPerformed(ActionEvent e){
	    
	    try{
		can1.a=calc.calculate(txt1.getText());
		can1.b=calc.calculate(txt2.getText());
		can1.c=calc.calculate(txt3.getText());
		can1.d=calc.calculate(txt4.getText());
	    }catch(BracketUnclosedException be){
		new NoticeB(main,language.transform_win.comments[1]);
		
	    }catch(BraceUsedException bu){
		String[] msgstring=MyTools.
		    divideString(language.transform_win.comments[2]);
		new NoticeB(main,msgstring);
	    }catch(NoAsteriskException ne){
		new NoticeB(main,language.transform_win.comments[3]);
	
	    }catch(Exception ce){
		String[] msgstring=MyTools.
		    divideString(language.transform_win.comments[4]);
		new NoticeB(main,msgstring,420); 
	    }
			    
	    can1.repaint();
	    can2.repaint();
	}
    }
    Image e1;
    //----------------------------
    baseSetter(main_Frame Frame)
    {
	// The strings must be loaded before any widget below is created with them.
	setStrings(Frame);
	main=Frame;
	can1=main.can1;can2=main.can2;
	linear_transform thisApplet=main.startApplet;
	calc=new myCalc();
	//---------
	SCanvas lbra1canvas=null,
	    rbra1canvas=null,
	    lbra2canvas=null,
	    rbra2canvas=null;
	
	// The panel is 550 wide either way; only the height changes, 350 as an applet and 330
	// otherwise.
	if(main.IsApplet)
	    {
		width=550;
		height=350;
	    }else{
		width=550;
		height=330;
	    }
	
	setBackground(new Color(255,255,240));
	
	//========================
	//========================
	Panel vectorPanel = new Panel();
	Panel title1=new Panel();
	JLabel subtitle1=new JLabel(e1とe2,SwingConstants.LEFT);
	
	
	subtitle1.setForeground(new Color(0,128,0));
	subtitle1.setFont(new Font("TimesRoman",Font.BOLD,14));
	
	JLabel title=new JLabel(変換前の画面,SwingConstants.CENTER);
	title.setFont(new Font("TimesRoman",Font.BOLD,14));
	title.setForeground(Color.blue);
	Panel title2=new Panel();
	Panel grid_base=new Panel(new GridLayout(2,1));
	Panel grid_grid=new Panel(new GridLayout(2,1));
	Panel subtitle1_Panel=new Panel(new GridLayout(2,1));
	subtitle1_Panel.add(subtitle1);
	
	//----------------
	subtitle1_Panel.add(new Label(" "));
	
	base = new Checkbox(べクトル表示,can1.base);
	grid = new Checkbox(格子を表示,can1.grid);
	parallelogram=new Checkbox(平行四辺形を表示,can1.parallelogram);
	
	grid_grid.add(grid);
	Coord = new Checkbox(数字をつける,can1.coord);
	grid_base.add(Coord);
	grid_grid.add(base);
	grid_base.add(parallelogram);
	
	title2.setLayout(new BorderLayout(15,0));
	
	// This replaces the bold 14-point font set earlier, so the subtitle ends up 12-point.
	subtitle1.setForeground(new Color(0,128,0));
	subtitle1.setFont(new Font("TimesRoman",Font.BOLD,12));
	title2.add(subtitle1_Panel,BorderLayout.WEST);
	title2.add(grid_base,BorderLayout.EAST);
	title2.add(grid_grid);
	
	Panel title_title2=new Panel(new BorderLayout(0,5));
	title_title2.add(title,BorderLayout.NORTH);
	title_title2.add(title2,BorderLayout.CENTER);
	
	txt1=new TextField(""+can1.a,11);
	txt2=new TextField(""+can1.b,11);
	txt3=new TextField(""+can1.c,11);
	txt4=new TextField(""+can1.d,11);
	
	Panel e1group = new Panel();
	Panel labelgroup = new Panel();
	Panel e2group = new Panel();
	e1group.setLayout(new GridLayout(2,1,0,6));
	labelgroup.setLayout(new GridLayout(2,1));
	e2group.setLayout(new GridLayout(2,1,0,6));
	
	vectorPanel.setFont(new Font("TimesRoman",Font.BOLD,14));
	labelgroup.setFont(new Font("TimesRoman",Font.BOLD,14));
	title1.setFont(new Font("TimesRoman",Font.BOLD,16));
	//	-e1,e2 ... 
	e1group.add(txt1);e1group.add(txt3);
	e2group.add(txt2);e2group.add(txt4);
	labelgroup.add(new Label(" "));
	labelgroup.add(new Label(","));

	if(!main.IsApplet)
	    {
		// Standalone runs load the images through the Toolkit from the gifDir path. Applets
		// resolve the same names against their code base.
		Toolkit tools=Toolkit.getDefaultToolkit();
		lbra1=tools.getImage(main_Frame.gifDir+"e1.GIF");
		lbra2=tools.getImage(main_Frame.gifDir+"e2.GIF");
		rbra=tools.getImage(main_Frame.gifDir+"right.GIF");
	    }else{
		lbra1=thisApplet.getImage
		    (thisApplet.getCodeBase(),main_Frame.gifDir+"e1.GIF");
		lbra2=thisApplet.getImage
		    (thisApplet.getCodeBase(),main_Frame.gifDir+"e2.GIF");
		rbra=thisApplet.getImage
		    (thisApplet.getCodeBase(),main_Frame.gifDir+"right.GIF");
		
	    }	
	// All three images share tracker ID 0, so waitForID blocks until every one has finished
	// loading.
	MediaTracker tracker=new MediaTracker(this);
	tracker.addImage(lbra1,0);
	tracker.addImage(lbra2,0);
	tracker.addImage(rbra,0);
	    
	try{
	    tracker.waitForID(0);
	}catch(InterruptedException e){}
	// checkID is true once loading has ended, whether or not an image failed.
	if(tracker.checkID(0))
	    {
		lbra1canvas=new SCanvas(this,lbra1,91,84);
		rbra1canvas=new SCanvas(this,rbra,20,80);
		lbra2canvas=new SCanvas(this,lbra2,87,82);
		rbra2canvas=new SCanvas(this,rbra,20,80);
	    }
	    
	Panel e1panel=new Panel();
	Panel e2panel = new Panel();
	// Each row shows a left-bracket image, a two-field column and a right-bracket image, then ","
	// after e1 and "." after e2.
	e1panel.add(lbra1canvas);e1panel.add(e1group);
	e1panel.add(rbra1canvas);e1panel.add(new Label(","));
	e2panel.add(lbra2canvas);e2panel.add(e2group);
	e2panel.add(rbra2canvas);e2panel.add(new Label("."));
	
	vectorPanel.setLayout(new GridLayout(2,1));
	vectorPanel.add(e1panel);
	vectorPanel.add(e2panel);
	
	//========================
	//========================
	
	Label othertitle=new Label(その他,Label.LEFT);
	othertitle.setFont(new Font("TimesRoman",Font.BOLD,14));
	othertitle.setForeground(new Color(0,128,0));
	Panel othertitle2=new Panel();
	othertitle2.setLayout(new BorderLayout(10,0));
	
	othertitle2.add(othertitle,BorderLayout.WEST);
	ogrid = new Checkbox(直交座標系を表示,can1.ogrid);
	Axis= new Checkbox(xy軸表示,can1.axis);
	
	
	othertitle2.add(Axis);
	othertitle2.add(ogrid,BorderLayout.EAST);
	
	Panel basePane = new Panel();
	basePane.setLayout(new BorderLayout(0,0));
	basePane.add("North",title_title2);
	basePane.add(vectorPanel);
	
	//------------------------
	//=========================
	//=========================
	title1.setLayout(new FlowLayout(FlowLayout.CENTER,40,0));
	bt3=new Button(QAPの値を見る);
	title1.add( bt1=new Button("OK"));
	title1.add( bt2=new Button("Default"));
	title1.add(bt3);
	basePane.add(title1,BorderLayout.SOUTH);

	setLayout(new BorderLayout(0,15));
	add(basePane,BorderLayout.NORTH);
	add(othertitle2,BorderLayout.CENTER);

	// One listener receives item, action and text events from every control. The handling of input
	// therefore depends on BaseSetterListener, not on the inner listener classes.
	basesetterListener=new BaseSetterListener(this);
	Coord.addItemListener(basesetterListener);
	Axis.addItemListener(basesetterListener);
	base.addItemListener(basesetterListener);
	parallelogram.addItemListener(basesetterListener);
	
	grid.addItemListener(basesetterListener);
	ogrid.addItemListener(basesetterListener);
	
	bt1.addActionListener(basesetterListener);
	bt2.addActionListener(basesetterListener);
	bt3.addActionListener(basesetterListener);
	txt1.addTextListener(basesetterListener);
	txt2.addTextListener(basesetterListener);
	txt3.addTextListener(basesetterListener);
	txt4.addTextListener(basesetterListener);
    }
    
}
