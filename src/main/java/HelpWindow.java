/*
 * Shows help.html, resolved against the working directory, in a read-only scrollable HTML pane and
 * follows links clicked inside it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

class HelpWindow extends JFrame implements HyperlinkListener{
	JEditorPane pane;
	main_Frame main;
	HelpWindow  (String Title,main_Frame _main){
	  super();
		// Together with the listener added below, closing disposes only this window and leaves the
		// rest of the program running.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	  main=_main;
		setTitle(Title);
		setSize(800,600);
		pane=new JEditorPane();
		pane.setEditable(false);
		pane.addHyperlinkListener(this);
		try {
			// Any failure to load the page is shown as text in the pane instead of being thrown
			// out of the constructor.
			URL url=new URL("file:help.html");
			pane.setPage(url);
		}
		catch (java.net.MalformedURLException e){
				 pane.setText(e+"");
		}
		catch (java.io.IOException e){
				pane.setText("IOException"+e);
		}
		catch (java.lang.SecurityException e){
					pane.setText("SecurityError."+e.getMessage());
		}
				catch (Exception  e){
			pane.setText("Something is wrong."+e.getMessage());
		}

		getContentPane().add(new JScrollPane(pane));
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
			HelpWindow.this.dispose();
			}
	
		});
	}
	public void hyperlinkUpdate(HyperlinkEvent e){
		if(e.getEventType()==HyperlinkEvent.EventType.ACTIVATED){
			// A link in an HTML frame set is passed to the document, so only the target frame
			// changes; any other link replaces the whole page.
			if(e instanceof HTMLFrameHyperlinkEvent){
				
					HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent)e;
					HTMLDocument doc = (HTMLDocument)pane.getDocument();
					doc.processHTMLFrameHyperlinkEvent(evt);
			}
			else{
				try {
					pane.setPage(e.getURL());
				}
				catch (Exception  ee){
					pane.setText("Something is wrong."+ee.getMessage());
				}
			}
		}
	}
}
