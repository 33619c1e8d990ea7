/*
 * Tests a Random window by finding its text area, text field and buttons in the content pane,
 * typing entries, pressing buttons and checking the list and field text. Each test gets a fresh
 * window from open(), and some call open() again mid-test to start empty.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RandomTest {

	private Random frame;
	private TextArea list;
	private TextField field;
	private List<JButton> buttons;

	@Before
	public void open() {
		// Disposes any earlier window, because tests also call open() directly.
		close();
		frame = new Random();
		buttons = new ArrayList<JButton>();
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof TextArea) {
				list = (TextArea) c;
			} else if (c instanceof TextField) {
				field = (TextField) c;
			} else {
				// Any other component is treated as a JPanel of JButtons, kept in content-pane
				// order, which the title test relies on.
				for (Component b : ((JPanel) c).getComponents()) {
					buttons.add((JButton) b);
				}
			}
		}
	}

	@After
	public void close() {
		if (frame != null) {
			frame.dispose();
		}
	}

	private void enter(String... entries) {
		for (String entry : entries) {
			field.setText(entry);
			// Calls keyTyped directly with a newline character, standing in for pressing Enter
			// after each entry.
			frame.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
		}
	}

	private void click(String label) {
		// Clicks every button with a matching label; an unknown label does nothing.
		for (JButton button : buttons) {
			if (button.getText().equals(label)) {
				button.doClick();
			}
		}
	}

	@Test
	public void startShowsTitleAndButtons() {
		assertEquals("Randomizer 1.0", frame.getTitle());
		List<String> labels = new ArrayList<String>();
		for (JButton button : buttons) {
			labels.add(button.getText());
		}
		assertEquals(Arrays.asList("Clear", "Generate", "Delete last", "Average"), labels);
	}

	@Test
	public void enterAddsEntry() {
		enter("4", "x", "8");
		assertEquals("4\nx\n8\n", list.getText());
		assertEquals("", field.getText());
	}

	@Test
	public void generatePicksEntryOrNumber() {
		field.setText("q");
		click("Generate");
		assertEquals("q", field.getText());

		enter("4", "x", "8");
		click("Generate");
		assertTrue(Arrays.asList("4", "x", "8").contains(field.getText()));

		// A fresh window keeps the entries above out of this case; with the single entry "10", the
		// result is expected in 0 to 9.
		open();
		enter("10");
		click("Generate");
		int number = Integer.parseInt(field.getText());
		assertTrue(number >= 0 && number <= 9);

		open();
		enter("abc");
		click("Generate");
		assertEquals("abc", field.getText());
	}

	@Test
	public void deleteLastRemovesLastEntry() {
		click("Delete last");
		assertEquals("", list.getText());
		enter("4", "x", "8");
		click("Delete last");
		assertEquals("4\nx\n", list.getText());
	}

	@Test
	public void clearEmptiesListFieldAndEntries() {
		enter("4", "x");
		field.setText("q");
		click("Clear");
		assertEquals("", list.getText());
		assertEquals("", field.getText());
		click("Generate");
		assertEquals("", field.getText());
	}

	@Test
	public void averageShowsAboveEntriesUntilRedraw() {
		enter("4", "x", "8");
		click("Average");
		// 6.0 is (4 + 8) / 2, so the non-numeric "x" is not counted.
		assertEquals("6.0\n4\nx\n8\n", list.getText());
		enter("2");
		assertEquals("4\nx\n8\n2\n", list.getText());
	}
}
