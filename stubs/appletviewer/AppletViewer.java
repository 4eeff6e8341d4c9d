package appletviewer;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for an applet host (a browser's plug-in or appletviewer), which no Java run here has:
 * it creates the applet class named on its command line, puts it in a window titled with that
 * name, calls init() and start(), and when the window closes calls stop() and destroy() and ends.
 * No AppletStub, parameters or codebase.
 */
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    final Frame frame = new Frame(args[0]);
    frame.add(applet);
    frame.setSize(500, 400);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    applet.init();
    frame.setVisible(true);
    applet.start();
  }
}
