/*
 * Runs a text menu over one account at a time, reading input from a Terminal. The loop starts with
 * choice 1, so an account is loaded before the menu is first shown. Each later choice comes from
 * getChoix, and after every action the balance is checked against the allowed overdraft. Switching
 * accounts saves the current one before loading the next, and quitting saves the last one.
 */
package up5.mi.dupond.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

/** Tester le fonctionnement des comptes rudimentaires.
Ecriture de la classe avec main(Terminal)
**/
public class UtilCompte
{
	public static int getChoix(Terminal term)
	{
		term.println("0 : quitter\n"+
								 "1 : Ouvrir un compte\n"+
								 "2 : faire une opération en liquide\n"+
								 "3 : faire une opération par chèque\n"+
								 "4 : changer le montant du découvert autorisé sur ce compte\n"+
								 "5 : changer le montant du découvert autorisé par défaut pour les nouveaux comptes\n"+
								 "6 : consulter le solde\n"+
								 "7 : consulter l'historique\n");
		int res;
		// Asks again without a message until the value is between 0 and 7 inclusive, so inputs
		// such as 8 or -1 are read again.
		do
		{
			res = term.readInt("");
		} while (res<0 || res > 7);
		return res;
	}
	
	public static void main(String[] tArg)
	{
		// on créée une fenetre pour la lecture des entrées clavier
		Terminal term = new Terminal("Comptes bancaires", 400, 400);
		main(term);
	}
	public static void main(Terminal term)
	{
		Compte compte = null; // compte sur lequel seront faites les opérations
		for (int choix = 1; choix != 0; choix = getChoix(term))
		{
			switch (choix)
			{
				case 1:
					// Saves the previous account before replacing it; on the first pass compte is
					// still null, so nothing is saved.
					if (compte != null) compte.sauvegarder();
					compte = Compte.charger(term.readString("nom du titulaire ?"));
					break;
				case 2:
					// opération en liquide
					compte.addOperation(term.readDouble("Montant de l'opération"), Compte.LIQUIDE);
					break;
				case 3:
					// opération par chèque
					compte.addOperation(term.readDouble("Montant de l'opération"), Compte.CHEQUE);
					break;
				case 4:
					compte.setDecouvertAutorise(term.readDouble("Montant du nouveau découvert autorisé"));
					break;
				case 5:
					Compte.setDecouvertAutoriseParDefaut(term.readDouble("Montant du nouveau découvert autorisé par défaut pour les nouveaux comptes"));
					break;
				case 6:
					term.println("Solde : "+compte.getSolde());
					break;
				case 7:
					term.println("Historique : "+compte.getHistorique());
			}
			if (compte.isSoldeInsuffisant())
			{
				term.println("Solde insuffisant "+ compte.getSolde() + " découvert autorisé = " + compte.getDecouvertAutorise());
			}
		}
		// Reached after the user picks 0; saves whichever account is open at that moment.
		compte.sauvegarder();
	}
	
}
