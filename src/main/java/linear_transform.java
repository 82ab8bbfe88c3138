/*
 * Applet entry point that shows a green panel with a single start button. The first press creates
 * a wait notice, shows it from a helper thread and then opens a main_Frame. Once the frame is
 * visible the notice is disposed. Later presses open a further main_Frame and skip the notice. Run
 * as an application, main opens a main_Frame with null in place of an applet. callHelp opens
 * help.html, resolved against the applet's document base, in a new browser window.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

public class linear_transform extends Applet implements ActionListener {
	static String packageName = "";
	String[] お待ちください = language.StartApplet.notice;
	NoticeB notice;

	main_Frame mf = null;

	public void init() {
		setSize(200, 100);
		Button startbutton = new Button("Start Applet");
		startbutton.setFont(new Font("TimesRoman", Font.BOLD|Font.ITALIC, 16));
		add(startbutton);
		setBackground(Color.green);
		startbutton.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		// mf is still null only on the first press, so the notice and its helper thread are
		// created just once.
		if (mf == null) {
			notice = new NoticeB(new Frame(), new Frame(), お待ちください);
			// If the helper thread shows the notice only after it was closed below, it closes
			// again as soon as it opens.
			notice.addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent we) { if (mf != null) notice.dispose(); }
			});
			new waitDialog().start();
		}
		mf = new main_Frame(this);
		mf.setVisible(true);
		if (notice != null) notice.dispose();
	}

	public static void main(String[] args) {
		new main_Frame(null).setVisible(true);
	}

	void callHelp() {
		try {
			URL url = new URL(getDocumentBase(), "help.html");
			getAppletContext().showDocument(url, "_blank");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Calls setVisible on a separate thread, not on the event thread that runs actionPerformed.
	 */
	class waitDialog extends Thread {
		public void run() { notice.setVisible(true); }
	}

}
