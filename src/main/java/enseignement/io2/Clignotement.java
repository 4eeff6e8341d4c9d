package enseignement.io2;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Thread qui fait clignoter un composant
 *  
 */
class Clignotement extends Thread {

    JComponent _composant;

    Color _couleur;

    float _frequence;

    public void setFrequency(float frequence) {
        _frequence = frequence;
    }

    public Clignotement(JComponent composant, Color couleur,
            float frequence) {
        _composant = composant;
        _couleur = couleur;
        setFrequency(frequence);
    }

    public void run() {
        try {
            // Each cycle holds the highlight for 100 ms and the base color for 1000/f - 100 ms;
            // with f = 1 that is one blink a second.
            while (true) {
                _composant.setBackground(new Color(255, 100, 100));
                Thread.sleep(100);
                _composant.setBackground(_couleur);
                Thread.sleep(Math.max(0, (int) (1000 / _frequence) - 100));
            }
        } catch (InterruptedException inte) {
		  // Interruption is the only way out of the loop; sortir() relies on it to stop the
		  // blinking.
		  System.out.println("motif:"+inte);
		}
    }
}
