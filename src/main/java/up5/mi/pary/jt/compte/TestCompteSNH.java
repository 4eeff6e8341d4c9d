/*
 * Applies six signed operations to a CompteSNH created with 200; main itself prints nothing.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.CompteSNH;

/*
 *  Test d'instanciation d'une classe java <code>CompteSNH</code>
 */
public class TestCompteSNH {
    
    public static void main(String []tArg) {

	CompteSNH c = new CompteSNH("Dupond",200);
	c.addOperation(800);
	c.addOperation(300);	
	c.addOperation(200);
	c.addOperation(-300);
	c.addOperation(800);
	c.addOperation(1800);
    }
}
