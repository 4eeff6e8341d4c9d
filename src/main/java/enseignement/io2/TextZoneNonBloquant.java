package enseignement.io2;

import java.awt.GridLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/** Une zone d'affichage non bloquante.
 */
public class TextZoneNonBloquant extends TextZone {

    /** Le constructeur.
     * @param tc     le composant graphique.
     * @param commentaireAssocie le commentaire.
     * @param editable si la zone est editable. */
    public TextZoneNonBloquant(JTextComponent tc, String commentaireAssocie, boolean editable) {
        super(tc,commentaireAssocie,editable);
        if (textComponent instanceof JTextArea)
	        add(new JScrollPane(textComponent));
        else {
            setLayout(new GridLayout(0,1));
            add(labelCommentaire);
            add(textComponent);
        }
        setColor();
    }

    /** On ecrit une chaine de caracteres.
      * @param s la chaine de caracteres.
      */
    public void print(String s) {
        textComponent.setText(s);
    }
}
