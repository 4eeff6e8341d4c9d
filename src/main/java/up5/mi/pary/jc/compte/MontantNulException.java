/*
 * Account exception that carries the caller's message unchanged.
 */
package up5.mi.pary.jc.compte;

public class MontantNulException extends CompteException {

	public MontantNulException(String s) {

		super(s);


	}

}
