package up5.mi.dupond.util;

/** Messages d'erreur sur les tableaux.
**/
public class ErreurSurTableau
{
	public static void main(String[] tArg)
	{
		int[] tab = new int[10];
		int i=100;
		// Valid indices are 0 to 9, so index 100 throws ArrayIndexOutOfBoundsException.
		System.out.println(tab[i]);
	}
}
