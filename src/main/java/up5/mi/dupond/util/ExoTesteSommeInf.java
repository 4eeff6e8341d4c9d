package up5.mi.dupond.util;

// teste si la somme des éléments d'un tableau est inférieure à une valeur
public class ExoTesteSommeInf
{
	// retourne si somme(t) < max tant qu'on somme < max, on additionne
	public static boolean estSommeInferieurA(int[] t, int max)
	{
		int somme = 0;
		int i = 0;
		// Summing stops once somme reaches max, so later elements are never added. With 20:
		// 8+3+9=20, which gives false.
		while (i < t.length && somme < max)
		{
			somme += t[i];
			i++;
		}
		// An empty array gives 0 < max.
		return somme < max;
	}
	public static void main(String[] args)
	{
		int t[] = {8, 3, 9, 1, 7, 4, 2, 9, 7};
		System.out.println(estSommeInferieurA(t, 20));
		System.out.println(estSommeInferieurA(t, 200));
	}
}
