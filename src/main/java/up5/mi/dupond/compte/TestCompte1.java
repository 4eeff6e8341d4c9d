package up5.mi.dupond.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

/** Tester le fonctionnement des comptes rudimentaires.
**/
public class TestCompte1
{
	public static void main(String[] tArg)
	{
		// on créée une fenetre pour la lecture des entrées clavier
		Terminal term = new Terminal("Comptes bancaires simples", 400, 400);
		// ouverture des comptes avec des soldes initiaux 
		Compte c1 = new Compte("Dupond", 3000.0);
		// Called after c1 is created and before c2. The last line prints both overdraft limits, so
		// it shows which accounts got this default.
		Compte.setDecouvertAutoriseParDefaut(2000.0);
		Compte c2 = new Compte("Durand", 4000.0);
		// débit
		double deb1 = term.readDouble("Debit pour Dupond ? ");
		// A debit is passed as a negative amount.
		c1.addOperation(-deb1);
		double deb2 = term.readDouble("Debit pour Durand ? ");
		c2.addOperation(-deb2);
		// affichage du plus approvisionné
		term.println("Le mieux approvisionné est ");
		// When the balances are equal, Durand is printed.
		if (c1.getSolde() > c2.getSolde()) term.println("Dupond");
		else term.println("Durand");
		// affichage des decouverts autorisés
		term.println(c1.getDecouvertAutorise() + " " + c2.getDecouvertAutorise());
	}
}
