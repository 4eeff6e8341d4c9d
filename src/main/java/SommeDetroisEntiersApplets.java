/*
 * Asks for three integers through a Terminal, prints their sum and then calls theEnd; main runs
 * this in a new 400 by 400 Terminal window.
 */
import up5.mi.pary.term.Terminal;

public class SommeDetroisEntiersApplets extends Terminal {

	public static void execute(Terminal term) {
		int n1 = term.readInt("donner un entier");
		int n2 = term.readInt("donner un deuxième entier");
		int n3 = term.readInt("donner un troisième entier");
		term.println("La somme est égale à " + (n1 + n2 + n3));
		term.theEnd();
	}


	public static void main(String[] args) {
		Terminal term = new Terminal("Somme de trois entiers", 400, 400);
		execute(term);
	}

}
