package up5.mi.pary.jt.reveil;

import up5.mi.pary.jc.reveil.Reveil;

public class TestReveil1
{
	public static void main(String[] args)
	{
		// régler un réveil;
		Reveil r = new Reveil(" Dring dring", 1);
		r.fixerDate(2);
	
		// Counter for a busy loop of 100,000,000 steps that only spends time before the alarm
		// check.
		long i = 0;
		long l;
		
		// je bosse pendant un moment.
		while(i < 100000000)
		{
			i++;
			l = i * i;
		}
		// je vois si j'ai été assez rapide.
		if( r.estEnAlarme() )
		{
			System.out.println("Trop lent !!");
		}
		else
		{
			System.out.println("Plutot rapide!");
		}
		// me lever vite avant que la sonnerie
		// te réveille.
		r.arreter();
	}
}
