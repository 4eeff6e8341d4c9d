/*
 * Provides a console-like AWT applet. A program runs in its own thread and thread group, writes
 * text to a read-only text area through the print and println overloads, and reads typed values
 * through the readX methods. Each readX builds a Question for its type and blocks in getReponse,
 * polling every 100 ms until the current question is cleared. Meanwhile the event thread routes
 * the Enter key and the validate button to that question. The south panel switches between a
 * single exit button and a confirm pair: with a Frame, leaving ends the JVM, and without one it
 * restarts the program through start. theEnd marks the program finished, so that exit no longer
 * asks for confirmation.
 */
package up5.mi.pary.io;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Term extends Applet 
                  implements Runnable, WindowListener, ActionListener, InterfaceIo {
  public static final Color COULEURPALE = new Color(255, 255, 128);
  public static final Color COULEURVIVE = new Color(255, 255, 0);

  /**
   * Passed to the Clignotement built in theEnd, so a value given to setFrequency only counts if it
   * is set before theEnd is called.
   */
  public float _frequence = 1F;
   
  private Label _question = new Label("                          ");
  private TextField _reponse= new TextField(30);
  private Label _message= new Label("                          ");
  private Button _bValiderLaReponse= new Button("Valider la réponse");
  private TextArea _affichage;
  private Button _bExit;
  /**
   * Written by setQuestion and setQuestionTraitee and polled by getReponse on the program thread;
   * volatile makes each change visible to that loop.
   */
  private volatile Question _questionEnCours = null;
  private boolean _programmeTermine = false;
  /**
   * When false, getReponse prints only the newline, not the value read; readPassword turns it off
   * for one answer.
   */
  private boolean _echo = true;
  private Thread thread;
  /**
   * Group holding the program thread and any threads it creates, so stop can end them all at once.
   */
  private ThreadGroup programme;
  Button _bOui, _bNon;
  /**
   * Switches panelSud between the "YN" confirm pair and the "EX" exit button.
   */
  CardLayout _cardLayout = new CardLayout();
  Panel panelSud = new Panel();
  Frame frame;
  private Clignotement threadDeClignotement;

  public boolean isProgrammeTermine() {
    return _programmeTermine;
  }
  
  public void setExitMessage(String m) {
    _bExit.setLabel(m);
  }

  public void setButtonColor(Color c) {
    _bValiderLaReponse.setBackground(c);
  }

  public void setButtonLabel(String m) {
    _bValiderLaReponse.setLabel(m);
  }

  public void setQuestionColor(Color c) {
    _question.setForeground(c);
  }

  public void setErrorColor(Color c) {
    _message.setForeground(c);
  }
  
  public Term() {
    this("L'interface graphique pour débuter", null);
  }
  
  public Term(Frame frame) {
    this("L'interface graphique pour débuter", frame);
  }
  
  public Term(String titre, Frame frame) {
    this(titre, 24, 40, frame);
  }
  
  public Term(String titre, int nbLig, int nbCol, Frame frame) {
    this.frame = frame;
    _affichage = new TextArea(nbLig, nbCol);
    // With a window, the buttons offer to quit the application; as a bare applet they offer to
    // restart the program instead, matching what sortir does in each case.
    if (frame != null) {
      _bOui = new Button("Quitter");
      _bNon = new Button("Ne pas quitter");
      _bExit =  new Button("Arrêter le programme");
    }
    else {
      _bOui = new Button("Restart now");
      _bNon = new Button("Cancel");
      _bExit =  new Button("Restart from the beginning");
    }
    Panel p = new Panel();
    // Five rows: a blank spacer, the question, the input field, the validate button and the error
    // message.
    p.setLayout(new GridLayout(5, 1));
    p.add(new Label("                    "));
    p.add(_question);
    p.add(_reponse);
    p.add(_bValiderLaReponse);
    p.add(_message);
    setLayout(new BorderLayout());
    add("North", p);
    add("Center", _affichage);
    panelSud.setLayout(_cardLayout);
    Panel sudYN = new Panel();
    sudYN.add(_bOui);
    sudYN.add(_bNon);
    _bOui.setBackground(Color.green);
    _bNon.setBackground(Color.red);
    panelSud.setLayout(_cardLayout);
    panelSud.add("YN", sudYN);
    panelSud.add("EX", _bExit);
    add("South", panelSud);
    _bExit.setBackground(COULEURPALE);
    _affichage.setEditable(false);
    // Listening to the text field as well lets the Enter key validate the answer just like the
    // button.
    _reponse.addActionListener(this);
    _bValiderLaReponse.addActionListener(this);
    _bExit.addActionListener(this);
    _bOui.addActionListener(this);
    _bNon.addActionListener(this);
    if (frame != null) 
      frame.addWindowListener(this);
      // These two lines run whatever the frame: the exit card shows first, and the input widgets
      // stay hidden until a question is set.
      _cardLayout.show(panelSud,"EX");
      setQuestionTraitee();
  }
  
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _bExit) 
      etudierSortie();
    else 
      if (e.getSource() == _bOui) 
        sortir();
      else
        if (e.getSource() == _bNon) 
          _cardLayout.show(panelSud,"EX");
        else
          if ((e.getSource() == _bValiderLaReponse) || (e.getSource() == _reponse)) {
            // A validation with no pending question is ignored.
            if (_questionEnCours != null) 
              _questionEnCours.essayerDeValiderLaReponse();
          }
  }
  
  /**
   * Asks for confirmation while the program is still running; once theEnd() has been called, it
   * leaves at once, until the program is started again.
   */
  public void etudierSortie() {
    if (!isProgrammeTermine())
      _cardLayout.show(panelSud,"YN");
    else
      sortir();
  }
  public void sortir() {
    // With a window the JVM ends here. Otherwise start stops the running program and launches it
    // anew; then the exit card returns, and any blinking is stopped with the button restored to
    // its pale colour.
    if (frame != null) 
      System.exit(0);
    else
      start();
    _cardLayout.show(panelSud,"EX");
    if (threadDeClignotement != null) {
      threadDeClignotement.arreter();
      _bExit.setBackground(COULEURPALE);
    }
  }
  
  public void windowOpened(WindowEvent e) {}
  /**
   * Closing the window goes through the same confirmation as the exit button, so the window stays
   * open until the confirm button is pressed or the program has ended.
   */
  public void windowClosing(WindowEvent e) {
    etudierSortie();
  }
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  
  /**
   * Blocks the caller, normally the program thread, sleeping 100 ms per round until
   * setQuestionTraitee clears the current question; interruptions are ignored. The question's
   * value is then echoed to the output unless _echo is off, a newline is added and the field is
   * emptied. The returned object must be the wrapper type that the calling readX casts it to.
   */
  public Object getReponse(Question q) {
    // attend que la question en cours ait été validée
    do {
      try {
        Thread.sleep(100);
      } 
      catch (InterruptedException ex) {
      }
    } while (_questionEnCours != null);
    Object rep = q.getValeur();
    if (_echo)
      print(rep);
    println();
    clearReponse();
    return rep;
  }

  /**
   * The separator line is printed only on a restart, never on the first launch. The program runs in
   * a thread group of its own, so that stop() ends it with the threads it started, such as an alarm.
   */
  public void start() {
    if (thread != null) {
      stop();
      println("\n"+"------------------------------");
    }
    _programmeTermine = false;
    // A fresh group is made each time, since the previous one was stopped just above.
    programme = new ThreadGroup("programme");
    thread = new Thread(programme, this);
    thread.start();
  }
  
  public void stop() { 
    if (programme != null)
      programme.stop();
  }

  /**
   * Default program body: reads one integer and prints it after OK, so entering 7 prints OK7.
   */
  public void run() {
    println("OK" + readInt("un nombre!"));
  }

  public short readShort(String message) {
    return ((Short)getReponse(new QuestionShort(this, message))).shortValue();
  }
  public long readLong(String message) {
    return ((Long)getReponse(new QuestionLong(this, message))).longValue();
  }
  public float readFloat(String message) {
    return ((Float)getReponse(new QuestionFloat(this, message))).floatValue();
  }
  public byte readByte(String message) {
    return ((Byte)getReponse(new QuestionByte(this, message))).byteValue();
  }
   public int readInt(String message) {
    return ((Integer)getReponse(new QuestionInt(this, message))).intValue();
  }
   public char readChar(String message) {
    return ((Character)getReponse(new QuestionChar(this, message))).charValue();
  }
  public double readDouble(String message) {
    return ((Double)getReponse(new QuestionDouble(this, message))).doubleValue();
  }
  public String readString(String message) {
    return (String)getReponse(new QuestionString(this, message));
  }
  /**
   * Masks typed characters with '*' and suppresses the echo for this one answer, then restores the
   * previous echo flag and echo character.
   */
  public String readPassword(String message) {
    boolean oldEcho = _echo;
    _echo = false;
    char c = _reponse.getEchoChar();
    _reponse.setEchoChar('*');
    String res = readString(message);
    _echo = oldEcho;
    _reponse.setEchoChar(c);
    return res;
  }
  /**
   * After this, etudierSortie leaves without confirmation, and sortir stops the blinking started
   * here.
   */
  public void theEnd() {
    _programmeTermine = true;
    threadDeClignotement = new Clignotement(this, _bExit, COULEURPALE, _frequence);
    threadDeClignotement.start();
  }
  /**
   * Shows the question's title, makes it the pending question and reveals the input field and
   * button, which setQuestionTraitee hides again.
   */
  public void setQuestion(Question q) {
    _question.setText(q.getTitre());
    _questionEnCours = q;
    _reponse.requestFocus();
    _bValiderLaReponse.setVisible(true);
    _reponse.setVisible(true);
  }
  public void setLibelleQuestion(String mes) {
    _question.setText(mes);
  }
  public void setLibelleErreur(String mes) {
    _message.setText(mes);
    _reponse.requestFocus();
    // A blank message, for example "   " trimmed to empty, resets the background to white; any
    // other text is shown on the bright COULEURVIVE.
    if (mes.trim().equals(""))
      _message.setBackground(Color.white);
    else
      _message.setBackground(COULEURVIVE);
  }
  public void setQuestionTraitee() {
    _questionEnCours = null;
    _bValiderLaReponse.setVisible(false);
    _reponse.setVisible(false);
  }
  public void clearReponse() {
    _reponse.setText("");
  }
  public String getInput() {
    return _reponse.getText();
  }
  
  public void println() {
    print("\n");
  }

  public void println(byte b) {
    print(b);
    println();
  }
  public void println(char c) {
    print(c);
    println();
  }
  public void println(short s) {
    print(s);
    println();
  }
  public void println(int i) {
    print(i);
    println();
  }
  public void println(long l) {
    print(l);
    println();
  }
  public void println(float f) {
    print(f);
    println();
  }
  public void println(double d) {
    print(d);
    println();
  }
  public void println(Date d) {
    print(d);
    println();
  }
  
  public void println(Object o) {
    print(o);
    println();
  }
  public void println(String s) {
    print(s);
    println();
  }
  
  public void print(byte b) { print(""+b); }
 
  public void print(char c) { print(""+c); }
  public void print(short s) { print(""+s); }
  public void print(int i) { print(""+i); }
  public void print(long l) { print(""+l); }
  public void print(float f) { print(""+f); }
  public void print(double d) { print(""+d); }  
  public void print(Date d) { 
    // Formats as full day name, two-digit day, full month name, four-digit year, 24-hour time and
    // time zone, in the default locale.
    print(""+new SimpleDateFormat("EEEE dd MMMM yyyy HH:mm z").format(d)); }  
  public void print(Object o) { print(""+o); }
  
  public void print(String s) {
    _affichage.append(s);
  }
  public void clear() {
    _affichage.setText("");
  }
  public void setFrequency(float n) {
    _frequence = n;
  }
  /**
   * Overrides the applet's own background setter, so only the text area is recoloured.
   */
  public void setBackground(Color c) {
    _affichage.setBackground(c);
  }
  public void setFontSize(int t) {
    // Both font setters start from the applet's font, not the text area's. So setFontSize after
    // setFontName brings back the applet's font name, and setFontName after setFontSize brings
    // back the applet's size.
    Font f = getFont();
    _affichage.setFont(new Font(f.getName(), f.getStyle(), t));
  }
  public void setFontName(String name) {
    Font f = getFont();
    _affichage.setFont(new Font(name, f.getStyle(), f.getSize()));
  }
}
