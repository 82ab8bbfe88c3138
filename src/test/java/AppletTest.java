/*
 * Starts the applet with a stub that acts as both its stub and its context, then clicks its first
 * component. The test checks that this opens a visible main_Frame in applet mode, with no FileOpen
 * and with no file open, save, resave or print item in menu0.
 */
import static org.junit.Assert.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Button;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.junit.Test;

/** The applet start, with a test-only stub whose code and document base are the project's root. */
public class AppletTest {
	static class Stub implements AppletStub, AppletContext {
		URL root;
		/**
		 * The root is the working directory as a URL, so the applet's code base resolves gifDir
		 * from the project root.
		 */
		Stub() throws Exception { root = new File(".").getAbsoluteFile().toURI().toURL(); }
		public boolean isActive() { return true; }
		public URL getDocumentBase() { return root; }
		public URL getCodeBase() { return root; }
		public String getParameter(String name) { return null; }
		public AppletContext getAppletContext() { return this; }
		public void appletResize(int width, int height) {}
		public AudioClip getAudioClip(URL url) { return null; }
		/**
		 * Images are loaded by URL through the default Toolkit; audio clips, other applets and
		 * streams are left empty.
		 */
		public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
		public Applet getApplet(String name) { return null; }
		public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
		public void showDocument(URL url) {}
		public void showDocument(URL url, String target) {}
		public void showStatus(String status) {}
		public void setStream(String key, InputStream stream) {}
		public InputStream getStream(String key) { return null; }
		public Iterator<String> getStreamKeys() { return null; }
	}

	@Test
	public void startButtonOpensTheProgramWithoutFileItems() throws Exception {
		linear_transform applet = new linear_transform();
		applet.setStub(new Stub());
		applet.init();
		// The start button is taken to be component 0 after init.
		Button start = (Button) applet.getComponent(0);
		Ui.click(start);
		main_Frame mf = applet.mf;
		assertNotNull(mf);
		assertTrue(mf.IsApplet);
		assertTrue(mf.isShowing());
		// assertNotSame compares identity, so each shown item is checked against the very menu
		// objects held by the frame.
		for (int i = 0; i < mf.menu0.getItemCount(); i++) {
			Object item = mf.menu0.getItem(i);
			assertNotSame(mf.fileOpenItem, item);
			assertNotSame(mf.fileSaveItem, item);
			assertNotSame(mf.fileResaveItem, item);
			assertNotSame(mf.printMenu, item);
		}
		assertNull(mf.fileopen);
		mf.dispose();
	}
}
