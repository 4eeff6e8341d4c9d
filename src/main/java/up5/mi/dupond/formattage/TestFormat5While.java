/*
 * Prints factorial lines for 0 through n-1, so main gives rows 0 to 7.
 */
package up5.mi.dupond.formattage;

public class TestFormat5While
{
	public static void afficheLignesFactorielles(int n)
	{
		for (int i =0; i < n; i++) TestFormat5.afficheLigneFactorielle(i);
	}
	public static void main(String[] tArg)
	{
		afficheLignesFactorielles(8);
	}
}
