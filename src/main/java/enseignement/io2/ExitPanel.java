package enseignement.io2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * JPanel comprenant le bouton de sortie du Term
 *  
 */
public class ExitPanel extends JPanel implements ActionListener,
        WindowListener {

    /**
     * Couleur pâle pour les composants jaunes de la fenêtre de Term
     */
    public final static Color COULEURPALE = new Color(255, 255, 128);

    /**
     * Fréquence de clignotement : 1 fois par seconde
     */
    public float _frequence = 1;

    /**
     * Booléen indiquant si le programme s'est terminé normalement
     */
    private boolean _programmeTermine = false;

    /**
     * Booléen indiquant si les println sont répercutés dans la console
     * standard
     */
    @SuppressWarnings("unused")
	private boolean _echo = true;

    /**
     * Boutons de sortie
     */
    private JButton _bExit;

    /**
     * Label du bouton de sortie
     */
    private String labelExit;

    /**
     * Frame ou applet associé à ce panel
     */
    private Object frameOuApplet;

    /**
     * Thread associé à l'exécution en cours
     */
    private Thread thread;

    /**
     * Thread associé au clignotement du bouton de sortie lorsque le
     * programme est terminé 
     */
    private Clignotement threadDeClignotement;

    /**
     * Contructeur
     * 
     * @param frameOuApplet
     *            frame ou applet associé à ce panel
     */
    public ExitPanel(Object frameOuApplet) {
        // The label starts as "Restart" and setFrame() switches it to "Exit"; it is only shown
        // once theEnd() makes the button visible.
        this.frameOuApplet = frameOuApplet;
        labelExit = "Restart";
        _bExit = new JButton(labelExit);
        _bExit.addActionListener(this);

        add(_bExit);
        // The button stays hidden while the program runs; it only appears at theEnd().
        setEtatBouton(false);
    }

    /**
     * Permet de positionner l'état du bouton : visible avec son label si
     * vrai, caché sinon
     * 
     * @param b
     *            état du bouton de sortie (début ou fin)
     */
    public void setEtatBouton(boolean b) {
        _bExit.setVisible(b);
        // When hidden, the text is blanked so the button keeps some width.
        if (b) {
            _bExit.setText(labelExit);
        } else

            _bExit.setText("              ");
    }

    /**
     * Permet d'associer une frame à ce panneau
     * 
     * @param f
     *            Frame à associer à ce panneau
     */
    public void setFrame(JFrame f) {
        // This must happen before theEnd(), because setEtatBouton(true) reads labelExit when the
        // button appears.
        labelExit = "Exit";
        // From now on sortir() exits the JVM instead of restarting.
        this.frameOuApplet = f;
        f.addWindowListener(this);
    }

    /**
     * Spécification d'ActionListener
     * 
     *  
     */
    public void actionPerformed(ActionEvent e) {
        // Only the exit button triggers the exit logic.
        if (e.getSource() == _bExit) {
            etudierSortie();
        }

    }

    /**
     * Etudie la sortie lorsque l'on appuie sur le bouton de sortie.
     */
    public void etudierSortie() {
        // Confirmation is asked only while the program is still running; after theEnd() the exit
        // is immediate.
        if (!_programmeTermine) { // le processus est en train
            // d'exécuter : on demande confirmation
            String mess;
            if (frameOuApplet instanceof JFrame) {
                mess = "really stop ?";
            } else {
                mess = "really restart ?";

            }

            int res = JOptionPane.showConfirmDialog(this, mess,
                    "CONFIRMATION", JOptionPane.YES_NO_OPTION);
            if (res == JOptionPane.YES_OPTION)
                sortir();
        } else { // le programme est terminé
            sortir();
        }
    }

    /**
     * Permet de sortir
     */
    public void sortir() {
        // In a frame, System.exit never returns, so the code below only runs in applet mode.
        if (frameOuApplet instanceof JFrame) {
            System.exit(0);
        } else {
            // start() casts frameOuApplet to Term, so outside a frame it must be a Term or this
            // throws ClassCastException.
            start();
        }
        // The pale color is reset because the blink thread may be interrupted while the button
        // shows the highlight color.
        if (threadDeClignotement != null) {
            threadDeClignotement.interrupt();
            _bExit.setBackground(COULEURPALE);
        }
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowOpened(WindowEvent e) {
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowClosing(WindowEvent e) {
        // Closing the window goes through the same confirmation as the button.
        etudierSortie();
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowClosed(WindowEvent e) {
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowIconified(WindowEvent e) {
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowDeiconified(WindowEvent e) {
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowActivated(WindowEvent e) {
    }

    /**
     * Procedure reprise de la specification de windowListener
     *  
     */
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Méthode redémarrant l'exécution (s'il y a lieu)
     *  
     */
    public void start() {
        if (thread != null)
            thread.interrupt();
        Term t = (Term) frameOuApplet;
        t.start(null);
    }

    /**
     * Méthode arrêtant l'exécution (s'il y a lieu)
     *  
     */
    public void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * Méthode permettant de signaler la fin du programme. Elle lance
     * le clignotement du bouton de sortie.
     *  
     */
    public void theEnd() {
        // Each call starts a new blink thread and replaces the reference, so sortir() can only
        // interrupt the latest one.
        _programmeTermine = true;
        setEtatBouton(true);
        threadDeClignotement = new Clignotement(_bExit, COULEURPALE,
                _frequence);
        threadDeClignotement.start();
    }

    /**
     * Permet de récupérer la fréquence du bouton d'exitPanel
     *  
     */
    public float getFrequency() {
        return _frequence;
    }

    /**
     * Modifie la fréquence de clignotement du bouton de sortie
     */
    public void setFrequency(float n) {
        // The running blink thread reads the new value at its next sleep, so the change applies
        // from the next half-cycle.
        _frequence = n;
        if (threadDeClignotement != null)
            threadDeClignotement.setFrequency(n);
    }

    public void setExitMessage(String m) {
        _bExit.setText(m);
    }
}
