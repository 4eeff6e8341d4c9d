package up5.mi.pary.jc.intergraph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ends the program, where GestionnaireFermeture only closes its window.
 */
public class GestionnaireExit
implements ActionListener {

public
void actionPerformed(ActionEvent e) {
    System.exit(0);
}
}
