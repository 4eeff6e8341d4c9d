/*
 * Drives one shared Tortue through static wrappers for moving, turning and pen control, and carre
 * draws a square from them; both main and start run it.
 */
package up5.mi.pary.jt.tortue;

import java.io.IOException;

import up5.mi.pary.jc.tortue.Tortue;

public class TestTortue
{
	/**
	 * Created once when the class loads, so every static call moves the same turtle and pen.
	 */
	public static Tortue tortue = new Tortue();
	
	public static void avance(double n)
	{
		tortue.av(n);
	}
	
	public static void recule(double n)
	{
		tortue.re(n);
	}
	
	public static void tourneGauche(double n)
	{
		tortue.tg(n);
	}
	
	public static void tourneDroite(double n)
	{
		tortue.td(n);
	}
	
	public static void leveCrayon()
	{
		tortue.leveCrayon();
	}
	
	public static void baisseCrayon()
	{
		tortue.baisseCrayon();
	}
	
	public static void carre(double n)
	{
		for(int i = 0; i < 4; i++)
		{
			avance(n);
			tourneDroite(90);
		}
	}
	
	//POUR LES APPLETS:
	public void start()
	{
		carre(50);
	}
	
	//POUR LES APPLICATIONS
	public static void main(String[] tArg)
		throws IOException
	{
		carre(50);
	}

}
