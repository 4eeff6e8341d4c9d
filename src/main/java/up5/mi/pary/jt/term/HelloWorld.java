package up5.mi.pary.jt.term;

import up5.mi.pary.term.Terminal;

/**
 * Minimal Terminal example: create, print one line, then theEnd.
 */
public class HelloWorld
{
	//methode principale.
	public static void main(String[] tArg)
	{
		// création d'un terminal
		Terminal t = new Terminal("Hello", 300, 200);
		
		//affichage en ligne d'un texte
		t.println("Hello World !");
		
		//sortie du programme (après confirmation).
		t.theEnd();
	}
}
