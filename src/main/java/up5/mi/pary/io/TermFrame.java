/*
 * Opens a window at (100, 100) holding a Term sized to the given rows and columns, passing itself
 * so the Term's exit ends the JVM and closing asks for confirmation.
 */
package up5.mi.pary.io;

import java.awt.BorderLayout;
import java.awt.Frame;

public class TermFrame extends Frame {
    private Term term;
    
    public Term getTerm() {
        return term;
    }
    public TermFrame() {
        this("L'interface graphique pour débuter");
    }
    public TermFrame(String titre) {
        this(titre, 24, 40);
    }
    public TermFrame(String titre, int nbLig, int nbCol) {
        super(titre);
        setLayout(new BorderLayout());
        term = new Term(titre, nbLig, nbCol, this);
        add(term);
        pack();
        setLocation(100, 100);
        show();
    }
}
