/*
 * Builds the fractions 5/12 and 3/4 and prints their sum and product, using Rationnel's own text
 * form.
 */
package up5.mi.pary.jt.rationnel;

import up5.mi.dupond.bigint.Rationnel;

public class TestRationnel1
{
	public static void main(String[] tArg)
	{
		Rationnel r1 = new Rationnel(5L,12L);
		Rationnel r2 = new Rationnel(3L,4L);
		System.out.println( r1
						 +"+"+r2
						 +"="+r1.addition(r2) );
		System.out.println( r1
						 +"*"+r2
						 +"="+r1.multiplication(r2) );
	}
}
