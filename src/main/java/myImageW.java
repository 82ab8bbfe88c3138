/*
 * Runs a non-modal dialog for placing a picture on the main drawing canvas can1: the user picks
 * one of twelve thumbnails in the inner imageCanvas, or a JPEG, GIF or PNG file, sizes it with a
 * scrollbar, then commits or drops it. A pick appends a myimage to can1.myCurves at index
 * can1.curve and increments curve, and can.selected or selected marks that last entry as still
 * pending. The scrollbar rewrites the pending entry's AREA about its centre. Commit keeps the
 * entry and records history, while the other-image button or closing the window removes it by
 * decrementing curve.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.JLabel;

//----------------------------------------------------(Image select window)
class myImageW extends Dialog implements AdjustmentListener,
										  ActionListener,
										  FilenameFilter
										 {

	myCanvas1 can1;	//親(main_Frame class)のcurves配列を操作するため
 	myCanvas2 can2;	//再描画のため
	main_Frame main;
	imageCanvas can;//サムネイル画像を選択するための窓

	/**
	 * True while a file-loaded image is pending; can.selected does the same for a thumbnail pick,
	 * and placing a new image clears both before one of them is set again.
	 */
	boolean selected;
	/**
	 * Set together with either selected flag; commit copies AREA into PATH only while it is true.
	 */
	boolean movable;	//shapecanvas上Imageの移動について判断
	language.myImageW thislang;

	NoticeA filterNotice;
	Image  jpg;	// ファイルから取り込んだ画像

	Scrollbar bar; //縮小倍率を変更するバー
	/**
	 * Scale applied to the picked image's pixel size; the label shows twice this value, so the
	 * default 0.5 reads as 1.0.
	 */
	float enlargementRate=0.5f; //Imageサイズの倍率を決める係数

	JLabel txt1;
	Button bt0, bt1, bt2, bt3;

  //language
	String 上の写真からシングルクリックして選んで下さい;
	String または;
	String をクリックして下さい;
	String ファイルはJPEG_GIF_PNGファイルから選んでください;
	String サイズを選んでください現在はデフォルトの;
	String 貼り込む位置をドラッグして決めてください後からでも移動できます;
	String 倍です;
	String 選択できるのはjpg_gif_pngファイルのみです;
	String ファイルから選ぶ;
	String これで決定;
	String 別の画像を選ぶ;
	String 画像ファイルjpg_gif_pngfile選択;
	String 一倍;
	String サイズが大きすぎます;


	/**
	 * Loads the label set for the language named by main.mylang. On failure thislang keeps its
	 * previous value; its fields are static, so the constructor reads them all the same.
	 */
	void setStrings(main_Frame main){
		try
		 	{thislang=(language.myImageW)(Class.forName(main.mylang+".myImageW").newInstance());}
		catch(Exception e){}
	}
//----------------------------------------------------
	myImageW(main_Frame main){ //メインクラスへのreference
			super(main,false);//non-modelのDialog

	  //language
		上の写真からシングルクリックして選んで下さい=thislang.labels[0];
		または=thislang.labels[1];
		をクリックして下さい=thislang.labels[2];
		ファイルはJPEG_GIF_PNGファイルから選んでください=thislang.labels[3];
		サイズを選んでください現在はデフォルトの=thislang.labels[4];
		貼り込む位置をドラッグして決めてください後からでも移動できます=thislang.labels[5];
		倍です=thislang.labels[6];
		選択できるのはjpg_gif_pngファイルのみです=thislang.notice[0];
		ファイルから選ぶ=thislang.buttons[0];
		これで決定=thislang.buttons[1];
		別の画像を選ぶ=thislang.buttons[2];
		画像ファイルjpg_gif_pngfile選択=thislang.title;
		一倍=thislang.defaultRate;
		サイズが大きすぎます=thislang.notice[1];

        this.main=main;
		can1=this.main.can1;
		can2=this.main.can2;
		can=new imageCanvas(this);
        can.main=this.main;
		can.can1=this.main.can1;
		setTitle("Image select window");
		setBackground(new Color(0xff,0xff,0xf0));

        if(main.IsApplet)
        setSize(400,460);
		else
		setSize(400,470);		//サイズ指定

		setResizable(false);		//サイズ変更不可

		JLabel lbl1 = new JLabel("[1]. "+上の写真からシングルクリックして選んで下さい);
		JLabel lbl2 = new JLabel(または,JLabel.RIGHT);
		JLabel lbl3 = new JLabel(をクリックして下さい,JLabel.LEFT);
		JLabel lbl4 = new JLabel(ファイルはJPEG_GIF_PNGファイルから選んでください);
		JLabel lbl5 = new JLabel("[2]. "+サイズを選んでください現在はデフォルトの);
		JLabel lbl6 = new JLabel("[3]. "+貼り込む位置をドラッグして決めてください後からでも移動できます);
		bt0 = new Button(ファイルから選ぶ);
		bt0.setFont(new Font("TimesRoman",Font.BOLD,11));
		bt1 = new Button(これで決定);
		bt2 = new Button(別の画像を選ぶ);
		bt3 = new Button("Close");
		txt1= new JLabel(""+(2*enlargementRate)+倍です);
		// Value 10, visible amount 3 and maximum 23 let the bar reach 0 to 20. At 0.05 per step
		// that is a rate of 0 to 1.0, shown as 0 to 2.0, with 10 giving the default 0.5.
		bar = new Scrollbar(Scrollbar.HORIZONTAL,10,3,0,23);
		// Built once here and only made visible again when a chosen file has the wrong extension.
		filterNotice=new NoticeA(this.main.buttonFrame,this.main,選択できるのはjpg_gif_pngファイルのみです);

//---------------------------------------------------------Listener add
		bar.addAdjustmentListener(this);
		bt0.addActionListener(this);
		bt1.addActionListener(this);
		bt2.addActionListener(this);
        bt3.addActionListener(this);

//.----------------------------------------------------
		Panel p=new Panel(new BorderLayout());
		p.add("West",lbl1);

		Panel atrPanel =new Panel();
		atrPanel.add(lbl2);
		atrPanel.add(bt0);
		atrPanel.add(lbl3);
		atrPanel.add(lbl4);

		Panel colPanel =new Panel();

		 // Six rows in both modes: in applet mode the file-chooser row atrPanel is left out and an
		 // empty label fills the last row instead.
		 if(main.IsApplet)
		colPanel.setLayout(new GridLayout(6,1,0,6)); //行間の空き
	     else
	    colPanel.setLayout(new GridLayout(6,1,0,1));

		Panel panel=new Panel(new BorderLayout());
		panel.add("West",lbl5);
		panel.add(txt1);
		Panel panel3=new Panel(new FlowLayout(FlowLayout.CENTER, 25, 0));
		panel3.add(bt1);
		panel3.add(bt2);
		panel3.add(bt3);
		panel3.setFont(new Font("TimesRoman", Font.BOLD, 14));

		Panel panel5=new Panel(new BorderLayout());
		panel5.add("West",lbl6);
//-----------------------------------------------------------------
		colPanel.add(p);
        Panel panelbar=new Panel(new BorderLayout());
        panelbar.add("West",new Label(" "));
        panelbar.add(bar);
        panelbar.add(new Label(" "),"East");
        if(!main.IsApplet)
		colPanel.add(atrPanel);
		colPanel.add(panel);
        colPanel.add(panelbar);

		colPanel.add(panel5);
		colPanel.add(panel3); //ボタンパネル
	        if(main.IsApplet)
		colPanel.add(new Label(" "));
		add("Center",can);
		add("South",colPanel);

		// Closing drops a pending, uncommitted image the same way the other-image button does,
		// then puts can1 back in mode 0 with drawing turned off.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent ev){
				if(can.selected||selected){
					can1.curve--;
					can.selected=false;
					selected=false;
				}
				movable=false;
				dispose();
				can1.mode=0;
				can1.repaint();
				can1.OnDrawing=false;
			}
		});
	}
//----------------------------------
// ファイルダイアログでの画像ファイルのフォーマットの選別
    public boolean accept(File dir,String name){
    	// The directory is ignored; only the file name's extension decides.
    	return accept(name);
    }
    /**
     * Case-insensitive extension check on the whole path, so photo.JPEG passes while photo.bmp
     * fails.
     */
    boolean accept(String name){
        if(name.toLowerCase().endsWith(".jpg")||name.toLowerCase().endsWith(".jpeg")
           ||name.toLowerCase().endsWith(".gif")||name.toLowerCase().endsWith(".png")){
				return true;
    	} else {
    			return false;
    	}
    }

// サイズ変更のバーの値の変更による処理
	public void adjustmentValueChanged(AdjustmentEvent ae){
    	// Example: bar value 14 gives a rate of about 0.7 and a label of about 1.4. Value 0 gives
    	// a rate of 0, so the image area shrinks to zero size.
    	enlargementRate=(float)(bar.getValue()*0.05);  // scrollbarの値変更でのEnlargementRateの変更
    	txt1.setText(2*enlargementRate+倍です);
		// The rate always scales the source image, either the full thumbnail picture or the file
		// image already reduced to a 600-pixel long side, not the current on-canvas size.
		if(can.selected){ //can.originalimg=サムネイルから選んだ画像
			イメージサイズ変更(can.originalimg,enlargementRate);
		} else if(selected){ //jpg=ファイルから画像取り込み縮小
			イメージサイズ変更(jpg,enlargementRate);
		}
	}

// ボタン操作による画像の焼付け・取り消し・ファイル選択
	public void actionPerformed(ActionEvent ev){
    	if(ev.getSource()==bt1){//イメージの焼き付け
  			// PATH is built from the final AREA, so the placed image keeps the size and position
  			// it last had.
  			if(movable){
				((myimage)can1.myCurves[can1.curve-1]).PATH
				=new GeneralPath(((myimage)can1.myCurves[can1.curve-1]).AREA);
				((myimage)can1.myCurves[can1.curve-1]).ENLARGEMENT = enlargementRate;//enlargementRate:デフォルトで0.5f
        	}
			// Clearing both flags without decrementing curve is what keeps the entry; the next
			// pick then appends after it instead of replacing it.
			enlargementRate=0.5f;
			bar.setValue(10);
			txt1.setText(一倍);
			can.selected=false;
			selected=false;
			movable=false;
			can1.履歴記憶();
			can2.repaint();
		}
		if(ev.getSource()==bt2){//select画像の取り消し
			// Only a pending entry is removed; with nothing pending, curve is left alone so a
			// committed shape is not dropped.
			if(can.selected||selected){
				can1.curve--;
			}
			can.selected=false;
			selected=false;
			movable=false;
			enlargementRate=0.5f;
    		bar.setValue(10); //level=10 → 1.0倍
			txt1.setText(一倍);
			can1.repaint();
			can2.repaint();
		}
    	if(ev.getSource()==bt0){ //ファイルから選ぶ
      		FileDialog fd =new FileDialog(main,画像ファイルjpg_gif_pngfile選択);
        	fd.setFilenameFilter(this);
        	fd.setVisible(true);
			// On cancel, getDirectory and getFile both return null, and string concatenation turns
			// them into the text nullnull, which the next test catches.
			String filename=fd.getDirectory()+fd.getFile();
			fd.dispose();
        	if(!filename.equals("nullnull")){
        		if(accept(filename)){
				// Example: a 1200x800 photo becomes 600x400 here, and the default rate of 0.5 then
				// places it at 300x200.
				jpg=ファイルから取り込み縮小(filename);// 長辺を600ピクセルに縮小
				// Waits for the scaled image. If prepareImage then reports it not ready, a notice
				// is shown and nothing is placed.
				MediaTracker tr=new MediaTracker(this);
				tr.addImage(jpg,0);
   				try{tr.waitForID(0);}
   				catch(InterruptedException ie){}
     			if(tr.checkID(0)){
      				if(!prepareImage(jpg,-1,-1,this)){ // サイズが大きすぎる場合
           				new NoticeB(main,サイズが大きすぎます);
      				} else {
						ファイルをmyCurvesへ焼付け(jpg,filename,enlargementRate);
	  					selected=true;
	  					movable=true;
	            	}
             	}
	       	} else if(!accept(filename)) { //ファイル選択が不正時表示
                    filterNotice.setVisible(true);
  		       	}
	        }
		  }
			if(ev.getSource()==bt3){
					// Close does what the close box does, so an image not committed is dropped too.
					dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
			}
	 }
// ファイルから取り込んで縮小する
	Image ファイルから取り込み縮小(String filename){
            Toolkit tk1	=Toolkit.getDefaultToolkit();
            Image img =	null;
            Image 縮小 = null;
            int w0=0; int h0=0;
   			img = tk1.getImage(filename);
   			MediaTracker tr=new MediaTracker(this);
   			tr.addImage(img,0);
   			try{tr.waitForID(0);}
   			catch(InterruptedException ie){}
     		if(tr.checkID(0)){
		 		w0=img.getWidth(this);
		 		h0=img.getHeight(this);
			} // MediaTracker 終了
		    int w,h;
            // The longer side is set to 600 and -1 keeps the aspect ratio, so 800x1200 gives
            // 400x600. Smaller images are enlarged to 600 as well. If loading fails, w0 and h0
            // stay 0 and the width branch is taken.
            if (w0 >= h0) {
       	       	w=600; h=-1;
       	   		縮小=img.getScaledInstance(w,h,Image.SCALE_DEFAULT);
       			return 縮小;
       		} else {
       	  		w=-1; h=600;
				縮小=img.getScaledInstance(w,h,Image.SCALE_DEFAULT);
				return 縮小;
				}
        }
//-------------------------------------------------------------------------------------------
// penPane上の画像イメージサイズの変更
	void イメージサイズ変更(Image imgo, float enlargementRate){
	   	float enlargement=enlargementRate;
		// Precondition: the last used entry, at curve-1, is the pending myimage.
		Rectangle area=((myimage)can1.myCurves[can1.curve-1]).AREA;
		int w0=area.width; int h0=area.height;
	   	int w =(int)(imgo.getWidth(this)*enlargement);
	   	int h =(int)(imgo.getHeight(this)*enlargement);
	   	int x0=area.x;
	   	int y0=area.y;
	  	// Shifts the corner by half the size change so the centre stays put. Example: area
	  	// (-150,-100,300,200) and a 600x400 source at rate 0.7 give 420x280 at corner (-210,-140).
	  	x0=x0+(w0-w)/2;
	   	y0=y0+(h0-h)/2;
	   	((myimage)can1.myCurves[can1.curve-1]).AREA=new Rectangle(x0,y0,w,h);
		((myimage)can1.myCurves[can1.curve-1]).ENLARGEMENT = enlargement;
				// AREA is centred on can1, so half its width and height are added to get pixel
				// positions. The region starts at the smaller corner and spans the larger of the
				// old and new sizes, which covers both.
				can1.repaint(Math.min(x0,area.x)+can1.width/2,
							 Math.min(y0,area.y)+can1.height/2,
							 Math.max(w,w0), Math.max(h,h0));
	}

//------------------------------------------------------------------------
// Fileから選択または Thumbnailから選択された画像イメージの焼付け
	void ファイルをmyCurvesへ焼付け(Image ima, String filename, float enlargementRate){
		// An image chosen before, from a thumbnail or a file, and not committed is replaced, not
		// kept.
		if(can.selected||selected){
			can1.curve--;
			can.selected=false;
			selected=false;
		}
    	MediaTracker tr=new MediaTracker(this);
	  	tr.addImage(ima,0);
      	try{tr.waitForID(0);}
       	catch(InterruptedException ie){return;}
       	if(tr.checkID(0)){
		    int h=(int)(ima.getHeight(this)*enlargementRate);
		    int w=(int)(ima.getWidth(this)*enlargementRate);
		    // Centred on the origin. Example: 600x400 at rate 0.5 gives (-150,-100,300,200).
		    Rectangle area=new Rectangle(-w/2,-h/2,w,h);
		    myimage pim=new myimage(ima,filename,area,enlargementRate);
		    // Writes at index curve and then counts it in, so curve stays the number of entries in
		    // use.
		    can1.myCurves[can1.curve]=pim;
		    can1.curve++;
                    can1.repaint();
	        }
	}
//----------------------------------Class imageCanvas

	class imageCanvas extends Canvas implements MouseListener {

		    main_Frame main;
		    myImageW parent;
		    myCanvas1 can1; //in main ViewPane
            int X;
            int Y;
		    /**
		     * True while the pending image came from a thumbnail; the dialog reads it to pick
		     * which source to rescale.
		     */
		    boolean selected=false;
		    Image   originalimg;
			/**
			 * Twelve slots, with 0 to 7 landscape and 8 to 11 portrait. rect holds each slot's
			 * click box and is filled by paint.
			 */
			Image[] thumb = new Image[12];
        	Rectangle[] rect  =new Rectangle[12];
			linear_transform startApplet;
			Toolkit toolkit;

	imageCanvas(myImageW parent){
  		this.parent=parent;
  		main=parent.main;
		startApplet=main.startApplet;
		addMouseListener(this);
		setSize(400,180);	//imageCanvasのサイズ指定
       if(!main.IsApplet)
		toolkit = Toolkit.getDefaultToolkit();

	}
        //-----------------------------
        public void update(Graphics g) {
          // Skips the default background clear before painting.
          paint(g);
        }
       //------------------------------ImageCanvasに画像を表示
	public void paint (Graphics g){
    	// Thumbnails s0.jpg to s11.jpg are fetched again on every paint, from the document base in
    	// applet mode and through the toolkit otherwise.
    	for(int i=0;i<8;i++){
       if(main.IsApplet){
	       thumb[i]=startApplet.
				getImage(startApplet.getDocumentBase(), main_Frame.imageDir+"s"+i+".jpg");
	       } else {
               thumb[i]=toolkit.getImage(main_Frame.imageDir+"s"+i+".jpg");	//画像読み込み
	       }
	   int u=i%4;
	   int v=i/4;

	   int h = thumb[i].getHeight(this); //height of thumbimages when applied on canvas
	   int w = thumb[i].getWidth(this);

	   // Four 90-pixel columns and 70-pixel rows. Example: i=5 gives column 1, row 1, a 60x45 box
	   // at (120,80).
	   rect[i]= new Rectangle(u*90+30,v*70+10,60,45);
		}

	for(int i=8;i<12;i++){
       if(main.IsApplet){
	       thumb[i]=
				startApplet.
				getImage(startApplet.getDocumentBase(), main_Frame.imageDir+"s"+i+".jpg");
	   	} else {
               thumb[i]=toolkit.getImage(main_Frame.imageDir+"s"+i+".jpg");	//画像読み込み
	   	}
	   	int u=i%4;
	   	int v=i/4;

	   	int h = thumb[i].getHeight(this); //height of thumbimages when applied on canvas
	   	int w = thumb[i].getWidth(this);

           // The third row holds portrait boxes, 45x60, shifted 7 pixels right; i=9 lands at
           // (127,150).
           rect[i]= new Rectangle(u*90+37,v*70+10,45,60);
        }



	   MediaTracker tr=new MediaTracker(main);
	for(int i=0;i<12;i++){
	   tr.addImage(thumb[i],i);
	}
      try{tr.waitForAll();} //全画像の読み込みを待つ
      catch(InterruptedException ie){return;}

      // Nothing is drawn until all twelve have finished loading. The draw offsets match the rect
      // boxes, so clicks line up with the pictures.
      if(tr.checkAll()){
               for(int i=0;i<8;i++){
		int u=i%4;
  	  	int v=i/4;
          g.drawImage(thumb[i],u*90+30,v*70+10,this); //引数:自身(this)
               }

	for(int i=8;i<12;i++){
		int u=i%4;
		int v=i/4;
       g.drawImage(thumb[i],u*90+37,v*70+10,this); //引数:自身(this)
	}
      }
	}

	//-------------------------------------------------------------InterFaceMouseListener
	public void mouseClicked (MouseEvent ev){
		// Uses the dialog's current rate, so a new pick starts at the size shown by the bar.
		float enlargement=parent.enlargementRate;
    	X=ev.getX(); Y=ev.getY();
    	//----------------
		for(int i=0;i<12;i++){ // クリック位置を含むサムネイルを探す
			if(rect[i].contains(X,Y)){
				if(main.IsApplet){
		    		// The full-size picture is i.jpg without the s prefix. In applet mode it comes
		    		// from the code base, while thumbnails come from the document base.
		    		originalimg = startApplet.getImage(startApplet.getCodeBase(),main_Frame.imageDir+i+".jpg");
		       } else {
	    			originalimg = toolkit.getImage(main_Frame.imageDir+i+".jpg");
		       }
		       parent.ファイルをmyCurvesへ焼付け(originalimg,main_Frame.imageDir+i+".jpg",enlargement);
		       selected=true;
	   	       parent.movable=true; //imageのcan1領域での移動について
	   	       // Stops at the first box containing the click; a click between boxes picks nothing.
	   	       break;
			}
		}
		}

       public void mouseEntered (MouseEvent ev){}
       public void mouseExited (MouseEvent ev){}
       public void mousePressed (MouseEvent ev){}
       public void mouseReleased (MouseEvent ev){}
  //--------------------------------------------------------------InterfaceMouseListener
	} //----------------------------------ImageCanvas
}//--------------------------------------------------MyImageW - Dialog
