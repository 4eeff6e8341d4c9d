package enseignement.io2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * Cette classe est la classe mère de toutes les classes s'exécutant dans une
 * console Son principal attribut est la textArea... Elle contient d'une part les
 * textfield d'entrées-sorties, d'autre part les boutons et le terminal d'exécution
 * des boutons
 */
public abstract class Term extends JApplet implements ChangeListener,
		ActionListener, Runnable {

	/**
	 * Panneau contenant les champs de texte d'entrée et de sortie
	 */
	private JPanel panelTfs;

	/**
	 * Panneau des boutons, affiché sur la gauche de la fenêtre
	 */
	private JPanel panelBs;

	/**
	 * Composants texte indexés par leur nom
	 */
	private Hashtable lesTextFields = new Hashtable();

	/**
	 * Nombre d'actions sur les boutons
	 */
	private int counter = 0;

	protected int version = 1;

	/**
	 * contient l'info sur l'exécution d'un programme
	 */
	private boolean executionEnCours = false;

	/**
	 * Permet de saisir au clavier...
	 */
	private TextZoneBloquant console;

	/**
	 * Contient le bouton de sortie
	 */
	private ExitPanel exitPanel;

	/**
	 * contient la fenêtre ou l'applet contenant le Term
	 */
	private Object frameOuApplet = this;

	/**
	 * couleur des textArea non editables
	 */
	static Color notEditableColor = new Color(168, 168, 168);

	/**
	 * Background of the button panel, and of text zones when setColor() is called.
	 */
	static Color labelBackgroundColor = new Color(198, 198, 198);

	/**
	 * Background used by TextZone.setErreur for a field whose content failed to parse.
	 */
	static Color errorColor = new Color(80, 128, 128);

	/**
	 * Background of every button built by addExecButton.
	 */
	static Color buttonColor = new Color(255, 255, 200);

	/**
	 * Shared by all launches: run() reads it when its thread starts, so a later launch can
	 * overwrite it first.
	 */
	private String commande;

	/**
	 * Constructeur : crée les composants, la console et le bouton de sortie ;
	 * init() lance ensuite la commande "Start"
	 */
	public Term() {
		// The panels must exist before setComponents(), because the subclass's add* calls put
		// their components into them.
		panelTfs = new JPanel();
		panelTfs.setLayout(new GridLayout(0, 1));
		panelBs = new JPanel();
		panelBs.setLayout(new GridLayout(0, 1));
		setComponents();
		// Registered after setComponents(), so "CONSOLE" replaces any field a subclass gave that
		// name.
		addWaitInputTextField("CONSOLE");
		// Not added to the panel and given no listener; the result is discarded.
		addExecButton("Start", false);
		JPanel j = new JPanel();
		j.setLayout(new BorderLayout());
		// addWaitInputTextField has just set console, so it is not null here.
		if (console != null)
			j.add(console, "North");
		// frameOuApplet is still this Term here, so the exit panel runs in applet mode until
		// setFrame().
		exitPanel = new ExitPanel(frameOuApplet);
		JPanel princ = new JPanel();

		princ.setLayout(new BorderLayout());
		princ.add(panelTfs, "Center");
		princ.add(exitPanel, "North");
		princ.add(j, "South");

		panelBs.setBackground(labelBackgroundColor);
		princ.add(panelBs, "West");
		getContentPane().add(princ);
	}

	/**
	 * Lance la commande "Start", une fois le constructeur de la sous-classe terminé
	 */
	public void init() {
		start(null);
	}

	public void setColor() {
		Enumeration e = lesTextFields.elements();
		while (e.hasMoreElements()) {
			// Every entry must be a TextZone; the console uses the TextZoneBloquant override of
			// setColor.
			TextZone t = (TextZone) e.nextElement();
			t.setBackground(labelBackgroundColor);
			t.setColor();

		}
	}

	/**
	 * Installe un composant texte
	 */

	private void addTextComponent(JTextComponent t, String n, String s,
			boolean editable) {
		// Non-blocking zones parse their current content at once when read.
		TextZone tf = new TextZoneNonBloquant(t, s, editable);
		// A reused name replaces the map entry, but the earlier field stays displayed.
		lesTextFields.put(n, tf);
		JPanel jp = new JPanel();
		jp.add(tf);
		panelTfs.add(jp);

	}

	/**
	 * Installe un champ de texte
	 * 
	 * @param n
	 *            Le nom de l'étiquette
	 * @param s
	 *            le texte initial
	 */
	private void addTextField(String n, String s, boolean editable,
			boolean password) {
		JTextComponent t;
		if (password)
			t = new JPasswordField(30);
		else
			t = new JTextField(30);
		addTextComponent(t, n, s, editable);
	}

	/**
	 * Créé un passwordTextField
	 *  
	 */
	public void addPasswordTextField(String n, String s) {
		addTextField(n, s, true, true);
	}
	/**
	 * Créé un inputTextField
	 *  
	 */
	public void addInputTextField(String n, String s) {
		addTextField(n, s, true, false);
	}

	/**
	 * Créé un champ de saisie attendant la réponse de l'utilisateur
	 *
	 * @param nomTextField
	 *            Le nom de l'étiquette
	 */
	public void addWaitInputTextField(String nomTextField) {
		console = new TextZoneBloquant(new JTextField(20));
		lesTextFields.put(nomTextField, console);
		// The constructor then moves the "CONSOLE" zone from this panel to the bottom.
		panelTfs.add(console);
	}

	/**
	 * Créé un champ de sortie non éditable
	 * 
	 * @param n
	 *            Le nom de l'étiquette
	 * @param s
	 *            le texte associé
	 */
	public void addOutputTextField(String n, String s) {
		addTextField(n, s, false, false);
	}

	/**
	 * Installe un bouton
	 * 
	 * @param s
	 *            le texte du bouton
	 * @param ajout
	 *            vrai si le bouton est ajouté au panneau des boutons
	 * @return le bouton créé
	 */
	public JButton addExecButton(String s, boolean ajout, String actionCommand) {
		JButton b = new JButton(s);
		JPanel p = new JPanel();
		p.add(b);
		// With ajout false the button is neither displayed nor listened to; the caller must do
		// both.
		if (ajout) {
			panelBs.add(p);
			b.addActionListener(this);
		}
		// The action command becomes the command name: "Start" looks up clickSurStart().
		b.setActionCommand(actionCommand);
		b.setBackground(buttonColor);
		return b;
	}

	/**
	 * Installe un bouton
	 * 
	 * @param s
	 *            le texte du bouton
	 * @param ajout
	 *            vrai si le bouton est ajouté au panneau des boutons
	 * @return le bouton créé
	 */
	public JButton addExecButton(String s, boolean ajout) {
		return addExecButton(s, ajout, s);
	}

	/**
	 * Installe un bouton
	 * 
	 * @param s
	 *            le texte du bouton
	 *  
	 */
	public JButton addExecButton(String s) {
		return addExecButton(s, true);
	}

	/**
	 * Installe un bouton
	 * 
	 * @param s
	 *            le texte du bouton
	 *  
	 */
	public JButton addExecButton(String s, String actionCommand) {
		return addExecButton(s, true, actionCommand);
	}

	/**
	 * Méthode appelée par le constructeur de Term lui permettant de créer
	 * ses composants
	 */
	public abstract void setComponents();

	/**
	 * Méthode appelée pour exécuter la commande s, à redéfinir
	 *  
	 */
	public void execute(String s) {
	}

	/**
	 * Looks up a no-argument method "clickSur" + s declared on the runtime class itself; inherited
	 * methods are not found.
	 */
	public void execute1(String s) {
		Class c = this.getClass();
		try {
			System.out.println("et1" + s);
			Method me = c.getDeclaredMethod("clickSur" + s);
			System.out.println("et2");
			me.invoke(this);
			System.out.println("et3");
		} catch (InvocationTargetException e) {
			// The method threw: its error is shown on the console.
			println("" + e.getTargetException());
		} catch (Exception e) {
			// A missing method falls back to execute(s).
			this.execute(s);
			System.out.println("et4" + s);
		}
	}

	public void run() {
		try {
			executionEnCours = true;
			execute1(commande);
		} finally {
			// Reset in finally so an exception in a command does not lock out the buttons.
			executionEnCours = false;
		}
	}

	/**
	 * Réponse à un bouton...
	 */
	public void actionPerformed(ActionEvent e) {
		// Clicks during a running command are ignored and are not counted.
		if (!executionEnCours) {
			counter++;
			try {
				// Set before the thread starts so a second click arriving before run() begins is
				// also rejected.
				executionEnCours = true;
				commande = e.getActionCommand();
				new Thread(this).start();
			} catch (Exception ex) {
				println(""+ex);
			}
		}
	}
	/**
	 * Unlike actionPerformed, this does not check executionEnCours.
	 */
	public void start(String s) {
		// A null command means the "Start" command.
		if (s == null)
			s = "Start";
		commande = s;
		new Thread(this).start();
	}
	public Object read(String s, String message, int typeDemande) {
		TextZone tc = null;
		if (s != null)
			tc = (TextZone) lesTextFields.get(s);
		// An unknown or null name falls back to a dialog, whose answer (empty on cancel) is read
		// as the type asked, like a field's text.
		if (tc != null)
			return tc.getValeur(message, typeDemande);
		else
			{
			String res;
			res = JOptionPane.showInputDialog(this,message,message, JOptionPane.QUESTION_MESSAGE);
			return new TextZoneNonBloquant(new JTextField(res), message, true).getValeur(message, typeDemande);
			}
	}

	/**
	 * Rend une chaîne de caractères
	 *  
	 */
	public String readString(String nomtextField, String message) {
		return (String) read(nomtextField, message, TextZone.STRING);
	}

	public String readString(String message) {
		return readString("CONSOLE", message);
	}

	public String getString(String nomtextField) {
		// The getX readers pass a blank question to the field.
		return readString(nomtextField, " ");
	}

	/**
	 * Rend une entier Remarque en géneral on appelle la méthode getInt
	 * 
	 * @param nomtextField
	 *            le nom du champ de saisie
	 * @param message
	 *            la question posée
	 * @return l'entier demandé
	 */
	public int readInt(String nomtextField, String message) {
		// A non-blocking field or the dialog with bad text throws NumberFormatException.
		return ((Integer) read(nomtextField, message, TextZone.INT)).intValue();
	}

	public int readInt(String message) {
		return readInt("CONSOLE", message);
	}

	public int getInt(String nomtextField) {
		return readInt(nomtextField, " ");
	}

	/**
	 * Rend un long
	 */
	public long readLong(String nomtextField, String message) {
		return ((Long) read(nomtextField, message, TextZone.LONG)).longValue();
	}

	public long readLong(String message) {
		return readLong("CONSOLE", message);
	}

	public long getLong(String nomtextField) {
		return readLong(nomtextField, " ");
	}

	/**
	 * Rend un short
	 */
	public short readShort(String nomtextField, String message) {
		return ((Short) read(nomtextField, message, TextZone.SHORT))
				.shortValue();
	}

	public short readShort(String message) {
		return readShort("CONSOLE", message);
	}

	public short getShort(String nomtextField) {
		return readShort(nomtextField, " ");
	}

	/**
	 * rend un byte
	 */
	public byte readByte(String nomtextField, String message) {
		return ((Byte) read(nomtextField, message, TextZone.BYTE)).byteValue();
	}

	public byte readByte(String message) {
		return readByte("CONSOLE", message);
	}

	public byte getByte(String nomtextField) {
		return readByte(nomtextField, " ");
	}

	/**
	 * Rend un char
	 */
	public char readChar(String nomtextField, String message) {
		return ((Character) read(nomtextField, message, TextZone.CHAR))
				.charValue();
	}

	public char readChar(String message) {
		return readChar("CONSOLE", message);
	}

	public char getChar(String nomtextField) {
		return readChar(nomtextField, " ");
	}

	/**
	 * rend une float
	 */
	public float readFloat(String nomtextField, String message) {
		return ((Float) read(nomtextField, message, TextZone.FLOAT))
				.floatValue();
	}

	public float readFloat(String message) {
		return readFloat("CONSOLE", message);
	}

	public float getFloat(String nomtextField) {
		return readFloat(nomtextField, " ");
	}

	/**
	 * rend un double
	 */
	public double readDouble(String nomtextField, String message) {
		return ((Double) read(nomtextField, message, TextZone.DOUBLE))
				.doubleValue();
	}

	public double readDouble(String message) {
		return readDouble("CONSOLE", message);
	}

	public double getDouble(String nomtextField) {
		return readDouble(nomtextField, " ");
	}

	/**
	 * Indique le nombre de fois qu'un bouton a été actionné
	 *  
	 */
	public int getCounterValue() {
		// Counts only accepted clicks, not the initial "Start" launch.
		return counter;
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(String s) {
		print("CONSOLE", s);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(int i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(short i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(byte i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(long i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(double i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(float i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(char i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(boolean i) {
		print("" + i);
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(Object o) {
		// A null argument throws NullPointerException here.
		print(o.toString());
	}

	/**
	 * Affiche dans la textArea le String s
	 *  
	 */
	public void print(Date d) {
		print(d.toString());
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(Object o) {
		print(o.toString() + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(Date d) {
		print(d.toString() + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(int i) {
		print(i + "\n");
	}

	public void println() {
		print("\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(short i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(byte i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(long i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(double i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(float i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(char i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(boolean i) {
		print(i + "\n");
	}

	/*
	 * Affiche dans la textArea le String s et fait un passage à la ligne
	 */
	public void println(String s) {
		print(s + "\n");
	}

	/**
	 * idem supra
	 * 
	 * @param nom
	 *            nom du composant texte
	 *  
	 */
	public void print(String nom, String s) {
		// An unknown name goes to standard output with an "INCONNU:" prefix instead of raising an
		// error.
		TextZone t = (TextZone) lesTextFields.get(nom);
		if (t != null)
			t.print(s);
		else
			System.out.println("INCONNU:" + nom + " " + s);
	}

	/*
	 * idem supra
	 */
	public void println(String nom, String s) {
		print(nom, s + "\n");
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, int i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, int i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, short i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, short i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, long i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, long i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, byte i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, byte i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, double i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, double i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, float i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, float i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, char i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, char i) {
		println(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void print(String nom, boolean i) {
		print(nom, "" + i);
	}

	/*
	 * Idem supra
	 */
	public void println(String nom, boolean i) {
		println(nom, "" + i);
	}

	/**
	 * Méthode qui indique que le programme est terminé et fait clignoter le
	 * bouton de sortie
	 *  
	 */
	public void theEnd() {
		exitPanel.theEnd();
	}

	/**
	 * Modifie la fréquence de clignotement du bouton de sortie
	 */
	public void setFrequency(float n) {
		exitPanel.setFrequency(n);
	}

	/**
	 * Permet de lire la fréquence de clignotement du bouton de sortie
	 */
	public float getFrequency() {
		return exitPanel.getFrequency();
	}

	/**
	 * Permet de définir le message du bouton de sortie
	 */
	public void setExitMessage(String m) {
		exitPanel.setExitMessage(m);
	}

	public void clear() { 
		// Only the console area is cleared; the other fields keep their text.
		if (console != null)
			console.clear();
	}

	public void setColors(Color errorColor, Color textAreaColor) {
		console.setColors(errorColor, textAreaColor);
	}
	public void setFontSize(int t) {
		console.setFontSize(t);
		// In a frame, the window is packed again to fit the new font size.
		if (frameOuApplet instanceof JFrame) {
			console.setFontSize(t);
			((JFrame)frameOuApplet).pack();
		}
	}

	public int getFontSize() {
		return console.getFontSize();
	}
	/**
	 * Permet d'associer une frame à ce panneau
	 * 
	 * @param f
	 *            Frame à associer à ce panneau
	 */

	void setFrame(JFrame f) {
		// Both this Term and its exit panel switch to frame mode, so exiting then ends the JVM.
		frameOuApplet = f;
		exitPanel.setFrame(f);

	}
	JFrame getFrame() {
		if (frameOuApplet instanceof JFrame)
			return (JFrame) frameOuApplet;
		else
			return null;
	}

	/**
	 * Shows the Term in a window, then launches "Start" as an applet host would through init().
	 */
	public static void main(Term applet) {
		JFrame f = new JFrame(applet.getClass().getName());
		// setFrame is called before the frame is shown, so the exit panel's window listener is in
		// place when it appears.
		applet.setFrame(f);
		f.getContentPane().add(applet, "North");
		f.pack();
		f.show();
		applet.init();
	}
	/**
	 * Méthode de reprise de la spécification de ChangeListener
	 */
	public abstract void stateChanged(ChangeEvent e);
}
