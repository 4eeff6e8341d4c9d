/*
 * Modal amount dialog that negates the entered amount before recording it, so entering 50 posts
 * -50 and the account decides whether to refuse it.
 */
package up5.mi.pary.jc.fencompte;

import javax.swing.JFrame;

import up5.mi.pary.jc.compte.CompteException;
import up5.mi.pary.jc.compte.CompteG;


class DialogDebit extends DialogOper {

  public DialogDebit (JFrame f, CompteG c) {
    super(f, c, "montant du debit ? ");
  }

  public void enregistrer(double montant)
       throws CompteException{
    compte.addOperation(-montant);
    }


}
