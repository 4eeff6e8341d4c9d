package up5.mi.pary.jc.intergraph;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * One handler for both the window's close box and the buttons. It only reacts to the close box if
 * it is also registered as a WindowListener.
 */
public class GestionnaireFermeture
extends WindowAdapter
implements ActionListener {

private Window window; // la fenetre a fermer

public
GestionnaireFermeture(Window window) {
    this.window = window;
}

public
void windowClosing(WindowEvent e) { // procedure de fermeture de fenetre
    window.setVisible(false);
    // This closes only this window and does not stop the application.
    window.dispose();
}

public
void actionPerformed(ActionEvent e) { // meme traitement pour les boutons
    window.setVisible(false);
    window.dispose();
}
}
