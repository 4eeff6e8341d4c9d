/*
 * Runs a text menu over one bank account through a Terminal: the account is loaded by holder name,
 * then cash or cheque operations, balance and history are served until choice 0 saves it.
 */
package up5.mi.pary.dupond.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

public class UtilCompte {
	public static int getChoix(Terminal term) {
		System.out.println("0 : quitter"+
			"\n1:Changer de compte"+
			"\n2 : faire une opération en liquide"+
			"\n3: faire une opération par chèque"+
			"\n4 : consulter le solde"+
			"\n5 : consulter l'historique\n");
		int res;
		// Out-of-range input is asked again with an empty prompt, so -1 or 6 loops and 0 to 5
		// returns.
		do {
			res = term.readInt("");
		} while (res < 0 || res > 5);
		return res;
	}
	public static void main(String[] args) {
		Terminal term = new Terminal("Comptes bancaires",400,400);
		int choix; //0-5
		Compte compte = null; // 0. Déclarer compte
		// While compte is null, the menu is skipped and choice 1 is forced, so cases 2 to 5 never
		// see a null account.
		do {
			// Saisir, contrôler et retourner le choix (int) de l'usager
			if (compte == null) choix = 1;
			else choix = getChoix(term);
			switch(choix) {
				case 1: compte=Compte.charger(term.readString("nom du titulaire ?")); break;
				case 2: compte.addOperation(term.readDouble("Montant de l'opération"),Compte.LIQUIDE); break;
				case 3: compte.addOperation(term.readDouble("Montant de l'opération"),Compte.CHEQUE); break;
				case 4: term.println("Solde : "+compte.getSolde()); break;
				case 5: term.println("Historique : "+compte.getHistorique());
			}
		} while (choix != 0);
		compte.sauvegarder();
	}
}
