/*
 * Builds a modal dialog that takes a line of text and, on 決定, stores it as a myString in can1's
 * curve array at the position given to the constructor, then closes. 取り消し only empties the field,
 * and フォント選択 opens the nested modal myFontsChoice. That dialog writes main.myfont and
 * main.myfontcolor on every selection, so the text is measured and drawn with whatever those hold
 * when 決定 is pressed. Both 決定 and closing the window clear can1.startSelectString and can1.th.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//文字をキャンバスに貼り付けるためのダイアログ
class InputString extends Dialog implements ActionListener
	{
	TextField txt;
	Button bt1,bt2,bt3;
	/**
	 * Position passed in by the caller; 決定 converts it to coordinates relative to the canvas
	 * centre.
	 */
	int X,Y;
	myCanvas1 can1;
	main_Frame main;
	boolean written;

	language.InputString thislang;
	/**
	 * Loads the language class named by main's mylang plus ".InputString" by reflection; any
	 * exception is swallowed and leaves thislang as it was.
	 */
	void setStrings(main_Frame lmain)
		{
		try { thislang=(language.InputString)Class.forName(lmain.mylang+".InputString").newInstance();}
		catch(Exception e) {}
		}

	String 文字列入力,文字を入力してください,決定,取り消し,フォント選択,適当なフォントを選んでください,
		適当なサイズを選んでください,適当なタイプを選んでください,適当な色を選んでください,初期設定に戻す;
	//コンストラクタ
	InputString(main_Frame lmain,int lX,int lY)
		{
		super(lmain,"",true);
		// thislang is read here before setStrings loads it; its fields are static, so they are read
		// through the declared type whatever thislang holds.
		文字列入力=thislang.title;
		文字を入力してください=thislang.labels[0];
		決定=thislang.buttons[0];
		取り消し=thislang.buttons[1];
		フォント選択=thislang.buttons[2];
		適当なフォントを選んでください=thislang.labels[1];
		適当なサイズを選んでください=thislang.labels[2];
		適当なタイプを選んでください=thislang.labels[3];
		適当な色を選んでください=thislang.labels[4];
		初期設定に戻す=thislang.labels[5];
		X=lX;
		Y=lY;
		main=lmain;
		can1=main.can1;
		setStrings(lmain);
		setTitle(文字列入力);
		setSize(250,150);
		setResizable(false);
		// x is can1.width minus the dialog's own 250-pixel width, so the dialog's right edge lines
		// up with can1.width.
		setLocation(can1.width-250,0);
		setBackground(new java.awt.Color(255,255,240));
		Label l1=new Label(文字を入力してください);
		Panel p1=new Panel();
		Panel p2=new Panel();
		Panel p3=new Panel();
		p1.add(l1);
		p1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
		txt=new TextField("");
		txt.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 20));
		p2.setLayout(new BorderLayout());
		p2.add(txt);
		p2.add(new Label(" "),"West");
		p2.add(new Label(" "),"East");
		bt1=new Button(決定);
		bt2=new Button(取り消し);
		bt3=new Button(フォント選択);
		p3.add(bt1);
		p3.add(bt2);
		p3.add(bt3);
		p3.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 14));
		bt1.addActionListener(this);
		bt2.addActionListener(this);
		bt3.addActionListener(this);
		setLayout(new GridLayout(3,1));
		add(p1);
		add(p2);
		add(p3);
		// Closing from the window frame stores nothing, and unlike 決定 it also sets can1.mode back
		// to 0.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
				{
				dispose();
				can1.startSelectString=false;
				can1.th=null;
				can1.mode=0;
				can1.repaint();
				}
			});
		}
	//ボタンが押されたときのリスナ
	public void actionPerformed(ActionEvent e)
		{
		if(e.getSource()==bt1)//決定を押したとき
			{
			String str=txt.getText();
			// Metrics come from main.myfont as it stands now, possibly just changed by
			// myFontsChoice.
			FontMetrics fm=this.getFontMetrics(main.myfont);
			int wd=fm.stringWidth(str);
			int hg=fm.getHeight();
			// Moves the origin to the canvas centre and up by one line height; e.g. X=300, Y=200
			// on a 600x400 canvas with hg=20 gives cx=300-300=0 and cy=200-200-20=-20.
			int cx=X-can1.width/2;
			int cy=Y-can1.height/2-hg;
			// The new item takes the slot at can1.curve, which is advanced right after, so the
			// next item goes into the following slot.
			can1.myCurves[can1.curve]=new myString(str,main.myfont,main.myfontcolor,cx,cy,wd,hg);
			// More than one character or a line height above 30 gives setMustJDK2(true); a single
			// character or an empty string at height 30 or less gives false.
			if(str.length()>1||hg>30) can1.myCurves[can1.curve].setMustJDK2(true);
			else can1.myCurves[can1.curve].setMustJDK2(false);
			can1.curve++;
			// Runs after curve is advanced, so the new item is already in place when 履歴記憶 is
			// called.
			can1.履歴記憶();
			dispose();
			can1.startSelectString=false;
			can1.th=null;
			can1.repaint();
			}
		// Only clears the field; the dialog stays open.
		if(e.getSource()==bt2) txt.setText("");//取り消しを押したとき
		// show() on a modal dialog blocks here until myFontsChoice closes; the shared repaint
		// below then runs.
		if(e.getSource()==bt3) {new myFontsChoice(this).show();}//フォント選択を押したとき
		can1.repaint();
		}

	//フォントを選択するためのダイアログ/////////////////////////////////////////////////////////////////////////////
	class myFontsChoice extends Dialog implements ItemListener,ActionListener
		{
		//コンストラクタ
		myFontsChoice(InputString lparent)
			{
			// Modal child of this dialog; the nested class reads the outer can1 and the outer
			// label strings directly.
			super(lparent,フォント選択,true);
			parent=lparent;
			setBackground(new java.awt.Color(255,255,240));
			fname=parent.main.myfont.getName();
			// Exactly one of the four style names ends up in ftype, because the later branches
			// replace PLAIN only when a style bit is set.
			if(parent.main.myfont.isPlain()) ftype="PLAIN";
			if(parent.main.myfont.isBold()&&parent.main.myfont.isItalic()) ftype="BOLD&ITALIC";
			else if(parent.main.myfont.isItalic()) ftype="ITALIC";
			else if(parent.main.myfont.isBold()) ftype="BOLD";
			fsize=parent.main.myfont.getSize();
			setSize(480,310);
			setResizable(false);
			setLocation(can1.width-480,0);
			Label l1=new Label(適当なフォントを選んでください);
			Label l2=new Label(適当なサイズを選んでください);
			Label l3=new Label(適当なタイプを選んでください);
			Label l4=new Label(適当な色を選んでください);
			bt=new Button(初期設定に戻す);
			bt.addActionListener(this);
			flist=new List(12,false);
			GraphicsEnvironment gEnv=GraphicsEnvironment.getLocalGraphicsEnvironment();
			java.awt.Font[] fonts=gEnv.getAllFonts();
			int ch=0,sh=0;
			// sh ends at the last face name equal to fname ignoring case, or stays 0, selecting
			// the first font, when none matches.
			for(int i=0;i<fonts.length;i++)
				{
				String s=fonts[i].getFontName();
				flist.add(s);
				if(s.equalsIgnoreCase(fname)) sh=i;
				// If Times New Roman is absent, defaultFontIndex stays 0, and reset selects the
				// first list entry.
				if(s.equalsIgnoreCase("Times New Roman")) defaultFontIndex=i;
				}
			flist.select(sh);
			colorlist=new List(6,false);
			sizebox=new Choice();
			typebox=new Choice();
			typebox.add("PLAIN");
			typebox.add("BOLD");
			typebox.add("ITALIC");
			typebox.add("BOLD&ITALIC");
			typebox.select(ftype);
			// colorname[i] is inserted at index i, so list position i and colors[i] match; ch
			// stays 0 when the current colour is not in colors.
			for(int i=0;i<colors.length;i++)
				{
				colorlist.add(colorname[i],i);
				if(colors[i].equals(parent.main.myfontcolor)) ch=i;
				}
			colorlist.select(ch);
			// Size entries: 8 to 28 by 2 (11 items), 30 to 100 by 10 (8), 150 to 500 by 50 (8).
			for(int i=8;i<=28;i+=2) sizebox.add(""+i);
			for(int i=30;i<=100;i+=10) sizebox.add(""+i);
			for(int i=150;i<=500;i+=50) sizebox.add(""+i);
			sizebox.select(""+fsize);
			Panel p1=new Panel();
			p1.setLayout(new BorderLayout());
			p1.add("North",l1);
			p1.add("Center",flist);
			Panel p2=new Panel();
			p2.setLayout(new BorderLayout());
			p2.add("North",l2);
			p2.add("Center",sizebox);
			Panel p3=new Panel();
			p3.setLayout(new BorderLayout());
			p3.add("North",l3);
			p3.add("Center",typebox);
			Panel p4=new Panel();
			p4.setLayout(new BorderLayout());
			p4.add("North",l4);
			p4.add("Center",colorlist);
			Panel p5=new Panel();
			p5.setLayout(new GridLayout(2,1));
			p5.add(p2);
			p5.add(p3);
			Panel p6=new Panel();
			p6.setLayout(new BorderLayout());
			p6.add("North",p5);
			p6.add("Center",p4);
			Panel p7=new Panel();
			p7.setLayout(new FlowLayout());
			p7.add(p1);
			p7.add(p6);
			Panel p8=new Panel();
			bt0=new Button(決定);
			bt0.addActionListener(this);
			p8.add(bt0);
			p8.add(bt);
			p8.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 14));
			setLayout(new BorderLayout());
			add("Center",p7);
			add("South",p8);
			flist.addItemListener(this);
			sizebox.addItemListener(this);
			colorlist.addItemListener(this);
			typebox.addItemListener(this);
			addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent e)
					{
					// Rebuilds main.myfont from the last fname, ftype and fsize, using the same
					// mapping as itemStateChanged.
					if(ftype.equals("BOLD&ITALIC")) parent.main.myfont=new java.awt.Font(fname,java.awt.Font.ITALIC+java.awt.Font.BOLD,fsize);
					else if(ftype.equals("BOLD")) parent.main.myfont=new java.awt.Font(fname,java.awt.Font.BOLD,fsize);
					else if(ftype.equals("ITALIC")) parent.main.myfont=new java.awt.Font(fname,java.awt.Font.ITALIC,fsize);
					else parent.main.myfont=new java.awt.Font(fname,java.awt.Font.PLAIN,fsize);
					dispose();
					}
				});
			}
		//フォント選択ダイアログで必要な変数
		InputString parent;
		Button bt0,bt;
		List flist,colorlist;
		Choice typebox,sizebox;
		int fsize;
		String fname,ftype;
		int defaultFontIndex;
		Color[] colors=myColors.colors;
		String[] colorname=myColors.colorname;
		//フォント選択ダイアログでのボタンのリスナ
		public void actionPerformed(ActionEvent e)
			{
			// 決定 only closes, because itemStateChanged has already written every selection to
			// main.
			if(e.getSource()==bt0) dispose();
			else
				{
				// Reset moves the widgets, fname, fsize and main's font and colour together, because
				// setting a selection by code does not fire itemStateChanged.
				sizebox.select("20");
				fsize=20;
				fname="Times New Roman";
				flist.select(defaultFontIndex);
				typebox.select(1);
				ftype="BOLD";
				colorlist.select(1);
				parent.main.myfontcolor=Color.blue;
				parent.main.myfont=new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 20);
				}
			}
		//フォント選択ダイアログでのリスナ
		public void itemStateChanged(ItemEvent e)
			{
			// Only the field of the widget that fired changes, and the font is then rebuilt from
			// all three fields, so a new size keeps the chosen face and style.
			if(e.getSource()==flist)//フォントを選択したとき
				fname=flist.getSelectedItem();
			if(e.getSource()==colorlist)//カラーを選択したとき
				{
				String s=colorlist.getSelectedItem();
				for(int i=0;i<colors.length;i++)
					if(s.equals(colorname[i])) {parent.main.myfontcolor=colors[i];break;}
				}
			if(e.getSource()==typebox)//タイプを選択したとき
				ftype=typebox.getSelectedItem();
			if(e.getSource()==sizebox)//サイズを選択したとき
				fsize=new Integer(sizebox.getSelectedItem()).intValue();
			if(ftype.equals("BOLD&ITALIC")) 
				parent.main.myfont=new java.awt.Font(fname,java.awt.Font.ITALIC+java.awt.Font.BOLD,fsize);
			else if(ftype.equals("BOLD")) 
				parent.main.myfont=new java.awt.Font(fname,java.awt.Font.BOLD,fsize);
			else if(ftype.equals("ITALIC")) 
				parent.main.myfont=new java.awt.Font(fname,java.awt.Font.ITALIC,fsize);
			else 
				parent.main.myfont=new java.awt.Font(fname,java.awt.Font.PLAIN,fsize);
			}
		} 
	
	}
