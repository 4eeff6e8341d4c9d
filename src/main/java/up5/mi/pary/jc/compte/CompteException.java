/*
 * Checked exception carrying only a message, used to wrap SQLException messages.
 */
package up5.mi.pary.jc.compte;

public class CompteException extends Exception
{
public CompteException (String S)
{super(S);}

}
