/*
 * Main Swing window for one CompteG, with an amount field, credit and debit buttons, an undo
 * button, history and balance displays, an error area, a quit button and a menu bar. Every button
 * and menu item reports to actionPerformed, which dispatches on the action command. Menu items use
 * their label as command, so Crédit and Débit act like the buttons. After any handled action
 * except a save, miseAJourInfo redraws history and balance and clears the error area. An exception
 * skips that redraw and writes its text into the error area instead.
 */
package up5.mi.pary.jc.fencompte;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.compte.DecouvertException;
import up5.mi.pary.jc.compte.MontantNulException;
import up5.mi.pary.jc.intergraph.GestionnaireFermeture;


public class FenCompte extends JFrame  implements ActionListener{


  private CompteG compte;

  private JLabel      labelMontant  = new JLabel("Montant ");
  private JTextField  textMontant  = new JTextField(10);
  private JButton     buttonCredit = new JButton("CREDIT");
  private JButton     buttonDebit = new JButton("DEBIT");
  private JButton     buttonAnnuler = new JButton
                                       ("Annuler la dernière opération");

  private JLabel      labelSolde  = new JLabel("Solde : ");
  private JTextField  textSolde    = new JTextField(10);
  private JLabel      labelHisto  = new JLabel("Historique : ");
  private JTextArea   textareaHisto = new JTextArea(10, 14);
  /**
   * Read-only; holds the text of the last failed action until a later successful redraw clears it.
   */
  private JTextArea   messageErreur = new JTextArea(3, 10);
  private JButton     buttonQuitter = new JButton
                                      ("Traitement du compte terminé");

  public FenCompte(CompteG c){
    // A holder with no name shows as "null" in the title.
    super("COMPTE DE "+c.getNomTitulaire());

    compte = c;
    Container pane = getContentPane();

    JPanel panelHaut = new JPanel();
    panelHaut.setLayout(new FlowLayout());

    JPanel panelMontant = new JPanel();
    panelMontant.setLayout(new BorderLayout());
    panelMontant.add("West", labelMontant);
    panelMontant.add("East", textMontant);
    panelHaut.add(panelMontant);

    JPanel panelOper = new JPanel();
    panelOper.setLayout(new BorderLayout());
    panelOper.add("North", buttonCredit);
    panelOper.add("South", buttonDebit);
    panelHaut.add(panelOper);

    JPanel panelHistoSolde = new JPanel();
    JPanel panelSolde = new JPanel();
    panelSolde.setLayout(new BorderLayout());
    panelSolde.add("West",labelSolde);
    panelSolde.add("East",textSolde);
    panelHistoSolde.setLayout(new BorderLayout());
    panelHistoSolde.add("West", labelHisto);

    JScrollPane jsp = new JScrollPane(textareaHisto); 
    panelHistoSolde.add("East", jsp);
    panelHistoSolde.add("South", panelSolde);
    panelHaut.add(panelHistoSolde);

    JPanel panelAnnulerEtQuitter = new JPanel();
    panelAnnulerEtQuitter.setLayout(new BorderLayout());
    panelAnnulerEtQuitter.add("North", buttonAnnuler);
    panelAnnulerEtQuitter.add("Center", new JScrollPane(messageErreur));
    messageErreur.setEditable(false);
    panelAnnulerEtQuitter.add("South", buttonQuitter);

    pane.add("North", panelHaut);
    pane.add("South", panelAnnulerEtQuitter);

    // Commands are compared as exact strings in actionPerformed, accents included, so they must
    // match both there and the menu labels.
    buttonCredit.setActionCommand("Crédit");
    buttonCredit.addActionListener(this);

    buttonDebit.setActionCommand("Débit");
    buttonDebit.addActionListener(this);

    // The quit button shares the Sauvegarder command, so it triggers compte.sauvegarder(); the
    // same click also reaches gff.
    buttonQuitter.setActionCommand("Sauvegarder");
    GestionnaireFermeture gff = new GestionnaireFermeture(this);
    buttonQuitter.addActionListener(gff);
    buttonQuitter.addActionListener(this);

    buttonAnnuler.setActionCommand("Annuler");
    buttonAnnuler.addActionListener(this);

    boolean menuActif=true ;
    if (menuActif) {
      JMenuBar mb = new JMenuBar() ;

      JMenu mFichier = new JMenu ("Fichier");
      mb.add(mFichier) ;
      // Its default command Quitter matches no branch, so actionPerformed only redraws; gff is
      // also attached below.
      JMenuItem miQuit = new JMenuItem("Quitter") ;
      mFichier.add(miQuit);

      JMenuItem miSauv = new JMenuItem("Sauvegarder") ;
      mFichier.add(miSauv);

      JMenu mLesComptes = new JMenu ("les comptes") ;
      mb.add(mLesComptes);

      JMenu m2a = new JMenu ("Consulter") ;
      mLesComptes.add(m2a) ;
      JMenuItem miSolde = new JMenuItem("le solde") ;
      m2a.add(miSolde);
      JMenuItem miHisto = new JMenuItem("l'historique") ;
      m2a.add(miHisto);

      JMenu m2b = new JMenu ("Modifier") ;
      mLesComptes.add(m2b);
      JMenuItem miCredit = new JMenuItem("Crédit") ;
      m2b.add(miCredit);
      JMenuItem miDebit = new JMenuItem("Débit") ;
      m2b.add(miDebit);

      setJMenuBar(mb) ;
      miCredit.addActionListener(this);
      miDebit.addActionListener(this);
      miSauv.addActionListener(this);
      miQuit.addActionListener(this);
      miQuit.addActionListener(gff);
    }

    miseAJourInfo();

  }


  private void miseAJourInfo(){
    textareaHisto.setText(compte.getHistorique()); 
    // Two fixed decimals with the default locale's separator: 300 shows as 300.00 and -12.5 as
    // -12.50.
    DecimalFormat df = new DecimalFormat("0.00"); 
    textSolde.setText(df.format(compte.getSolde()));
    messageErreur.setText("");
  } 


  public void actionPerformed(ActionEvent event){
    String com = event.getActionCommand();
    try{
    if (com.equals("Sauvegarder")) {
      // Returns without redrawing, so any earlier error message stays.
      compte.sauvegarder();

    } else {
      if (com.equals("Annuler")) {
        compte.annulerDerniereOperation();
      } else
      if ((com.equals("Crédit")) || (com.equals("Débit"))) {
        // Parsed only for credit and debit; empty or non-numeric text throws
        // NumberFormatException, which the last handler catches.
        double m = Double.valueOf(textMontant.getText()).doubleValue();
        if (com.equals("Crédit")) {
          compte.addOperation(m);
        } else {
          // A debit is sent as a negative amount: 20 in the field posts -20.
          compte.addOperation(-m);
        }
      }
      // Skipped when any call above throws, so the displays keep their previous values.
      miseAJourInfo();
    }

    }catch (DecouvertException  e) {
       // Catch clauses are tried in order; the last one shows any other exception, such as a bad
       // amount, through its toString.
       messageErreur.setText("Operation ignoree "+e);
  } catch (MontantNulException e) {
	  // Shows the message alone, without the exception class name.
	  messageErreur.setText(e.getMessage());
  } catch (Exception e) {
  messageErreur.setText(""+e);
  }

   }
  
  public static void main(String[] args) throws Exception{
	    // If this look and feel is not available, setLookAndFeel throws and main ends before any
	    // window opens.
	    UIManager.setLookAndFeel("com.sun.java.swing.plaf"+
        ".windows.WindowsLookAndFeel");
	    CompteG c = new CompteG("Dupond",300.);
	    FenCompte f = new FenCompte(c);
	    f.pack();
	    f.setVisible(true);
	  } 
  

  
}
