package up5.mi.pary.jt.term;

import java.awt.Color;
import java.util.Date;

import up5.mi.pary.term.Terminal;

// utilise la classe terminal comme
// parent => pas besoin d'instancier un terminal.
public class TestTerm1 extends Terminal
{
	/**
	 * Mirrors main through inherited methods; as there, password.equals requires readPassword to
	 * return a non-null string.
	 */
	public void execute()
	{
		// lecture d'un mot secret à l'écran
		// en le représentant par des ****.
		String password = readPassword("Votre password SVP");
		
		//indique que le mdp est accepté.
		println("Merci");
		
		//change la couleur du bouton
		setButtonColor(Color.red);
		// change le message du bouton "on arrête"
		setExitMessage("Au revoir");
		// on change la taille de la police utilisée par
		// le terminal.
		setFontSize(34);
		
		// on demande à l'utilisateur de réécrire son mdp.
		String password2 = readString("En clair SVP");
		
		//on compare les mdp.
		if( password.equals(password2) )
			println("Déconseillé");
		
		//on écrit la date.
		println(new Date());
		
		//statusbar: "appuyer sur..."
		theEnd();
	}
	
	/**
	 * Builds its own 400x400 Terminal instead of using this class as one, so execute's instance is
	 * not involved.
	 */
	public static void main(String[] args)
	{
		Terminal t = new Terminal("Essai de password", 400, 400);
		
		// lecture d'un mot secret à l'écran
		String password = t.readPassword("Votre password SVP");
		
		//indique que le mdp est accepté.
		t.println("Merci");
		
		//change la couleur du bouton
		t.setButtonColor(Color.red);
		// change le message du bouton "on arrête"
		t.setExitMessage("Au revoir");
		// on change la taille de la police utilisée par
		// le terminal.
		t.setFontSize(34);
		
		// on demande à l'utilisateur de réécrire son mdp.
		String password2 = t.readString("En clair SVP");
		
		//on compare les mdp.
		if( password.equals(password2) )
			t.println("Déconseillé");
		
		//on écrit la date.
		t.println(new Date());
		
		//statusbar: "appuyer sur..."
		t.theEnd();
	}
}
