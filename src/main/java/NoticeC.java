/*
 * Modal dialog that asks a question: the text lines sit above a row of buttons, one per label.
 * Pressing the first button sets isYes to true and the second sets it to false, and each disposes
 * the dialog. The caller reads isYes afterwards, since neither constructor shows the dialog
 * itself.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	choose yes or no temp
**/
class NoticeC extends Dialog implements ActionListener{


  static language.myDialogs thislang = new language.myDialogs();

  Button bt[];

  Frame parent;

  /**
   * Stays false unless the first button is pressed.
   */
  boolean isYes;

  /**
   * Initialized from thislang, which is declared above it, so that initializer has already run.
   */
  static
  String defaultLabels[] = thislang.yesOrNo;


  NoticeC(Frame f,String str[],String label[]){
    super(f,"notice!",true);

    parent = f;

    int n = str.length;
    Label[] multiLabel = new Label[n];
    Panel[] multiPanel = new Panel[n+1];

    setSize(360,100+(20*n));
    setResizable(false);

    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      multiPanel[i] = new Panel();
      multiPanel[i].add(multiLabel[i]);
      pnlText.add(multiPanel[i]);
    }

    setLayout(new BorderLayout());

    add(pnlText);


    multiPanel[n] = new Panel(new FlowLayout(FlowLayout.CENTER,25,0));
    multiPanel[n].setFont(new Font("TimesRoman",Font.BOLD|Font.ITALIC,11));

    bt = new Button[label.length];

    for(int i=0;i<label.length;i++){
      bt[i] = new Button(label[i]);
      bt[i].addActionListener(this);
      multiPanel[n].add(bt[i]);

    }

    add("South",multiPanel[n]);

  }

  NoticeC(Frame f,String[] str){

    this(f,str,defaultLabels);

  }


  public void actionPerformed(ActionEvent e){

    if(e.getSource()==bt[0]){
      isYes = true;
      dispose();
    }
    if(e.getSource()==bt[1]){
      isYes = false;
      dispose();
    }

  }

}
