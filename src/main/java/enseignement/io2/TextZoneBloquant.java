/*
 * Shows output in a read-only scrolled area and asks for input through a question label, a field,
 * an OK button and an error line, the first three shown only while a read waits. getValeur, run on
 * a worker thread, reveals the input row and sleeps in 100 ms steps until estBloque drops.
 * actionPerformed, fired on the Swing event thread by Enter or OK, parses the text and clears the
 * flag only when the value is valid; otherwise it shows the message for the awaited type.
 * activerConsole(false) then hides the row and empties the field.
 */
package enseignement.io2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class TextZoneBloquant extends TextZone implements ActionListener {
	private JButton bDeblocage = new JButton("OK");
	/**
	 * Volatile so that the reset done on the event thread is seen by the polling thread.
	 */
	private volatile boolean estBloque;
	private String text;
	private JLabel lErreur = new JLabel(".                                  .");
	private JTextArea textArea;
	public TextZoneBloquant(JTextField textField) {
		super(textField, "", true);
		text = textComponent.getText();
		bDeblocage.addActionListener(this);
		textField.addActionListener(this);
		activerConsole(false);
		estBloque = false;
		JPanel j = new JPanel();
		j.setLayout(new GridLayout(0, 1));
		j.add(labelCommentaire);
		j.add(textComponent);
		j.add(bDeblocage);
		j.add(lErreur);
		setLayout(new BorderLayout());
		add(j, "South");
		textArea = new JTextArea(10, 20);
		textArea.setEditable(false);
		setColor();
		add(new JScrollPane(textArea), "North");
	}
	public void setColor() {
		textArea.setBackground(Term.notEditableColor);
		lErreur.setBackground(Term.errorColor);
	}
	public void print(String s) {
		textArea.append(s);
		// Keeps the last output visible by placing the caret on the final character, e.g. position
		// 2 after "ab\n", or at 0 while the area is empty.
		textArea.setCaretPosition(Math.max(0, textArea.getText().length() - 1));
	}
	private void activerConsole(boolean b) {
		labelCommentaire.setVisible(b);
		textComponent.setVisible(b);
		bDeblocage.setVisible(b);
		if (!b) {
			bDeblocage.setBackground(Color.white);
			textComponent.setText("");
			textComponent.setCaretPosition(0);
			textComponent.requestFocus();
		} else {
			bDeblocage.setBackground(Color.pink);
			textComponent.requestFocus();
		}
	}
	public Object getValeur(String question, int typeReponse)
		throws NumberFormatException {
		typeReponseAttendue = typeReponse;
		activerConsole(true);
		labelCommentaire.setText(question);
		// Must not be called on the event thread, since the loop would then block the very click
		// that ends it. Interrupts are swallowed, so only a valid entry ends the wait.
		estBloque = true;
		// attente active jusqu'à ce qu'une valeur valide soit saisie
		do {
			try {
				Thread.sleep(100);
			} catch (InterruptedException ie) {
			};
		} while (estBloque);
		activerConsole(false);
		return valeurValidee;
	}
	public void actionPerformed(ActionEvent e) {
		if (valeurValide()) {
			estBloque = false;
			lErreur.setText("");
		} else
			lErreur.setText(mesErreur[typeReponseAttendue]);
	}

	public void setFontSize(int t) {
		Font f = getFont();
		// Only the output area's size changes; the family and style come from this panel's font.
		textArea.setFont(new Font(f.getName(), f.getStyle(), t));

	}
	public int getFontSize() {
		return textArea.getFont().getSize();
	}

	public void setColors(Color errorColor, Color textAreaColor) {
		textArea.setBackground(textAreaColor);
		lErreur.setBackground(errorColor);
	}
	public void clear() {
		textArea.setText("");
	}
}
