/*
 * A plain Frame that disposes itself when its window is closed; both constructors register the
 * same listener, and the main_Frame argument is not kept.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//========================================================
//以下，表示用フレーム
//========================================================
class myFrame extends Frame{
	myFrame(main_Frame aFrame){//コンストラクタ
		super();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
					dispose();
				}
			});
	}
	myFrame(){//コンストラクタ
		super();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
					dispose();
				}
			});
	}
}
