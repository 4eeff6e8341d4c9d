package up5.mi.pary.jc.fencompte;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.intergraph.GestionnaireExit;

/**
 * Window for one family: typing a first name opens that member's account.
 */
public
class FenFamille
extends JFrame
implements ActionListener {

private String nomFamille;	// le nom de la famille
// les composants de cette interface :
private JLabel labelNom = new JLabel("Prénom ", SwingConstants.RIGHT);
private JTextField textPrenom = new JTextField(20);
private JButton buttonCompte = new JButton("Editer le compte");
private JButton buttonQuitter = new JButton("Quitter");

public
FenFamille(String nomFamille) {
    // The family name is both the window title and part of the account key used in
    // actionPerformed.
    super(nomFamille); // nominal : le titre de la fenêtre est le nom de la famille !
    Container pane = getContentPane();
    this.nomFamille = nomFamille;
    JPanel panelNom = new JPanel();
    panelNom.setLayout(new BorderLayout());
    panelNom.add(BorderLayout.WEST, new JLabel("Prénom "));
    panelNom.add(BorderLayout.EAST, textPrenom);
    pane.setLayout(new GridLayout(4, 1, 20, 20));
    pane.add(new JLabel("LES COMPTES DE LA FAMILLE "+nomFamille+"  "));
    pane.add(panelNom);
    pane.add(buttonCompte);
    pane.add(buttonQuitter);

// brancher les ecouteurs
    buttonQuitter.addActionListener(new GestionnaireExit());
    buttonCompte.addActionListener(this);
    // Pressing Enter in the text field fires the same action as the button, so either one opens
    // the account.
    textPrenom.addActionListener(this); // ecouteur du bouton et du textField identiques !!!
}


/**
 * The account key is "first name + space + family name", e.g. "Jean Dupond". A new FenCompte opens
 * on every action, so repeated clicks give several windows.
 */
public
void actionPerformed(ActionEvent e) {
    // le clic sur le bouton ou sur textField :
    String prenom = textPrenom.getText();
    CompteG c = CompteG.charger(prenom+" "+nomFamille);
    FenCompte f = new FenCompte(c); // afficher le compte
    f.pack();
    f.setVisible(true);
}

public
static
void main(String[] tArg)
throws Exception {
    // This look and feel is only available on some platforms; setLookAndFeel throws otherwise,
    // which is why main declares Exception.
    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

    FenFamille f = new FenFamille("Dupond");
    f.pack();
    f.setVisible(true);
}
}
