import java.awt.Button;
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
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;

/** Test helper: acts on components through the listeners the program registered. */
class Ui {
	static void click(Object source) {
		ActionEvent e = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "");
		if (source instanceof AbstractButton) ((AbstractButton) source).doClick();
		else if (source instanceof MenuItem) ((MenuItem) source).dispatchEvent(e);
		else ((Component) source).dispatchEvent(e);
		flush();
	}

	static void check(Checkbox box, boolean state) {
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

	static void flush() {
		try {
			for (int i = 0; i < 3; i++) EventQueue.invokeAndWait(() -> {});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs an action that opens a modal notice, closes the notice and returns its texts. */
	static List<String> notice(Runnable action) throws Exception {
		List<Window> before = Arrays.asList(Window.getWindows());
		Thread t = new Thread(action);
		t.start();
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (!before.contains(w) && w.isShowing() && w instanceof Dialog
						&& "notice!".equals(((Dialog) w).getTitle())) {
					List<String> texts = labels(w);
					w.dispose();
					t.join(5000);
					return texts;
				}
			}
			Thread.sleep(25);
		}
		t.join(1000);
		return null;
	}

	/** Waits until a played animation has stopped. */
	static void waitAnimation(myCanvas2 can2) throws Exception {
		Thread.sleep(50);
		for (int i = 0; i < 400 && can2.animation_th != null; i++) Thread.sleep(25);
		flush();
	}

	static List<String> labels(Container c) {
		List<String> out = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (k instanceof Label) out.add(((Label) k).getText().trim());
			if (k instanceof Container) out.addAll(labels((Container) k));
		}
		return out;
	}

	static <T> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}

	static Button button(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && label.equals(((Button) k).getLabel())) return (Button) k;
			if (k instanceof Container) {
				Button b = button((Container) k, label);
				if (b != null) return b;
			}
		}
		return null;
	}
}
