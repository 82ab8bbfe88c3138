/*
 * Builds a modeless dialog where the user types the four entries of a 2×2 matrix as formulas and
 * chooses how the transformed drawing is shown and animated. The constructor reads its starting
 * state from the second canvas (entry text, mode, sleep time, frame count, display flags). It
 * sends the text, first-button, animation, slider and spinner events straight to that canvas, and
 * keeps the other buttons, the display checkboxes and the display-kind Choice for itself.
 * transformData writes the static entries myCanvas2.a–d only when all four formulas evaluate; the
 * nested Palette fills the same fields with ready-made formulas. The constructor ends by
 * registering itself as can2.trans, which a later instance reads to keep the same display kind.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

//==============================================================================
// 行列の入力と変換の設定をする窓（１次変換 入力）
class transform_win extends Dialog implements ActionListener,ItemListener{
    main_Frame main;
    myCanvas1 can1;
    myCanvas2 can2;
    language.transform_win thislang;
    //---------------------
    CheckboxGroup cg1=new CheckboxGroup(),cg2=new CheckboxGroup();
    /**
     * Nothing in this class assigns these strings or the labels and checkboxes below; the
     * constructor uses them after its SetStrings call, so they must exist by then.
     */
    String 画面無し,オリジナル画面,変換画面,固有値表示画面,アドバンス,変換の詳細設定;
    NoticeA notice1;
    JLabel L1,L2,L3,L4,L6,L7,speed;
    //---------------------
    Checkbox ogrid,base,grid,parallelogram,ch3,symline_show,Coord,Axis;
    Checkbox animation_on,animation_off,minimum_rot,positive_rot,eigenvalues;
    TextField ta,tb,tc,td;
    Button bt1,bt2,bt3,bt4,bt5;
    JSlider speedslider;
    JSpinner spinner;
    Choice adTypeCh=new Choice();
    //---------------------
    baseSetter basesetter;
    /**
     * Text of the applied matrix entries, rebuilt from the static myCanvas2 entries by 行列の文字を更新.
     */
    String A,B,C,D;
    Image PLeft,Pright,PAPLeft,v1Left,v2Left;
    //---------------------
    myCalc calc=new myCalc();
    /**
     * Area under the settings whose single child changeLowPanel swaps as the display kind changes.
     */
    Panel lowPanel=new Panel(new BorderLayout());
    Panel rightSetter;
    Palette palette;

    //---------------------
    transform_win(main_Frame main,Frame owner)
    {
	// The false argument makes the dialog modeless, so the canvases stay usable while it is open.
	super(owner,false);
	this.main=main;
	can1=main.can1;can2=main.can2;
	thislang=new language.transform_win();
	new SetStrings().set_transform_win(this);
	setBackground(new Color(255,255,240));

	// 窓を作り直す前の表示の種類を引き継ぐ
	int type=(can2.trans==null)?0:can2.trans.adTypeCh.getSelectedIndex();
	// Fills A–D from the static entries before any control is built.
	行列の文字を更新();

	PLeft=画像("PLeft.GIF");
	Pright=画像("Pright.GIF");
	PAPLeft=画像("PAPLeft.GIF");
	v1Left=画像("v1Left.GIF");
	v2Left=画像("v2Left.GIF");

	//========================行列
	ta=new TextField(can2.newta,8);
	tb=new TextField(can2.newtb,8);
	tc=new TextField(can2.newtc,8);
	td=new TextField(can2.newtd,8);
	Panel entries=new Panel(new GridLayout(2,2,6,6));
	entries.add(ta);entries.add(tb);
	entries.add(tc);entries.add(td);
	Panel matrix=new Panel(new FlowLayout(FlowLayout.CENTER,4,0));
	matrix.setFont(new Font("TimesRoman",Font.BOLD,16));
	Label lbra=new Label("(");
	Label rbra=new Label(")");
	lbra.setFont(new Font("TimesRoman",Font.PLAIN,48));
	rbra.setFont(new Font("TimesRoman",Font.PLAIN,48));
	matrix.add(lbra);matrix.add(entries);matrix.add(rbra);

	Panel hints=new Panel(new GridLayout(3,1));
	hints.add(L1);hints.add(L2);hints.add(L3);

	String[] names=language.transform_win.buttons;
	Panel buttons=new Panel(new FlowLayout(FlowLayout.CENTER,10,2));
	buttons.add(bt1=new Button(names[0]));
	buttons.add(bt2=new Button(names[1]));
	buttons.add(bt3=new Button(names[2]));
	buttons.add(bt4=new Button(names[3]));
	buttons.add(bt5=new Button(names[4]));

	//========================アニメーション
	boolean animation=(can2.Mode!=myCanvas2.DOODLE_MODE);
	animation_on.setState(animation);
	animation_off.setState(!animation);
	if(can2.Mode==myCanvas2.ROTATE_TO_MINIMUM)minimum_rot.setState(true);
	if(can2.Mode==myCanvas2.ROTATE_TO_POSITIVE)positive_rot.setState(true);
	if(can2.Mode==myCanvas2.EIGEN_VECTOR_EXPANSION)eigenvalues.setState(true);
	// The slider runs from -100 to 100 and shows 100 minus can2.sleeptime, so a sleep time of 30
	// appears as 70.
	speedslider=new JSlider(-100,100,100-can2.sleeptime);
	speedslider.setBackground(new Color(255,255,240));
	// The frame spinner starts at can2.frames, has a minimum of 1, no maximum, and a step of 1.
	spinner=new JSpinner(new SpinnerNumberModel(Integer.valueOf(can2.frames),Integer.valueOf(1),null,Integer.valueOf(1)));
	minimum_rot.setEnabled(animation);
	positive_rot.setEnabled(animation);
	eigenvalues.setEnabled(animation);
	speedslider.setEnabled(animation);
	spinner.setEnabled(animation);

	Panel anime1=new Panel(new FlowLayout(FlowLayout.LEFT,6,0));
	anime1.add(L6);anime1.add(animation_on);anime1.add(animation_off);
	anime1.add(new Label("  "));
	anime1.add(minimum_rot);anime1.add(positive_rot);anime1.add(eigenvalues);
	Panel anime2=new Panel(new FlowLayout(FlowLayout.LEFT,6,0));
	anime2.add(speed);anime2.add(speedslider);
	anime2.add(new JLabel(language.transform_win.animationLabels[6]));
	anime2.add(spinner);
	symline_show.setState(can2.show_line);
	Panel other=new Panel(new FlowLayout(FlowLayout.LEFT,6,0));
	other.add(L7);other.add(ch3);other.add(symline_show);

	// The order of these items fixes the indices changeLowPanel switches on: 変換画面 is 1, オリジナル画面 2,
	// 固有値表示画面 3, アドバンス 4, and 画面無し 0 shows nothing.
	adTypeCh.add(画面無し);
	adTypeCh.add(変換画面);
	adTypeCh.add(オリジナル画面);
	adTypeCh.add(固有値表示画面);
	adTypeCh.add(アドバンス);
	Panel choice=new Panel(new FlowLayout(FlowLayout.LEFT,6,0));
	choice.add(adTypeCh);

	Panel upper=new Panel(new GridLayout(0,1));
	upper.add(anime1);upper.add(anime2);upper.add(other);upper.add(choice);
	Panel top=new Panel(new BorderLayout());
	top.add(matrix,BorderLayout.NORTH);
	top.add(hints);
	top.add(buttons,BorderLayout.SOUTH);
	Panel north=new Panel(new BorderLayout(0,6));
	north.add(top,BorderLayout.NORTH);
	north.add(upper);

	//========================右側（変換画面）の設定
	Coord=new Checkbox(language.baseSetter.checkboxes[1],can2.coord);
	Axis=new Checkbox(language.baseSetter.checkboxes[4],can2.axis);
	Panel heads=new Panel(new GridLayout(2,1));
	heads.add(L4);heads.add(new Label(変換の詳細設定));
	Panel checks=new Panel(new GridLayout(3,2));
	checks.add(base);checks.add(grid);
	checks.add(ogrid);checks.add(parallelogram);
	checks.add(Coord);checks.add(Axis);
	rightSetter=new Panel(new BorderLayout());
	rightSetter.add(heads,BorderLayout.NORTH);
	rightSetter.add(checks);

	// basesetter and palette are built once and reused, while the eigen and Jordan panels are
	// created anew on each switch.
	basesetter=new baseSetter(main);
	palette=new Palette();

	setLayout(new BorderLayout());
	add(north,BorderLayout.NORTH);
	add(lowPanel);

	//========================リスナー
	ta.addTextListener(can2);tb.addTextListener(can2);
	tc.addTextListener(can2);td.addTextListener(can2);
	bt1.addActionListener(can2);
	animation_on.addItemListener(can2);animation_off.addItemListener(can2);
	minimum_rot.addItemListener(can2);positive_rot.addItemListener(can2);
	eigenvalues.addItemListener(can2);
	speedslider.addChangeListener(can2);
	spinner.addChangeListener(can2);
	bt2.addActionListener(this);bt3.addActionListener(this);
	bt4.addActionListener(this);bt5.addActionListener(this);
	Checkbox[] boxes={ogrid,base,grid,parallelogram,ch3,symline_show,Coord,Axis};
	for(int i=0;i<boxes.length;i++)boxes[i].addItemListener(this);
	adTypeCh.addItemListener(this);
	// Closing only hides the dialog, so its state stays in place for the next time it is shown.
	addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e){
		    setVisible(false);
		}
	    });

	// A programmatic select fires no ItemEvent in AWT, so the lower panel is set by an explicit
	// call.
	adTypeCh.select(type);
	changeLowPanel(type);
	can2.trans=this;
    }

    // GIF/ の画像（アプレットではコードベースから）
    Image 画像(String name){
	// In applet mode the image is resolved against the applet's code base. Otherwise the gifDir
	// path goes to Toolkit as a file name, so a relative path depends on the working directory.
	if(main.IsApplet)
	    return main.startApplet.getImage(main.startApplet.getCodeBase(),main_Frame.gifDir+name);
	return Toolkit.getDefaultToolkit().getImage(main_Frame.gifDir+name);
    }

    // 下部のパネルを表示の種類に合わせて入れ替える
    void changeLowPanel(int type){
	// Clearing first keeps at most one panel below. Index 0, or any value outside 1–4, leaves the
	// area empty, and pack then shrinks the dialog to fit.
	lowPanel.removeAll();
	switch(type){
	case 1: lowPanel.add(rightSetter); break;
	case 2: lowPanel.add(basesetter); break;
	case 3: lowPanel.add(new myEigenDialog(this)); break;
	case 4: lowPanel.add(new JordanPanel(this)); break;
	}
	pack();
    }

    // 入力された式を計算する。誤りなら注意を出して null
    Double 計算(String formula){
	// On any failure a NoticeB is shown and null is returned; every caller stops on null.
	try{
	    return calc.calculate(formula);
	}catch(BracketUnclosedException e){
	    new NoticeB(main,language.transform_win.comments[1]);
	}catch(BraceUsedException e){
	    new NoticeB(main,MyTools.divideString(language.transform_win.comments[2]));
	}catch(NoAsteriskException e){
	    new NoticeB(main,language.transform_win.comments[3]);
	}catch(Exception e){
	    // This is the catch-all for other evaluation errors; it shows a wider notice than the
	    // specific cases above.
	    new NoticeB(main,MyTools.divideString(language.transform_win.comments[4]),420);
	}
	return null;
    }

    // 4つの成分がすべて正しいときだけ行列を変える
    void transformData(){
	// The entries are evaluated in the order a, b, c, d, and the method returns at the first bad
	// one, so the statics never change partly. For example, "2", "1", "(", "1" stops at the third
	// entry with a notice, leaving a–d as they were.
	TextField[] fields={ta,tb,tc,td};
	double[] m=new double[4];
	for(int i=0;i<4;i++){
	    Double x=計算(fields[i].getText());
	    if(x==null)return;
	    m[i]=x.doubleValue();
	}
	// These are static fields, so every window and canvas reads the same applied matrix.
	myCanvas2.a=m[0];myCanvas2.b=m[1];myCanvas2.c=m[2];myCanvas2.d=m[3];
	// Both the applied text and the new* text record what was just accepted; the constructor reads
	// new* when the window is rebuilt.
	can2.ta=can2.newta=ta.getText();
	can2.tb=can2.newtb=tb.getText();
	can2.tc=can2.newtc=tc.getText();
	can2.td=can2.newtd=td.getText();
	行列の文字を更新();
    }

    // 適用中の行列の成分を ShowMatrix 用の文字にする
    void 行列の文字を更新(){
	A=MyMath.roundToString(myCanvas2.a);
	B=MyMath.roundToString(myCanvas2.b);
	C=MyMath.roundToString(myCanvas2.c);
	D=MyMath.roundToString(myCanvas2.d);
    }

    // フォントも変換しなければならない図形があれば知らせる
    void checkMustJDK2(){
	// Only the first can1.curve figures are scanned. The first figure whose mustJDK2 is true sets
	// both canvas flags, ticks ch3, shows notice1, and ends the scan.
	for(int i=0;i<can1.curve;i++){
	    if(can1.myCurves[i].mustJDK2()){
		can2.mustJDK=true;
		can2.java2=true;
		ch3.setState(true);
		notice1.setVisible(true);
		return;
	    }
	}
    }

    void keepFront(){
	toFront();
    }

    void 行列を書く(String a,String b,String c,String d){
	// This writes only the fields; the static entries change only through transformData.
	ta.setText(a);tb.setText(b);
	tc.setText(c);td.setText(d);
    }

    public void actionPerformed(ActionEvent e){
	// bt2 writes the identity matrix. bt5 jumps to display kind 3, with an explicit changeLowPanel
	// call because select fires no event.
	if(e.getSource()==bt2)行列を書く("1","0","0","1");
	if(e.getSource()==bt3)palette.setVisible(true);
	if(e.getSource()==bt4)setVisible(false);
	if(e.getSource()==bt5){
	    adTypeCh.select(3);
	    changeLowPanel(3);
	}
    }

    public void itemStateChanged(ItemEvent e){
	// A Choice change only swaps the lower panel.
	if(e.getSource()==adTypeCh){
	    changeLowPanel(adTypeCh.getSelectedIndex());
	    return;
	}
	// Any checkbox change copies all eight states to can2, not just the one that changed, and then
	// repaints.
	can2.ogrid=ogrid.getState();
	can2.base=base.getState();
	can2.grid=grid.getState();
	can2.parallelogram=parallelogram.getState();
	can2.java2=ch3.getState();
	can2.show_line=symline_show.getState();
	can2.coord=Coord.getState();
	can2.axis=Axis.getState();
	can2.repaint();
    }

    //==========================================================================
    // 入力パレット：拡大・回転・対称移動・つぶしの行列を書き込む
    class Palette extends Dialog implements ActionListener,ItemListener{
	/**
	 * The group keeps exactly one kind checked; kind 0 starts checked and is the one reset returns
	 * to.
	 */
	CheckboxGroup kinds=new CheckboxGroup();
	Checkbox[] kind=new Checkbox[5];
	/**
	 * The last accepted value for each of the five kinds, stored as rounded text and shown again
	 * whenever that kind is selected.
	 */
	String[] values={"1","0","0","0","0"};
	Label prompt=new Label();
	TextField value=new TextField(6);
	Button input,reset;

	Palette(){
	    // The palette is owned by the transform window and is modeless.
	    super(transform_win.this,language.transform_win.Palette.labels[0],false);
	    setBackground(new Color(255,255,240));
	    Panel p=new Panel(new GridLayout(0,1));
	    for(int i=0;i<5;i++){
		p.add(kind[i]=new Checkbox(language.transform_win.Palette.checkboxes[i],kinds,i==0));
		kind[i].addItemListener(this);
	    }
	    String[] names=language.transform_win.Palette.buttons;
	    Panel p2=new Panel();
	    p2.add(value);
	    p2.add(input=new Button(names[0]));
	    p2.add(reset=new Button(names[1]));
	    setLayout(new BorderLayout());
	    add(p,BorderLayout.NORTH);
	    add(prompt);
	    add(p2,BorderLayout.SOUTH);
	    input.addActionListener(this);
	    reset.addActionListener(this);
	    addWindowListener(new WindowAdapter(){
		    public void windowClosing(WindowEvent e){
			setVisible(false);
		    }
		});
	    setPrompt();
	}

	int selected(){
	    // Returns the first checked kind, or 0 if none is checked.
	    for(int i=0;i<5;i++)if(kind[i].getState())return i;
	    return 0;
	}

	// 選んだ種類の説明と現在の値（窓はその長さに合わせる）
	void setPrompt(){
	    String[] l=language.transform_win.Palette.labels;
	    // Kind 2's prompt joins two labels, and kinds 3 and 4 share one label. A "\n" in a label
	    // is replaced by that kind's current value, and pack resizes the palette to the new
	    // prompt.
	    String[] texts={l[1],l[2],l[3]+l[4],l[5],l[5]};
	    int i=selected();
	    prompt.setText(texts[i].replace("\n",values[i]));
	    value.setText(values[i]);
	    pack();
	}

	public void itemStateChanged(ItemEvent e){
	    setPrompt();
	}

	public void actionPerformed(ActionEvent e){
	    if(e.getSource()==reset){
		// Reset restores the default values and selects kind 0; it writes nothing to the matrix
		// fields.
		values=new String[]{"1","0","0","0","0"};
		kind[0].setState(true);
		setPrompt();
		return;
	    }
	    // An invalid value shows a notice through 計算 and changes nothing.
	    Double x=計算(value.getText());
	    if(x==null)return;
	    int i=selected();
	    // v2 holds the doubled value for kind 2. Entering 30 gives kind 0 (30 0; 0 30), kind 1
	    // (Cos(30) -Sin(30); Sin(30) Cos(30)), kind 2 (Cos(60) Sin(60); Sin(60) -Cos(60)), kind 3
	    // (1 30; 0 1), and kind 4 (1 0; 30 1).
	    String v=values[i]=MyMath.roundToString(x.doubleValue());
	    String v2=MyMath.roundToString(2*x.doubleValue());
	    switch(i){
	    case 0: 行列を書く(v,"0","0",v); break;
	    case 1: 行列を書く("Cos("+v+")","-Sin("+v+")","Sin("+v+")","Cos("+v+")"); break;
	    case 2: 行列を書く("Cos("+v2+")","Sin("+v2+")","Sin("+v2+")","-Cos("+v2+")"); break;
	    case 3: 行列を書く("1",v,"0","1"); break;
	    case 4: 行列を書く("1","0",v,"1"); break;
	    }
	    // Runs again so the prompt shows the value just stored.
	    setPrompt();
	}
    }
}
