/*
 * A Dialog whose preferred and minimum sizes are both fixed at 30 wide by 200 high, whatever it
 * contains.
 */
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

/**サイズを指定したDialog
 **/
class myDialog extends Dialog {
    myDialog(Frame parent,boolean modality){
        super(parent,modality);
    }
    /** ダイアログのとりあえずのサイズを指定する
     */
    public Dimension getPreferredSize() {
        return new Dimension(30,200);
    }
    /** ダイアログのとりあえずのサイズを指定する
     */
    public Dimension getMinimumSize() {
        return new Dimension(30,200);
    }
}
