package up5.mi.pary.jt.term;

import java.awt.Color;
import java.util.Date;

import up5.mi.pary.term.Terminal;

public class TestTerm0
{

	/**
	 * Reads the same secret twice, masked then in clear, and compares with equals, so readPassword
	 * must not return null.
	 */
	public static void main(String[] args)
	{
		// la taille en pixels du terminal
		Terminal t = new Terminal("Essai de password", 400, 400);
		
		// lecture d'un mot secret à l'écran
		// en le représentant par des ****.
		String password = t.readPassword("Votre password SVP");
		
		//indique que le mdp est accepté.
		t.println("Merci");
		
		//change la couleur du bouton
		t.setButtonColor(Color.red);
		// change le message du bouton "on arrête"
		t.setExitMessage("Au revoir");
		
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
