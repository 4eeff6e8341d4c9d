/*
 * Runs the account menu inside this Terminal by passing itself to UtilCompte.main.
 */
package up5.mi.dupond.compte;

import up5.mi.pary.term.Terminal;

public class AppletUtilCompte extends Terminal
{
	public void execute()
	{
		UtilCompte.main(this);
	}
}
