/*
 * Static numeric helpers: a factorial by iterative product, a sixth power from the cube of the
 * square, and doubling.
 */
package up5.mi.dupond.util;

public class MathUtil
{
	// n! ; 1 pour n <= 1
	public static long fact(int n)
	{
		long res = 1;
		for (int i = 2; i <= n; i++)
			res *= i;
		return res;
	}

	public static double getPuis6(double x)
	{
		double carre = x * x;
		return carre * carre * carre;
	}

	public static double getDouble(double x)
	{
		return 2 * x;
	}
}
