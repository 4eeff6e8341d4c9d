package up5.mi.pary.term;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import up5.mi.pary.io.Term;

/**
 * A Term in its own window of a given size in pixels, or, built without arguments, an applet whose
 * program is execute().
 */
public class Terminal extends Term {
  private static Terminal _defaut;

  public Terminal() {
  }

  public Terminal(String titre, int largeur, int hauteur) {
    this(new Frame(titre), largeur, hauteur);
  }

  private Terminal(Frame frame, int largeur, int hauteur) {
    super(frame.getTitle(), frame);
    frame.add(this);
    frame.setSize(largeur, hauteur);
    frame.setVisible(true);
  }

  public static synchronized Terminal getDefault() {
    if (_defaut == null)
      _defaut = new Terminal("sans titre", 400, 400);
    return _defaut;
  }

  public void end() {
    theEnd();
  }

  public void setExitLabel(String m) {
    setExitMessage(m);
  }

  /**
   * The applet's program, run when the host starts it.
   */
  public void run() {
    execute();
  }

  /**
   * Runs the subclass's static main(Terminal), or else its static execute(Terminal), on this
   * terminal.
   */
  public void execute() {
    try {
      Method m;
      try {
        m = getClass().getMethod("main", Terminal.class);
      }
      catch (NoSuchMethodException e) {
        m = getClass().getMethod("execute", Terminal.class);
      }
      m.invoke(null, this);
    }
    catch (InvocationTargetException e) {
      // a ThreadDeath is the program ended by stop()
      if (!(e.getCause() instanceof ThreadDeath))
        println(e.getCause());
    }
    catch (Exception e) {
      println(e);
    }
  }
}
