/*
 * Modal amount dialog that records the entered amount on the account as it is, so a credit of 50
 * adds 50.
 */
package up5.mi.pary.jc.fencompte;

import javax.swing.JFrame;

import up5.mi.pary.jc.compte.CompteException;
import up5.mi.pary.jc.compte.CompteG;


class DialogCredit extends DialogOper {

  public DialogCredit(JFrame f, CompteG c)
  {
    super(f, c, "montant du credit ? ");
  }

  public void enregistrer(double montant)
       throws CompteException{
  compte.addOperation(montant);
  }


}
