/*
 * Account exception whose message reports the refused amount with the account's balance and
 * overdraft limit, as read when the exception is built.
 */
package up5.mi.pary.jc.compte;


public class DecouvertException extends CompteException {
  public DecouvertException(double montant, CompteG c ){
    super("Depassement du découvert autorise : operation impossible" +
    		"\nmontant: " +montant+
          " solde:"+  c.getSolde()+" decouvert autorise :"+
          c.getDecouvertAutorise());
  }

}
