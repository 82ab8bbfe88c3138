/*
 * Lays out a panel with can1's entries a, b, c, d in a 2x2 label grid between two SCanvas images,
 * and below it the four values from MyMath.PinverseAP, using P from can2's entries. setValue reads
 * the canvases' current values, so the labels change only when it runs. The bottom button is
 * handled by JordanPanelListener. main shows the panel on its own in a 450x380 frame.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.geom.AffineTransform;

class JordanPanel extends Panel
	{
	myCanvas1 can1;
	myCanvas2 can2;
	main_Frame main;
	myEigenDialog eigenDialog=null;
	int width,height;

	/**
	 * Takes trans from a new main_Frame(null), so the panel has the can1 and can2 it reads.
	 */
	public static void main(String[] args)
		{	
		transform_win trans=new main_Frame(null).trans;
		JordanPanel jp=new JordanPanel(trans);
		Frame f=new Frame();
		f.setSize(450,380);
		f.add(jp);
		f.setVisible(true);
 		}

	Label e1x,e1y,e2x,e2y;//AP=APLeftの値
	Label la,lb,lc,ld;//P^{-1}AP=PAPLeftの値

	//コンストラクタ
	JordanPanel(transform_win trans)
		{
		// main must be set before the listener is created, because JordanPanelListener's
		// constructor reads jordan.main.
		main=trans.main;
		can1=main.can1;
		can2=main.can2;
		jordanPanelListener=new JordanPanelListener(this);
		SCanvas tL=null,tR=null,AL=null,AR=null;
		SCanvas jL=null,jR=null;

		javax.swing.JLabel titl=new javax.swing.JLabel(QAPの計算);
		titl.setFont(new java.awt.Font("TimesRoman", java.awt.Font.BOLD, 14));
		titl.setForeground(Color.blue);
		Panel subtit=new Panel(new FlowLayout());
		subtit.add(titl);
		javax.swing.JLabel startJordanLabel=new javax.swing.JLabel(次のようにPを定義します);
		javax.swing.JLabel finishJordanLabel=new javax.swing.JLabel(するとQAPは次のようになります);
		Panel endPanel=new Panel(new FlowLayout());
		endPanel.add(finishJordanLabel);
		Panel startPanel=new Panel(new FlowLayout());
		startPanel.add(startJordanLabel);
		// tR and AR both show trans.Pright.
		tL=new SCanvas(trans.PLeft,138,91);
		tR=new SCanvas(trans.Pright,13,93);
		AL=new SCanvas(trans.PAPLeft,94,94);
		AR=new SCanvas(trans.Pright,13,93);

		e1x=new Label("",Label.RIGHT);
		e1y=new Label("",Label.RIGHT);
		e2x=new Label("",Label.RIGHT);
		e2y=new Label("",Label.RIGHT);
		la=new Label("",Label.RIGHT);
		lb=new Label("",Label.RIGHT);
		lc=new Label("",Label.RIGHT);
		ld=new Label("",Label.RIGHT);
		// Fills all eight labels once, before they are placed in the grids.
		setValue();

		// GridLayout fills row by row, so e shows a and b on top and c and d below; l shows la, lb
		// over lc, ld.
		Panel e=new Panel(new GridLayout(2,2,10,10));
		Panel l=new Panel(new GridLayout(2,2,10,10));
		e.add(e1x);
		e.add(e2x);
		e.add(e1y);
		e.add(e2y);
		l.add(la);
		l.add(lb);
		l.add(lc);
		l.add(ld);

		Panel pan1=new Panel(new FlowLayout());
		Panel pan2=new Panel(new FlowLayout());
		// FlowLayout ignores the "West" and "East" constraints, so the three parts simply appear
		// in the order added.
		pan1.add(tL,"West");
		pan1.add(e);
		pan1.add(tR,"East");
		pan1.setFont(new java.awt.Font("TimesRoman", java.awt.Font.BOLD, 12));
		pan2.add(AL,"West");
		pan2.add(l);
		pan2.add(AR,"East");
		pan2.setFont(new java.awt.Font("TimesRoman", java.awt.Font.BOLD, 12));
		Panel pan12=new Panel(new BorderLayout());
		pan12.add(pan1);
		pan12.add(startPanel,"North");
		Panel pan22=new Panel(new BorderLayout());
		pan22.add(endPanel,"North");
		pan22.add(pan2);
		Panel pan=new Panel(new GridLayout(2,1));//pan12,pan22をまとめたPanel
		pan.add(pan12);
		pan.add(pan22);

		button=new Button(基底を変更する);
		Panel pan3=new Panel(new FlowLayout());
		pan3.add(button);
		pan3.setFont(new java.awt.Font("TimesRoman", java.awt.Font.BOLD, 13));
		setLayout(new BorderLayout(0,5));
		add(subtit,"North");
		add(pan);
		add(pan3,"South");
		button.addActionListener(jordanPanelListener);
		}

	String 短くして表示(double a)
		{
		String s=MyMath.roundToString(a);
		// Values are cut to at most 11 characters to fit the labels; any digits beyond that are
		// dropped, not rounded, and an exponent ("E7") is kept.
		return MyMath.指数を残して切る(s,11);
		}
	
	void setValue()//表示する値を更新する
		{
		// Reads A from can1 and P from can2 on every call; nothing is cached.
		double a=can1.a,b=can1.b,c=can1.c,d=can1.d;
		e1x.setText(短くして表示(a));
		e1y.setText(短くして表示(c));
		e2x.setText(短くして表示(b));
		e2y.setText(短くして表示(d));
		AffineTransform AP=new AffineTransform(a,b,c,d,0,0);
		AffineTransform P=new AffineTransform(can2.a,can2.b,can2.c,can2.d,0,0);
		double[] PAP=MyMath.PinverseAP(P,AP);//PAPを求める
		la.setText(短くして表示(PAP[0]));
		lb.setText(短くして表示(PAP[1]));
		lc.setText(短くして表示(PAP[2]));
		ld.setText(短くして表示(PAP[3]));
		}

 	//GUI部品
	Button button;

	//リスナーオブジェクト
	JordanPanelListener jordanPanelListener;//ボタンを押したときのリスナ

	//多言語化に関する変数
	String 次のようにPを定義します=language.JordanPanel.labels[0];
	/**
	 * Field initializers run before the constructor body, so these strings from
	 * language.JordanPanel's static fields are ready when the constructor builds its labels and
	 * button.
	 */
	String QAPの計算=language.JordanPanel.subtitle;
	String するとQAPは次のようになります=language.JordanPanel.labels[1];
	String 基底を変更する=language.JordanPanel.button;
	}
