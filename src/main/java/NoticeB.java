/*
 * Titled notice dialog that lists one label per text line. Its five constructors differ in size,
 * modality and whether the dialog shows itself. The array constructors stack the lines in a
 * one-column grid, while the single-string one uses a fixed 250 by 150 window at (200,200). Every
 * constructor disposes the dialog when its window is closed. All of them except the (Frame, Frame,
 * String[]) one end by calling setVisible(true).
 */
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
	announce
**/
class NoticeB extends Dialog{

  Frame parent;

  NoticeB(Frame f, String[] str, int width){
    super(f,"notice!",true);

    parent = f;

    int n = str.length;
    Label[] multiLabel = new Label[n];

    // Width comes from the caller, and height grows by 25 pixels per line, so three lines give
    // 175.
    setSize(width,100+(25*n));
    setResizable(false);


    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      pnlText.add(multiLabel[i]);
    }

    setLayout(new FlowLayout());

    add(pnlText);


    // イベント処理
    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });



    // For a modal dialog this call blocks the constructor until the dialog is closed.
    setVisible(true);

  }

  NoticeB(Frame f, String[] str, boolean isBlockParent){
    // Modality follows isBlockParent; when it is false, the constructor returns right after
    // showing the dialog.
    super(f,"notice!",isBlockParent);

    parent = f;

    int n = str.length;
    Label[] multiLabel = new Label[n];

    setSize(360,100+(20*n));
    setResizable(false);

    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      pnlText.add(multiLabel[i]);
    }

    setLayout(new FlowLayout());

    add(pnlText);


    // イベント処理
    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });



    setVisible(true);


  }
  NoticeB(Frame f, String[] str){
    super(f,"notice!",true);

    parent = f;

    int n = str.length;
    Label[] multiLabel = new Label[n];

    setSize(360,100+(20*n));
    setResizable(false);

    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      pnlText.add(multiLabel[i]);
    }

    setLayout(new FlowLayout());

    add(pnlText);


    // イベント処理
    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });



    setVisible(true);

  }
  NoticeB(Frame myParent, Frame blankFrame, String[] str){
    // Only the first frame becomes the owner, and the dialog is not shown here, so the caller must
    // call setVisible.
    super(myParent,"notice!",true);

    int n = str.length;
    Label[] multiLabel = new Label[n];

    setSize(360,100+(20*n));
    setResizable(false);



    Panel pnlText = new Panel();
    pnlText.setLayout(new GridLayout(n,1));

    for(int i=0;i<n;i++){
      multiLabel[i] = new Label(" " + str[i]);
      pnlText.add(multiLabel[i]);
    }

    setLayout(new FlowLayout());

    add(pnlText);


    // イベント処理
    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });

  }

  NoticeB(Frame f,String str){
    super(f,"notice!",true);

    setSize(250,150);
    setResizable(false);
    setLocation(200,200);

    Label msg = new Label(str);

    Panel pnlText = new Panel();

    pnlText.add(msg);

    setLayout(new FlowLayout());

    add(pnlText);


    // イベント処理
    addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
          dispose(); // 終了
        }
        });

    setVisible(true);

  }



}
