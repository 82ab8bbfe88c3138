/*
 * Builds the text-bearing AWT and Swing widgets for two windows and reads every caption from the
 * string arrays under language. set_main_Frame fills fields of a main_Frame with menus, menu
 * items, labels, tooltips and mode-choice entries. set_transform_win fills a transform_win with
 * its title, caption strings, labels and checkboxes, and copies the initial checkbox states from
 * the window's two canvases. Both methods assign new objects to fields of the object passed in.
 * Apart from the two print items, nothing here is placed into a menu or container, so the caller
 * must attach the widgets afterwards. Several fields and arrays of the target must already exist
 * before either method runs.
 */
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
    // The boolean in each MenuShortcut selects whether Shift is part of the shortcut. So Save uses
    // S, and resave at the next line uses Shift+S. The menuItems0 indices are taken out of order:
    // index 4 becomes the print submenu title further down.
    frame.newFileItem= new MenuItem(language.main_Frame.menuItems0[0],new MenuShortcut(KeyEvent.VK_N,false));
    frame.fileSaveItem= new MenuItem(language.main_Frame.menuItems0[2],new MenuShortcut(KeyEvent.VK_S,false)); 
      frame.fileResaveItem= new MenuItem(language.main_Frame.menuItems0[3],new MenuShortcut(KeyEvent.VK_S,true)); 
	  frame.fileOpenItem= new MenuItem(language.main_Frame.menuItems0[1],new MenuShortcut(KeyEvent.VK_O,false));  
      frame.fileCloseItem= new MenuItem(language.main_Frame.menuItems0[5],new MenuShortcut(KeyEvent.VK_X,false));
      frame.resetItem = new MenuItem(language.main_Frame.menuItems0[8],new MenuShortcut(KeyEvent.VK_R,false));   
      frame.langItem = new MenuItem(language.main_Frame.menuItems0[9]);
      // The separate-window pair shares the W key: opening uses W and closing uses Shift+W. The
      // close item starts disabled, so only the open action is available at first.
      frame.SeparateWinItem= new MenuItem(language.main_Frame.menuItems0[6],new MenuShortcut(KeyEvent.VK_W,false));
      frame.CloseSeparateWinItem = new MenuItem(language.main_Frame.menuItems0[7],new MenuShortcut(KeyEvent.VK_W,true));
      frame.CloseSeparateWinItem.setEnabled(false); 
      
       // These two print entries differ only by Shift on P. They are the items added to printMenu
       // further down.
       frame.paintItem1 = new MenuItem(language.main_Frame.printMenu[0],new MenuShortcut(KeyEvent.VK_P,false));
       frame.paintItem2 = new MenuItem(language.main_Frame.printMenu[1],new MenuShortcut(KeyEvent.VK_P,true));

     // matrixbutton and transform are created here. The other controls given tooltips below must
     // already be assigned on the frame, because addTip receives whatever each field holds at this
     // moment. Each call passes the control, its tooltip text, the frame's buttonFrame and its
     // IsApplet flag.
     frame. matrixbutton = new matrixButton(frame);
      frame.transform = new transformButton(language.main_Frame.myButtons[8]);
    MyTools.addTip(frame.transform,        language.main_Frame.myButtons[9],frame.buttonFrame,frame.IsApplet);   
    MyTools.addTip(frame.matrixbutton,        language.main_Frame.myButtons[1],frame.buttonFrame,frame.IsApplet);
	MyTools.addTip(frame.slider,        language.main_Frame.myButtons[6],frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.play,             language.main_Frame.myButtons[3],frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.modeChoice,       language.main_Frame.myButtons[0], frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.speedbutton,      language.main_Frame.myButtons[7]   , frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.backward,        language.main_Frame.myButtons[2],frame.buttonFrame,frame.IsApplet);
    MyTools.addTip(frame.forward,        language.main_Frame.myButtons[5],frame.buttonFrame,frame.IsApplet);
   MyTools.addTip(frame.pose,              language.main_Frame.myButtons[4],frame.buttonFrame,frame.IsApplet);


   // Only entries 1 to 4 of transModeChoice become choices. Entry 0 is used as the caption label
   // choiceLabel, and entry 5 as matrixLabel.
   frame.modeChoice.addItem(language.main_Frame.transModeChoice[1]);
    frame.modeChoice.addItem(language.main_Frame.transModeChoice[2]);
       frame.modeChoice.addItem(language.main_Frame.transModeChoice[3]);
       frame.modeChoice.addItem(language.main_Frame.transModeChoice[4]);

       frame.choiceLabel = new Label(language.main_Frame.transModeChoice[0]);                            
       frame.matrixLabel = new Label(language.main_Frame.transModeChoice[5]);

         // menubar[6] is not used: menu6 takes menubar[7] and menu7 takes menubar[8].
         frame.menu0 = new Menu(language.main_Frame.menubar[0]); 
         frame.menu1 = new Menu(language.main_Frame.menubar[1]); 
         frame.menu2 = new Menu(language.main_Frame.menubar[2]); 
         frame.menu3 = new Menu(language.main_Frame.menubar[3]); 
         frame.menu4 = new Menu(language.main_Frame.menubar[4]); 
         frame.menu5 = new Menu(language.main_Frame.menubar[5]); 
         frame.menu6 = new Menu(language.main_Frame.menubar[7]);
         frame.menu7 = new Menu(language.main_Frame.menubar[8]);

       // eraser and ten are submenus titled by menuItems3[0] and [1]. Their entries come from
       // eraseItems and tenItems below.
       frame.eraser = new Menu(language.main_Frame.menuItems3[0]); 
       frame.ten = new Menu(language.main_Frame.menuItems3[1]);
       // frame2menu7 is a second menu built from the same menubar[8] title as menu7, for frame2.
       frame.frame2menu7 = new Menu(language.main_Frame.menubar[8]);
       // Index 3 of menuItems4 titles the nuritubushi submenu, so mi4_3 takes index 4 instead.
       // mi4_0 has no shortcut, while the others use C, L and G.
       frame.nuritubushi =new Menu(language.main_Frame.menuItems4[3]);
       frame.nuritubushiHenkoMenu = new Menu(language.main_Frame.popupMenuItems[5]);
       frame.mi4_0 = new MenuItem(language.main_Frame.menuItems4[0]);
       frame.mi4_1 = new MenuItem(language.main_Frame.menuItems4[1],new MenuShortcut(KeyEvent.VK_C,false)); 
       frame.mi4_2 = new MenuItem(language.main_Frame.menuItems4[2],new MenuShortcut(KeyEvent.VK_L,false));  
       frame.mi4_3 = new MenuItem(language.main_Frame.menuItems4[4],new MenuShortcut(KeyEvent.VK_G,false));


        // Slots 0 to 12 map one-to-one onto menuItems1. Slots 13 to 15 are filled later from
        // menuItems3[2] to [4], so drawItems must have at least 16 slots.
        frame. drawItems[0] = new MenuItem(language.main_Frame.menuItems1[0]);
        frame. drawItems[1] = new MenuItem(language.main_Frame.menuItems1[1]);
        frame. drawItems[2] = new MenuItem(language.main_Frame.menuItems1[2]);
        frame. drawItems[3] = new MenuItem(language.main_Frame.menuItems1[3]);
        frame. drawItems[4] = new MenuItem(language.main_Frame.menuItems1[4]);
        frame. drawItems[5] = new MenuItem(language.main_Frame.menuItems1[5]);
        frame. drawItems[6] = new MenuItem(language.main_Frame.menuItems1[6]);
        frame. drawItems[7] = new MenuItem(language.main_Frame.menuItems1[7]);
        frame. drawItems[8] = new MenuItem(language.main_Frame.menuItems1[8]);
        frame. drawItems[9] = new MenuItem(language.main_Frame.menuItems1[9]);
        frame. drawItems[10] = new MenuItem(language.main_Frame.menuItems1[10]);
        frame. drawItems[11] = new MenuItem(language.main_Frame.menuItems1[11]);
        frame. drawItems[12] = new MenuItem(language.main_Frame.menuItems1[12]);

        
         // fillItems reuses the circle, ellipse, rectangle, polygon and regular polygon labels of
         // menuItems1 in a new order. These are separate MenuItem objects, since an AWT item can
         // belong to only one menu at a time.
         frame. fillItems[0] = new MenuItem(language.main_Frame.menuItems1[3]);
        frame. fillItems[1] = new MenuItem(language.main_Frame.menuItems1[4]);
        frame. fillItems[2] = new MenuItem(language.main_Frame.menuItems1[2]);
         frame. fillItems[3] = new MenuItem(language.main_Frame.menuItems1[6]);
        frame. fillItems[4] = new MenuItem(language.main_Frame.menuItems1[7]);

        
        // eraseItems and tenItems both use dotsizes 0 to 4 as their labels. They are kept as
        // separate objects so each size list can sit in its own submenu.
        frame. eraseItems[0] = new MenuItem(language.main_Frame.dotsizes[0]);
          
        frame. eraseItems[1] = new MenuItem(language.main_Frame.dotsizes[1]);
        frame. eraseItems[2] = new MenuItem(language.main_Frame.dotsizes[2]);
        frame. eraseItems[3] = new MenuItem(language.main_Frame.dotsizes[3]);
        frame. eraseItems[4] = new MenuItem(language.main_Frame.dotsizes[4]);

        frame. tenItems[0] = new MenuItem(language.main_Frame.dotsizes[0]);
        frame. tenItems[1] = new MenuItem(language.main_Frame.dotsizes[1]);
        frame. tenItems[2] = new MenuItem(language.main_Frame.dotsizes[2]);
        frame. tenItems[3] = new MenuItem(language.main_Frame.dotsizes[3]);
        frame. tenItems[4] = new MenuItem(language.main_Frame.dotsizes[4]);
        
        frame. drawItems[13] = new MenuItem(language.main_Frame.menuItems3[2]);
        frame. drawItems[14] = new MenuItem(language.main_Frame.menuItems3[3]);
        frame. drawItems[15] = new MenuItem(language.main_Frame.menuItems3[4]);

        
        // Slot 0 carries design 1 alone. Each design k from 2 to 9 then fills two slots, 2k-3 and
        // 2k-2, with color 0 and color 1 appended. For example, design 5 lands in slots 7 and 8.
        // Labels are joined with no separator, and the array needs at least 17 slots.
        frame. textureItems[0] = new MenuItem(language.main_Frame.fillPatternDesigns[1]);
        frame. textureItems[1] = new MenuItem(language.main_Frame.fillPatternDesigns[2] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[2] = new MenuItem(language.main_Frame.fillPatternDesigns[2] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[3] = new MenuItem(language.main_Frame.fillPatternDesigns[3] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[4] = new MenuItem(language.main_Frame.fillPatternDesigns[3] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[5] = new MenuItem(language.main_Frame.fillPatternDesigns[4] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[6] = new MenuItem(language.main_Frame.fillPatternDesigns[4] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[7] = new MenuItem(language.main_Frame.fillPatternDesigns[5] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[8] = new MenuItem(language.main_Frame.fillPatternDesigns[5] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[9] = new MenuItem(language.main_Frame.fillPatternDesigns[6] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[10] = new MenuItem(language.main_Frame.fillPatternDesigns[6] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[11] = new MenuItem(language.main_Frame.fillPatternDesigns[7] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[12] = new MenuItem(language.main_Frame.fillPatternDesigns[7] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[13] = new MenuItem(language.main_Frame.fillPatternDesigns[8] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[14] = new MenuItem(language.main_Frame.fillPatternDesigns[8] + language.main_Frame.fillPatternColors[1]);
        frame. textureItems[15] = new MenuItem(language.main_Frame.fillPatternDesigns[9] + language.main_Frame.fillPatternColors[0]);
        frame. textureItems[16] = new MenuItem(language.main_Frame.fillPatternDesigns[9] + language.main_Frame.fillPatternColors[1]);

        
        //階調変更
        frame. textureHenko[0] = new MenuItem(language.main_Frame.fillPatternDesigns[0]);
         frame. textureHenko[1] = new MenuItem(language.main_Frame.fillPatternDesigns[1]);
        frame. textureHenko[2] = new MenuItem(language.main_Frame.fillPatternDesigns[2] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[3] = new MenuItem(language.main_Frame.fillPatternDesigns[2] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[4] = new MenuItem(language.main_Frame.fillPatternDesigns[3] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[5] = new MenuItem(language.main_Frame.fillPatternDesigns[3] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[6] = new MenuItem(language.main_Frame.fillPatternDesigns[4] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[7] = new MenuItem(language.main_Frame.fillPatternDesigns[4] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[8] = new MenuItem(language.main_Frame.fillPatternDesigns[5] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[9] = new MenuItem(language.main_Frame.fillPatternDesigns[5] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[10] = new MenuItem(language.main_Frame.fillPatternDesigns[6] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[11] = new MenuItem(language.main_Frame.fillPatternDesigns[6] + language.main_Frame.fillPatternColors[1]);
         frame. textureHenko[12] = new MenuItem(language.main_Frame.fillPatternDesigns[10] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[13] = new MenuItem(language.main_Frame.fillPatternDesigns[10] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[14] = new MenuItem(language.main_Frame.fillPatternDesigns[11] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[15] = new MenuItem(language.main_Frame.fillPatternDesigns[11] + language.main_Frame.fillPatternColors[1]);
        frame. textureHenko[16] = new MenuItem(language.main_Frame.fillPatternDesigns[9] + language.main_Frame.fillPatternColors[0]);
        frame. textureHenko[17] = new MenuItem(language.main_Frame.fillPatternDesigns[9] + language.main_Frame.fillPatternColors[1]);

         // printMenu takes its title from menuItems0[4]. It is the only menu whose items are
         // attached inside this method.
         frame. printMenu = new Menu(language.main_Frame.menuItems0[4]);          
	   frame. printMenu.add(frame. paintItem1); 
         frame. printMenu.add(frame. paintItem2); 

         // Undo and redo use Z and Y, and redo starts disabled. editItems[2] and editItems[3]
         // share the menuItems5[2] label and differ only by Shift on D. editItems[5] reuses the
         // popup label popupMenuItems[8], the same text as popItems[8].
         frame. editItems[0] = new MenuItem(language.main_Frame.menuItems5[0],new MenuShortcut(KeyEvent.VK_Z,false));
         frame. editItems[1] = new MenuItem(language.main_Frame.menuItems5[1],new MenuShortcut(KeyEvent.VK_Y,false));
         frame. editItems[1].setEnabled(false);
         frame. editItems[2] = new MenuItem(language.main_Frame.menuItems5[2], new MenuShortcut(KeyEvent.VK_D,false));
         frame. editItems[3] = new MenuItem(language.main_Frame.menuItems5[2],new MenuShortcut(KeyEvent.VK_D,true));
        frame. editItems[4] = new MenuItem(language.main_Frame.menuItems5[3],   new MenuShortcut(KeyEvent.VK_E,false));
        frame. editItems[5] = new MenuItem(language.main_Frame.popupMenuItems[8],new MenuShortcut(KeyEvent.VK_F,false));
         // mi6_1 and mi6_2 use M and T. mi6_3 and mi6_4 repeat the separate-window labels and W /
         // Shift+W shortcuts of SeparateWinItem and CloseSeparateWinItem. The close item is
         // disabled here just as it is above.
         frame. mi6_1 = new MenuItem(language.main_Frame.menuItems7[0],new MenuShortcut(KeyEvent.VK_M,false)); 

             frame. mi6_3 = new MenuItem(language.main_Frame.menuItems0[6],new MenuShortcut(KeyEvent.VK_W,false)); 
         frame. mi6_4 = new MenuItem(language.main_Frame.menuItems0[7],new MenuShortcut(KeyEvent.VK_W,true)); 
         frame. mi6_4.setEnabled(false);
         frame. mi6_2 = new MenuItem(language.main_Frame.menuItems7[1],new MenuShortcut(KeyEvent.VK_T,false)); 

   

         // The help and version labels are fixed English strings, not read from the language
         // tables, so they do not change with the selected language. The frame2mi7 and mi7 pairs
         // are identical but separate objects.
         frame. frame2mi7_1 = new MenuItem("Help",new MenuShortcut(KeyEvent.VK_H,false));
   
         frame. frame2mi7_2 = new MenuItem("Version");


         frame. mi7_1 = new MenuItem("Help",new MenuShortcut(KeyEvent.VK_H,false));
     
         frame. mi7_2 = new MenuItem("Version");

        
        // la and lb show the first entries of the two one-point message lists, centered. l1 joins
        // topLabels[0], a space and drawModes[0], so it starts out naming the first draw mode.
        frame.la=new Label(language.main_Frame.onePointMessages1[0], Label.CENTER);
        frame.l1=new Label(language.main_Frame.topLabels[0] + " " + language.main_Frame.drawModes[0], Label.CENTER);
         frame.lb=new Label(language.main_Frame.onePointMessages2[0], Label.CENTER);
         frame.l2=new Label(language.main_Frame.topLabels[1], Label.CENTER);

       // popItems[5] is not set here, so that slot keeps whatever value it held before this method
       // ran; its label, popupMenuItems[5], titles nuritubushiHenkoMenu.
       frame. popItems[0] = new MenuItem(language.main_Frame.popupMenuItems[0]);
       frame. popItems[1] = new MenuItem(language.main_Frame.popupMenuItems[1]);
       frame. popItems[2] = new MenuItem(language.main_Frame.popupMenuItems[2]);
       frame. popItems[3] = new MenuItem(language.main_Frame.popupMenuItems[3]);
       frame. popItems[4] = new MenuItem(language.main_Frame.popupMenuItems[4]);
       frame. popItems[6] = new MenuItem(language.main_Frame.popupMenuItems[6]);
       frame. popItems[7] = new MenuItem(language.main_Frame.popupMenuItems[7]);
      frame. popItems[8] = new MenuItem(language.main_Frame.popupMenuItems[8]);
  }//////////////main_Frameのメニュー
 //////////////////////////////////////////////////////////////////
    void set_transform_win(transform_win ltransform_win){
//////////////////////////////////////////////////////////////////
 myCanvas1 can1 =  ltransform_win.can1;
myCanvas2 can2 =  ltransform_win.can2;
        // The five caption strings come from advancedTypes 0 to 4 in order, and the subtitle comes
        // from its own field. They are plain String assignments that widgets elsewhere can read.
        ltransform_win.setTitle(language.transform_win.title);
       ltransform_win.画面無し = language.transform_win.advancedTypes[0];  
       ltransform_win.オリジナル画面 = language.transform_win.advancedTypes[1];  
       ltransform_win.変換画面 = language.transform_win.advancedTypes[2];  
       ltransform_win.固有値表示画面 = language.transform_win.advancedTypes[3];  

       ltransform_win. アドバンス = language.transform_win.advancedTypes[4];  

      ltransform_win. 変換の詳細設定 = language.transform_win.subtitle;  
        
       // The notice text is comments[0], split by MyTools.divideString before it is handed to
       // NoticeA. The window's main is passed as both of the first two arguments.
       ltransform_win.notice1 = new NoticeA(ltransform_win.main,ltransform_win.main,MyTools.divideString(language.transform_win.comments[0]));
       // labels[5] is not used.
       ltransform_win.L1 = new JLabel(language.transform_win.labels[0],JLabel.LEFT);
       ltransform_win.L2 = new JLabel(language.transform_win.labels[1],JLabel.LEFT);  
       ltransform_win.L3 = new JLabel(language.transform_win.labels[2],JLabel.LEFT);         
       // ogrid and ch3 take their initial state from can2 alone, from its ogrid and java2 flags.
       ltransform_win.ogrid = new Checkbox(language.transform_win.labels[8],can2.ogrid); 
        ltransform_win.ch3 = new Checkbox(language.transform_win.checkboxes[2], can2.java2);
        // symline_show uses the one-argument constructor, so it always starts unchecked regardless
        // of either canvas.
        ltransform_win.symline_show = new Checkbox(language.transform_win.labels[3]);
       // base, grid and parallelogram start checked only when the flag is true in both canvases.
       // For example, can1.grid true and can2.grid false gives an unchecked grid box.
       ltransform_win.base = new Checkbox(language.transform_win.labels[6],can1.base && can2.base); 
       ltransform_win.grid = new Checkbox(language.transform_win.labels[7],can1.grid && can2.grid); 
       ltransform_win.parallelogram = new Checkbox(language.transform_win.labels[9],can1.parallelogram && can2.parallelogram);

      // L4 takes labels[4], and L6 and L7 take animationLabels[0] and [4]. The speed label at the
      // end takes animationLabels[5].
      ltransform_win. L4 = new JLabel(language.transform_win.labels[4]);
      ltransform_win. L6 = new JLabel(language.transform_win.animationLabels[0]);
      ltransform_win. L7 = new JLabel(language.transform_win.animationLabels[4]);
   
 // On and Off are fixed English captions, not read from the language tables. Because they share
 // cg1, selecting one deselects the other, and Off starts selected.
 ltransform_win.animation_on = new Checkbox("On", ltransform_win.cg1, false);
    ltransform_win.animation_off= new Checkbox("Off",ltransform_win. cg1, true);
    // These three share cg2, so at most one can be selected. Each copies its initial state from a
    // can2 flag. If more than one flag is true, the checkbox created last keeps the selection, in
    // the order eigenvalues, minimum_rot, then positive_rot.
    ltransform_win. eigenvalues = new Checkbox(language.transform_win.animationLabels[3],ltransform_win. cg2,can2.eigenvalues);
    ltransform_win.minimum_rot= new Checkbox(language.transform_win.animationLabels[2],ltransform_win. cg2,can2.minimum_rot);
    ltransform_win.positive_rot= new Checkbox(language.transform_win.animationLabels[1],ltransform_win. cg2,can2.positive_rot);
    ltransform_win. speed = new JLabel(language.transform_win.animationLabels[5]); 

 }
}///////////////////////////////////////////////////////////////
