/*
 * Holds a captioned text component and turns its text into a typed value chosen by one of the type
 * codes below. getValeur records the expected code and calls calculerValeurImmediatement, which
 * parses the current text and then colors the component by whether a value came out, even when
 * parsing throws. valeurValide runs the same parse and reports a NumberFormatException as false.
 * Subclasses supply print and may replace getValeur, as the blocking console does to wait for
 * input.
 */
package enseignement.io2;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public abstract class TextZone extends JPanel {

	protected JTextComponent textComponent;
	private boolean editable;
	private boolean password;
	/**
	 * Holds one of the type codes; calculerValeurImmediatement switches on it and mesErreur is
	 * indexed by it.
	 */
	protected int typeReponseAttendue;
	/**
	 * Holds the last parsed value, or null when the last parse failed.
	 */
	protected Object valeurValidee;
	protected JLabel labelCommentaire;

	/**
	 * These codes index mesErreur, so a new type needs its message at the same index.
	 */
	public static final int INT = 0;
	public static final int LONG = 1;
	public static final int SHORT = 2;
	public static final int BYTE = 3;
	public static final int FLOAT = 4;
	public static final int DOUBLE = 5;
	public static final int CHAR = 6;
	public static final int BOOLEAN = 7;
	public static final int DATE = 8;
	public static final int STRING = 9;
	public static final String[] mesErreur = new String[10];
	static {
		mesErreur[INT] = "Donner un nombre entier >=-2^31 et <2^31";
		mesErreur[LONG] = "Donner un nombre entier >=-2^63 et <2^63";
		mesErreur[SHORT] = "Donner un nombre entier >=-2^15 et <2^15";
		mesErreur[BYTE] = "donner un nombre entier >-128 et <127";
		mesErreur[FLOAT] = "donner un nombre réel simple précision";
		mesErreur[DOUBLE] = "donner un nombre double précision";
		mesErreur[CHAR] = "donner un caractère";
		mesErreur[BOOLEAN] = "donner un booléen (true ou false)";
		mesErreur[DATE] = "donner une date sous la forme jj/mm/aaaa";
		mesErreur[STRING] = "donner une chaîne de caractères";
	}

	protected TextZone(
		JTextComponent textField,
		String comment,
		boolean editable) {
		this.textComponent = textField;
		labelCommentaire = new JLabel(comment);
		this.editable = editable;
		textComponent.setEditable(editable);
		// A text area gets a scroll pane and no caption; any other component sits under its
		// caption in a one-column grid.
		if (textComponent instanceof JTextArea)
			add(new JScrollPane(textComponent));
			else {
		setLayout (new GridLayout(0,1));	
		add(labelCommentaire);
		add(textComponent);
			}
	}
	public JTextComponent getTextComponent() {
		return textComponent;
	}
	public void setColor() {
		if (!editable)
			textComponent.setBackground(Term.notEditableColor);
	}

	public Object getValeur(String question, int typeReponse) throws NumberFormatException {
		typeReponseAttendue = typeReponse;
		calculerValeurImmediatement();
		return valeurValidee;
	}
	public abstract void print(String s);

	public void calculerValeurImmediatement() throws NumberFormatException {
		// Reset first so that a throwing parse leaves null, which the finally block then paints as
		// an error before the exception leaves; for example "12x" read as INT throws and turns the
		// field errorColor.
		valeurValidee = null;
		String value = textComponent.getText();
		try {
			switch (typeReponseAttendue) {
				case INT :
					valeurValidee = new Integer(value);
					break;
				case LONG :
					valeurValidee = new Long(value);
					break;
				case SHORT :
					valeurValidee = new Short(value);
					break;
				case BYTE :
					valeurValidee = new Byte(value);
					break;
				case FLOAT :
					valeurValidee = new Float(value);
					break;
				case DOUBLE :
					valeurValidee = new Double(value);
					break;
				case CHAR :
					// Empty text has no first character; otherwise only the first is kept, so
					// "abc" gives 'a'.
					if (value.length() == 0)
						throw new NumberFormatException();
					valeurValidee = new Character(value.charAt(0));
					break;
				case BOOLEAN :
					// This never throws: any text other than "true", in any letter case, gives
					// false.
					valeurValidee = new Boolean(value);
					break;
				case DATE :
					valeurValidee = null;
					break;
				case STRING :
					valeurValidee = value;
					break;
			}
		} finally {
			setErreur(valeurValidee == null);
		}

	}
	public void setErreur(boolean erreur) {
	if (erreur) textComponent.setBackground(Term.errorColor);
	  else textComponent.setBackground(Color.white);	
	  }

	public boolean valeurValide() {
		boolean OK = true;
		try {
			calculerValeurImmediatement();
		} catch (NumberFormatException nfe) { OK = false;}
		return OK;
	}
}
