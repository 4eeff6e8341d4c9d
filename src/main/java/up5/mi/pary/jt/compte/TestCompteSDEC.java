/*
 * Creates a CompteSDEC with 200 and 1000, debits 800, and prints whether the balance is
 * insufficient and the possible debit.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.CompteSDEC;

/*
 *  Test d'instanciation d'une classe java <code>CompteSDEC</code>
 */
public class TestCompteSDEC {

    public static void main(String []tArg) {

	CompteSDEC c = new CompteSDEC("Dupond",200, 1000);
	c.addOperation(-800);
	System.out.println("Solde insuffisant ? : "+c.isSoldeInsuffisant());
  System.out.println("Je dispose de "+c.getDebitPossible());
    }
}
