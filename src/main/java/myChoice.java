/*
 * A drop-down list that shows a hint window while the mouse is over it: it registers itself as its
 * own mouse listener, builds a myToolTip from the title and parent frame, shows that tip on entry
 * and hides it on exit; the other mouse events do nothing.
 */
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**このクラスは ヒントが出せる Choice です<br>

     *これは myToolTipとともに使用するクラスです。<br>
     *このクラスにより、マウスがChoiceの上にポインタがある場合、ヒントが出ます。
 */
class myChoice extends Choice implements MouseListener {
    myToolTip mytip=null;

    /**  frameを親とするヒントを持つChoiceを作成します。<br>
    */
    myChoice(String title,Frame parent) {
        this(title,parent,false);   
    }
    myChoice(String title,Frame parent,boolean needColor) {
        addMouseListener(this);
        mytip=new myToolTip(title,parent,needColor);
    }
    /** マウスがChoiceの上に入るとヒントのwindowが開かれます。<br>
     */
    public void mouseEntered(MouseEvent e) {
        Point e_point=getLocationOnScreen();
        // Places the tip above the list: x moves left by mytip.w and right by the list's preferred
        // width, and y sits mytip.h plus 5 pixels above the top edge.
        mytip.setLocation(e_point.x-mytip.w+getPreferredSize().width,e_point.y-mytip.h-5);
        mytip.show();
    }    
    
    public void mousePressed(MouseEvent e) {
    }
    public void mouseReleased(MouseEvent e) {
    }
    public void mouseClicked(MouseEvent e) {
    }
    /** マウスがChoiceの上から出るとヒントのwindowが閉じられます。<br>
     */
    public void mouseExited(MouseEvent e) {
        mytip.setVisible(false);
    }
    
}
