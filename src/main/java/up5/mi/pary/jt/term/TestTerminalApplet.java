package up5.mi.pary.jt.term;

import up5.mi.pary.term.Terminal;

// le terminal lance le programme 
// mais il est exécuté dans un applet
public class TestTerminalApplet extends Terminal
{
	/**
	 * Receives its Terminal as a parameter; 2 and 3 print 25, and int overflow wraps.
	 */
	public static void main(Terminal term)
	{
		// les saises 
		int a = term.readInt("donner un entier:");
		int b = term.readInt("donner un autre entier:");
		
		term.println("le carré de la somme de "+a+" et de "+b+" vaut "+((a+b)*(a+b)));
	}
}
