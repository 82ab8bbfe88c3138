/*
 * Edits the text of the myString selected in can1.myCurves through a modal dialog. The constructor
 * reads that entry's text, font, colour and position. The confirm button replaces the entry with a
 * new myString measured in the current font, the cancel button replaces it with a blank
 * placeholder, and the font button opens the nested myFontsEdit dialog, which writes its choices
 * back into thisfont and thiscolor for the next confirm. Labels for both dialogs come from
 * language classes found by name from main's mylang.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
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

class EditString extends Dialog implements ActionListener{

	myString edited;
	Font thisfont;
	Color thiscolor;

	String 文字列編集,文字を入力してください,決定,取り消し,フォント選択;
	TextField txt;
	Button bt1,bt2,bt3;
	/**
	 * X and Y hold the text's left edge and bottom edge, which stay fixed while its size changes.
	 */
	int X,Y;
	myCanvas1 can1;
	main_Frame main;
	language.EditString thislang;

	void setStrings(main_Frame m){
		try{
			// The language class is looked up by name. If loading fails, thislang stays null; its
			// fields are static, so the lines below read them all the same.
			thislang = (language.EditString)Class.forName(m.mylang+".EditString").newInstance();
		}catch(Exception ex){};
		文字列編集 = thislang.title;
		文字を入力してください = thislang.labels[0];
		決定 = thislang.buttons[0];
		取り消し = thislang.buttons[1];
		フォント選択 = thislang.buttons[2];
	}


	/**
	 * Needs can1.selectedcurve to index a myString, since the entry is cast to one.
	 */
	EditString(main_Frame m){
		super(m,"",true);
		setStrings(m);
		setTitle(文字列編集);
		main = m;
		can1 = main.can1;
		setBackground(new Color(255,255,240));
		setSize(250,150);
		setResizable(false);
		Label label = new Label(文字を入力してください);
		Panel p0 = new Panel();
		Panel p1 = new Panel();
		Panel p2 = new Panel();
		p0.add(label);
		txt  = new TextField("");
		txt.setFont(new Font("Times New Roman",Font.BOLD,20));

		p1.setLayout(new BorderLayout());
		p1.add(txt);
		p1.add(new Label(" "),BorderLayout.WEST);
		p1.add(new Label(" "),BorderLayout.EAST);

		bt1 = new Button(決定);
		bt2 = new Button(取り消し);
		bt3 = new Button(フォント選択);
		p2.add(bt1);
		p2.add(bt2);
		p2.add(bt3);
		p2.setFont(new Font("Times New Roman",Font.BOLD,14));
		bt1.addActionListener(this);
		bt2.addActionListener(this);
		bt3.addActionListener(this);
		setLayout(new GridLayout(3,1));
		add(p0);
		add(p1);
		add(p2);

		edited = (myString)can1.myCurves[can1.selectedcurve];
		thisfont = edited.FONT;
		thiscolor = edited.COLOR;
		FontMetrics fm = getFontMetrics(thisfont);
		int h = fm.getAscent() + fm.getDescent();
		X = edited.AREA.x;
		// Y is the area's top plus the font's ascent and descent, e.g. top 100 with 24 gives 124.
		Y = edited.AREA.y + h;
		txt.setText(edited.STRING);

		addWindowListener(new WindowAdapter(){

			public void windowClosing(WindowEvent evt){
				dispose();
			}		
		});

	}//コンストラクター終了

	public void actionPerformed(ActionEvent evt){
		FontMetrics fm;
		int x,y,w=0,h=0;

		if(evt.getSource()==bt1){
			String str = txt.getText();
			fm = getFontMetrics(thisfont);
			w = fm.stringWidth(str);
			h = fm.getHeight();
			x = X;
			// Deriving the top from the fixed bottom keeps the bottom in place: Y 124 with a new
			// height of 30 gives y 94.
			y = Y-h;
			can1.myCurves[can1.selectedcurve]
				= new myString(str,thisfont,thiscolor,x,y,w,h);
			can1.履歴記憶();
			// setMustJDK2 is false only for at most one character with height up to 30; e.g. "A"
			// at 20 gives false, while "AB" or any text taller than 30 gives true.
			if(str.length() <= 1 && h <= 30) can1.myCurves[can1.selectedcurve].
							setMustJDK2(false);
			else can1.myCurves[can1.selectedcurve].setMustJDK2(true);
		}

		if(evt.getSource()==bt2){
			// Cancel leaves a two-space 30 by 20 placeholder whose top sits 20 above Y, and
			// empties the field.
			can1.myCurves[can1.selectedcurve]
				= new myString("  ",thisfont,thiscolor,X,Y-20,30,20);
			txt.setText("");
		}

//		フォントを選択
		if(evt.getSource()==bt3){
			myFontsEdit fi = new myFontsEdit(this);
			fi.show();
		}

		// Every button repaints can1, the font button only after its modal dialog has closed.
		can1.repaint();
	}

//	フォント選択装置を作成
	class myFontsEdit extends Dialog implements ItemListener, ActionListener{

		/**
		 * The parent EditString receives every choice: thisfont and thiscolor are written straight
		 * into it.
		 */
		EditString parent;
		language.EditString.EditFonts thisinlang;

		void setStrings(main_Frame m){
			try{
				thisinlang = (language.EditString.EditFonts)Class.forName(m.mylang+".EditString.EditFonts").newInstance();
			}catch(Exception ex){};

			Font選択 = thisinlang.title;
			適当なフォントを選んでください = thisinlang.labels[0];
			適当なサイズを選んでください = thisinlang.labels[1];
			適当なタイプを選んでください = thisinlang.labels[2];
			適当な色を選んでください = thisinlang.labels[3];
			初期設定に戻す = thisinlang.buttons[0];
			決定 = thisinlang.buttons[1];
		}

		String Font選択;
				   
		String 適当なフォントを選んでください;
		String 適当なサイズを選んでください;
		String 適当なタイプを選んでください;
		String 適当な色を選んでください;
		String 初期設定に戻す;
		String 決定;

		Button bt,bt0;
		List flist,colorlist;
		Choice typebox,sizebox;
		/**
		 * fsize, fname and ftype together rebuild the parent's font on each selection change.
		 */
		int fsize;
		String fname,ftype;//言語が違っても内部ではenglish
		int defaultFontIndex;


		Color[] colors = myColors.colors;
		String [] colorname = myColors.colorname;

		myFontsEdit(EditString es){
			super(es,"",true);
			setStrings(es.main);
			
			setTitle(Font選択);
			setBackground(new Color(255,255,240));
			parent = es;
			fname = parent.thisfont.getFontName();
			// A plain font fails all three style tests below, so PLAIN stays; otherwise the chain
			// picks one of the other three names used by typebox.
			if(parent.thisfont.isPlain()) ftype = "PLAIN";
			if(parent.thisfont.isBold() && parent.thisfont.isItalic()) ftype = "BOLD&ITALIC";
			else if(parent.thisfont.isItalic()) ftype = "ITALIC";
			else if(parent.thisfont.isBold()) ftype = "BOLD";
			fsize = parent.thisfont.getSize();
			setSize(480,310);
			setResizable(false);
			Label lfl = new Label(適当なフォントを選んでください);
			Label lfs = new Label(適当なサイズを選んでください);
			Label lft = new Label(適当なタイプを選んでください);
			Label lfc = new Label(適当な色を選んでください);
			bt = new Button(初期設定に戻す);
			bt0 = new Button(決定);
			bt0.addActionListener(this);
			bt.addActionListener(this);

			flist = new List(12,false);

			GraphicsEnvironment env =
				GraphicsEnvironment.getLocalGraphicsEnvironment();
			Font f[] = env.getAllFonts();

			int num = 0;
			int numbycolorname = 0;
			// num ends as the last font whose name matches fname ignoring case and
			// defaultFontIndex as the last Times New Roman; each stays 0 when nothing matches.
			for(int i = 0; i < f.length; i++){
				String s = f[i].getFontName();
				flist.add(s);
				if(s.equalsIgnoreCase(fname) ) num = i;
				if(s.equalsIgnoreCase("Times New Roman")) defaultFontIndex = i;
			}
			flist.select(num);

			colorlist = new List(6,false);
			sizebox = new Choice();
			typebox = new Choice();
			typebox.add("PLAIN");
			typebox.add("BOLD");
			typebox.add("ITALIC");
			typebox.add("BOLD&ITALIC");
			typebox.select(ftype);

			for(int i = 0; i < colors.length; i++){
				colorlist.add(colorname[i],i);
				if(colors[i].equals(es.thiscolor)) numbycolorname = i;
			}
			colorlist.select(numbycolorname);

			// Sizes run 8 to 28 by 2, 30 to 100 by 10 and 150 to 500 by 50, 27 entries; the
			// current size is selected only if it matches one of these, e.g. 20 but not 21.
			for(int i = 8; i <= 28; i+=2) sizebox.add(""+i);
			for(int i = 30; i <= 100; i+=10) sizebox.add(""+i);
			for(int i = 150; i <= 500; i+=50) sizebox.add(""+i);
			sizebox.select(""+fsize);
				   
			Panel p1 = new Panel();
			p1.setLayout(new BorderLayout());
			p1.add("North",lfl);
			p1.add("Center",flist);
				   
			Panel p2 = new Panel();
			p2.setLayout(new BorderLayout());
			p2.add("North",lfs);
			p2.add("Center",sizebox);
				   
			Panel p3 = new Panel();
			p3.setLayout(new BorderLayout());
			p3.add("North",lft);
			p3.add("Center",typebox);

			Panel p8 = new Panel();
			p8.setLayout(new BorderLayout());
			p8.add("North",lfc);
			p8.add("Center",colorlist);

			Panel p5 = new Panel();
			p5.setLayout(new GridLayout(2,1));
			p5.add(p2);
			p5.add(p3);

			Panel p6 = new Panel();
			p6.setLayout(new BorderLayout());
			p6.add("North",p5);
			p6.add("Center",p8);

			Panel p7 = new Panel();
			p7.setLayout(new FlowLayout());
			p7.add(p1);
			p7.add(p6);
			
			Panel p4 = new Panel();
			p4.add(bt0);
			p4.add(bt);
			
			setLayout(new BorderLayout());
			add("Center",p7);
			add("South",p4);
			flist.addItemListener(this);
			sizebox.addItemListener(this);
			colorlist.addItemListener(this);
			typebox.addItemListener(this);

			// Closing through the window frame repaints can1 as well.
			addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent evt){
					dispose();
					myFontsEdit.this.parent.can1.repaint();
				}
			});

		}

		public void actionPerformed(ActionEvent evt){
			if(evt.getSource()==bt0) dispose();
			else{
				// Resets controls and fields together to Times New Roman bold 20 in blue, so later
				// selections build on these values; typebox entry 1 is BOLD.
				sizebox.select("20");
				fsize = 20;
				flist.select(defaultFontIndex);
				fname = "Times New Roman";
				typebox.select(1);
				ftype = "BOLD";
				colorlist.select(1);//blue
				parent.thiscolor = Color.blue;
				parent.thisfont = new Font("Times New Roman",Font.BOLD,20);
			}
		}

		/**
		 * Each event updates only the part it came from, then the whole font is rebuilt from
		 * fname, ftype and fsize, e.g. BOLD, Arial and 24 give a bold 24-point Arial; a colour
		 * change rebuilds it with the same values.
		 */
		public void itemStateChanged(ItemEvent ie){
			if(ie.getSource()==flist) fname = flist.getSelectedItem();
			if(ie.getSource()==colorlist){
				// The selected name is matched back to colors through colorname's order, and the
				// first equal name wins.
				String s = colorlist.getSelectedItem();
				for(int i = 0; i < colors.length; i++){
					if(s.equals(colorname[i])){
						parent.thiscolor = colors[i];
						break;
					}
				}
			}
			if(ie.getSource()==typebox) ftype = typebox.getSelectedItem();
			if(ie.getSource()==sizebox){
				String s = sizebox.getSelectedItem();
				// Every size entry was built from a number, so this parse has valid input.
				fsize  = new Integer(s).intValue();
			}

			if(ftype.equals("BOLD&ITALIC")) parent.thisfont = new Font(fname,Font.ITALIC|Font.BOLD,fsize);
			else if(ftype.equals("BOLD")) parent.thisfont = new Font(fname,Font.BOLD,fsize);
			else if(ftype.equals("ITALIC")) parent.thisfont = new Font(fname,Font.ITALIC,fsize);
			else parent.thisfont = new Font(fname,Font.PLAIN,fsize);
	   	}

	}//inner class

}
