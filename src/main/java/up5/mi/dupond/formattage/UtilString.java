package up5.mi.dupond.formattage;

/** Mise en forme de nombres en chaines.
**/
public class UtilString
{
	/**
	retourne n sous la forme d'une chaine à 5 colonnes : cadrage à 
	droite.
	Exemple : format5(45) renvoie "   45"
	**/
	public static String format5(int n)
	{
		// Negative numbers take the first branch. Values of 10000 or more are wider than 5
		// columns.
		if (n<10) return "    "+n;
		else if (n<100) return "   "+n;
		else if (n<1000) return "  "+n;
		else return " "+n;
	}
}
