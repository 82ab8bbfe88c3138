/*
 * Shows a modal dialog where the user types either y as a function of x, or x and y as functions
 * of t, plus a range for the variable. The Paint button evaluates the range with myCalc and
 * samples the curve in getGraph. getGraph stores a freecurve in the shared canvas slot
 * can1.myCurves[can1.curve]. actionPerformed then draws that stored curve, advances can1.curve and
 * calls can1.履歴記憶(). The inner modeless MathPalette inserts function templates at the caret of
 * whichever input field its radio buttons select. Closing the dialog by either route sets
 * can1.mode back to 0.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

class myGraph extends Dialog implements ActionListener, ItemListener {

main_Frame main;//main_Frameクラスのオブジェクト
/**
 * Built first in the constructor as a fallback, so setStrings still has text to read when the
 * class lookup fails.
 */
language.myGraph thislang;//言語部分

//コンポーネント
Checkbox ch1;//媒介変数表示のチェックボックス
MathPalette palette;//算術パレット

BasicStroke thisStroke;//線種
Color thisColor;//色

TextField ta,tb;//データ入力用テキストフィールド
JTextField tm,tM;//変域用テキストフィールド
JLabel var;//変数を表示するラベル
Button bt1,bt2,bt3;//グラフ表示ボタン・消去ボタン・パレット呼び出しボタン
Button btClose;//閉じるボタン

myCalc calc;//計算クラス
myCanvas1 can1;//キャンバスクラスのオブジェクト

/**
 * Step in the variable's own units between samples, so the sample count is the range width divided
 * by this value.
 */
double delta=0.02;//細かさ
/**
 * True for y=f(x) input, false for parametric x(t), y(t) input; the checkbox listener toggles it,
 * and the palette reads it once when it is built.
 */
boolean explicit=true;//展開系表示・パラメータ表示の選択
String Paint,Clear,Palette,Close;//button {paint, delete, math palette, close}
String 変域入力エラー, 括弧が閉じていません;//NoticeBクラス
/**
 * Holds two lines, used as elements 0 and 1 when the notice is shown.
 */
String[] 大括弧は使えません;//NoticeBクラス
String 乗法記号必須, 変域を正確に指定して;//NoticeBクラス
String 関数式を正しく入力して;//NoticeBクラス

//コンストラクター
myGraph(main_Frame owner){
	super(owner, true);//true: モーダル(model), false: モードレス
	main=owner;

	thislang=new language.myGraph();

	setStrings(main);

	// The canvas is shared with the main frame; plotting writes into its curve array and counter.
	can1=main.can1;

	calc=new myCalc();

	setSize(500,400);
	setResizable(false);
	setTitle("graph data input");
	setBackground(new Color(0xff, 0xff, 0xf0));

	//ウィンドウを閉じた時の処理
	addWindowListener(new WindowAdapter(){
		// Does the same cleanup as the Close button, so the canvas mode is reset however the
		// dialog goes away.
		public void windowClosing(WindowEvent e){
			dispose();//ダイアログを閉じる
			can1.mode=0;
			if(palette != null) palette.dispose();
		}
	});

	// In explicit mode ta stays read-only, because x is the variable itself; only tb carries the
	// function then.
	ta=new TextField("",60);//ＸＹデータを入力するテキスト
	tb=new TextField("",60);//ＸＹデータを入力するテキスト
	tm=new JTextField("-5",2);//xの変域の最小値
	tM=new JTextField("5",2);//xの変域の最大値

	//変域のtextフィールドを枠で囲む．
	tm.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	tM.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	var=new JLabel("x");

	JLabel graphLabel=new JLabel(thislang.labels[0],JLabel.CENTER);//graph data input
	Label xLabel=new Label("x=",Label.RIGHT);//x=
	Label yLabel=new Label("y=",Label.RIGHT);//y=
	JLabel frLabelu=new JLabel("<",JLabel.CENTER);
	JLabel frLabeld=new JLabel("<",JLabel.CENTER);
	JLabel clrLab=new JLabel(Clear,JLabel.RIGHT);//Clear
	JLabel rangeLabel=new JLabel(thislang.labels[1],JLabel.LEFT);//変域の指定
	Label kakko1=new Label("(",Label.RIGHT);
	Label kakko2=new Label(")",Label.LEFT);
	JLabel ckLabel=new JLabel(thislang.labels[2]);//parametric expression
	ch1=new Checkbox(thislang.checkbox,false);//初期状態は未選択
	ch1.setBackground(new Color(0xff,0xff,0xf0));
	ch1.setFont(new Font("TimesRoman",Font.BOLD,12));

	//ボタン設定
	bt1=new Button(Paint);//draw the graph (変更可能)
	bt2=new Button(Clear);//clear
	bt3=new Button(Palette);//math palette
	btClose=new Button(Close);//close

	//put each object and make layout
	Panel pin=new Panel();//for data input (x)
	Panel prang=new Panel();//for data input (y)
	Panel pb=new Panel(new FlowLayout(FlowLayout.CENTER,25,0));//vgap=0
	Panel pckbox=new Panel();
	Panel pck=new Panel();
	Panel prangeL=new Panel();
	Panel pLabel=new Panel();

	//get font
	Font f16=new Font("TimesRoman",Font.BOLD|Font.ITALIC,16);
	Font f16blue=new Font("TimesRoman",Font.BOLD,16);
	Font f12=new Font("TimesRoman",Font.BOLD|Font.ITALIC,12);

	//add fonts
	xLabel.setFont(f16);
	yLabel.setFont(f16);
	clrLab.setFont(f12);
	bt1.setFont(f16);
	bt2.setFont(f16);
	bt3.setFont(f16);
	btClose.setFont(f16);
	frLabelu.setFont(f16);
	frLabeld.setFont(f16);
	var.setFont(f16);
	kakko1.setFont(f16blue);
	kakko2.setFont(f16blue);

	//add button into Panel
	ta.setEditable(false);
	pin.add(xLabel);
	pin.add(ta);
	prang.add(yLabel);
	prang.add(tb);
	pb.add(bt1);
	pb.add(bt2);
	pb.add(btClose);
	pb.add(bt3);

	pLabel.add(clrLab);
	pLabel.add(rangeLabel);

	prangeL.add(kakko1);
	prangeL.add(tm);//0
	prangeL.add(frLabelu);
	prangeL.add(var);//1
	prangeL.add(frLabeld);
	prangeL.add(tM);//2
	prangeL.add(kakko2);

	pckbox.setLayout(new GridLayout(2,1));//2行1列

	pck.add(ch1);
	pck.add(ckLabel);
	pckbox.add(pck);

	// Seven rows, one for each component added below, in top-to-bottom order.
	setLayout(new GridLayout(7,1));
	add(graphLabel);
	add(pin);
	add(prang);
	add(prangeL);
	add(pckbox);
	add(pb);
	add(pLabel);

	//enable the event
	bt1.addActionListener(this);
	bt2.addActionListener(this);
	bt3.addActionListener(this);
	btClose.addActionListener(this);
	ch1.addItemListener(this);

	// Must come last, because the MathPalette constructor reads tb and explicit from this dialog
	// to set its target field and radio state.
	palette=new MathPalette(this);
}

//setting languages
void setStrings(main_Frame srcFrame){
	// Looks up a nested language class named from the main frame's mylang; if that fails for any
	// reason, thislang keeps the instance built in the constructor.
	try{
		thislang=(language.myGraph)Class.forName(srcFrame.mylang+"$myGraph").newInstance();
	}catch(Exception e){
		//take no measure
	}finally{
		// Runs in finally, so the button and notice strings are filled from whichever language
		// object is in place, even after a failed lookup.
		Paint=thislang.buttons[0];
		Clear=thislang.buttons[1];
		Palette=thislang.buttons[2];
		Close=thislang.buttons[3];

		//NoticeBの指示書
		変域入力エラー=thislang.notices[0];
		括弧が閉じていません=thislang.notices[1];
		大括弧は使えません=MyTools.divideString(thislang.notices[2]);
		乗法記号必須=thislang.notices[3];
		変域を正確に指定して=thislang.notices[4];
		関数式を正しく入力して=thislang.notices[5];
	}
}

/**
 * Switching modes empties all four fields, including the range fields, so the user must re-enter
 * the range. In parametric mode, radio1 on the palette is enabled and selected, so palette
 * insertions go to ta. In explicit mode, radio1 is disabled and radio2 selected, so they go to tb.
 */
public void itemStateChanged(ItemEvent e){
	if(((Checkbox)e.getSource()).getState()){
		explicit=false;
		テキスト消去();
		ta.setEditable(true);
		var.setText("t");
		palette.radio1.setEnabled(true);
		palette.radio1.setSelected(true);
	}else{
		explicit=true;
		テキスト消去();
		ta.setEditable(false);
		var.setText("x");
		palette.radio1.setEnabled(false);
		palette.radio2.setSelected(true);
	}
}

/**
 * Each button is tested in turn, and the event's source matches at most one of them.
 */
public void actionPerformed(ActionEvent e){
	if(e.getSource()==btClose){
		//処理: ダイアログを閉じる
		dispose();
		can1.mode=0;
		if(palette != null) palette.dispose();
	}
	if(e.getSource()==bt2){
		//処理: テキストフィールドを空にする
		テキスト消去();
	}
	if(e.getSource()==bt3){//mathpalette呼び出しボタン
		palette.setVisible(true);
	}
	if(e.getSource()==bt1){//グラフプロットボタン
		//処理: 関数をキャンバス上でplot

		GeneralPath path=null;
		double min=0,max=0;//変域の最小値、最大値

		// The stroke and color are captured before getGraph runs, because getGraph stores them in
		// the freecurve it builds.
		thisStroke=can1.getStroke(main.senshu,main.futosa);
		thisColor=main.color;

		if(explicit){//展開系の場合
			String function=tb.getText();

			// A bad range shows its notice and draws nothing.
			try{
				// The range bounds go through the one-argument calculate, so they may be
				// expressions such as 2*pi. Any failure here shows a notice prefixed by the
				// range-error line and returns before anything is sampled.
				min=calc.calculate(tm.getText());
				max=calc.calculate(tM.getText());
			}catch(BracketUnclosedException a){
				String[] sentence={変域入力エラー, 括弧が閉じていません};
				new NoticeB(main, sentence);
				return;
			}catch(BraceUsedException a){
				String[] sentence={変域入力エラー, 大括弧は使えません[0], 大括弧は使えません[1]};
				new NoticeB(main, sentence);
				return;
			}catch(NoAsteriskException a){
				String[] sentence={変域入力エラー, 乗法記号必須};
				new NoticeB(main, sentence);
				return;
			}catch(Exception a){
				new NoticeB(main, 変域を正確に指定して);
				return;
			}

			// When the function fails to evaluate, a notice is shown but no return is needed: path
			// stays null, so the drawing block below is skipped.
			try{
				// Passing "x" as the x expression makes the horizontal coordinate the sampled
				// variable itself, so the same sampler serves both modes.
				path=getGraph("x",function,"x",min,max);
			}catch(BracketUnclosedException a){
				new NoticeB(main, 括弧が閉じていません);
			}catch(BraceUsedException a){
				String[] sentence={大括弧は使えません[0], 大括弧は使えません[1]};
				new NoticeB(main, sentence);
			}catch(NoAsteriskException a){
				new NoticeB(main, 乗法記号必須);
			}catch(Exception a){
				new NoticeB(main, 関数式を正しく入力して);
			}

		}else{//パラメータ系の場合
			String xt=ta.getText();//xtは変数tの関数式
			String yt=tb.getText();//ytは変数tの関数式

			try{
				min=calc.calculate(tm.getText());
				max=calc.calculate(tM.getText());
			}catch(BracketUnclosedException a){
				String[] sentence={変域入力エラー, 括弧が閉じていません};
				new NoticeB(main, sentence);
				return;
			}catch(BraceUsedException a){
				String[] sentence={変域入力エラー, 大括弧は使えません[0], 大括弧は使えません[1]};
				new NoticeB(main, sentence);
				return;
			}catch(NoAsteriskException a){
				String[] sentence={変域入力エラー, 乗法記号必須};
				new NoticeB(main, sentence);
				return;
			}catch(Exception a){
				new NoticeB(main, 変域を正確に指定して);
				return;
			}

			try{
				// In parametric mode both coordinates come from t-expressions, and the range
				// fields bound t rather than x.
				path=getGraph(xt,yt,"t",min,max);
			}catch(BracketUnclosedException a){
				new NoticeB(main, 括弧が閉じていません);
			}catch(BraceUsedException a){
				String[] sentence={大括弧は使えません[0], 大括弧は使えません[1]};
				new NoticeB(main, sentence);
			}catch(NoAsteriskException a){
				new NoticeB(main, 乗法記号必須);
			}catch(Exception a){
				new NoticeB(main, 関数式を正しく入力して);
			}
		}

		// path only signals success here. What is drawn is the freecurve that getGraph stored at
		// can1.myCurves[can1.curve], so that call must happen first.
		if(path!=null){
			//パスをグラフィクス2Dに結合する．
			Graphics2D g2=(Graphics2D)can1.getGraphics();
			// Moves the origin to the canvas centre, matching getGraph's coordinates, which are in
			// pixels relative to the origin.
			g2.translate(can1.width/2,can1.height/2);
			if(can1.smoothing)
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setStroke(thisStroke);
			g2.setColor(thisColor);
			g2.draw(can1.myCurves[can1.curve].getPath());
			// Advancing the counter after drawing keeps the current curve in its slot; the next
			// plot then fills the next slot.
			can1.curve++;//座標データを溜める配列myCurvesを1つ進める．
			can1.履歴記憶();
			g2.dispose();
		}
	}
}

/**
 * Evaluates both expressions at min, min+delta, min+2*delta and so on, up to size steps. Each
 * result is scaled by main.kankaku pixels per unit, and y is negated because screen y grows
 * downward. Example: with kankaku 20, a sample where x is 1 and y is 2 becomes the point (20,
 * -40).
 */
GeneralPath getGraph(String xexp, String yexp, String var, double min, double max) throws BracketUnclosedException, BraceUsedException, NullDataException, NoAsteriskException {
	int interval=main.kankaku;//画面内でのピッチ[pixel]
	// The cast truncates, so a width-10 range gives roughly 500 steps, and the last sample may
	// fall just short of max. A reversed range makes size negative, so the arrays below cannot
	// hold the first sample; the exception reaches the caller's generic catch.
	int size=(int)((max-min)/delta);
	GeneralPath path=new GeneralPath();
	// The arrays have size+1 entries, because sample 0 is taken at min and is stored apart from
	// the loop.
	double[] xpos=new double[size+1];//データを保持する配列
	double[] ypos=new double[size+1];//データを保持する配列

	double x1,y1;

	//一番最初の値のセットおよびパスの開始
	x1=interval*calc.calculate(xexp, var,min);
	y1=-interval*calc.calculate(yexp, var,min);
	path.moveTo((float)x1,(float)y1);//moveTo:パスの始点をセットする．
	xpos[0]=x1;
	ypos[0]=y1;

	for(int i=1; i<=size; i++){
		// Each x position is recomputed as min+delta*i rather than by repeated addition, so
		// rounding does not build up over many steps.
		x1=interval*calc.calculate(xexp, var,min+delta*i);
		y1=-interval*calc.calculate(yexp, var,min+delta*i);
		path.lineTo((float)x1,(float)y1);
		xpos[i]=x1;
		ypos[i]=y1;
	}

	//生成されたパスを配列にも保持する．
	can1.myCurves[can1.curve]=new freecurve(xpos,ypos,size+1,thisColor,thisStroke);

	return path;
}

/**
 * Clears the range fields as well as the function fields, so a later Paint fails in the range step
 * until they are refilled.
 */
void テキスト消去(){
	ta.setText("");
	tb.setText("");
	tm.setText("");
	tM.setText("");
}

/**
 * A modeless helper whose 21 buttons each insert one template string into the dialog's ta or tb.
 */
class MathPalette extends JDialog implements ActionListener, ItemListener {
	//クラスのフィールド
	myGraph parent;//modal dialog
	language.myGraph.mathPalette thisinlang;//for language

	/**
	 * Button i inserts names[i] and then moves the caret forward by shift[i]; the three arrays
	 * share indexes 0 to 20.
	 */
	JButton bt[]=new JButton[21];
	String[] names={"sin( )","cos( )","tan( )","asin( )","acos( )","atan( )","exp( )","log( )",
		"pow( , )","log( , )","sqrt( )","abs( )","max( , )","min(   , )",
		"+", "-", "*", "/", "^", "e", "pi"};
	/**
	 * Each value is the caret offset from the insertion point after inserting. For "sin( )" it is
	 * 4, which lands just after the opening parenthesis; for "asin( )" it is 5; for "pi" it is 2,
	 * which lands after the whole constant.
	 */
	int[] shift={4,4,4,5,5,5,4,4,4,4,5,4,4,4,1,1,1,1,1,1,2};
	//0:シフト値　7:log()の間にカーソルが入って欲しいので+4
	//8:pow() 9:log() 10:sqrt() 11: abs()
	//+,-,*,/,^の5つはシフト値1

	StringBuffer buffer=new StringBuffer("");//文字列挿入用StringBuffer変数

	/**
	 * Only one of the two can be selected, and the selection decides which parent field receives
	 * insertions.
	 */
	JRadioButton radio1,radio2;//入力テキストエリアの選択
	TextField field;//入力テキストエリア(radioで選択される)

	//リソースから読み込むフィールドはString
	 String 三角関数, 逆三角関数, 指数_対数関数, 正の平方根, 絶対値, 最大_最小値, 加減乗除_累乗, 数学定数;
	 String 例_四則記号, 例_除法, 例_三角関数, 平方根,  xとyの最大値, xとyの最小値, 和, 差, 積, 商, 記号_和, 記号_差, 記号_積, 記号_商, 記号_累乗, 累乗, 自然対数の底, 円周率, x成分の入力, y成分の入力, 基本関数リスト, 入力パレット; // パレットの言語に従う

	//コンストラクター
	MathPalette(myGraph parent){
		super(parent,"Data Input Palette",false);//falseはモードレス

		// thisinlang is read here before setStrings assigns it; its fields are static, so these
		// lookups read them through the declared type.
		三角関数=thisinlang.functionNames[0];
		逆三角関数=thisinlang.functionNames[1];
		指数_対数関数=thisinlang.functionNames[2];
		正の平方根=thisinlang.functionNames[3];
		絶対値=thisinlang.functionNames[4];
		最大_最小値=thisinlang.functionNames[5];
		加減乗除_累乗=thisinlang.functionNames[6];
		数学定数=thisinlang.functionNames[7];

		例_四則記号=thisinlang.examples[0];
		例_除法=thisinlang.examples[1];
		例_三角関数=thisinlang.examples[2];

		平方根=thisinlang.functionNames[3];

		xとyの最大値=thisinlang.labels[0];
		xとyの最小値=thisinlang.labels[1];
		和=thisinlang.labels[2];
		差=thisinlang.labels[3];
		積=thisinlang.labels[4];
		商=thisinlang.labels[5];
		記号_和=thisinlang.labels[6];
		記号_差=thisinlang.labels[7];
		記号_積=thisinlang.labels[8];
		記号_商=thisinlang.labels[9];
		記号_累乗=thisinlang.labels[10];

		累乗=thisinlang.labels[11];
		自然対数の底=thisinlang.labels[12];
		円周率=thisinlang.labels[13];

		x成分の入力=thisinlang.radiobuttons[0];
		y成分の入力=thisinlang.radiobuttons[1];

		基本関数リスト=thisinlang.tabtitles[0];
		入力パレット=thisinlang.tabtitles[1];

		this.parent=parent;

		// Runs after the string fields above are read, so the lookup affects the instance held,
		// not those already-copied strings.
		setStrings(this.parent.main);

		setSize(400,500);
		setResizable(false);

		//色の指定
		Color b1=Color.lightGray.brighter();//連結式(純色)
		Color b2=Color.lightGray.brighter();//内側
		//b1, b2はパレット用

		//コンポーネント
		field=this.parent.tb;

		JTabbedPane tab=new JTabbedPane();//タブつきパネル

		JLabel names[]=new JLabel[21];//操作名格納変数
		JLabel exps[]=new JLabel[9];//関数式の表示用

		//viewerの構築
		JPanel viewer=new JPanel();
		// 17 rows of label-value pairs hold the nine function groups, one blank row and seven
		// examples.
		viewer.setLayout(new GridLayout(17,2));
		viewer.add(new JLabel(三角関数+":"));
		exps[0]=new JLabel("sin(), cos(), tan()");
		viewer.add(exps[0]);

		viewer.add(new JLabel(逆三角関数+":"));
		exps[1]=new JLabel("asin(), acos(), atan()");
		viewer.add(exps[1]);

		viewer.add(new JLabel(指数_対数関数+":"));
		exps[2]=new JLabel("exp(),log()");
		viewer.add(exps[2]);

		viewer.add(new JLabel(指数_対数関数+":"));
		exps[3]=new JLabel("pow(a, ),log(a, )");
		viewer.add(exps[3]);

		viewer.add(new JLabel(正の平方根+":"));
		exps[4]=new JLabel("sqrt()");
		viewer.add(exps[4]);

		viewer.add(new JLabel(絶対値+":"));
		exps[5]=new JLabel("abs()");
		viewer.add(exps[5]);

		viewer.add(new JLabel(最大_最小値+":"));
		exps[6]=new JLabel("max(x,y),min(x,y)");
		viewer.add(exps[6]);

		viewer.add(new JLabel(加減乗除_累乗+":"));
		exps[7]=new JLabel(例_四則記号);
		viewer.add(exps[7]);

		viewer.add(new JLabel(数学定数+":"));
		exps[8]=new JLabel("e , pi ");
		viewer.add(exps[8]);
		for(int i=0; i<9; i++){
			exps[i].setForeground(new Color(0,128,0));//濃い緑
		}

		viewer.add(new JLabel(""));
		viewer.add(new JLabel(""));
		JLabel mainex=new JLabel("x^3-3*x^2+4*x");
		viewer.add(new JLabel("<html>ex1: x<sup>3</sup>-3x<sup>2</sup>+4x </html>"));//上付き文字は半角
		viewer.add(mainex);
		mainex.setForeground(new Color(0,128,0));//濃い緑

		viewer.add(new JLabel("ex2: "+例_除法));
		JLabel exdiv=new JLabel("(x-3)/(2*x+1)");
		exdiv.setForeground(new Color(0,128,0));
		viewer.add(exdiv);

		viewer.add(new JLabel("ex3: "+例_三角関数));
		JLabel extri=new JLabel("sin(2*pi*x)");
		extri.setForeground(new Color(0,128,0));
		viewer.add(extri);

		viewer.add(new JLabel("<html>ex4: e<sup>2x</sup> </html>"));//上付き文字は半角
		JLabel extri2=new JLabel("exp(2*x)");
		extri2.setForeground(new Color(0,128,0));
		viewer.add(extri2);

		viewer.add(new JLabel("<html>ex5: 3<sup>x</sup> </html>"));
		JLabel extri3=new JLabel("pow(3,x)");
		extri3.setForeground(new Color(0,128,0));
		viewer.add(extri3);

		viewer.add(new JLabel("ex6: log x "));
		JLabel expln=new JLabel("log(x)");
		expln.setForeground(new Color(0,128,0));
		viewer.add(expln);

		viewer.add(new JLabel("ex7: |x-3| "));
		JLabel exabs=new JLabel("abs(x-3)");
		exabs.setForeground(new Color(0,128,0));
		viewer.add(exabs);

		//タブつきパネルの構成要素 - 1
		names[0]=new JLabel("sin", JLabel.CENTER);
		names[1]=new JLabel("cos", JLabel.CENTER);
		names[2]=new JLabel("tan", JLabel.CENTER);
		names[3]=new JLabel("asin", JLabel.CENTER);
		names[4]=new JLabel("acos", JLabel.CENTER);
		names[5]=new JLabel("atan", JLabel.CENTER);

		names[6]=new JLabel("<html>e<sup>x</sup></html>", JLabel.CENTER);
		names[7]=new JLabel("log x", JLabel.CENTER);
		names[8]=new JLabel("<html>a<sup>x</sup></html>", JLabel.CENTER);
		names[9]=new JLabel("<html>log <sub> a </sub> x</html>", JLabel.CENTER);
		names[10]=new JLabel(正の平方根, JLabel.CENTER);
		names[11]=new JLabel(絶対値, JLabel.CENTER);

		names[12]=new JLabel(xとyの最大値, JLabel.CENTER);
		names[13]=new JLabel(xとyの最小値, JLabel.CENTER);
		names[14]=new JLabel(和, JLabel.CENTER);
		names[15]=new JLabel(差, JLabel.CENTER);
		names[16]=new JLabel(積, JLabel.CENTER);
		names[17]=new JLabel(商, JLabel.CENTER);
		names[18]=new JLabel(累乗, JLabel.CENTER);

		names[19]=new JLabel(自然対数の底, JLabel.CENTER);
		names[20]=new JLabel(円周率, JLabel.CENTER);

		//タブつきパネルの構成要素 - 2
		JPanel lp1=new JPanel();//panel for radio buttons

		JPanel palp=new JPanel();//panel for each palette
		palp.setFont(new Font("TimesRoman",Font.BOLD,14));
		// 11 rows of two hold the 21 name-button pairs, split across two columns, plus one blank
		// pair.
		palp.setLayout(new GridLayout(11,2,0,6));
		palp.add(names[0]);
		bt[0]=new JButton("sin()");
		palp.add(bt[0]);

		palp.add(names[1]);
		bt[1]=new JButton("cos()");
		palp.add(bt[1]);

		palp.add(names[2]);
		bt[2]=new JButton("tan()");
		palp.add(bt[2]);

		palp.add(names[3]);
		bt[3]=new JButton("asin()");
		palp.add(bt[3]);

		palp.add(names[4]);
		bt[4]=new JButton("acos()");
		palp.add(bt[4]);

		palp.add(names[5]);
		bt[5]=new JButton("atan()");
		palp.add(bt[5]);

		palp.add(names[6]);
		bt[6]=new JButton("exp()");
		palp.add(bt[6]);

		palp.add(names[7]);
		bt[7]=new JButton("log()");
		palp.add(bt[7]);

		palp.add(names[8]);
		bt[8]=new JButton("pow(a, )");
		palp.add(bt[8]);

		palp.add(names[9]);
		bt[9]=new JButton("log(a, )");
		palp.add(bt[9]);

		palp.add(names[10]);
		bt[10]=new JButton("sqrt( )");
		palp.add(bt[10]);

		palp.add(names[11]);
		bt[11]=new JButton("abs( )");
		palp.add(bt[11]);

		palp.add(names[12]);
		bt[12]=new JButton("max( , )");
		palp.add(bt[12]);

		palp.add(names[13]);
		bt[13]=new JButton("min( , )");
		palp.add(bt[13]);

		palp.add(names[14]);
		bt[14]=new JButton(記号_和);
		palp.add(bt[14]);

		palp.add(names[15]);//四則演算
		bt[15]=new JButton(記号_差);
		palp.add(bt[15]);

		palp.add(names[16]);//四則演算
		bt[16]=new JButton(記号_積);
		palp.add(bt[16]);

		palp.add(names[17]);//四則演算
		bt[17]=new JButton(記号_商);
		palp.add(bt[17]);

		palp.add(names[18]);//四則演算
		bt[18]=new JButton(記号_累乗);
		palp.add(bt[18]);

		palp.add(new JLabel(""));
		palp.add(new JLabel(""));

		palp.add(names[19]);// 定数項目
		bt[19]=new JButton("e");
		palp.add(bt[19]);

		palp.add(names[20]);
		bt[20]=new JButton("pi");
		palp.add(bt[20]);

		//配置後にボタンの色を設定
		for(int i=0; i<21; i++){
			bt[i].setForeground(new Color(0,128,0));//濃い緑
			bt[i].setBackground(b2);//背景色　淡明色
			bt[i].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));//浮き出た枠
			bt[i].addActionListener(this);
		}

		//input window選択用コンポーネント
		radio1=new JRadioButton(x成分の入力);
		radio2=new JRadioButton(y成分の入力);
		ButtonGroup group=new ButtonGroup();
		group.add(radio1);//ひとつのグループに登録する．
		group.add(radio2);//ひとつのグループに登録する．
		// Mirrors the parent's mode at construction; later switches are made by the parent's
		// checkbox listener.
		if(this.parent.explicit) {
			radio2.setSelected(true);
			radio1.setEnabled(false);
		}else {
			radio1.setSelected(true);
		}

		radio1.addItemListener(this);
		radio2.addItemListener(this);
		lp1.add(radio1);
		lp1.add(radio2);

		//タブつきパネルの構成要素 - 3
		JPanel palette=new JPanel();
		palette.setLayout(new BorderLayout());
		palette.add("North",lp1);
		palette.add("Center",palp);

		Container pa=getContentPane();

		//paneの配置
		//viewerの貼り付け

		tab.add(基本関数リスト,viewer);
		tab.add(入力パレット,palette);
		tab.setBackgroundAt(0,Color.gray);
		tab.setBackgroundAt(1,Color.gray);
		tab.setBackground(b1);
		pa.add(tab);
	}//end of constructor
	void setStrings(main_Frame srcFrame){
		try{
			// Builds the name by appending the nested-class path to the main frame's mylang; a
			// failed lookup is ignored.
			thisinlang=(language.myGraph.mathPalette)Class.forName(srcFrame.mylang+"$myGraph$mathPalette").newInstance();
		}catch(Exception e){
			//no measure
		}
	}
	/**
	 * Any event from radio1, selection or deselection, points at ta; events from radio2 point at
	 * tb.
	 */
	public void itemStateChanged(ItemEvent e){
		if(e.getSource()==radio1){
			field=parent.ta;
		}else{
			field=parent.tb;
		}
	}

	public void actionPerformed(ActionEvent e){
		// Only the 21 palette buttons register this listener, so the scan always finds a match.
		int id=-1;//押されたボタンの番号
		for(int i=0; i<21; i++){
			if(e.getSource()==bt[i]){
				id=i;
				break;
			}
		}

		//挿入場所の特定と，フィールドへの挿入
		String str=field.getText();//フィールドの全文を取得

		int len=str.length();//フィールドの全文の長さを計測して保持しておく．
		int pos=field.getCaretPosition();

		// Example: with "2*" in the field and the caret at 2, pressing sin gives "2*sin( )" with
		// the caret at 6, between the parentheses.
		if(pos!=-1){
			// The shared buffer is emptied on every click, so earlier insertions never carry over
			// into later text.
			buffer.delete(0,buffer.length());//StringBuffer変数を空にしてから，
			buffer.append(str);
			buffer.insert(pos,names[id]);//buffer変数を用いた，キャレット位置への文字列の挿入
			field.setText(buffer.toString());
			field.setCaretPosition(pos+shift[id]);//文字カーソルの再配置
		}else{//テキストエリアにフォーカスがない場合
			buffer.delete(0,buffer.length());//StringBuffer変数を空にしてから，
			buffer.append(str);
			buffer.append(names[id]);
			field.setText(buffer.toString());
			field.setCaretPosition(len+shift[id]);//文字カーソルの再配置
		}
		//fieldのフォーカスを設定する．
		field.requestFocus();//フォーカスは直前に戻す．
	}
}//Inner Class "MathPalette"
}
