/*
 * Modal notice dialog that shows one message, or one label per array element, above a checkbox for
 * hiding it later. Ticking the checkbox makes itemStateChanged clear showThis, and the overridden
 * setVisible then ignores further calls. The suppression lives in the instance, so it only takes
 * effect when the same dialog object is shown again. The checkbox text comes from setLanguage, and
 * closing the window disposes the dialog.
 */
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
	select "show this notice or not" temp
**/
class NoticeA extends Dialog implements ItemListener{


  Checkbox ch;

  /**
   * Cleared while the checkbox is ticked; while it is false, setVisible calls are ignored.
   */
  boolean showThis = true;

  Frame parent;

  main_Frame main;

  language.myDialogs thislang; // Dialog system language

  String この警告をもう表示しない;


  NoticeA(Frame f,main_Frame m,String str){
    super(f,"notice!",true);

    parent = f;
    // Must run before the checkbox is built, because the checkbox text comes from the field set
    // there.
    setLanguage(m);

    setSize(360,150);
    setResizable(false);
    setLocation(200,200);

    Label msg = new Label(str);

    ch = new Checkbox(この警告をもう表示しない);

    setLayout(new GridLayout(2,1));

    Panel pnlText = new Panel();
    Panel pnlCheck = new Panel();
    pnlCheck.add(ch);
    pnlText.add(msg);


    add(pnlText);
    add(pnlCheck);

    // イベント処理
    ch.addItemListener(this);

    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose();
        }
        });




  }

  NoticeA(Frame f, main_Frame m, String str[]){
    super(f,"notice!",true);

    parent = f;
    setLanguage(m);

    int n = str.length;
    Label[] multiLabel = new Label[n];
    // 最後の要素だけ使う
    Panel[] multiPanel = new Panel[n+1];

    // The height grows by 26 pixels for each message line.
    setSize(360,120+(26*n));
    setResizable(false);


    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n+1,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      pnlText.add(multiLabel[i]);
    }

    setLayout(new FlowLayout());

    add(pnlText);


    ch = new Checkbox(この警告をもう表示しない);

    multiPanel[n] = new Panel();
    multiPanel[n].add(ch);
    add(multiPanel[n]);

    // イベント処理
    ch.addItemListener(this);

    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });
  }


  /* set language */
  void setLanguage(main_Frame m){

    try{
      // Loads the dialog text class named after the main frame's language prefix; if loading
      // fails, thislang stays null.
      this.thislang = (language.myDialogs)Class.forName(m.mylang + ".myDialogs").newInstance();
    }catch(Exception e){}

    // Reads the static label field of language.myDialogs directly, so the text does not depend on
    // the instance loaded above.
    this.この警告をもう表示しない = language.myDialogs.label;

  }


  /**
   * Showing and hiding both pass through only while showThis is true; once suppressed, even
   * setVisible(false) is ignored.
   */
  public void setVisible(boolean visible){
    if(this.showThis==true)
      super.setVisible(visible);
  }


  public void itemStateChanged(ItemEvent e){

    int stateChange = e.getStateChange();

    if( stateChange == ItemEvent.SELECTED )
      showThis = false;
    else
      showThis = true;
  }



}
