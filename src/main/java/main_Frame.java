/*
 * Builds and runs one drawing window that pairs an original canvas (can1) with a transformed
 * canvas (can2), and turns menu, popup and button clicks into changes of can1.mode and related
 * canvas fields. The constructor resolves localized strings, builds the dialogs, lets SetStrings
 * fill the menu and button fields, then wires nearly every item to actionPerformed, which checks
 * the event source against each item in turn. The canvases are shown side by side in this frame or
 * split into a second frame; split and rejoin move the same components, menus and owned dialogs
 * between the two frames. Undo, redo and clear work on can1's history lists, and the printing
 * methods draw both canvases through PrinterJob. The static numberOfWindows counter is shared by
 * every window and ends the program when the last non-applet window closes.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.AffineTransform;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JColorChooser;
import javax.swing.JSlider;

/**
 * Main frame, also the ActionListener for most menu and popup items; inner classes reach its
 * fields directly.
 */
class main_Frame extends Frame implements ActionListener{

    /**
     * Fills the string fields used by dialogs from the language classes; most text is read from
     * static arrays on language.main_Frame rather than from the loaded instance.
     */
    void setStrings(){
	language.main_Frame l1 = null;
	language.myColors l2 = null;
	try {
	    // Language classes are loaded by name from mylang; on any failure l1 and l2 stay null, and
	    // the static fields below are read through them all the same.
	    l1 = (language.main_Frame) Class.forName(mylang + ".main_Frame").newInstance();
	    l2 = (language.myColors) Class.forName(mylang + ".myColors").newInstance();
	} catch (Exception ex) {}
	// thislang is later read for the window title and the help window title.
	thislang = l1;
	// Copies the colour names into a static field of myColors, so every window shares the last
	// loaded names.
	myColors.colorname = l2.colornames;
	色の選択 = language.main_Frame.menuItems4[1];
	紙は縦長にセットしてください = language.main_Frame.onePointMessages1[31];
    }

    /**
     * Package prefix for the localized classes; setStrings appends ".main_Frame" and ".myColors"
     * to it.
     */
    String mylang = "language";
    language lang = new language();
    language.main_Frame thislang;

    static final String sep  = System.getProperty("file.separator");
    static final String imageDir = "Image/";
    static final String copyDir  = "Copy";
    static final String helpDir = "";
    static final String gifDir = "GIF/";
    static final String version =  "version 0.30 (1/3/2010)";
    /**
     * Static, so every main_Frame counts against it: "new file" adds one, each confirmed close
     * subtracts one, and a non-applet run exits at zero.
     */
    static int numberOfWindows = 1;
    
    /**
     * Null while both canvases share this frame; its nullness decides which split-window menu
     * items are enabled.
     */
    Frame frame2;
    Frame buttonFrame = new Frame();

    /**
     * Self reference used by frame2Closing, whose methods run on the inner instance.
     */
    main_Frame mainframe;
    mySuperViser superviser;
    
    myCanvas1 can1;
    myCanvas2 can2;
    transform_win trans;
    myProperty propertyWindow;
    myGraph mygraph;
    myImageW imageW;
    linear_transform startApplet = null;
    FileSave filesave;
    FileOpen fileopen;
    Menu printMenu;
    
    Panel leftPanel;
    Panel rightPanel;
    JSlider slider;
    Panel sliderPanel = new Panel();

    Label choiceLabel;    
    Label matrixLabel;    
    playButton play;
    transformButton transform;
    poseButton pose;
    forwardButton forward;
    backwardButton backward;
    speedButton speedbutton;
    matrixButton matrixbutton;
    ShowMatrix showMatrix;
    SpeedWin speedwin;
    Choice modeChoice = new Choice();

    static String colornames[];

    String filename;
    String 新規作成;
    String 色の選択;
    String ファイル名はご自由に付けてください_拡張子も無くてもかまいません;
    String ファイルを探しだしてクリックしてください;
    String 現在印刷中です_しばらくお待ちください;
    String 紙は縦長にセットしてください;
    String 現在のファイルは消去されます;
    String よろしいですか;
    String はい;
    String いいえ;

    Menu menu0,menu1,menu2,menu3,menu4,menu5,menu6,menu7;
    Menu frame2menu7;
    Menu eraser,ten;
    Menu nuritubushi,nuritubushiHenkoMenu;
    MenuItem mi4_0,mi4_1,mi4_2,mi4_3,mi6_4;
    MenuItem newFileItem,paintItem1,paintItem2;
    MenuItem SeparateWinItem,CloseSeparateWinItem;
    MenuItem fileSaveItem,fileResaveItem,fileOpenItem,fileCloseItem;
    /**
     * Indexes 0 to 12 go to menu1 and 13 to 15 to menu3; actionPerformed maps each index to a
     * can1.mode code.
     */
    MenuItem drawItems[] = new MenuItem[16];
    MenuItem fillItems[] = new MenuItem[5];
    MenuItem editItems[] = new MenuItem[6];
    /**
     * The popup shows items 0 to 4, then the texture-change submenu, then items 6 to 8.
     */
    MenuItem popItems[] = new MenuItem[9];
    MenuItem eraseItems[] = new MenuItem[5];
    MenuItem tenItems[] = new MenuItem[5];
    /**
     * The selected index becomes textureType for new shapes.
     */
    MenuItem textureItems[] = new MenuItem[17];
    /**
     * Index 0 turns the selected curve's fill off; index i from 1 up applies texture i-1.
     */
    MenuItem textureHenko[] = new MenuItem[18];
    
    Label l1,l2,la,lb;
    PopupMenu pop;
    MenuBar mb;

    MenuItem mi6_1,mi6_2,mi6_3;// mi6_3 は 分割描写用;
    MenuItem mi7_1,mi7_2,frame2mi7_1,frame2mi7_2;
    MenuItem resetItem;
    MenuItem langItem;
    
    /* 以下、新しいcurveを作る際に必要な値 */

    Color color = Color.blue;
    /**
     * Grid spacing copied into can1.unit and can2.unit before printing.
     */
    int kankaku = 50;
    float futosa = 1;      // 線の太さ
    int senshu = 1;        // 線種
    Font myfont  = new Font("Times New Roman",Font.BOLD,14);
    Font myfont2 = new Font("Times New Roman",Font.BOLD,12);
    Font myfont3 = new Font("Times New Roman",Font.BOLD,11);
    Color myfontcolor = Color.blue;
    int textureType = 0;

    /**
     * Incremented by redo and undo respectively and reset to zero by clear-all.
     */
    int reReEditNum=0,reReEditMax=0;
    boolean IsApplet = false; 
    HelpWindow helpwin;

    /**
     * A non-null startApplet marks an applet run: no file save/open objects, no file or print
     * items, and no System.exit on close.
     */
    main_Frame(linear_transform startApplet){
	if(startApplet != null){
	    IsApplet = true;
	    this.startApplet = startApplet;
	}
	setSize(1024,768);

	mainframe = this;

	can1 = new myCanvas1(this);
	can2 = new myCanvas2(this);

	// Must run before any dialog below reads the localized strings.
	setStrings();

	pop = new PopupMenu("Edit window");

	propertyWindow = new myProperty(this);
	mygraph = new myGraph(this);
	createSlider();
	imageW = new  myImageW(this);

	trans  = new transform_win(this,this);
	if(!IsApplet){
	    filesave = new FileSave(this);
	    fileopen = new FileOpen(this);
	}
	showMatrix = new ShowMatrix(this,this);
	speedwin = new SpeedWin(this,this);

	play = new playButton();
	pose = new poseButton();
	forward = new forwardButton();
	backward = new backwardButton();
	speedbutton = new speedButton();

	// The menu, label and button fields read after this call (menu0, matrixbutton, the item
	// arrays, l1, la and others) are not assigned anywhere in this class, so they must be filled
	// by then.
	SetStrings setStrings = new SetStrings();
	setStrings.set_main_Frame(this);

	// Opens the matrix view once and disables the button until it is enabled again by split or
	// rejoin.
	matrixbutton.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent evt){
		    if(! showMatrix.isVisible()){
			showMatrix.setVisible(true);
			can2.setMatrixValue(can2.framenum);
			matrixbutton.setEnabled(false);
		    }
		}
	    });

	// Pause starts disabled because nothing is playing yet.
	pose.setEnabled(false);

	// superviser receives edit-menu events and can1 mouse events; it is started only at the end of
	// the constructor, after all wiring is done.
	superviser = new mySuperViser(this);
	transform.addActionListener(can2);
	play.addActionListener(can2);
	pose.addActionListener(can2);
	forward.addActionListener(can2);
	backward.addActionListener(can2);
	speedbutton.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent evt){
		    Point p = speedbutton.getLocationOnScreen();
		    // Places the speed window 100 pixels left of and 23 pixels below the button's screen
		    // position.
		    speedwin.setLocation((int)p.getX()-100, (int)p.getY()+23);
		    speedwin.setVisible(true);
		}
	    });
	modeChoice.addItemListener(can2);

	sliderPanel.setBackground(Color.white);
	sliderPanel.setFont(myfont2);
	// Starts in transform layout (argument 0), not playback layout.
	setSliderPanel(0);

	modeChoice.setFont(myfont3);

	// File and print items are only offered outside an applet, since filesave and fileopen exist
	// only then.
	if(!IsApplet){
	    menu0.add(newFileItem);
	    menu0.add(fileOpenItem);
	    menu0.add(fileSaveItem);
	    menu0.add(fileResaveItem);
	    menu0.addSeparator();
	    menu0.add(printMenu);
	    menu0.addSeparator();
	}
	menu0.add(resetItem);
	menu0.addSeparator();
	menu0.add(SeparateWinItem);
	menu0.add(CloseSeparateWinItem);
	menu0.addSeparator();
	menu0.add(fileCloseItem);

	resetItem.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent evt){
		    can1.mode = 0;
		}
	    });

	paintItem1.addActionListener(this);
	paintItem2.addActionListener(this);
	newFileItem.addActionListener(this);
	fileSaveItem.addActionListener(this);
	fileResaveItem.addActionListener(this);
	fileOpenItem.addActionListener(this);
	fileCloseItem.addActionListener(this);
	SeparateWinItem.addActionListener(this);
	CloseSeparateWinItem.addActionListener(this);

	for(int i=0; i<13; i++) menu1.add(drawItems[i]);
	for(int i=0; i<5; i++){
	    menu2.add(fillItems[i]);
	    fillItems[i].addActionListener(this);
	}
	for(int i=0; i<5; i++){
	    eraser.add(eraseItems[i]);
	    eraseItems[i].addActionListener(this);
	}
	for(int i=0; i<5; i++){
	    ten.add(tenItems[i]);
	    tenItems[i].addActionListener(this);
	}
	menu3.add(eraser);
	menu3.add(ten);
	// Each of draw items 13 to 15 is preceded by a separator in menu3.
	for(int i=13; i<16; i++){
	    menu3.addSeparator();
	    menu3.add(drawItems[i]);
	}

	for(int i=0; i<=15; i++) drawItems[i].addActionListener(this);

	for(int i=0; i<textureItems.length; i++){
	    nuritubushi.add(textureItems[i]);
	    textureItems[i].addActionListener(this);
	}
	for(int i=0; i<textureHenko.length; i++){
	    nuritubushiHenkoMenu.add(textureHenko[i]);
	    textureHenko[i].addActionListener(this);
	}

	// Every edit item has two listeners, superviser and a separate myEdit instance, and both
	// receive each click.
	for(int i=0; i<6; i++){
	    editItems[i].addActionListener(superviser);
	    editItems[i].addActionListener(new myEdit());
	}
	for(int i=0; i<3; i++) menu5.add(editItems[i]);
	menu5.addSeparator();
	menu5.add(editItems[4]);
	menu5.addSeparator();
	menu5.add(editItems[5]);
	
	for(int i=0; i<5; i++){
	    pop.add(popItems[i]);
	    popItems[i].addActionListener(this);
	}
	pop.add(nuritubushiHenkoMenu);
	for(int i=6; i<9; i++){
	    pop.add(popItems[i]);
	    popItems[i].addActionListener(this);
	}

	// The popup has to be attached to a component of this frame before it can be shown.
	add(pop);
	
	menu4.add(mi4_0);
	menu4.addSeparator();
	menu4.add(mi4_1);
	menu4.addSeparator();
	menu4.add(mi4_2);
	menu4.addSeparator();
	menu4.add(nuritubushi);
	menu4.addSeparator();
	menu4.add(mi4_3);

	mi4_0.addActionListener(this);
	mi4_1.addActionListener(this);
	mi4_2.addActionListener(this);
	mi4_3.addActionListener(this);

	menu6.add(mi6_1);
	menu6.add(mi6_2);
	menu6.add(mi6_3);
	menu6.add(mi6_4);

	menu7.add(mi7_1);
	menu7.add(mi7_2);
	frame2menu7.add(frame2mi7_1);
	frame2menu7.add(frame2mi7_2);
	mi6_1.addActionListener(this);
	// mi6_2 is handled by can2, not by this class.
	mi6_2.addActionListener(can2);
	mi6_3.addActionListener(this);
	mi6_4.addActionListener(this);
	mi7_1.addActionListener(this);
	mi7_2.addActionListener(this);
	frame2mi7_1.addActionListener(this);
	frame2mi7_2.addActionListener(this);

	mb = new MenuBar();
	mb.add(menu0);
	mb.add(menu1);   
	mb.add(menu2);
	mb.add(menu3);
	mb.add(menu4);
	mb.add(menu5);
	mb.add(menu6);
	mb.add(menu7);
	setMenuBar(mb);

	l1.setFont(myfont);
	l2.setFont(myfont);
	la.setFont(myfont2);
	lb.setFont(myfont2);

	// Builds the side-by-side layout; with frame2 still null only the layout part of frame2Close
	// runs.
	new frame2Closing().frame2Close();

	// The window closes only if the user confirms in ClosingDialog; the shared counter then drops
	// and may end the program.
	addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent evt){
		    ClosingDialog cd = new ClosingDialog(main_Frame.this);
		    cd.setVisible(true);
		    if(cd.ok){ dispose();
			       numberOfWindows--;
			       if(numberOfWindows == 0 && ! IsApplet){
				   System.exit(0);
			       }
			   }
		}
	    });

	can1.addMouseListener(superviser);

        superviser.setPriority(Thread.MIN_PRIORITY);
        superviser.start();
    }

    void createSlider(){
	// JSlider arguments are minimum, maximum and initial value, so the range runs from
	// can2.framenum to can2.frames.
	slider = new JSlider(can2.framenum,can2.frames,0);
	slider.setBackground(Color.white);
	slider.putClientProperty("JSlider.isFilled", Boolean.TRUE);
	slider.addChangeListener(can2);
    }

    // no == 0 なら変換用、それ以外はアニメーション再生用のパネル
    void setSliderPanel(int no){
	// Rebuilt from scratch each time, because the two layouts hold different buttons.
	sliderPanel.removeAll();
	sliderPanel.add(modeChoice);
	sliderPanel.add(matrixbutton);
	sliderPanel.add(new mySeparation());
	if(no == 0){
	    sliderPanel.setLayout(new FlowLayout(FlowLayout.CENTER,6,1));
	    // Index inserts: choiceLabel goes before modeChoice and matrixLabel before matrixbutton,
	    // giving choiceLabel, modeChoice, matrixLabel, matrixbutton, separator, transform.
	    sliderPanel.add(choiceLabel,0);
	    sliderPanel.add(matrixLabel,2);
	    sliderPanel.add(transform);
	}else{
	    sliderPanel.setLayout(new FlowLayout(FlowLayout.CENTER,4,1));
	    sliderPanel.add(backward);
	    sliderPanel.add(play);
	    sliderPanel.add(pose);
	    sliderPanel.add(slider);
	    // Moves the slider thumb to the current frame of can2 when switching to playback.
	    slider.setValue(can2.framenum);
	    sliderPanel.add(forward);
	    sliderPanel.add(new mySeparation());
	    sliderPanel.add(speedbutton);
	    slider.update(slider.getGraphics());
	}
	sliderPanel.doLayout();
	sliderPanel.update(sliderPanel.getGraphics());
    }

    /**
     * No branch returns early, so every test runs for each event; only the one matching the source
     * acts.
     */
    public void actionPerformed(ActionEvent evt){
	if(evt.getSource() == newFileItem){
	    main_Frame newFrame = new main_Frame(null);
	    newFrame.setVisible(true);
	    numberOfWindows++;
	}

        if(evt.getSource() == fileOpenItem){
	    // The test passes when there are no curves and both canvases hold the identity matrix a=1,
	    // b=0, c=0, d=1.
	    if(can1.curve == 0
	       && can2.a == 1 && can2.b == 0 && can2.c == 0 && can2.d == 1
	       && can1.a == 1 && can1.b == 0 && can1.c == 0 && can1.d == 1){
		fileopen.ファイルオープン(false);
	    }else
		fileopen.ファイルオープン(true);
	    //トランスフォームが適用されているか、あるいは既にカーブがあるなら true
	}

	if(evt.getSource() == paintItem1) 印刷_1();
	if(evt.getSource() == paintItem2) 印刷_2();	

	if(evt.getSource() == fileSaveItem){
	    filesave.名前をつけて保存();
	}
	if(evt.getSource() == fileResaveItem){
	    filesave.上書き保存();
	}
	if(evt.getSource() == fileCloseItem){
	    ClosingDialog cd = new ClosingDialog(this);
	    cd.setVisible(true);
	    if(cd.ok){
		dispose();
		numberOfWindows--;
		if(numberOfWindows == 0 && ! IsApplet){
		    System.exit(0);
		}
	    }
	}

	// Draw items 0 to 6 select modes 1 to 7, e.g. drawItems[3] gives mode 4, and reset the point
	// count and first-click flag.
	for(int i=0; i<7; i++){
	    if(evt.getSource() == drawItems[i]){
		can1.mode = i+1;
		can1.tpn  = 0;
		can1.first = true;
	    }
	}
	// Mode 80 holds while the polygon dialog is open; a valid n there switches the mode to 8.
	if(evt.getSource() == drawItems[7]){  //正多角形
	    can1.mode = 80;
	    正多角形データ入力(8);
	}
	// Draw items 8 to 12 map to modes 9 to 13; index 7 was handled above.
	for(int i=8; i<13; i++){
	    if(evt.getSource() == drawItems[i]){
		can1.mode = i+1;
		can1.tpn  = 0;
		can1.first = true;
	    }
	}
	// Items 13 to 15 select modes 22, 20 and 21; 20 and 21 also open their input windows.
	if(evt.getSource() == drawItems[13]){
	    can1.mode = 22;
	}
	if(evt.getSource() == drawItems[14]){
	    can1.mode = 20;
	    mygraph.setVisible(true);
	}
	if(evt.getSource() == drawItems[15]){
	    can1.mode = 21;
	    can1.OnDrawing = true;
	    imageW.setVisible(true);
	}
	// Fill items 0 to 3 map to modes 30 to 33.
	for(int i=0; i<4; i++){
	    if(evt.getSource() == fillItems[i]){
		can1.mode = i+30;
		can1.first = true;
	    }
	}
	// Polygon fill: mode 80 until the dialog sets mode 34.
	if(evt.getSource() == fillItems[4]){
	    can1.mode = 80;
	    正多角形データ入力(34);
	}
	// Five eraser sizes 1+3i: 1, 4, 7, 10, 13.
	for(int i=0; i<5; i++){
	    if(evt.getSource() == eraseItems[i]){
		can1.mode = 40;
		can1.tpn  = 0;
		can1.eraserSize = 1+3*i;
	    }
	}
        // Five widths 1+0.5i: 1.0, 1.5, 2.0, 2.5, 3.0, all in mode 14.
        for(int i=0; i<5; i++){
	    if(evt.getSource() == tenItems[i]){
		can1.mode = 14;
		can1.tenFutosa = 1+0.5*i;
	    }
	}
	for(int i=0; i<textureItems.length; i++){
	    if(evt.getSource() == textureItems[i]){
		textureType = i;
	    }
	}
	// Loop starts at 1 because index 0 is the fill-off item; e.g. textureHenko[3] applies texture
	// 2 and turns fill on.
	for(int i=1; i<textureHenko.length; i++){
	    if(evt.getSource() == textureHenko[i]){
		can1.myCurves[can1.selectedcurve].setTexture(i-1);
		can1.myCurves[can1.selectedcurve].setFill(true);
		// History is recorded after the change and before the repaint of that one curve.
		can1.履歴記憶();
		can1.塗り直し(can1.selectedcurve);
	    }
	}
	if(evt.getSource() == textureHenko[0]){
	    can1.myCurves[can1.selectedcurve].setFill(false);
	    can1.履歴記憶();
	    can1.塗り直し(can1.selectedcurve);
	}
	if(evt.getSource() == mi4_0){
	    can1.smoothing = !can1.smoothing;
	    can1.repaint();
	}
	if(evt.getSource() == mi4_1){
	    // JColorChooser returns null on cancel, so the colour and history stay unchanged then.
	    Color c = JColorChooser.showDialog(this,色の選択,color);
	    if(c != null){ color = c;
			   can1.履歴記憶();
		       }
	}
	if(evt.getSource() == mi4_2){
	    propertyWindow.setVisible(true);
	}

	if(evt.getSource() == mi4_3){
	    new myAxis(this);
	}

	if(evt.getSource() == mi6_1){
	    trans.checkMustJDK2();
	    trans.setVisible(true);
	}
	// Menu item and file item do the same thing; frame2Open does nothing if the split frame
	// already exists.
	if(evt.getSource() == mi6_3 ||
	   evt.getSource() == SeparateWinItem)
	    frame2Open();

	if(evt.getSource() == mi6_4 ||
	   evt.getSource() == CloseSeparateWinItem)
	    new frame2Closing().frame2Close();

	// In an applet the hosting applet shows help instead of the local HelpWindow.
	if(evt.getSource() == mi7_1 ||
	   evt.getSource() == frame2mi7_1){
	    if(IsApplet) startApplet.callHelp();
	    else ヘルプを呼ぶ();
	}

	if(evt.getSource() == mi7_2 ||
	   evt.getSource() == frame2mi7_2){
	    new myVersion(this);
	}

	// Popup actions use modes 101 to 107 and most drop back to 100 once their work or dialog
	// returns.
	if(evt.getSource() == popItems[0]){
	    can1.mode = 101;
	}
	if(evt.getSource() == popItems[1]){  //削除
	    new Delete(this).myAction();
	}
	if(evt.getSource() == popItems[2]){  //複製
	    can1.mode = 102;
	    new Duplicate(this).myAction();
	    can1.mode = 100;
	}
	if(evt.getSource() == popItems[3]){  //色変更
	    // The colour chooser is modal, so mode 103 holds while it is open.
	    can1.mode = 103;
	    myCurve temp = can1.myCurves[can1.selectedcurve];
	    Color c0 = temp.getColor();
	    Color c = JColorChooser.showDialog(this,色の選択,c0);
	    if(c != null){
		temp.setColor(c);
		can1.履歴記憶();
		can1.塗り直し(can1.selectedcurve);
	    }
	    can1.mode = 100;
	}
	if(evt.getSource() == popItems[4]){  // プロパティ
	    can1.mode = 104;
	    (new myPropertyEdit(this)).setVisible(true);
	    can1.mode = 100;
	}
	if(evt.getSource() == popItems[6]){  //文字修正
	    can1.mode = 106;
	    (new EditString(this)).setVisible(true);
	    can1.mode = 100;
	}
	if(evt.getSource() == popItems[7]){  //再編集開始
	    can1.mode = 107;
	    myReEdit();
	}
	if(evt.getSource() == popItems[8]){  //再編集終了
	    myEndEdit();
	}

    }

    /**
     * Moves can2, the slider panel and lb into a new frame, and recreates the transform, matrix
     * and speed windows with frame2 as their owner so they follow it.
     */
    void frame2Open(){
	if(frame2 == null){
	    frame2 = new Frame();
	    frame2.setSize(1024,768);
	    frame2.setTitle("Transformed Drawing");

	    // MenuBar 
	    MenuBar mb2 = new MenuBar();
	    // An AWT menu belongs to one menu bar at a time, so adding menu6 here takes it off this
	    // frame's bar.
	    mb2.add(menu6);
	    mb2.add(frame2menu7);
	    frame2.setMenuBar(mb2);

	    frame2.setLayout(new BorderLayout());

	    frame2.add(can2);
	    frame2.add(sliderPanel,BorderLayout.NORTH);
	    frame2.add(lb,BorderLayout.SOUTH);
	    frame2.addWindowListener(new frame2Closing());

	    setTitle("Original Drawing");
	    // Clears the grid layout so this frame shows only can1 with its labels.
	    removeAll();
	    setLayout(new BorderLayout());
	    add(can1);
	    add(l1,BorderLayout.NORTH);
	    add(la,BorderLayout.SOUTH);

	    setVisible(true);
	    frame2.setVisible(true);
	    frame2.toFront();
	    mi6_4.setEnabled(true);
	    CloseSeparateWinItem.setEnabled(true);

	    mi6_3.setEnabled(false);
	    SeparateWinItem.setEnabled(false);

	    // Whether the transform window was showing is kept and restored on the recreated window.
	    boolean isTransVisible = trans.isShowing();
	    trans.dispose();
	    showMatrix.dispose();

	    trans  = new transform_win(this,frame2);

	    showMatrix = new ShowMatrix(this,frame2);
	    trans.setVisible(isTransVisible);
	    matrixbutton.setEnabled(true);

	    speedwin.dispose();
	    speedwin = new SpeedWin(this,frame2);

	}
    }

    /**
     * Serves as frame2's window listener and is also called directly to rejoin the canvases.
     */
    class frame2Closing extends WindowAdapter implements WindowListener{

	public void windowClosing(WindowEvent evt){
	    frame2Close();
	}
	void frame2Close(){
	    // Three one-row, two-column grids: labels or controls, canvases, status labels; adding a
	    // component to a new panel removes it from its old parent.
	    Panel top = new Panel(new GridLayout(1,2,3,0));
	    top.add(l1);
	    top.add(sliderPanel);

	    Panel can = new Panel(new GridLayout(1,2,3,0));
	    can.add(can1);
	    can.add(can2);

	    Panel bottom = new Panel(new GridLayout(1,2,3,0));
	    bottom.add(la);
	    bottom.add(lb);

	    mainframe.removeAll();

	    mainframe.setLayout(new BorderLayout());
	    mainframe.add(top,BorderLayout.NORTH);
	    mainframe.add(can);
	    mainframe.add(bottom,BorderLayout.SOUTH);

	    mainframe.setTitle(thislang.title);

	    // Split-frame teardown runs only when a split frame exists.
	    if(frame2 != null){

		boolean isTransVisible = trans.isShowing();
		frame2.dispose();
		frame2 = null;
		// menu7 is removed and added again after menu6 so it stays last on the bar.
		mb.remove(menu7);
		mb.add(menu6);
		mb.add(menu7);
		mainframe.setMenuBar(mb);

		trans.dispose();
		showMatrix.dispose();

		// Dialogs are recreated with mainframe as owner because the old ones belonged to the
		// disposed frame2.
		trans  = new transform_win(mainframe,mainframe);

		showMatrix = new ShowMatrix(mainframe,mainframe);
		trans.setVisible(isTransVisible);
		matrixbutton.setEnabled(true);

		speedwin = new SpeedWin(mainframe,mainframe);

		mi6_4.setEnabled(false);
		CloseSeparateWinItem.setEnabled(false);
		mi6_3.setEnabled(true);
		SeparateWinItem.setEnabled(true);
	    }

	    mainframe.setVisible(true);
	}
    }

    /**
     * The help window is created on first use and reused after.
     */
    void ヘルプを呼ぶ(){
	if(helpwin == null)
	    helpwin = new HelpWindow(thislang.menubar[8],this);
	helpwin.setVisible(true);
    }

    /**
     * Disables every drawing, fill, transform, texture and style control; 描写許可 enables the same
     * set again.
     */
    void 描写禁止(){
	for(int i=0; i<drawItems.length; i++)
	    drawItems[i].setEnabled(false);
	for(int i=0; i<fillItems.length; i++)
	    fillItems[i].setEnabled(false);
	eraser.setEnabled(false);
	ten.setEnabled(false);
	mi6_1.setEnabled(false);
	mi6_2.setEnabled(false);
	mi6_3.setEnabled(false);
	nuritubushi.setEnabled(false);
	mi4_1.setEnabled(false);
	mi4_2.setEnabled(false);
	mi4_3.setEnabled(false);
	mi4_0.setEnabled(false);
    }
    void 描写許可(){
	for(int i=0; i<drawItems.length; i++)
	    drawItems[i].setEnabled(true);
	for(int i=0; i<fillItems.length; i++)
	    fillItems[i].setEnabled(true);
	eraser.setEnabled(true);
	ten.setEnabled(true);
	mi6_1.setEnabled(true);
	mi6_2.setEnabled(true);
	mi6_3.setEnabled(true);
	nuritubushi.setEnabled(true);
	mi4_1.setEnabled(true);
	mi4_2.setEnabled(true);
	mi4_3.setEnabled(true);
	mi4_0.setEnabled(true);
    }

    void 描写Item変更禁止(){
	描写禁止();
    }
    void 描写Item変更許可(){
	描写許可();
    }

    /**
     * Disables the file and window items; ファイルMenu許可 re-enables them.
     */
    void ファイルMenu禁止(){
	newFileItem.setEnabled(false);
	printMenu.setEnabled(false);
	mi6_3.setEnabled(false);
	mi6_4.setEnabled(false);
	SeparateWinItem.setEnabled(false);
	CloseSeparateWinItem.setEnabled(false);
	fileOpenItem.setEnabled(false);
	fileSaveItem.setEnabled(false);
	fileResaveItem.setEnabled(false);
	resetItem.setEnabled(false);
	langItem.setEnabled(false);
    }
    void ファイルMenu許可(){
	newFileItem.setEnabled(true);
	printMenu.setEnabled(true);
	// Open is offered only with no split frame and close only with one.
	SeparateWinItem.setEnabled(frame2 == null);
	mi6_3.setEnabled(frame2 == null);
	CloseSeparateWinItem.setEnabled(frame2 != null);
	mi6_4.setEnabled(frame2 != null);
	fileOpenItem.setEnabled(true);
	fileSaveItem.setEnabled(true);
	fileResaveItem.setEnabled(true);
	resetItem.setEnabled(true);
	langItem.setEnabled(true);
    }

    // 最後のカーブから描画途中の状態を復元する
    void 履歴情報展開(){

	myCurve curve_temp = can1.myCurves[can1.curve-1];
	int pn;
	
	switch(can1.mode){

	case 6: 
	    // Freehand: all points are copied back and both the current and previous pen positions sit
	    // on the last point.
	    pn = ((freecurve)curve_temp).npoints;
	    can1.tpn = pn ;
	    for(int i=0; i<pn; i++){
		can1.tempX[i] = (int)((freecurve)curve_temp).getX(i);
		can1.tempY[i] = (int)((freecurve)curve_temp).getY(i);
	    }
	    can1.newx = can1.tempX[pn-1];	     
	    can1.newy = can1.tempY[pn-1];

	    can1.oldx = can1.newx;
	    can1.oldy = can1.newy;
	    break;
	case 7:
	case 33: 
	    pn = ((freecurve)curve_temp).npoints;
	    can1.tpn = pn ;
	    for(int i=0; i<pn; i++){
		can1.tempX[i] = (int)((freecurve)curve_temp).getX(i);
		can1.tempY[i] = (int)((freecurve)curve_temp).getY(i);
	    }
	    // The second-to-last point is the last fixed one; e.g. pn=5 puts newx at tempX[3] and
	    // builds basepath from points 0 to 3.
	    can1.newx = can1.tempX[pn-2];
	    can1.newy = can1.tempY[pn-2];
	    freecurve l = new freecurve(can1.tempX,can1.tempY,pn-1,color,
			     can1.getStroke(senshu,futosa));
	    can1.basepath = l.getPath();
	    can1.oldpath = curve_temp.getPath();
	    break;
	// One control point restored; start is point 0, end point 1, and second is set when the first
	// click is already done.
	case 10:
	    can1.cx1 = (int)((myBezier)curve_temp).getCP1X(0);
	    can1.cy1 = (int)((myBezier)curve_temp).getCP1Y(0);
	    can1.ox = (int)((myBezier)curve_temp).getX(0);
	    can1.oy = (int)((myBezier)curve_temp).getY(0);
	    can1.newx = (int)((myBezier)curve_temp).getX(1);
	    can1.newy = (int)((myBezier)curve_temp).getY(1);
	    can1.oldpath = curve_temp.getPath();
	    if(can1.first == false) can1.second = true;
	    break;
	// Same as mode 10 but restores both control points.
	case 11:
	    can1.cx1 = (int)((myBezier)curve_temp).getCP1X(0);
	    can1.cy1 = (int)((myBezier)curve_temp).getCP1Y(0);
	    can1.cx2 = (int)((myBezier)curve_temp).getCP2X(0);
	    can1.cy2 = (int)((myBezier)curve_temp).getCP2Y(0);
	    can1.ox = (int)((myBezier)curve_temp).getX(0);
	    can1.oy = (int)((myBezier)curve_temp).getY(0);
	    can1.newx = (int)((myBezier)curve_temp).getX(1);
	    can1.newy = (int)((myBezier)curve_temp).getY(1);
	    can1.oldpath = curve_temp.getPath();
	    if(can1.first == false) can1.second = true;
	    break;
	case 12: 
	    // pn segments have pn+1 anchors, so index pn is the end; npoints=3 copies anchors 0 to 3
	    // and control points 0 to 2.
	    pn = ((myBezier)curve_temp).npoints;
	    for(int i=0; i<pn; i++){
		can1.CP1X[i] = (int)((myBezier)curve_temp).getCP1X(i);
		can1.CP1Y[i] = (int)((myBezier)curve_temp).getCP1Y(i);
		can1.tempX[i] = (int)((myBezier)curve_temp).getX(i);
		can1.tempY[i] = (int)((myBezier)curve_temp).getY(i);
	    }
	    can1.tempX[pn] = (int)((myBezier)curve_temp).getX(pn);
	    can1.tempY[pn] = (int)((myBezier)curve_temp).getY(pn);
	    can1.tpn = pn ;
	    can1.newx = can1.tempX[pn];                 
	    can1.newy = can1.tempY[pn];
	    can1.oldpath = curve_temp.getPath();

	    break;
	case 13:
	    pn = ((myBezier)curve_temp).npoints;
	    for(int i=0; i<pn; i++){
		can1.CP1X[i] = (int)((myBezier)curve_temp).getCP1X(i);
		can1.CP1Y[i] = (int)((myBezier)curve_temp).getCP1Y(i);
		can1.CP2X[i] = (int)((myBezier)curve_temp).getCP2X(i);
		can1.CP2Y[i] = (int)((myBezier)curve_temp).getCP2Y(i);
		can1.tempX[i] = (int)((myBezier)curve_temp).getX(i);
		can1.tempY[i] = (int)((myBezier)curve_temp).getY(i);
	    }
	    can1.tempX[pn] = (int)((myBezier)curve_temp).getX(pn);
	    can1.tempY[pn] = (int)((myBezier)curve_temp).getY(pn);
	    can1.tpn = pn ;
	    can1.newx = can1.tempX[pn];                 
	    can1.newy = can1.tempY[pn];
	    can1.oldpath = curve_temp.getPath();
	    break;
	default:
	    break;
	}
    }

    /**
     * setMode is the mode applied once the dialog accepts n (8 for outline, 34 for fill).
     */
    void 正多角形データ入力(int temp){
	RegularPolygonDataInput p = new RegularPolygonDataInput(this,temp);
	p.setVisible(true);
    }

    /**
     * Prints both drawings on one page via myPagePrint.
     */
    void 印刷_1(){
	myPagePrinter_1 printer = new myPagePrinter_1();
	PrinterJob job = PrinterJob.getPrinterJob();
	PageFormat format = job.pageDialog(job.defaultPage());

	// 横長の用紙なら縦長を促して選び直させる;
	if(format.getImageableWidth() > format.getImageableHeight()){
	    new NoticeB(this,紙は縦長にセットしてください);
	    format = job.pageDialog(job.defaultPage());
	}
	
	Book book = new Book();
	book.append(printer,format,1);
	job.setPageable(book);
	
	// A cancelled print dialog prints nothing; print errors are shown in a notice with the
	// exception message.
	if(job.printDialog()){
	    try{
		job.print();
	    }catch(Exception ex){
		ex.printStackTrace();
		new NoticeB(this,new String[]{language.main_Frame.printError,""+ex.getMessage()});
	    }
	}
    }
    /**
     * Prints two pages, the original on page 0 and the transformed drawing on page 1, with no
     * orientation check.
     */
    void 印刷_2(){
	myPagePrinter_2 printer = new myPagePrinter_2();
	PrinterJob job = PrinterJob.getPrinterJob();
	PageFormat format = job.pageDialog(job.defaultPage());
	
	Book book = new Book();
	book.append(printer,format,2);
	job.setPageable(book);
	
	if(job.printDialog()){
	    try{
		job.print();
	    }catch(Exception ex){
		ex.printStackTrace();
		new NoticeB(this,new String[]{language.main_Frame.printError,""+ex.getMessage()});
	    }
	}
    }

    /**
     * Draws the original centred in the upper half of the page and the transformed drawing in the
     * lower half, both scaled and rotated 90 degrees.
     */
    void myPagePrint
	(Graphics2D g2,double x,double y,double w,double h,float pageScale){

	double cs_h = can1.getSize().height;
	double cs_w = can1.getSize().width * 2;
	// when you draw anything, call the original g2 but also trans_g2.
	Graphics2D trans_g2 = (Graphics2D) g2.create();

	// first parallel translation:
	g2.translate((float)(x+w/2-4),(float)(y+h/4));
	trans_g2.translate((float)(x+w/2-4),(float)(y+h/4*3));
	AffineTransform trans = new AffineTransform();

	//second scaling transformation:
	float pagescale = (float)Math.min((w/cs_h),(h/cs_w))*0.98f;
	trans.scale(pagescale,pagescale);

	//third 90 degree rotation by the center of the x and y axis:
	trans.rotate(Math.PI/2);

        g2.transform(trans);
	trans_g2.transform(trans);	

	can1.unit = kankaku;
	can2.unit = kankaku;

	// Original
	Font font = new Font("TimesRoman",Font.BOLD, 10);
	String comment = "Original";
	FontMetrics metrics = getFontMetrics(font);
	int textLeng = metrics.stringWidth(comment);
	int margin = metrics.getMaxDescent();
	// Label sits above the canvas top edge, half the canvas height plus the font's descent and one
	// unit above the centre.
	g2.drawString("Original:",-textLeng/2,-(can1.getSize().height/2+margin+1));
	can1.座標系作成(can1.a,can1.b,can1.c,can1.d); 

	// clip:        
	g2.setClip(-(can1.getSize().width/2),-(can1.getSize().height/2),
		   can1.getSize().width,can1.getSize().height);
	can1.myPagePrintContents(g2);

	// transformed
	comment = "Transformed:";
	textLeng = metrics.stringWidth(comment);
	trans_g2.drawString(comment,-textLeng/2,-(can2.getSize().height/2+margin+1));
	trans_g2.setClip(-(can2.getSize().width/2),-(can2.getSize().height/2),
		   can2.getSize().width,can2.getSize().height);
	can2.myPagePrintContents(trans_g2);

	trans_g2.dispose();
    }

    class myPagePrinter_1 implements Printable{
	main_Frame main ;
	int page ;

	public int print(Graphics g,PageFormat pageFormat,int pageIndex){
	    double x = pageFormat.getImageableX();
	    double y = pageFormat.getImageableY();
	    double w = pageFormat.getImageableWidth();
	    double h2 = pageFormat.getImageableHeight();

	    // Single page: only index 0 exists.
	    if(pageIndex >= 1){ return Printable.NO_SUCH_PAGE;}
	    myPagePrint((Graphics2D)g,x,y,w,h2,1.0f);
	    return Printable.PAGE_EXISTS;
	}
    }

    class myPagePrinter_2 implements Printable{
	main_Frame main ;
	int page ;

	public int print(Graphics g,PageFormat pageFormat,int pageIndex){
	    double x = pageFormat.getImageableX();
	    double y = pageFormat.getImageableY();
	    double w = pageFormat.getImageableWidth();
	    double h2 = pageFormat.getImageableHeight();

	    // Two pages: index 0 is can1, index 1 is can2, anything higher ends the job.
	    if(pageIndex>1){
		return Printable.NO_SUCH_PAGE;}
	    else if(pageIndex == 0){
		can1.myPagePrint((Graphics2D)g,x,y,w,h2,1.0f);
	    }else{
		can2.myPagePrint((Graphics2D)g,x,y,w,h2,1.0f);

	    }
	    return Printable.PAGE_EXISTS;
	}
    }
    /**
     * Modal dialog asking for the polygon's vertex count n.
     */
    class RegularPolygonDataInput extends Dialog implements ActionListener{

	main_Frame parent;
	TextField txt;
	Button bt,bt2;
	myCanvas1 can1 ;
	int setMode ;
	String ｎは３以上２４以下で指定してください;

	RegularPolygonDataInput(main_Frame parent,int setMode){
	    super(parent,"",true);
	    this.parent = parent;
	    can1 = this.parent.can1;

	    this.setMode = setMode;
	    setSize(200,150);
	    setResizable(false);

	    String title = language.main_Frame.polygonDialog.title;
	    String text  = language.main_Frame.polygonDialog.label;
	    String name  = language.main_Frame.polygonDialog.buttons[0];
	    String name2 = language.main_Frame.polygonDialog.buttons[1];
	    ｎは３以上２４以下で指定してください = language.main_Frame.polygonDialog.notice;
	    setTitle(title);
	    Label l1 = new Label(text);
	    Label l2 = new Label("n=",Label.RIGHT);
	    bt = new Button(name);
	    bt2 = new Button(name2);
	    txt = new TextField("",3);
	    Panel panel1 = new Panel();
	    Panel panel2 = new Panel();
	    Panel panel3 = new Panel();

	    panel1.add(l1);
	    panel2.add(l2);
	    panel2.add(txt);
	    panel3.add(bt);
	    panel3.add(bt2);

	    setLayout(new GridLayout(3,1));
	    add(panel1);
	    add(panel2);
	    add(panel3);
	    txt.addActionListener(this);
	    bt.addActionListener(this);
	    bt2.addActionListener(this);
	    addWindowListener(new WindowAdapter(){
		    public void windowClosing(WindowEvent evt){
			dispose();
		    }
		});
	}

	public void actionPerformed(ActionEvent evt){
	    if(evt.getSource() == bt || evt.getSource() == txt){
		// Text that does not parse leaves n at 0, which fails the range check below.
		int n = 0;
		try{ n = new Integer(txt.getText()).intValue();
		}catch(Exception ex){}
		// Accepts 3 to 24 inclusive; e.g. "25" shows the notice and keeps the dialog open, "6"
		// sets 6 points and the stored mode, then closes.
		if(n < 3 || n > 24){
		    new NoticeB(parent, 
				ｎは３以上２４以下で指定してください);
		}else{
		    can1.regularPolygonNpoints = n;
		    can1.mode = setMode;
		    dispose();
		}
	    }if(evt.getSource() == bt2){
		txt.setText("");
	    }
	}
    }

    /**
     * Inserts a clone of the selected curve at index can1.curve, right after the last live curve.
     */
    class Duplicate {

	int index;
	ArrayList Curves;
	main_Frame main;
	myCanvas1 can1 ;

	Duplicate(main_Frame main){
	    this.main = main;
	    can1 = this.main.can1;
	}
	
	void myAction(){
	    if(can1.curve > 0){
		int target = can1.selectedcurve;

		// E.g. curve=3, selected 1: the list becomes c0, c1, c2, clone of c1, then the old
		// trailing slots, one longer than the array.
		Curves = new ArrayList(Arrays.asList(can1.myCurves));
		Object o = can1.myCurves[target].myclone();
		Curves.add(can1.curve,o);
		myCurve[] temp = new myCurve[Curves.size()];
		Curves.toArray(temp);
		// The copy is cut to the array length, so the final list slot is dropped.
		System.arraycopy(temp,0,can1.myCurves,0,
				 Math.min(Curves.size(),can1.myCurves.length));
		
		can1.curve++;
		can1.履歴記憶();
		can1.repaint();
	    }
	}
    }

    /**
     * Removes the selected curve and shifts later curves down one place.
     */
    class Delete {
	
	int index;
	ArrayList Curves;
	main_Frame main;
	myCanvas1 can1 ;
	
	Delete(main_Frame main){
	    this.main = main;
	    can1 = this.main.can1;
	}
	
	void myAction(){
	    if(can1.curve > 0){
		Curves = new ArrayList(Arrays.asList(can1.myCurves));
		int target = can1.selectedcurve;
		Curves.remove(target);
		// The list is one shorter than the array, so toArray writes the curves back and sets the
		// slot after them to null.
		Curves.toArray(can1.myCurves);
		can1.curve--;
		can1.履歴記憶();
		// Selection moves to the previous curve or wraps to the last; e.g. curve 3 with selection
		// 0 gives curve 2 and selection 1.
		if(can1.selectedcurve > 0)
		    can1.selectedcurve--;
		else can1.selectedcurve = can1.curve-1;
		can1.repaint();
	    }
	}
    }

    /**
     * Selects the newest curve for editing and repaints only its bounds.
     */
    void myEditStart(){
	if(can1.curve > 0){
	    can1.selectedcurve = can1.curve-1;
	    can1.mode = 100;
	    Rectangle r = can1.myCurves[can1.selectedcurve].getPath().getBounds();
	    // Curve coordinates are centred on the canvas origin, so half the canvas size is added;
	    // the box grows 3 pixels on every side.
	    can1.repaint(r.x-3+can1.width/2,r.y-3+can1.height/2
			 ,r.width+6,r.height+6);
	    editItems[4].setEnabled(false);
	    editItems[5].setEnabled(true);
	}
    }

    /**
     * Steps selection back one curve, wrapping from 0 to the last; e.g. selection 0 with 4 curves
     * gives 3.
     */
    void myReEdit(){
	can1.mode = 107;
	if(can1.curve > 0){
	    if(can1.selectedcurve > 0)
		can1.selectedcurve--;
	    else
		can1.selectedcurve = can1.curve-1;
	    can1.repaint();
	}
    }
    /**
     * Leaves edit mode and swaps which of the edit start and end items is enabled.
     */
    void myEndEdit(){
	can1.mode = 0;
	can1.repaint();
	editItems[4].setEnabled(true);
	editItems[5].setEnabled(false);
    }

    /**
     * editItems 0 is undo, 1 redo and 2 clear-all; 4 and 5 start and end editing.
     */
    class myEdit implements ActionListener{
	public void actionPerformed(ActionEvent evt){
	    if(evt.getSource() == editItems[0]){
		// num counts history steps; with only one step, undo just empties the canvas.
		if(can1.num == 1){
		    can1.curve = 0;
		    can1.mode  = 0;
		    can1.num--;
		    reReEditMax++;
		    can1.first = true;
		    can1.tpn   = 0;
		}else if(can1.num > 1){
		    // Snapshot num-2 is the state before the last step; e.g. num=3 restores snapshot 1 and
		    // leaves num at 2.
		    myCurve[] temp = can1.myHistory.getHistory(can1.num-2);
		    System.arraycopy(temp,0,can1.myCurves,0,temp.length);
		    can1.curve = temp.length;
		    can1.mode = can1.myHistory.getMode(can1.num-2);
		    can1.first= can1.myHistory.isFirst(can1.num-2);
		    can1.second= can1.myHistory.isSecond(can1.num-2);
		    can1.OnDrawing= can1.myHistory.isOnDrawing(can1.num-2);
		    履歴情報展開();
		    can1.num--;
		    reReEditMax++;
		}

		can1.repaint();
	    }
	    if(evt.getSource() == editItems[1]){
		// Redo restores the snapshot at num, then advances num.
		myCurve[] temp = can1.myHistory.getHistory(can1.num);
		System.arraycopy(temp,0,can1.myCurves,0,temp.length);
		can1.curve = temp.length;
		can1.mode = can1.myHistory.getMode(can1.num);
		can1.first= can1.myHistory.isFirst(can1.num);
		can1.second= can1.myHistory.isSecond(can1.num);
		can1.OnDrawing= can1.myHistory.isOnDrawing(can1.num);
		履歴情報展開();
		reReEditNum++;
		can1.num++;
		can1.repaint();
	    }
	    if(evt.getSource() == editItems[2]){ // 全消去

		// Clear-all resets counters and empties all five history lists, so undo cannot bring
		// curves back.
		can1.curve = 0;
		can1.num   = 0;
		can1.mode  = 0;
		can1.myHistory.MODEHISTORY.clear();
		can1.myHistory.HISTORY.clear();

		can1.myHistory.WRITINGMODE_HISTRORY.clear();

		can1.myHistory.ONDRAWING_HISTORY.clear();
		can1.myHistory.WRITINGMODE2_HISTRORY.clear();

		reReEditNum=0;
		reReEditMax=0;
		can1.repaint();
	    }
	    if(evt.getSource() == editItems[4]){
		myEditStart();
	    }
	    if(evt.getSource() == editItems[5]){
		myEndEdit();
	    }
	}
    }
    
}
