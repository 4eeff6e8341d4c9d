/*
 * Prints n and n! side by side, each right-aligned in five columns by UtilString.format5, with the
 * factorial cast to int.
 */
package up5.mi.dupond.formattage;

import up5.mi.dupond.util.MathUtil;

public class TestFormat5
{
	// Affiche n et n!
	public static void afficheLigneFactorielle(int n)
	{
		System.out.println(UtilString.format5(n)+UtilString.format5((int)MathUtil.fact(n)));
	}
	public static void main(String[] tArg)
	{
		afficheLigneFactorielle(1);
		afficheLigneFactorielle(4);
		afficheLigneFactorielle(5);
		afficheLigneFactorielle(7);
	}
}
