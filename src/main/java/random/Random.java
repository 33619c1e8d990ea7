/*
 * A Swing window keeps a list of typed entries: pressing Enter in the bottom field appends its
 * text to the movies vector and redraws the read-only text area. The buttons all act on that
 * vector: Generate draws from it into the field, Delete last drops the newest entry, Clear empties
 * everything, and Average prepends the mean of the integer entries to the text area.
 */
package random;

import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Random extends JFrame implements ActionListener, KeyListener {

	public static void main(String[] args) {
		new Random();
	}

	private static final long serialVersionUID = 1L;

	private TextArea list = new TextArea();
	private TextField field = new TextField();
	private JButton clear = new JButton("Clear");
	private JButton generate = new JButton("Generate");
	private JButton clearLast = new JButton("Delete last");
	private JButton average = new JButton("Average");

	private Vector<String> movies = new Vector<String>();

	public Random() {
		super("Randomizer 1.0");
		setSize(400, 350);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		list.setEditable(false);

		generate.addActionListener(this);
		clear.addActionListener(this);
		clearLast.addActionListener(this);
		field.addKeyListener(this);
		average.addActionListener(this);

		JPanel panel = new JPanel();
		panel.add(clear);
		panel.add(generate);
		panel.add(clearLast);
		panel.add(average);

		getContentPane().add("Center", list);
		getContentPane().add("South", field);
		getContentPane().add("North", panel);
		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource().equals(clear)) {
			list.setText("");
			field.setText("");
			movies = new Vector<String>();
		} else if (event.getSource().equals(generate)) {
			// With no entries neither branch runs, so Generate does nothing.
			if (movies.size() > 1) {
				// Math.random() is below 1, so the index stays within 0 to size-1; with 3 entries,
				// 0.7 gives (int) 2.1 = 2.
				field.setText(movies.get((int) (Math.random() * movies.size())));
			}
			// A single numeric entry is used as an exclusive upper bound for a random integer
			if (movies.size() == 1) {
				try {
					// For the entry "10" and a draw of 0.55, this shows (int) 5.5 = 5; text that
					// does not parse is shown unchanged instead.
					field.setText((int) (Integer.parseInt(movies.get(0)) * (Math
							.random())) + "");
				} catch (Exception e) {
					field.setText(movies.get(0));
				}
			}
		} else if (event.getSource().equals(clearLast)) {
			if (movies.size() != 0) {
				movies.remove(movies.size() - 1);
				setMovies();
			}
		} else if (event.getSource().equals(average)) {
			float num = movies.size();
			float sum = 0, ave = 0;
			for (int i = 0; i < movies.size(); i++) {
				try {
					sum += Integer.parseInt(movies.get(i));
				} catch (NumberFormatException e) {
					// Unparsable entries leave the divisor, so "4", "x", "8" average 12 / 2 = 6.
					num--;
				}
			}
			// With no integer entries num is 0, and float division 0/0 gives NaN.
			ave = sum / num;

			// The mean sits above the list until setMovies next rebuilds the area from the vector.
			list.setText(ave + "\n" + list.getText());
		}
	}

	@Override
	public void keyPressed(KeyEvent event) {
	}

	@Override
	public void keyReleased(KeyEvent event) {
	}

	@Override
	public void keyTyped(KeyEvent event) {
		if (event.getSource().equals(field)) {
			// Only Enter commits the field, and its text is added even when empty.
			if (event.getKeyChar() == '\n') {
				movies.add(field.getText());
				field.setText("");
				setMovies();
			}
		}
	}

	/**
	 * Rebuilds the whole text area from the vector, one entry per line.
	 */
	public void setMovies() {
		String swp = new String();
		for (int i = 0; i < movies.size(); i++) {
			swp += movies.get(i) + "\n";
		}
		list.setText(swp);
	}
}
