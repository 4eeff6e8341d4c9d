package up5.mi.pary.jc.fencompte;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.intergraph.GestionnaireFermeture;

public 
class FrameCompte
extends JFrame
implements ActionListener {

/**
 * The six constants index tEtiq, tButton and tMenuItem together, so they must stay distinct and
 * between 0 and nbEtiq-1.
 */
protected static final int nbEtiq = 6;
protected static final int SOLDE = 0;
protected static final int HISTO = 1;
protected static final int CREDI = 2;
protected static final int DEBIT = 3;
protected static final int QUITT = 4;
protected static final int SAUVE = 5;
protected static final String[] tEtiq = new String[nbEtiq];
static {
	tEtiq[SOLDE] = "Solde";
	tEtiq[HISTO] = "Historique";
	tEtiq[CREDI] = "Crédit";
	tEtiq[DEBIT] = "Débit";
	tEtiq[QUITT] = "Quitter sans sauvegarder";
	tEtiq[SAUVE] = "Sauvegarder et quitter";
}
// maintenant, des conteneurs JButton et JMenuItem
private JButton[] tButton = new JButton[nbEtiq];
/**
 * A Swing component can have only one parent, so the menu needs its own items separate from the
 * buttons.
 */
private JMenuItem[] tMenuItem = new JMenuItem[nbEtiq];

protected CompteG compte;

public
FrameCompte(CompteG c) {

    // la base est un Frame :
    super("Compte de " + c.getNomTitulaire());
    compte = c;
    Container pane = getContentPane();
    // Zero rows means as many rows as needed, in one column. Here that is 9: three groups of two
    // labels and one panel.
    pane.setLayout(new GridLayout(0, 1));

    // les JBouton et les JMenuItem dans les tableaux correspondants :
    for (int i = 0; i < nbEtiq; i += 1) {
        tButton[i] = new JButton(tEtiq[i]);
        tMenuItem[i] = new JMenuItem(tEtiq[i]);
    }
    // groupe 1 :
    pane.add(new JLabel(""));
    pane.add(new JLabel("CONSULTER LE COMPTE", SwingConstants.CENTER));
    JPanel p1 = new JPanel();
    p1.setLayout(new FlowLayout());
    p1.add(tButton[SOLDE]);
    p1.add(tButton[HISTO]);
    pane.add(p1);
    // groupe 2 :
    pane.add(new JLabel(""));
    pane.add(new JLabel("ENREGISTRER DES OPERATIONS", SwingConstants.CENTER));
    JPanel p2 = new JPanel();
    p2.setLayout(new FlowLayout());
    p2.add(tButton[CREDI]);
    p2.add(tButton[DEBIT]);
    pane.add(p2);
    // groupe 3 :
    pane.add(new JLabel(""));
    pane.add(new JLabel(""));
    JPanel pquit = new JPanel();
    pquit.add(tButton[SAUVE]);
    pquit.add(tButton[QUITT]);
    pane.add(pquit);

    // ***************************************
    // Creation du menuBar et de ses menus :
    // ***************************************
    JMenuBar mb = new JMenuBar();
    JMenu mFichier = new JMenu("Fichier");
    mb.add(mFichier);
    mFichier.add(tMenuItem[QUITT]);
    mFichier.add(tMenuItem[SAUVE]);
    JMenu mLesComptes = new JMenu("les comptes");
    mb.add(mLesComptes);
    JMenu m2a = new JMenu("Consulter");
    mLesComptes.add(m2a);
    JMenu m2b = new JMenu("Modifier");
    mLesComptes.add(m2b);
    // les items de Consulter :
    m2a.add(tMenuItem[SOLDE]);
    m2a.add(tMenuItem[HISTO]);
    // les items de Modifier :
    m2b.add(tMenuItem[CREDI]);
    m2b.add(tMenuItem[DEBIT]);
    // brancher le MenuBar :
    setJMenuBar(mb);

    // ***************************
    // Brancher les ecouteurs :
    // les mêmes pour les items du menus et les Jboutons : 
    // ***************************
    tButton[SOLDE].addActionListener(this);
    tMenuItem[SOLDE].addActionListener(this);
    tButton[HISTO].addActionListener(this);
    tMenuItem[HISTO].addActionListener(this);
    tButton[CREDI].addActionListener(this);
    tMenuItem[CREDI].addActionListener(this);
    tButton[DEBIT].addActionListener(this);
    tMenuItem[DEBIT].addActionListener(this);
    tButton[SAUVE].addActionListener(this);
    tMenuItem[SAUVE].addActionListener(this);

    // particularité : on souhaite que les boutons QUITT ... provoquent la disparition de la fenêtre
    GestionnaireFermeture ge = new GestionnaireFermeture(this);
    tButton[QUITT].addActionListener(ge);
    tMenuItem[QUITT].addActionListener(ge);
    // SAUVE has two listeners, this frame (which saves) and ge (which closes). QUITT only has ge,
    // so it closes without saving.
    tButton[SAUVE].addActionListener(ge);
    tMenuItem[SAUVE].addActionListener(ge);
} // fin du constructeur



public
void actionPerformed(ActionEvent e) { // interface Actionlistener

// The action command defaults to the component's text, so the labels in tEtiq also act as dispatch
// keys. Changing a label changes both, but two labels must never be equal.
String s = e.getActionCommand();
if (s.equals(tEtiq[CREDI])) {
    new DialogCredit(this, compte).setVisible(true);
}
else if (s.equals(tEtiq[DEBIT])) {
    new DialogDebit(this, compte).setVisible(true);
}
else if (s.equals(tEtiq[SAUVE])) {
    compte.sauvegarder();
}
else if (s.equals(tEtiq[SOLDE])) {
    // recuperer le solde sous forme de chaine et l'afficher :
    new DialogVoir(this, "Solde : ", compte.getSolde()).setVisible(true);
}
else if (s.equals(tEtiq[HISTO])) {
    new DialogVoir(this, "Historique : ", compte.getHistorique()).setVisible(true);
}

} // fin de actionPerformed


public
static
void main(String[] tArg) {
// This test loads the account under the family name alone, unlike the "first name family name" key
// built by FenFamille.
CompteG c = CompteG.charger("Dupond");
FrameCompte f = new FrameCompte(c);
f.setSize(400, 300);
f.setVisible(true);
} // fin de main

} // fin de la classe
