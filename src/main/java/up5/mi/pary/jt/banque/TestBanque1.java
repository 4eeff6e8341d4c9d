/*
 * Menu loop over the bank loaded as BNV: it creates an account, credits or debits one, or shows
 * its history. It saves the bank when the user quits.
 */
package up5.mi.pary.jt.banque;

import up5.mi.pary.jc.banque.Banque;
import up5.mi.pary.jc.banque.Compte;
import up5.mi.pary.term.Terminal;

/**
 * petite gestion de banque via Terminal
 */

public class TestBanque1 {


  public static void main(String []args) {
    Banque bnv = Banque.charger("BNV");
    // boucle de gestion des opérations
    Terminal t = new Terminal("La classe Banque",400, 400);
    int choix ;
    do {
      t.println("0 : quitter\n1 : créer un compte\n"+
		"2 : créditer un compte\n3 : débiter un compte\n"+
		"4 : historique des comptes");
      do { // boucle de saisie du choix
	// Asks again until the choice lies in 0..4, so the switch sees no other value; 0 matches no
	// case and only ends the outer loop.
	choix=t.readInt("");
      } while(choix<0 || choix>4);
      switch(choix) {
      case 1 :
	{
	  Compte c = new Compte(bnv,t.readString("titulaire du compte ?"),
				t.readDouble("montant de versement initial ?"));
	  t.println("Compte créé :"+c);
	} break;
      case 2 : case 3 : 
	{
	  Compte c = bnv.getCompte(t.readInt("numéro du compte ?"));
	  // When getCompte returns null, no amount is read and nothing is recorded.
	  if (c!=null) {
	    double montant = t.readDouble("montant de la transaction ?");
	    // Choice 2 credits and choice 3 debits, always by card (CB).
	    if (choix==2) c.enrCredit(montant,Compte.CB);
	    else c.enrDebit(montant,Compte.CB);
	  }
	} break;
      case 4 : 
	{
	  Compte c = bnv.getCompte(t.readInt("numéro du compte ?"));
	  if (c!=null) t.println(c.getHistorique());
	} break;
      }
    } while(choix!=0);
    // Saving happens only after choice 0 ends the loop.
    bnv.sauvegarder();
    t.end();
  }
 



}
