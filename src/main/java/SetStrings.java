import java.awt.Checkbox;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

///////////////////////////////////////////////////////////////////////////////
class SetStrings{///////////////////////////////////////////////////////////////
  
     ///////////////////////////////////////////////////////////////
     void set_main_Frame(main_Frame frame){
     ///////////////////////////////////////////////////////////////
    language.main_Frame thislang = frame.thislang;
       	// Every label in set_main_Frame is read from the static tables on language.main_Frame, so
       	// each array must hold at least the highest index used here; a shorter table throws
       	// ArrayIndexOutOfBoundsException while the frame is being built.
       	String mes1         = language.main_Frame.topMenus[0];
    String topMenus_menubar0      = language.main_Frame.menubar[0];
    frame.newFileItem= new MenuItem(language.main_Frame.menuItems0[0],new MenuShortcut(KeyEvent.VK_N,false));
 String mesN1        = language.main_Frame.menuItems0[1];
 String mesN2        = language.main_Frame.menuItems0[2];
 String mesN3        = language.main_Frame.menuItems0[3];
 String mesN8        = language.main_Frame.menuItems0[8];
 String mesN9        = language.main_Frame.menuItems0[9];
 String mesN4        = language.main_Frame.menuItems0[4];
 String mesN5        = language.main_Frame.menuItems0[5];
 String mesN6        = language.main_Frame.menuItems0[6];
 String Winmenu0     = language.main_Frame.menuItems7[1];
 String mesN7        = language.main_Frame.menuItems0[7];

    frame.fileSaveItem= new MenuItem(mesN2,new MenuShortcut(KeyEvent.VK_S,false)); 
      // Passing true to MenuShortcut adds Shift, so this item answers to Shift+S while
      // fileSaveItem answers to plain S; the pairs on P and W below follow the same scheme.
      frame.fileResaveItem= new MenuItem(mesN3,new MenuShortcut(KeyEvent.VK_S,true)); 
	  frame.fileOpenItem= new MenuItem(mesN1,new MenuShortcut(KeyEvent.VK_O,false));  
      frame.fileCloseItem= new MenuItem(mesN5,new MenuShortcut(KeyEvent.VK_X,false));
      frame.resetItem = new MenuItem(mesN8,new MenuShortcut(KeyEvent.VK_R,false));   
      frame.langItem = new MenuItem(mesN9);
      // SeparateWinItem and CloseSeparateWinItem share the W key and differ only by Shift; mi6_3
      // and mi6_4 further down reuse the same labels and shortcuts.
      frame.SeparateWinItem= new MenuItem(mesN6,new MenuShortcut(KeyEvent.VK_W,false));
      frame.CloseSeparateWinItem = new MenuItem(mesN7,new MenuShortcut(KeyEvent.VK_W,true));
      // The close item starts disabled; the same is done for mi6_4, so both copies of this pair
      // begin in the same state.
      frame.CloseSeparateWinItem.setEnabled(false); 
      
       String mymesP0 = language.main_Frame.printMenu[0];   
       frame.paintItem1 = new MenuItem(mymesP0,new MenuShortcut(KeyEvent.VK_P,false));
       String mymesP1 = language.main_Frame.printMenu[1];          
       frame.paintItem2 = new MenuItem(mymesP1,new MenuShortcut(KeyEvent.VK_P,true));

       String mesM0 = language.main_Frame.menubar[0];
       String mesM1 = language.main_Frame.menubar[1];
       String mesM2 = language.main_Frame.menubar[2]; 
       String mesM3 = language.main_Frame.menubar[3];
       String mesM4 = language.main_Frame.menubar[4];
       String mesM5 = language.main_Frame.menubar[5];
       String mesM6 = language.main_Frame.menubar[6];
       String mesM7 = language.main_Frame.menubar[7];
       String mesM8 = language.main_Frame.menubar[8];
       
       String eraserMenu = language.main_Frame.menuItems6[0];
       
       String paintMenu_Halftone_Outlines = language.main_Frame.menuItems3[0];
       String paintMenu_Halftone_QD      = language.main_Frame.menuItems3[1];
       String paintMenu_Halftone_Fillings = language.main_Frame.menuItems3[2];  
       String paintMenu_Halftone_Forward  = language.main_Frame.menuItems3[3]; 
       String paintMenu_Halftone_Backward = language.main_Frame.menuItems3[4]; 
       
       String paintMenu_Pattern_Outline = language.main_Frame.menuItems4[0];
       String paintMenu_Pattern_Filling = language.main_Frame.menuItems4[1];  
       String paintMenu_Pattern_Stamps  = language.main_Frame.menuItems4[2]; 
       String paintMenu_Pattern_Forward = language.main_Frame.menuItems4[3]; 
       String paintMenu_Pattern_Backward = language.main_Frame.menuItems4[4];
       String mePaintMenu_erase      = language.main_Frame.menuItems1[0];
       String mePaintMenu_paint      = language.main_Frame.menuItems1[1];
       String mePaintMenu_eraser     = language.main_Frame.menuItems1[2];
       String mePaintMenu_keep       = language.main_Frame.menuItems1[3];
       String mePaintMenu_offset     = language.main_Frame.menuItems1[4];
       String mePaintMenu_snap       = language.main_Frame.menuItems1[5];
       String mePaintMenu_drawW      = language.main_Frame.menuItems1[6];
       String mePaintMenu_drawH      = language.main_Frame.menuItems1[7];
       String mePaintMenu_fillW      = language.main_Frame.menuItems1[8];
       String mePaintMenu_fillH      = language.main_Frame.menuItems1[9];
       String mePaintMenu_thickness  = language.main_Frame.menuItems1[10];
       String mePaintMenu_eraserMode = language.main_Frame.menuItems1[11];
       String mePaintMenu_filling    = language.main_Frame.menuItems1[12];
       
       String medotSizes0 = language.main_Frame.dotsizes[0]; 
       String medotSizes1 = language.main_Frame.dotsizes[1];
       String medotSizes2 = language.main_Frame.dotsizes[2];
       String medotSizes3 = language.main_Frame.dotsizes[3];
       String medotSizes4 = language.main_Frame.dotsizes[4]; 
       
       //階調
       String mePaintMenu_pattern1 = language.main_Frame.fillPatternDesigns[0]; 
       String mePaintMenu_pattern2 = language.main_Frame.fillPatternDesigns[1]; 
       String mePaintMenu_pattern3 = language.main_Frame.fillPatternDesigns[2]; 
       String mePaintMenu_pattern4 = language.main_Frame.fillPatternDesigns[3];  
       String mePaintMenu_pattern5 = language.main_Frame.fillPatternDesigns[4]; 
       String mePaintMenu_pattern6 = language.main_Frame.fillPatternDesigns[5];
	   String mePaintMenu_pattern7 = language.main_Frame.fillPatternDesigns[6];
       String mePaintMenu_pattern8 = language.main_Frame.fillPatternDesigns[7]; 
       String mePaintMenu_pattern9 = language.main_Frame.fillPatternDesigns[8];
       String mePaintMenu_patternA = language.main_Frame.fillPatternDesigns[9];   
       String mePaintMenu_patternB = language.main_Frame.fillPatternDesigns[10];  
       String mePaintMenu_patternC = language.main_Frame.fillPatternDesigns[11]; 
       String mePaintMenu_black = language.main_Frame.fillPatternColors[0];
       String mePaintMenu_white = language.main_Frame.fillPatternColors[1];
       String mePaintMenu_Edit_undo  = language.main_Frame.menuItems5[0];
       String mePaintMenu_Edit_redo  = language.main_Frame.menuItems5[1];
       String mePaintMenu_Edit_clear  = language.main_Frame.menuItems5[2];
       String mePaintMenu_Edit_wholeclear  = language.main_Frame.menuItems5[3];
       String Winmenu1    = language.main_Frame.menuItems7[0];



       String mePopupMenu1_cut     = language.main_Frame.popupMenuItems[0];
       String mePopupMenu1_copy = language.main_Frame.popupMenuItems[1];
       String mePopupMenu1_paste = language.main_Frame.popupMenuItems[2];
       String mePopupMenu1_multi2     = language.main_Frame.popupMenuItems[3];
       String mePopupMenu1_selectall = language.main_Frame.popupMenuItems[4];
       String mePopupMenu1_delete = language.main_Frame.popupMenuItems[5];
       String mePopupMenu1_horizontal = language.main_Frame.popupMenuItems[6];
	  String mePopupMenu1_vertical= language.main_Frame.popupMenuItems[7];
       String mePopupMenu1_newfile     = language.main_Frame.popupMenuItems[8];


       String transMode0 = language.main_Frame.transModeChoice[0];
       String transMode1 = language.main_Frame.transModeChoice[1];
       String transMode2 = language.main_Frame.transModeChoice[2];
       String transMode3 = language.main_Frame.transModeChoice[3];
       String transMode4 = language.main_Frame.transModeChoice[4];
       String transMode5 = language.main_Frame.transModeChoice[5];

       // The myButtons indices are read out of order and are not matched to tooltips by name:
       // forward gets the create text and modeChoice gets the home text. Tooltip text follows the
       // variable passed, not the widget's field name.
       String create        = language.main_Frame.myButtons[5];  
       String transSlider   = language.main_Frame.myButtons[8];  
       String transButton     = language.main_Frame.myButtons[9]; 
       String playButton     = language.main_Frame.myButtons[3]; 
       String resetButton    = language.main_Frame.myButtons[4];
       String backwardButton = language.main_Frame.myButtons[2]; 
       String forwardButton  = language.main_Frame.myButtons[1]; 
       String modeChoice    = language.main_Frame.myButtons[7];
        String home             = language.main_Frame.myButtons[0];
         String ModeSlider    = language.main_Frame.myButtons[6];
     // matrixbutton and transform are created here before the addTip calls that use them; moving
     // these two lines after those calls would hand addTip the old field values.
     frame. matrixbutton = new matrixButton(frame);
      frame.transform = new transformButton(transSlider);
    // The other widgets passed to addTip (slider, play, modeChoice, speedbutton, backward,
    // forward, pose) are read from the frame as they are, so they must already exist before this
    // method runs.
    MyTools.addTip(frame.transform,        transButton,frame.buttonFrame,frame.IsApplet);   
    MyTools.addTip(frame.matrixbutton,        forwardButton,frame.buttonFrame,frame.IsApplet);
	MyTools.addTip(frame.slider,        ModeSlider,frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.play,             playButton,frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.modeChoice,       home, frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.speedbutton,      modeChoice   , frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.backward,        backwardButton,frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.forward,        create,frame.buttonFrame,frame.IsApplet);
   MyTools.addTip(frame.pose,              resetButton,frame.buttonFrame,frame.IsApplet);


   // Only transModeChoice[1] through [4] become choices; index 0 labels the choice and index 5
   // labels the matrix, so the position of an entry in the choice is its table index minus one.
   frame.modeChoice.addItem(transMode1);
    frame.modeChoice.addItem(transMode2);
       frame.modeChoice.addItem(transMode3);
       frame.modeChoice.addItem(transMode4);

       frame.choiceLabel = new Label(transMode0);                            
       frame.matrixLabel = new Label(transMode5);

         // menu0 gets the same string as newFileItem, and mesM6 is never used: menu6 takes
         // menubar[7] and menu7 takes menubar[8].
         frame.menu0 = new Menu(topMenus_menubar0); 
         frame.menu1 = new Menu(mesM1); 
         frame.menu2 = new Menu(mesM2); 
         frame.menu3 = new Menu(mesM3); 
         frame.menu4 = new Menu(mesM4); 
         frame.menu5 = new Menu(mesM5); 
         frame.menu6 = new Menu(mesM7);
         frame.menu7 = new Menu(mesM8);

       frame.eraser = new Menu(paintMenu_Halftone_Outlines); 
       frame.ten = new Menu(paintMenu_Halftone_QD);
       // $menu7 is a second menu built from the same menubar[8] title as menu7.
       frame.$menu7 = new Menu(mesM8);
       // The labels of these submenus and items come from tables whose variable names point at
       // other menus (nuritubushiHenkoMenu uses a popup label, for example); the text shown is
       // whatever that index holds.
       frame.nuritubushi =new Menu(paintMenu_Pattern_Forward);
       frame.nuritubushiHenkoMenu = new Menu(mePopupMenu1_delete);
       frame.mi4_0 = new MenuItem(paintMenu_Pattern_Outline);
       frame.mi4_1 = new MenuItem(paintMenu_Pattern_Filling,new MenuShortcut(KeyEvent.VK_C,false)); 
       frame.mi4_2 = new MenuItem(paintMenu_Pattern_Stamps,new MenuShortcut(KeyEvent.VK_L,false));  
       frame.mi4_3 = new MenuItem(paintMenu_Pattern_Backward,new MenuShortcut(KeyEvent.VK_G,false));


        // drawItems slots 0 to 12 mirror menuItems1[0..12] one to one; slots 13 to 15 are filled
        // further down from menuItems3, so the array needs room for at least 16 entries.
        frame. drawItems[0] = new MenuItem(mePaintMenu_erase);
        frame. drawItems[1] = new MenuItem(mePaintMenu_paint);
        frame. drawItems[2] = new MenuItem(mePaintMenu_eraser);
        frame. drawItems[3] = new MenuItem(mePaintMenu_keep);
        frame. drawItems[4] = new MenuItem(mePaintMenu_offset);
        frame. drawItems[5] = new MenuItem(mePaintMenu_snap);
        frame. drawItems[6] = new MenuItem(mePaintMenu_drawW);
        frame. drawItems[7] = new MenuItem(mePaintMenu_drawH);
        frame. drawItems[8] = new MenuItem(mePaintMenu_fillW);
        frame. drawItems[9] = new MenuItem(mePaintMenu_fillH);
        frame. drawItems[10] = new MenuItem(mePaintMenu_thickness);
        frame. drawItems[11] = new MenuItem(mePaintMenu_eraserMode);
        frame. drawItems[12] = new MenuItem(mePaintMenu_filling);

        
         // fillItems reuses the keep, offset, eraser and drawW/drawH strings from menuItems1 in a
         // new order. These are separate MenuItem objects, since an AWT item can belong to only
         // one menu at a time.
         frame. fillItems[0] = new MenuItem(mePaintMenu_keep);
        frame. fillItems[1] = new MenuItem(mePaintMenu_offset);
        frame. fillItems[2] = new MenuItem(mePaintMenu_eraser);
         frame. fillItems[3] = new MenuItem(mePaintMenu_drawW);
        frame. fillItems[4] = new MenuItem(mePaintMenu_drawH);

        
        // eraseItems and tenItems take the same five dot-size labels but are built as separate
        // objects, so each menu can hold its own set.
        frame. eraseItems[0] = new MenuItem(medotSizes0);
          
        frame. eraseItems[1] = new MenuItem(medotSizes1);
        frame. eraseItems[2] = new MenuItem(medotSizes2);
        frame. eraseItems[3] = new MenuItem(medotSizes3);
        frame. eraseItems[4] = new MenuItem(medotSizes4);

        frame. tenItems[0] = new MenuItem(medotSizes0);
        frame. tenItems[1] = new MenuItem(medotSizes1);
        frame. tenItems[2] = new MenuItem(medotSizes2);
        frame. tenItems[3] = new MenuItem(medotSizes3);
        frame. tenItems[4] = new MenuItem(medotSizes4);
        
        frame. drawItems[13] = new MenuItem(paintMenu_Halftone_Fillings);
        frame. drawItems[14] = new MenuItem(paintMenu_Halftone_Forward);
        frame. drawItems[15] = new MenuItem(paintMenu_Halftone_Backward);

        
        // textureItems starts at fillPatternDesigns[1], then pairs each of designs [2] through [9]
        // with the black and white colour suffixes. That gives 1 + 8 * 2 = 17 entries, indices 0
        // to 16.
        frame. textureItems[0] = new MenuItem(mePaintMenu_pattern2);
        // Each label is the design text joined straight to the colour text with no separator, so
        // any spacing must already be in the table strings.
        frame. textureItems[1] = new MenuItem(mePaintMenu_pattern3 + mePaintMenu_black);
        frame. textureItems[2] = new MenuItem(mePaintMenu_pattern3 + mePaintMenu_white);
        frame. textureItems[3] = new MenuItem(mePaintMenu_pattern4 + mePaintMenu_black);
        frame. textureItems[4] = new MenuItem(mePaintMenu_pattern4 + mePaintMenu_white);
        frame. textureItems[5] = new MenuItem(mePaintMenu_pattern5 + mePaintMenu_black);
        frame. textureItems[6] = new MenuItem(mePaintMenu_pattern5 + mePaintMenu_white);
        frame. textureItems[7] = new MenuItem(mePaintMenu_pattern6 + mePaintMenu_black);
        frame. textureItems[8] = new MenuItem(mePaintMenu_pattern6 + mePaintMenu_white);
        frame. textureItems[9] = new MenuItem(mePaintMenu_pattern7 + mePaintMenu_black);
        frame. textureItems[10] = new MenuItem(mePaintMenu_pattern7 + mePaintMenu_white);
        frame. textureItems[11] = new MenuItem(mePaintMenu_pattern8 + mePaintMenu_black);
        frame. textureItems[12] = new MenuItem(mePaintMenu_pattern8 + mePaintMenu_white);
        frame. textureItems[13] = new MenuItem(mePaintMenu_pattern9 + mePaintMenu_black);
        frame. textureItems[14] = new MenuItem(mePaintMenu_pattern9 + mePaintMenu_white);
        frame. textureItems[15] = new MenuItem(mePaintMenu_patternA + mePaintMenu_black);
        frame. textureItems[16] = new MenuItem(mePaintMenu_patternA + mePaintMenu_white);

        
        //階調変更
        frame. textureHenko[0] = new MenuItem(mePaintMenu_pattern1);
         frame. textureHenko[1] = new MenuItem(mePaintMenu_pattern2);
        frame. textureHenko[2] = new MenuItem(mePaintMenu_pattern3 + mePaintMenu_black);
        frame. textureHenko[3] = new MenuItem(mePaintMenu_pattern3 + mePaintMenu_white);
        frame. textureHenko[4] = new MenuItem(mePaintMenu_pattern4 + mePaintMenu_black);
        frame. textureHenko[5] = new MenuItem(mePaintMenu_pattern4 + mePaintMenu_white);
        frame. textureHenko[6] = new MenuItem(mePaintMenu_pattern5 + mePaintMenu_black);
        frame. textureHenko[7] = new MenuItem(mePaintMenu_pattern5 + mePaintMenu_white);
        frame. textureHenko[8] = new MenuItem(mePaintMenu_pattern6 + mePaintMenu_black);
        frame. textureHenko[9] = new MenuItem(mePaintMenu_pattern6 + mePaintMenu_white);
        frame. textureHenko[10] = new MenuItem(mePaintMenu_pattern7 + mePaintMenu_black);
        frame. textureHenko[11] = new MenuItem(mePaintMenu_pattern7 + mePaintMenu_white);
         frame. textureHenko[12] = new MenuItem(mePaintMenu_patternB + mePaintMenu_black);
        frame. textureHenko[13] = new MenuItem(mePaintMenu_patternB + mePaintMenu_white);
        frame. textureHenko[14] = new MenuItem(mePaintMenu_patternC + mePaintMenu_black);
        frame. textureHenko[15] = new MenuItem(mePaintMenu_patternC + mePaintMenu_white);
        frame. textureHenko[16] = new MenuItem(mePaintMenu_patternA + mePaintMenu_black);
        frame. textureHenko[17] = new MenuItem(mePaintMenu_patternA + mePaintMenu_white);

         // printMenu is titled from menuItems0[4]; the two print items were made earlier and are
         // only attached here.
         frame. printMenu = new Menu(mesN4);          
	   frame. printMenu.add(frame. paintItem1); 
         frame. printMenu.add(frame. paintItem2); 

         frame. editItems[0] = new MenuItem(mePaintMenu_Edit_undo,new MenuShortcut(KeyEvent.VK_Z,false));
         frame. editItems[1] = new MenuItem(mePaintMenu_Edit_redo,new MenuShortcut(KeyEvent.VK_Y,false));
         frame. editItems[1].setEnabled(false);
         // editItems[2] and [3] share the same clear label and differ only in whether the D
         // shortcut needs Shift.
         frame. editItems[2] = new MenuItem(mePaintMenu_Edit_clear, new MenuShortcut(KeyEvent.VK_D,false));
         frame. editItems[3] = new MenuItem(mePaintMenu_Edit_clear,new MenuShortcut(KeyEvent.VK_D,true));
        frame. editItems[4] = new MenuItem(mePaintMenu_Edit_wholeclear,   new MenuShortcut(KeyEvent.VK_E,false));
        // editItems[5] and popItems[8] both use popupMenuItems[8] as their label.
        frame. editItems[5] = new MenuItem(mePopupMenu1_newfile,new MenuShortcut(KeyEvent.VK_F,false));
         frame. mi6_1 = new MenuItem(Winmenu1,new MenuShortcut(KeyEvent.VK_M,false)); 

             frame. mi6_3 = new MenuItem(mesN6,new MenuShortcut(KeyEvent.VK_W,false)); 
         frame. mi6_4 = new MenuItem(mesN7,new MenuShortcut(KeyEvent.VK_W,true)); 
         frame. mi6_4.setEnabled(false);
         frame. mi6_2 = new MenuItem(Winmenu0,new MenuShortcut(KeyEvent.VK_T,false)); 

   

         // The help and version labels are fixed English strings, not read from the language
         // tables, so they do not change with the selected language. The $mi7 and mi7 pairs are
         // identical but separate objects.
         frame. $mi7_1 = new MenuItem("Help",new MenuShortcut(KeyEvent.VK_H,false));
   
         frame. $mi7_2 = new MenuItem("Version");


         frame. mi7_1 = new MenuItem("Help",new MenuShortcut(KeyEvent.VK_H,false));
     
         frame. mi7_2 = new MenuItem("Version");

        
       // onePointMessages1 must have at least 31 entries, because index 30 is read below.
       String r1          = language.main_Frame.onePointMessages1[0];
       String r1_1        = language.main_Frame.onePointMessages2[0];
       String mygpage      = language.main_Frame.onePointMessages1[29];
       String group2      = language.main_Frame.onePointMessages1[30];
       String r1_8        = language.main_Frame.drawModes[0];

       String notice0      = language.main_Frame.topLabels[0];
       String notice1      = language.main_Frame.topLabels[1];

        frame.la=new Label(r1, Label.CENTER);
        // l1 joins topLabels[0] and drawModes[0] with a single space.
        frame.l1=new Label(notice0 + " " + r1_8, Label.CENTER);
         frame.lb=new Label(r1_1, Label.CENTER);
         frame.l2=new Label(notice1, Label.CENTER);

       // popItems[5] is not set here, even though the delete label is read above, so that slot
       // keeps whatever value it held before this method ran.
       frame. popItems[0] = new MenuItem(mePopupMenu1_cut);
       frame. popItems[1] = new MenuItem(mePopupMenu1_copy);
       frame. popItems[2] = new MenuItem(mePopupMenu1_paste);
       frame. popItems[3] = new MenuItem(mePopupMenu1_multi2);
       frame. popItems[4] = new MenuItem(mePopupMenu1_selectall);
       frame. popItems[6] = new MenuItem(mePopupMenu1_horizontal);
       frame. popItems[7] = new MenuItem(mePopupMenu1_vertical);
      frame. popItems[8] = new MenuItem(mePopupMenu1_newfile);
  }//////////////main_Frameのメニュー
 //////////////////////////////////////////////////////////////////
    void set_transform_win(transform_win ltransform_win){
//////////////////////////////////////////////////////////////////
 myCanvas1 can1 =  ltransform_win.can1;
myCanvas2 can2 =  ltransform_win.can2;
	 language.transform_win thislang = ltransform_win.thislang;
       // The window title and the advancedTypes strings are copied into the window's own string
       // fields instead of being used to build widgets here.
       String mes1 = language.transform_win.title; 
        ltransform_win.setTitle(mes1);
       String mesDB0 = language.transform_win.advancedTypes[0];
       ltransform_win.画面無し = mesDB0;  
       mesDB0 = language.transform_win.advancedTypes[1];
       ltransform_win.オリジナル画面 = mesDB0;  
       mesDB0 = language.transform_win.advancedTypes[2];
       ltransform_win.変換画面 = mesDB0;  
       mesDB0 = language.transform_win.advancedTypes[3];
       ltransform_win.固有値表示画面 = mesDB0;  

        mesDB0 = language.transform_win.advancedTypes[4];
       ltransform_win. アドバンス = mesDB0;  

       mesDB0 = language.transform_win.subtitle;
      ltransform_win. 変換の詳細設定 = mesDB0;  
        
       String myRad          = language.transform_win.comments[0];
       String myCheck = language.transform_win.checkboxes[0];
         String myCheck1 = language.transform_win.checkboxes[1];
       String myCheck3 = language.transform_win.checkboxes[2];
       
       String L1 = language.transform_win.labels[3];
       String L2 = language.transform_win.labels[4];
       String L3  = language.transform_win.labels[5];
       String L4 = language.transform_win.labels[6];
       String L5 = language.transform_win.labels[7];
       String L6 = language.transform_win.labels[8];  
        String Speed = language.transform_win.labels[9]; 
 String aniType0 = language.transform_win.animationLabels[0];
 String aniType1 = language.transform_win.animationLabels[1];
 String aniType2 = language.transform_win.animationLabels[2];
 String aniType3 = language.transform_win.animationLabels[3];
 String aniType4 = language.transform_win.animationLabels[4];
 String aniType5 = language.transform_win.animationLabels[5];   
        
       // The comments[0] text is split by MyTools.divideString before NoticeA receives it, and
       // ltransform_win.main is passed for both of the first two arguments.
       ltransform_win.notice1 = new NoticeA(ltransform_win.main,ltransform_win.main,MyTools.divideString(myRad));
       // labels[0] through [2] go straight into JLabels, while [3] through [9] are held in locals
       // first; labels[5] is read but never used.
       ltransform_win.L1 = new JLabel(language.transform_win.labels[0],JLabel.LEFT);
       ltransform_win.L2 = new JLabel(language.transform_win.labels[1],JLabel.LEFT);  
       ltransform_win.L3 = new JLabel(language.transform_win.labels[2],JLabel.LEFT);         
       // Each checkbox starts from the current canvas state; base, grid and parallelogram are
       // checked only when both can1 and can2 have the flag set.
       ltransform_win.ogrid = new Checkbox(L6,can2.ogrid); 
        ltransform_win.ch3 = new Checkbox(myCheck3, can2.java2);
        ltransform_win.symline_show = new Checkbox(L1);
       ltransform_win.base = new Checkbox(L4,can1.base && can2.base); 
       ltransform_win.grid = new Checkbox(L5,can1.grid && can2.grid); 
       // The parallelogram checkbox is labelled with the labels[9] string held in Speed.
       ltransform_win.parallelogram = new Checkbox(Speed,can1.parallelogram && can2.parallelogram);

      ltransform_win. L4 = new JLabel(L2);
      ltransform_win. L6 = new JLabel(aniType0);
      ltransform_win. L7 = new JLabel(aniType4);
   
 // Both animation checkboxes share cg1, so they act as radio buttons. The animation starts off, so
 // On begins unchecked and Off begins checked.
 ltransform_win.animation_on = new Checkbox("On", ltransform_win.cg1, false);
    ltransform_win.animation_off= new Checkbox("Off",ltransform_win. cg1, true);
    // eigenvalues, minimum_rot and positive_rot share cg2, so at most one can be checked. Each
    // starts from the matching can2 flag; if more than one of those flags is true, the group keeps
    // only the last one set.
    ltransform_win. eigenvalues = new Checkbox(aniType3,ltransform_win. cg2,can2.eigenvalues);
    ltransform_win.minimum_rot= new Checkbox(aniType2,ltransform_win. cg2,can2.minimum_rot);
    ltransform_win.positive_rot= new Checkbox(aniType1,ltransform_win. cg2,can2.positive_rot);
    ltransform_win. speed = new JLabel(aniType5); 

 }
}///////////////////////////////////////////////////////////////
