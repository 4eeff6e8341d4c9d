package up5.mi.dupond.util;

import up5.mi.pary.term.Terminal;

/** Tester le fonctionnement des boucles while.
**/
public class AffichageJusqua0 extends Terminal
{
	/**
	 Affiche les éléments d'un tableau séparés par des espaces
	 De la première case jusqu'à la première case nulle (exclue)
	**/
	public static void afficherJusquaZero(Terminal term, int[] tab)
	{
		int i = 0;// i indice de la case suivante à tester
		while (i < tab.length && tab[i]!=0)
		{
			term.print(tab[i]);
			// A space is printed only when a non-zero value follows, so no space trails the list.
			// In main, "8 3 9 1 7" is printed.
			if (i != tab.length-1 && tab[i+1] != 0) term.print(" ");
			i++;
		}
		term.println();
	}
	public static void main(String[] tArg)
	{
		Terminal term = new Terminal("Jeu du nombre secret", 400, 400);
		main(term);
	}
	public static void main(Terminal term)
	{
		int[] t = {8, 3, 9, 1, 7, 0, 5, 2, 12, 9, 0, 6};
		afficherJusquaZero(term,t);
	}
}
