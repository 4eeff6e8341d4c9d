package up5.mi.pary.jt.reveil;

import up5.mi.pary.jc.reveil.ReveilTerminal;
import up5.mi.pary.term.Terminal;

/**
 * Extends Terminal so execute can call readInt and println on itself; main builds a separate
 * Terminal instead.
 */
public class TestReveilTerminal2 extends Terminal
{
	public void execute() 
	{
		// régler un réveil;
		ReveilTerminal r = new ReveilTerminal(this, "DEBOUT", 1);
		r.fixerDate(2);
		r.setMode(1);
		int x = readInt("Donner un entier");
		println("il est " + (x > 0 ? "positif" : "negatif"));
		if( r.estEnAlarme() )
			println("Pas encore réveillé !");
		// me lever vite avant que la sonnerie
		// te réveille.
		r.arreter();
	}
	
	/**
	 * Repeats execute's steps on an explicit Terminal instance.
	 */
	public static void main(String[] args)
	{
		Terminal t = new Terminal("Essai de mon réveil", 300, 300);
		// régler un réveil;
		ReveilTerminal r = new ReveilTerminal(t, "DEBOUT", 1);
		r.fixerDate(2);
		r.setMode(1);
		
		int x = t.readInt("Donner un entier");
		t.println("il est " + (x > 0 ? "positif" : "negatif"));
		
		if( r.estEnAlarme() )
			t.println("Pas encore réveillé !");
		// me lever vite avant que la sonnerie
		// te réveille.
		r.arreter();
	}
}
