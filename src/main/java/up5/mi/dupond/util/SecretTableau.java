package up5.mi.dupond.util;

import up5.mi.pary.term.Terminal;

/** Faire une analyse d’une suite de propositions pour le jeu du nombre secret.À partir d'un tableau de valeur et de la valeur secrete nécessaire.
**/
public class SecretTableau extends Terminal
{
	// tabCoup doit être une liste valide
	// c'est à dire que les valeurs sont entre 0 et 100
	public static void analyserPartie(Terminal term, int[] tabCoup, int secret)
	{
		// [min, max] is the range that can still hold the secret, given the earlier guesses.
		int min = 1;
		int max = 100;
		for (int i = 0; i < tabCoup.length && tabCoup[i]!=0; i++)
		{
			// These are the middle of the range. For 1 to 100, minp is 50 and maxp is 51, so both
			// are optimal. For an odd-sized range, they are equal.
			int minp = (min+max) / 2;
			int maxp = (min+max+1) / 2;
			String commentVal = minp==maxp?"La valeur optimale était "+minp:"Les valeurs optimales étaient "+minp+" et "+maxp;
			String comment;
			if (tabCoup[i] < minp) comment = "valeur trop faible :"+commentVal;
			else if (tabCoup[i] > maxp) 
			{
				comment = "valeur trop grande :"+commentVal;
			}
			else comment = "Parfait : rien à redire";
			// The range is narrowed the same way the player is told: too small raises min, too
			// large lowers max.
			if (tabCoup[i] < secret) min = tabCoup[i]+1;
			else if (tabCoup[i] > secret) max = tabCoup[i]-1;
			term.println("Coup n°"+(i+1)+" : "+tabCoup[i]+" "+comment);
		}
	}
	public static void main(String[] tArg)
	{
		Terminal term = new Terminal("Jeu du nombre secret", 400, 400);
		main(term);
	}
	public static void main(Terminal term)
	{
		int secret = 67;
		int[] tabCoups = jeuDuNombreSecret(term, secret);
		term.println("Voici l'historique de cette partie");
		AffichageJusqua0.afficherJusquaZero(term, tabCoups);
		term.println("Voici l'analyse de cette partie");
		analyserPartie(term, tabCoups, secret);
	}

	/**
	Jouer au jeu du nombre secret.
	C'est à dire, choisir un a=nombre en 1 et 100
	et redemander un nombre tant que cette valeur n'a pas encore été trouvée.
	Retourner un tableau comprenant toutes les valeurs entrées puis qui se continue 
	de zéro.
	Par exemple, si l'on a joué 38, 39 puis 42, le tableau doit commencer par 38,
	39 et 42 et qui doit se poursuivre de zéro.
	**/
	
	public static int[] jeuDuNombreSecret(Terminal term, int secret)
	{
		// Unused cells stay 0, so readers stop at the first zero after the last guess.
		int[] tCoup = new int[100]; // historique des coups
		int nbCoups = 0; // nombre de coups joués
		int propose;
		do
		{
			propose = term.readInt("Donner un nombre entre 1 et 100 : ");
			// The winning guess is stored too, so the last non-zero value equals secret.
			tCoup[nbCoups] = propose;
			nbCoups++;
			if (propose > secret) term.println("Trop grand");
			else if (propose < secret) term.println("Trop petit");
		} while (propose != secret);
		return tCoup;
	}
}
