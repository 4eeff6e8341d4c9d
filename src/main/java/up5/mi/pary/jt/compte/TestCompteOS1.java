/*
 * Builds two CompteOS accounts and records dated, labelled credits and debits. It prints each
 * history in a terminal, then closes it.
 */
package up5.mi.pary.jt.compte;

import java.util.Date;

import up5.mi.pary.jc.compte.CompteOS;
import up5.mi.pary.term.Terminal;

/*
 *  Test d'instanciation d'une classe java <code>CompteOS</code>
 */
public class TestCompteOS1 {

    public static void main(String[] args) {
	// ouverture d'un terminal
	Terminal term =
	    new Terminal("Compte avec opération détaillée",400, 400);

	CompteOS c1= new CompteOS("Dupond", 200);
	CompteOS c2= new CompteOS("Durant",1000);
	// Each operation carries the current date and a text label with its amount.
	c1.enrCredit(450, new Date(), "cadeau");
	c2.enrDebit(700, new Date(), "achat de logiciels" );
	c2.enrCredit(4000, new Date(), "salaire" );
	c2.enrCredit(200, new Date(), "prime" );
	term.println(c1.getHistorique());
	term.println(c2.getHistorique());
	term.end();
    }

}
