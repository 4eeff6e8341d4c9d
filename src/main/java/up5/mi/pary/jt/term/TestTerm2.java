package up5.mi.pary.jt.term;

import java.util.Date;

import up5.mi.pary.term.Terminal;

// le programme reçoit le terminal
// en paramètre.
public class TestTerm2 extends Terminal
{
	/**
	 * Takes a Terminal rather than String[], so it is not a standard JVM entry point; the caller
	 * supplies the terminal.
	 */
	public static void main(Terminal term)
	{
		System.out.println(",,,");
		
		// lecture d'un mot secret à l'écran
		String password = term.readPassword("Votre password SVP");
		
		//indique que le mdp est accepté.
		term.println("Merci");
		
		// on demande à l'utilisateur de réécrire son mdp.
		String password2 = term.readString("En clair SVP");
		
		//on compare les mdp.
		if( password.equals(password2) )
			term.println("Déconseillé");
		
		//on écrit la date.
		term.println(new Date());
		
		//statusbar: "appuyer sur..."
		term.theEnd();
	}
}
