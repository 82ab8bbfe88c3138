/*
 * A modeless dialog that shows can1's four matrix entries as two bracketed columns, two eigenvalue
 * captions and a bottom row with a message and a button. 画面に表示 switches the bottom row's texts
 * between the one-eigenvector and two-eigenvector wording. actionPerformed builds a myEigenVectors
 * from can2's entries and formats each vector and eigenvalue as an integer or a decimal. It then
 * passes the rank to 画面に表示 and prints the results to standard output.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//固有ベクトル検索・表示用リスナー 
class myEigenListener extends Dialog implements ActionListener{
	/**
	 * Source of can1, can2, the applet flag and the bracket images; all are read once in the
	 * constructor.
	 */
	main_Frame main;
	myCanvas2 can2;
	myCanvas1 can1;
	myEigenVectors igenVectors;
	/**
	 * Taken from main.trans.basesetter: lbra1 and lbra2 open the two columns, and rbra closes both
	 * of them.
	 */
	Image lbra1, lbra2, rbra;
	Button button;
	Label btmLabel1,btmcomment1;
	/**
	 * English UI texts kept in fields with Japanese names; the constructor and 画面に表示 pick among
	 * them.
	 */
	String 固有ベクトル="Real eigenVector(s)";
	String 固有ベクトルは次のようになります="Real value eigenVectors are as follows.";
	String e1の固有値は="Eigenvalue of e1 =";
	String e2の固有値は="Eigenvalue of e2 =";
	String 固有ベクトルは1個です="The transformation has only one real eigenvector.";
	String 固有ベクトルは2個です="The transformation has two real eigenvectors.";
	String これらのベクトルを基底にする="Set the base by these vectors.";
	String このベクトルを基底にする="Use this vector as a part of the base.";
	String もう1つのベクトルは適当に取ってください="( Please take another vector which is linear independent to e1 at \"Grid-Base set\" )";
    
	myEigenListener(main_Frame aMain){//コンストラクタ
		// The owner is a new, never-shown Frame rather than main, and false makes the dialog
		// modeless.
		super(new Frame(),false);
		main=aMain;
		can2=main.can2;
		can1=main.can1;
		// The applet case gets a dialog 20 pixels taller than the standalone case.
		if(main.IsApplet){
			setSize(520,270);
		}else{
			setSize(520,250);
		}
		setTitle(固有ベクトル);//"固有ベクトルを表示";	
		setResizable(false);//大きさ不変
		setBackground(new Color(255,255,240));
		lbra1=main.trans.basesetter.lbra1;
		lbra2=main.trans.basesetter.lbra2;
		rbra=main.trans.basesetter.rbra;

    	Label label=new Label(固有ベクトルは次のようになります,Label.LEFT);//"例の行列の固有ベクトルは記述のようになります"	
        label.setForeground(new Color(0,128,0));
		label.setFont(new Font("TimesRoman",Font.BOLD,16));
    	// The entries are turned into text once here, so later changes to can1 are not shown in
    	// this dialog.
    	Label a=new Label(""+can1.a);
    	Label b=new Label(""+can1.b);
    	Label c=new Label(""+can1.c);
    	Label d=new Label(""+can1.d);
		Panel p5=new Panel();
		Panel p6=new Panel();
    	// p5 stacks a over c and p6 stacks b over d, so each panel is one column of the matrix.
    	p5.setLayout(new GridLayout(2,1,0,6));//縦2ｘ横1
    	p6.setLayout(new GridLayout(2,1,0,6));//縦2ｘ横1
    	p5.add(a);
    	p5.add(c);
    	p6.add(b);
    	p6.add(d);
    	SCanvas scan=new SCanvas(lbra1,91,84);
    	SCanvas scan2=new SCanvas(rbra,20,80);
    	SCanvas scan3=new SCanvas(lbra2,87,82);
    	SCanvas scan4=new SCanvas(rbra,20,80);
    	// Laid out left to right: bracket, first column, bracket, an empty label, a comma,
    	// bracket, second column, bracket.
    	Panel p_menu0=new Panel();
		p_menu0.add(scan);
		p_menu0.add(p5);
		p_menu0.add(scan2);
		p_menu0.add(new Label(""));
   		p_menu0.add(new Label(","));
		p_menu0.add(scan3);
		p_menu0.add(p6);
		p_menu0.add(scan4);
		p_menu0.setFont(new Font("TimesRoman",Font.BOLD,17));
    	Panel p_up=new Panel(new BorderLayout());
		p_up.add(label,BorderLayout.NORTH);
		p_up.add(p_menu0);
		// l1 is right-aligned in the left half and l2 left-aligned in the right half of p3's 1x2
		// grid, with l3 and l4 as blank labels beside them.
		Label l1=new Label(e1の固有値は,Label.RIGHT);
		Label l2=new Label(e2の固有値は,Label.LEFT);
		Label l3=new Label(" ");
		Label l4=new Label(" ");
		Panel p1=new Panel();
		Panel p2=new Panel();
		Panel p3=new Panel(new GridLayout(1,2));
		p1.add(l1);p1.add(l3);p2.add(l2);p2.add(l4);
		p3.add(p1);p3.add(p2);p3.setFont(new Font("TimesRoman",Font.BOLD,12));
		// These starting texts match case 1 of 画面に表示, so the dialog opens in the
		// single-eigenvector state.
		btmLabel1=new Label(固有ベクトルは1個です);//"空間に保存可能な固有ベクトルは1個です"	
		btmcomment1=new Label(もう1つのベクトルは適当に取ってください);//"（別の座標軸についてもベクトルを選んでください）"	
		button=new Button(このベクトルを基底にする);//"例の固有ベクトルを空間の基底とします"
		Panel p_btm1=new Panel(new BorderLayout());
		Panel p_btm2=new Panel(new BorderLayout());
		p_btm1.add(btmLabel1,BorderLayout.WEST);
		p_btm1.add(button,BorderLayout.CENTER);
		p_btm2.add(btmcomment1,BorderLayout.WEST);
		Panel p_btm=new Panel(new GridLayout(2,1));
		p_btm.add(p_btm1);
		p_btm.add(p_btm2);
		p_btm.setFont(new Font("TimesRoman",Font.BOLD,12));
		setLayout(new BorderLayout());
		add(p_up,BorderLayout.NORTH);
    	add(p3);
   		add(p_btm,BorderLayout.SOUTH);
    	addWindowListener(new WindowAdapter() {
    	public void windowClosing(WindowEvent e) {
    		dispose();
    	}
    	});		
	}
	/**
	 * kind is expected to be 1 or 2; any other value, such as rank 0, falls through the switch and
	 * leaves the current texts.
	 */
	void 画面に表示(int kind){
		btmcomment1.invalidate();
		btmLabel1.invalidate();
		button.invalidate();
		switch (kind){
			case 1://1個のみの場合
				btmcomment1.setText(もう1つのベクトルは適当に取ってください);//"（別の座標軸についてもベクトルを選んでください）"	
				btmLabel1.setText(固有ベクトルは1個です);//"空間に保存可能な固有ベクトルは1個です"	
				button.setLabel(このベクトルを基底にする);//"例の固有ベクトルを空間の基底とします"
				break;
			case 2:	//2個の場合
				// A single space keeps the label in the layout while showing nothing.
				btmcomment1.setText(" ");
				btmLabel1.setText(固有ベクトルは2個です);//"空間に保存可能な固有ベクトルは2個です"	
				button.setLabel(これらのベクトルを基底にする);//"例の固有ベクトルを空間の基底とします"
				break;				
		}
	}
    /**
     * Recomputes from can2's entries on every click, while the dialog's matrix labels show can1.
     * The results are only printed. The display is switched to the kind that the rank gives.
     */
    public void actionPerformed(ActionEvent e){
		double vct1[]=new double[2];	
		double vct2[]=new double[2];
		String valstring[]=new String[2];
		String rvalstring[]=new String[2];
		// A new object is built on every call and kept in igenVectors.
		igenVectors=new myEigenVectors(can2.a,can2.b,can2.c,can2.d);
		int rank=igenVectors.rank;
		vct1=igenVectors.vector1;
		vct2=igenVectors.vector2;
		// When both components pass MyMath.isInt, MyTools.ベクトル規格化 is run once per component and
		// its int entries are shown; otherwise the raw doubles are printed.
		if(MyMath.isInt(vct1[0],vct1[1])){
			valstring[0]=new Integer(MyTools.ベクトル規格化(vct1)[0]).toString();
			valstring[1]=new Integer(MyTools.ベクトル規格化(vct1)[1]).toString();
		}else{
			valstring[0]=new Double(vct1[0]).toString();
			valstring[1]=new Double(vct1[1]).toString();
		}
		if(MyMath.isInt(vct2[0],vct2[1])){
			rvalstring[0]=new Integer(MyTools.ベクトル規格化(vct2)[0]).toString();
			rvalstring[1]=new Integer(MyTools.ベクトル規格化(vct2)[1]).toString();
		}else{
			rvalstring[0]=new Double(vct2[0]).toString();
			rvalstring[1]=new Double(vct2[1]).toString();
		}
		double igenvalue1=igenVectors.igenvalue1;
		double igenvalue2=igenVectors.igenvalue2;
		String valstring1,valstring2;
		// The cast to int truncates toward zero, so it only gives the exact value when isInt
		// holds.
		if(MyMath.isInt(igenvalue1)){
			valstring1=new Integer((int)igenvalue1).toString();
		}else{
			valstring1=new Double(igenvalue1).toString();
		}
		if(MyMath.isInt(igenvalue2)){
			valstring2=new Integer((int)igenvalue2).toString();
		}else{
			valstring2=new Double(igenvalue2).toString();
		}
    	// Rank 2 selects the two-vector wording and rank 1 the one-vector wording.
    	画面に表示(rank);
			System.out.println("rank="+rank+",vector1=("+valstring[0]+","+valstring[1]+")"+",vector2=("+rvalstring[0]+","+rvalstring[1]+")"+",igenvalue1="+valstring1+",igenvalue2="+valstring2);
	}
}
