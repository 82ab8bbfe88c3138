/*
 * Builds an AWT panel that shows the eigenvalues and eigenvectors of the 2×2 matrix held in can2's
 * a, b, c and d fields. The constructor first loads the interface strings from a language class
 * chosen at runtime. It then hands the matrix to myEigenVectors and turns the results into the
 * string fields Value1, Value2, Vec1 and Vec2. Finally it lays out labels and bracket images
 * according to the rank that myEigenVectors reports. Rank 0 gets its own layout, which shows a
 * complex-conjugate pair and can include a trigonometric form. Ranks 1 and 2 share a layout whose
 * button is wired to EigenPanelListener.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class myEigenDialog extends Panel{

	main_Frame main;
	myCanvas2 can2;
	myCanvas1 can1;
	transform_win trans;
	myEigenVectors igenVectors;

	Image lbra1,lbra2;
	Image rbra;

	/**
	 * Set only in the rank-0 branch, when a==d, b==-c and b is nonzero. When it is true, 単位三角表現E1,
	 * 単位三角表現E2 and Rの説明 have all been assigned, so case 0 can safely show them.
	 */
	boolean isSymmetric=false;
	String 単位三角表現E1=null;
	String 単位三角表現E2=null;
	String Rの説明;

	Button button;

	JLabel topLabel;
	Label btmcomment;
	Label btmLabel;

	Label
	e1Label,
	e2Label,
	E1x,E2x,
	E1y,E2y;

	int
	rank;

	/**
	 * Rounded real eigenvectors, filled only when rank>0. For rank 0 they stay at zero.
	 */
	double[]
	vector1=new double[2],
	vector2=new double[2];

	double
	igenvalue1,igenvalue2;

	/**
	 * Display strings for the eigenvector components. For rank>0 these arrays are replaced by the
	 * ones MyMath returns. For rank 0 the starting arrays are written in place.
	 */
	String[]
	Vec1=new String[2],
	Vec2=new String[2];

	String
	Value1,Value2;

	String
	固有ベクトル,
	実数値の固有ベクトルは存在しません,
	しかし複素数の範囲では存在します,
	固有ベクトルは次のようになります,
	v1の固有値は,
	v2の固有値は,
	存在しません,
	固有ベクトルは1個です,
	固有ベクトルは2個です,
	もう1つのベクトルは適当に取ってください,
	これらのベクトルを基底にする,
	このベクトルを基底にする;

	language.myEigenDialog thislang;

	void setStrings(main_Frame main){
		// If the class for main.mylang cannot be loaded the exception is swallowed and thislang
		// stays null; the fields read below are static, so they are read all the same.
		language.myEigenDialog thislang=null;
		try{
			// The class name is main.mylang plus ".myEigenDialog". The label indices 0 to 8 and
			// button indices 0 and 1 read below must match that class's arrays.
			thislang=(language.myEigenDialog)Class.forName(main.mylang+".myEigenDialog").newInstance();
		}catch (Exception ignored) {}

		固有ベクトル=thislang.title;
		実数値の固有ベクトルは存在しません=thislang.labels[0];
		しかし複素数の範囲では存在します=thislang.labels[1];
		固有ベクトルは次のようになります=thislang.labels[2];
		v1の固有値は=thislang.labels[3];
		v2の固有値は=thislang.labels[4];
		存在しません=thislang.labels[5];
		固有ベクトルは1個です=thislang.labels[6];
		固有ベクトルは2個です=thislang.labels[7];
		もう1つのベクトルは適当に取ってください=thislang.labels[8];
		これらのベクトルを基底にする=thislang.buttons[0];
		このベクトルを基底にする=thislang.buttons[1];
	}

	void setter(transform_win trans){

		this.trans=trans;
	}

	/**
	 * Order matters here. Strings and bracket images must be set before the display method builds
	 * labels and SCanvas objects, and the computation must run first so that rank and the value
	 * strings exist.
	 */
	myEigenDialog(transform_win tr){
		main=tr.main;
		can2=main.can2;
		can1=main.can1;
		trans=tr;

		setStrings(main);
		lbra1=trans.v1Left;
		lbra2=trans.v2Left;
		rbra=tr.basesetter.rbra;

		double a,b,c,d;
		a=can2.a;
		b=can2.b;
		c=can2.c;
		d=can2.d;

		固有ベクトルを計算しStringに変える(a,b,c,d);
		Stringを使って画面に表示する(rank);
	}

	/*-----------------
	 rankに応じて固有ベクトルと固有値を表示する。
	 括弧は画像(lbra1,lbra2,rbra)をSCanvasで描く。
	 -------------------*/


	void Stringを使って画面に表示する(int rank){
		// Case 0 builds and adds a complete layout, then breaks. Cases 1 and 2 only create
		// components, which the common part after the switch lays out. Any other rank adds nothing
		// to the panel.
		switch(rank){
		case  0: //実数値の範囲では固有ベクトルは存在しない。
		topLabel=new JLabel(実数値の固有ベクトルは存在しません,SwingConstants.CENTER);
		E1x=new Label(Vec1[0],Label.LEFT);
		E1y=new Label(Vec1[1],Label.RIGHT);
		E2x=new Label(Vec2[0],Label.LEFT);
		E2y=new Label(Vec2[1],Label.RIGHT);

		topLabel.setForeground(Color.blue);
		topLabel.setFont(new Font("TimesRoman",Font.BOLD,14));

		e1Label=new Label(v1の固有値は+"="+Value1+".",Label.CENTER);
		e2Label=new Label(v2の固有値は+"="+Value2+".",Label.CENTER);

		Panel vc1=new Panel();
		Panel vc2=new Panel();
		vc1.setLayout(new GridLayout(2,1));
		vc2.setLayout(new GridLayout(2,1));
		vc1.add(E1x);
		vc1.add(E1y);
		vc2.add(E2x);
		vc2.add(E2y);

		SCanvas V1con=new SCanvas(lbra1,71,80);
		SCanvas c1=new SCanvas(rbra,20,80);
		SCanvas V2con=new SCanvas(lbra2,71,80);
		SCanvas c2=new SCanvas(rbra,20,80);

		Panel V1panel=new Panel(new FlowLayout());
		Panel V2panel=new Panel(new FlowLayout());
		Panel V1P=new Panel(new BorderLayout());
		Panel V2P=new Panel(new BorderLayout());

		V1panel.add(V1con);
		V1panel.add(vc1);
		V1panel.add(c1);
		V1panel.add(new Label(","));
		V1P.add(V1panel,BorderLayout.CENTER);

		// Without the trigonometric form, one line holds the eigenvalue. With it, two rows hold
		// the rectangular value and then the polar form.
		if( !isSymmetric ){
			V1P.add(e1Label,BorderLayout.SOUTH);
		}else{
			Panel p1=new Panel(new GridLayout(2,1));
			Panel p2=new Panel(new GridLayout(2,1));
			Panel p3=new Panel();

			p2.add(new Label(v1の固有値は,Label.RIGHT));
			p2.add(new Label(" "));
			p1.add(new Label("= "+Value1,Label.LEFT));
			p1.add(new Label("= "+単位三角表現E1+".",Label.LEFT));
			p3.add(p2);
			p3.add(p1);

			V1P.add(p3,BorderLayout.SOUTH);
		}

		V2panel.add(V2con);
		V2panel.add(vc2);
		V2panel.add(c2);
		V2panel.add(new Label(","));

		V2P.add(V2panel,BorderLayout.CENTER);

		if( !isSymmetric ){
			Panel p=new Panel(new GridLayout(3,1));
			p.add(e2Label);
			V2P.add(p,BorderLayout.SOUTH);
		}else{
			// The second eigenvalue block has a third row holding Rの説明, which is empty when the
			// modulus is 1.
			Panel p1=new Panel(new GridLayout(3,1));
			Panel p2=new Panel(new GridLayout(3,1));
			Panel p3=new Panel();

			p2.add(new Label(v2の固有値は,Label.RIGHT));
			p2.add(new Label(" "));
			p2.add(new Label(" "));
			p1.add(new Label("= "+Value2,Label.LEFT));
			p1.add(new Label("= "+単位三角表現E2+".",Label.LEFT));
			p1.add(new Label(Rの説明,Label.LEFT));
			p3.add(p2);
			p3.add(p1);

			V2P.add(p3,BorderLayout.SOUTH);
		}


		Panel vec=new Panel(new BorderLayout());
		vec.add(V1P,BorderLayout.NORTH);
		vec.add(V2P,BorderLayout.SOUTH);

		vec.setFont(new Font("TimesRoman",Font.BOLD,16));
		setLayout(new BorderLayout());
		add(topLabel,BorderLayout.NORTH);
		add(vec,BorderLayout.CENTER);

			break;

		case 1: //重複する固有値が存在
			// There is only one eigenvector. If it formats as ("0","1"), it is shown in the second
			// slot with the first marked "none"; otherwise it goes in the first slot.
			if(Vec1[0].equals("0") && Vec1[1].equals("1")){
			E1x=new Label("none");
			E1y=new Label("none");
			E2x=new Label(Vec1[0]);
			E2y=new Label(Vec1[1]);

			// Truncates to at most 8 characters, so "0.333333333" becomes "0.333333". Math.min
			// keeps shorter strings whole.
			Value1=Value1.substring(0,Math.min(8,Value1.length()));

			e1Label=new Label(v1の固有値は+"="+存在しません,Label.CENTER);
			e2Label=new Label(v2の固有値は+"="+Value1,Label.CENTER);

			}else{
			E1x=new Label(Vec1[0]);
			E1y=new Label(Vec1[1]);
			E2x=new Label("none");
			E2y=new Label("none");

			Value1=Value1.substring(0,Math.min(8,Value1.length()));

			e1Label=new Label(v1の固有値は+"="+Value1,Label.CENTER);
			e2Label=new Label(v2の固有値は+"="+存在しません,Label.CENTER);
			}

			btmcomment=new Label(もう1つのベクトルは適当に取ってください);
			btmLabel=new Label(固有ベクトルは1個です);
			button=new Button(このベクトルを基底にする);
			break;

		case 2:
			E1x=new Label(Vec1[0]);
			E1y=new Label(Vec1[1]);
			E2x=new Label(Vec2[0]);
			E2y=new Label(Vec2[1]);

			// Here the cut is 9 characters, so "0.333333333" becomes "0.33333333".
			Value1=Value1.substring(0,Math.min(9,Value1.length()));
			Value2=Value2.substring(0,Math.min(9,Value2.length()));

			e1Label=new Label(v1の固有値は+"="+Value1,Label.CENTER);
			e2Label=new Label(v2の固有値は+"="+Value2,Label.CENTER);

			btmcomment=new Label("  ");
			btmLabel=new Label(固有ベクトルは2個です);
			button=new Button(これらのベクトルを基底にする);
		}

//共通パート
	if(rank==1 || rank==2){

			topLabel=new JLabel(固有ベクトルは次のようになります,SwingConstants.CENTER);
			topLabel.setForeground(Color.blue);
			topLabel.setFont(new Font("TimesRoman",Font.BOLD,14));

			Panel vc1=new Panel();
			Panel vc2=new Panel();
			vc1.setLayout(new GridLayout(2,1));
			vc2.setLayout(new GridLayout(2,1));
			vc1.add(E1x);
			vc1.add(E1y);
			vc2.add(E2x);
			vc2.add(E2y);

			SCanvas V1con=new SCanvas(lbra1,91,84);
			SCanvas c1=new SCanvas(rbra,20,80);
			SCanvas V2con=new SCanvas(lbra2,87,82);
			SCanvas c2=new SCanvas(rbra,20,80);

			Panel V1panel=new Panel();
			Panel V2panel=new Panel();
			Panel V1P=new Panel(new BorderLayout());
			Panel V2P=new Panel(new BorderLayout());
			Panel vp=new Panel(new GridLayout(2,1));

			V1panel.add(V1con);
			V1panel.add(vc1);
			V1panel.add(c1);
			V1panel.add(new Label("."));
			V2panel.add(V2con);
			V2panel.add(vc2);
			V2panel.add(c2);
			V2panel.add(new Label("."));

			V1P.add(V1panel,BorderLayout.CENTER);
			V1P.add(e1Label,BorderLayout.SOUTH);

			V2P.add(V2panel,BorderLayout.CENTER);
			V2P.add(e2Label,BorderLayout.SOUTH);

			vp.add(V1P);
			vp.add(V2P);
			vp.setFont(new Font("TimesRoman",Font.BOLD,16));
			Panel vec=new Panel(new BorderLayout());
			vec.add(topLabel,BorderLayout.NORTH);
			vec.add(vp);

			Panel pt=new Panel(new GridLayout(3,1));
			pt.add(btmLabel);
			pt.add(button);
			pt.add(new Label(" "));
			pt.setFont(new Font("TimesRoman",Font.BOLD,12));
			pt.setForeground(new Color(0,128,0));

			button.addActionListener(new EigenPanelListener(this));

			setLayout(new BorderLayout());
			add(vec,BorderLayout.NORTH);
			add(vp);
			add(pt,BorderLayout.SOUTH);
		}
	}

	void 固有ベクトルを計算しStringに変える(double a,double b,double c,double d){
		igenVectors=new myEigenVectors(a,b,c,d);
		// rank picks the branch below: a positive rank reads the real eigenvalues and
		// eigenvectors, and rank 0 reads cEigenValue and cVector.
		rank=igenVectors.rank;

		if(rank>0){
			Value1=MyMath.roundToString(igenVectors.igenvalue1);
			Value2=MyMath.roundToString(igenVectors.igenvalue2);

		vector1[0]=MyMath.round(igenVectors.vector1[0]);
		vector1[1]=MyMath.round(igenVectors.vector1[1]);
		vector2[0]=MyMath.round(igenVectors.vector2[0]);
		vector2[1]=MyMath.round(igenVectors.vector2[1]);

		Vec1=MyMath.ベクトル約分ToString(vector1);
		Vec2=MyMath.ベクトル約分ToString(vector2);
		// For a matrix [[a,b],[b,-a]] with a and b both nonzero, the eigenvectors are rewritten as
		// unit Cos/Sin pairs at theta and theta+90. theta is atan(c/a)*90/π, which is half the
		// angle in degrees, rounded to 3 decimals, with 90 added when a<0. For a=1 and b=c=1,
		// atan(1)=π/4, so theta is 22.5 and the second vector uses 112.5.
		if(a==-d && b==c && Math.abs(a)>1e-10&&Math.abs(b)>1e-10){
			double theta=0;
			String theta1,theta1s;

			if(a>0) theta=Math.round( Math.atan(c/a)*90/Math.PI *1000)*0.001;
			else if(a<0) theta=Math.round(Math.atan(b/a)*90/Math.PI *1000)*0.001 +90;

			theta1=MyMath.isInt(theta)?String.valueOf((int)theta):String.valueOf(theta);
			theta1s=MyMath.isInt(theta)?String.valueOf((int)theta+90):String.valueOf(theta+90);

			Vec1[0]=("Cos("+theta1+")");
			Vec1[1]=("Sin("+theta1+")");
			Vec2[0]=("Cos("+theta1s+")");
			Vec2[1]=("Sin("+theta1s+")");
		}

	}else if(rank==0){
		double[] cEigenValue=igenVectors.cEigenValue;
		double[][] cVector=igenVectors.cVector;

		double s=MyMath.round(cEigenValue[0]);
		double t=MyMath.round(cEigenValue[1]);

		Value1=MyMath.toComplexNumber(s,t,9);
		Value2=MyMath.toComplexNumber(s,-t,9);

		// A matrix [[a,b],[-b,a]] has the eigenvalues a±bi, so a polar form is prepared. k is
		// a²+b², and m is its square root. For a=3 and b=4, m=5, which gives "[ R=5]". For a=b=1,
		// m is about 1.414, which is not whole, so the sqrt(k) form is used.
		if(a==d && b==-c && Math.abs(b)>1e-10){
			isSymmetric=true;

			String k=MyMath.roundToString(a*a+b*b);
			double m=Math.sqrt(a*a+b*b);
			m=MyMath.round(m);

			String Q=MyMath.atanToString(a,c);
			String Qx="Cos( "+Q+") +"+" Sin ("+Q+") i";
			String Q1x="Cos( "+Q+") -"+" Sin ("+Q+") i";

			// A modulus of 1 needs no R factor. The sign of b decides whether E1 takes the "+ Sin"
			// or the "- Sin" form, and E2 takes the other.
			if(k.equals("1")){
				Rの説明="";
				if(b<0){
					単位三角表現E1=Qx;
					単位三角表現E2=Q1x;
				}else{
					単位三角表現E1=Q1x;
					単位三角表現E2=Qx;
				}
			}else{

				Rの説明=MyMath.isInt(m) ?
				("[ R="+String.valueOf((int)m)+"]") :
				("[ R=sqrt("+k+") ]");

				if(b<0){
					単位三角表現E1=" R( "+Qx+" )";
					単位三角表現E2=" R( "+Q1x+" )";
				}else{
					単位三角表現E1=" R( "+Q1x+" )";
					単位三角表現E2=" R( "+Qx+" )";
				}
			}
		}

		// Each complex eigenvector component is rounded, then all components are reduced together.
		// Each row is passed to toComplexNumber in the same way that s and t are. Vec2 negates the
		// second entries, so it is the conjugate of Vec1, just as Value2 is the conjugate of
		// Value1.
		double[][] rcVec=new double[][]{
		{MyMath.round(cVector[0][0]),MyMath.round(cVector[0][1])},
		{MyMath.round(cVector[1][0]),MyMath.round(cVector[1][1])}
		};
		double[][] vecd=MyMath.ベクトル約分ToDouble(rcVec);
		Vec1[0]=MyMath.toComplexNumber(vecd[0][0],vecd[0][1],10);
		Vec1[1]=MyMath.toComplexNumber(vecd[1][0],vecd[1][1],10);
		Vec2[0]=MyMath.toComplexNumber(vecd[0][0],-vecd[0][1],10);
		Vec2[1]=MyMath.toComplexNumber(vecd[1][0],-vecd[1][1],10);

		}
	}


}
