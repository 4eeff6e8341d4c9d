package up5.mi;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Drives the programs' windows as a user would: finds a window, types answers, reads the text. */
public class Ecran {
  /** Runs a program's main in a background thread, as the user starts it. */
  public static void lancer(Class<?> programme, String... args) {
    Thread t = new Thread(() -> {
      try {
        programme.getMethod("main", String[].class).invoke(null, (Object) args);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    t.setDaemon(true);
    t.start();
  }

  public interface Action {
    void run() throws Exception;
  }

  /** Runs the action with standard output captured, and returns what was printed. */
  public static synchronized String sortiePendant(Action action) throws Exception {
    PrintStream avant = System.out;
    ByteArrayOutputStream sortie = new ByteArrayOutputStream();
    System.setOut(new PrintStream(sortie, true, "UTF-8"));
    try {
      action.run();
    } finally {
      System.setOut(avant);
    }
    return sortie.toString("UTF-8").replace("\r", "");
  }

  /** Runs a console program's main and returns what it printed. */
  public static String console(Class<?> programme, String... args) throws Exception {
    return sortiePendant(() -> programme.getMethod("main", String[].class).invoke(null, (Object) args));
  }

  /** The command that starts a program in a JVM of its own, on this class path. */
  public static ProcessBuilder commande(Class<?> programme, String... options) {
    List<String> commande = new ArrayList<>();
    commande.add(System.getProperty("java.home") + "/bin/java");
    commande.add("-cp");
    commande.add(System.getProperty("java.class.path"));
    for (String o : options) commande.add(o);
    commande.add(programme.getName());
    return new ProcessBuilder(commande).redirectErrorStream(true);
  }

  public static Process processus(Class<?> programme, String... options) throws Exception {
    return commande(programme, options).start();
  }

  public static String sortie(Process p) throws Exception {
    return tout(p.getInputStream());
  }

  /** All that the stream gives, to its end. */
  public static String tout(java.io.InputStream in) throws Exception {
    try (java.util.Scanner s = new java.util.Scanner(in, "UTF-8")) {
      return s.useDelimiter("\\A").hasNext() ? s.next() : "";
    }
  }

  /** The newest showing window with that title. */
  public static Frame fenetre(String titre) {
    return attendre(() -> {
      Frame res = null;
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && titre.equals(f.getTitle())) res = f;
      return res;
    }, "fenêtre " + titre);
  }

  public static void toutFermer() {
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  public static <T> T attendre(Supplier<T> quoi, String nom) {
    long fin = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < fin) {
      T t = quoi.get();
      if (t != null && !Boolean.FALSE.equals(t)) return t;
      pause(50);
    }
    fail("attendu : " + nom);
    return null;
  }

  public static void pause(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  public static <T extends Component> List<T> tous(Container c, Class<T> type) {
    List<T> res = new ArrayList<>();
    for (Component x : c.getComponents()) {
      if (type.isInstance(x)) res.add(type.cast(x));
      if (x instanceof Container) res.addAll(tous((Container) x, type));
    }
    return res;
  }

  public static <T extends Component> T un(Container c, Class<T> type) {
    return tous(c, type).get(0);
  }

  public static String texte(Container c) {
    return un(c, TextArea.class).getText();
  }

  /** Waits until the text area shows attendu, then returns its whole text. */
  public static String lire(Container c, String attendu) {
    try {
      attendre(() -> texte(c).contains(attendu), attendu);
    } catch (AssertionError e) {
      fail(attendu + " absent de\n" + texte(c));
    }
    return texte(c);
  }

  /** Waits for the program to ask, types the answer and validates it. */
  public static void repondre(Container c, Object reponse) {
    TextField champ = un(c, TextField.class);
    attendre(champ::isVisible, "une question");
    pause(150); // as a user would: the program thread's last calls on the window have landed
    surAwt(() -> {
      champ.setText("" + reponse);
      champ.dispatchEvent(new ActionEvent(champ, ActionEvent.ACTION_PERFORMED, ""));
    });
  }

  public static Button bouton(Container c, String libelle) {
    return attendre(() -> {
      for (Button b : tous(c, Button.class))
        if (b.getLabel().equals(libelle)) return b;
      return null;
    }, "bouton " + libelle);
  }

  public static void cliquer(Component b) {
    surAwt(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, "")));
  }

  public static void surAwt(Runnable r) {
    try {
      EventQueue.invokeAndWait(r);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** What the component paints, in black on white, over 300 x 300 pixels. */
  public static BufferedImage peindre(Component c) {
    BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 300, 300);
    g.setColor(Color.black);
    c.paint(g);
    return image;
  }
}
