package up5.mi.pary.jt.reveil;

import up5.mi.pary.jc.reveil.ReveilTerminal;
import up5.mi.pary.term.Terminal;

public class TestReveilTerminal1
{
	public static void main(String[] args)
	{
		Terminal t = new Terminal( "Essai de mon réveil", 300, 300 );

		// régler un réveil;
		ReveilTerminal r = new ReveilTerminal(t, "DEBOUT", 1);
		r.fixerDate(2);
		r.setMode(1);

		// The alarm state is queried only after this input has been read and echoed back.
		int x = t.readInt("Donner un entier");
		t.println("il est " + (x > 0 ? "positif" : "negatif"));
	
		if( r.estEnAlarme() )
			t.println("Pas encore réveillé !");
		
		// me lever vite avant que la sonnerie
		// te réveille.
		r.arreter();
	}
}
