/*
 * Base for modal dialogs that read one amount and pass it to a subclass's enregistrer on a
 * CompteG. The OK button and Enter in the text field both trigger actionPerformed, which parses
 * the text and shows a refused or unparseable amount in a message box. One GestionnaireFermeture
 * instance also listens to Cancel, OK, Enter and window events.
 */
package up5.mi.pary.jc.fencompte;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import up5.mi.pary.jc.compte.CompteException;
import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.intergraph.GestionnaireFermeture;

abstract class DialogOper extends JDialog  implements ActionListener {

  private JButton bCancel = new JButton(" Cancel ");
  private JButton bOK  = new JButton(" OK ");
  private JTextField tf = new JTextField(40);
  protected CompteG compte;

  /**
   * Subclasses apply the amount to compte and may throw CompteException to refuse it.
   */
  public abstract void enregistrer(double montant)
          throws CompteException;




  /**
   * Text that is not a number is refused like an operation the account refuses.
   */
  public void actionPerformed(ActionEvent e)
  { 
	  try {
	    // Double.valueOf accepts 12.5 but throws NumberFormatException on empty text or on 12,5.
	    enregistrer(Double.valueOf(tf.getText()).doubleValue());
	  } catch (CompteException | NumberFormatException ex) {System.out.println(ex);
	    // The dialog is already closed: the refusal is shown over its frame.
	    JOptionPane.showMessageDialog(getOwner(), "" + ex);}
  }

  public DialogOper(JFrame f, CompteG c, String s)
  {
    // Modal: showing the dialog blocks its caller until the dialog is hidden.
    super(f, s, true);

    Container pane = getContentPane();
    compte = c;

    pane.setLayout(new FlowLayout());
    pane.add(new JLabel(s)); 
    pane.add(tf);
    pane.add(bCancel);
    pane.add(bOK);
    
    // The same instance is attached to both buttons, the field and the window, so all four close
    // paths share one handler.
    GestionnaireFermeture gfw = new GestionnaireFermeture(this);
    bCancel.addActionListener(gfw);
    bOK.addActionListener(gfw);
    tf.addActionListener(gfw);
    addWindowListener(gfw);

    bOK.addActionListener(this);
    tf.addActionListener(this);
    tf.requestFocus();
    
    pack();
  }
}
