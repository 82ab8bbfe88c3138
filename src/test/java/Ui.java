import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/** Test helper: acts on components through the listeners the program registered. */
class Ui {
	static void click(Object source) {
		ActionEvent e = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "");
		// Swing buttons run their listeners through doClick; AWT items and components get the
		// action event directly.
		if (source instanceof AbstractButton) ((AbstractButton) source).doClick();
		else if (source instanceof MenuItem) ((MenuItem) source).dispatchEvent(e);
		else ((Component) source).dispatchEvent(e);
		pause();
	}

	static void check(Checkbox box, boolean state) {
		// An AWT setState or select fires no item event, so the event is dispatched by hand.
		box.setState(state);
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
				state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		flush();
	}

	static void choose(Choice choice, int index) {
		choice.select(index);
		choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED,
				choice.getItem(index), ItemEvent.SELECTED));
		flush();
	}

	static void type(TextField field, String text) {
		field.setText(text);
		flush();
	}

	static void mouse(Component c, int id, int x, int y, int count) {
		// Drag events carry the button-down mask; every event also carries the old BUTTON1_MASK
		// for listeners that read that one.
		int mod = (id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0) | InputEvent.BUTTON1_MASK;
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mod, x, y, count, false, MouseEvent.BUTTON1));
	}

	/** Presses at the first point, drags through the others and releases at the last. */
	static void drag(Component c, int... xy) {
		mouse(c, MouseEvent.MOUSE_PRESSED, xy[0], xy[1], 1);
		for (int i = 2; i < xy.length; i += 2) mouse(c, MouseEvent.MOUSE_DRAGGED, xy[i], xy[i + 1], 0);
		mouse(c, MouseEvent.MOUSE_RELEASED, xy[xy.length - 2], xy[xy.length - 1], 1);
		pause();
	}

	static void clickAt(Component c, int x, int y, int count) {
		for (int i = 1; i <= count; i++) {
			// The click count rises from 1, so a count of 2 is a double click.
			mouse(c, MouseEvent.MOUSE_PRESSED, x, y, i);
			mouse(c, MouseEvent.MOUSE_RELEASED, x, y, i);
			mouse(c, MouseEvent.MOUSE_CLICKED, x, y, i);
		}
		pause();
	}

	/** History keeps one record a millisecond: actions a test makes are spaced out. */
	static void pause() {
		flush();
		try { Thread.sleep(5); } catch (InterruptedException e) {}
	}

	static void flush() {
		try {
			// One round may post further events; three rounds let those run as well.
			for (int i = 0; i < 3; i++) EventQueue.invokeAndWait(() -> {});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static Thread running;

	/** Runs on its own thread an action that opens a modal dialog, and returns the dialog. */
	static Dialog open(Runnable action) throws Exception {
		List<Window> before = new ArrayList<>();
		for (Window w : Window.getWindows()) if (w.isShowing()) before.add(w);
		// A modal dialog blocks the thread that opens it, so the action runs on its own thread
		// while this one polls up to 5 s.
		running = new Thread(action);
		running.start();
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (!before.contains(w) && w.isShowing() && w instanceof Dialog) return (Dialog) w;
			Thread.sleep(25);
		}
		return null;
	}

	/** Waits for the action started by open to end. */
	static void done() throws Exception {
		running.join(5000);
		pause();
	}

	/** Runs an action that opens a modal notice, closes the notice and returns its texts. */
	static List<String> notice(Runnable action) throws Exception {
		// Keep the outer action's thread so a notice can come up inside an open.
		Thread outer = running;
		Dialog d = open(action);
		// null means no dialog appeared.
		if (d == null) { running = outer; return null; }
		assertTitle(d);
		List<String> texts = labels(d);
		d.dispose();
		done();
		running = outer;
		return texts;
	}

	static void assertTitle(Dialog d) {
		if (!"notice!".equals(d.getTitle())) throw new AssertionError("not a notice: " + d.getTitle());
	}

	/** Waits for the canvas's first paint, which sets its drawing graphics. */
	static void painted(myCanvas1 can1) throws Exception {
		for (int i = 0; i < 200 && can1.g2 == null; i++) Thread.sleep(25);
	}

	/** Waits until a played animation has stopped. */
	static void waitAnimation(myCanvas2 can2) throws Exception {
		// Give the play thread time to start and set animation_th, then wait up to 10 s for it to
		// clear.
		Thread.sleep(50);
		for (int i = 0; i < 400 && can2.animation_th != null; i++) Thread.sleep(25);
		flush();
	}

	static List<String> labels(Container c) {
		List<String> out = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (k instanceof Label) out.add(((Label) k).getText().trim());
			// Labels in nested containers count too, depth first.
			if (k instanceof Container) out.addAll(labels((Container) k));
		}
		return out;
	}

	static <T> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			// Depth first: the first match wins.
			if (type.isInstance(k)) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}
}
