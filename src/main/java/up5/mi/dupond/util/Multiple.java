/*
 * Prints the multiples i*base for i from 0 to n-1, one per line.
 */
package up5.mi.dupond.util;

public class Multiple
{
	public static void afficherPremiersMultiples(int n, int base)
	{
		for (int i = 0; i < n; i++)
		{
			System.out.println(""+i+"*"+base+"="+(i*base));
		}
	}
	
	public static void afficherPremiersMultiples(int n, int base, int max)
	{
		// Also stops once a product exceeds max: with n=5, base=9 and max=20 it prints 0, 9 and
		// 18, then stops at 27.
		for (int i = 0; i < n && i*base <= max; i++)
		{
			System.out.println(""+i+"*"+base+"="+(i*base));
		}
	}
	public static void main(String[] args)
	{
		Multiple.afficherPremiersMultiples(5, 9);
		System.out.println();
		Multiple.afficherPremiersMultiples(5, 9, 20);
	}
}
