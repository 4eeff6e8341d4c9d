/*
 * Prints the square of the sum of 5 and 7, that is 12*12 = 144.
 */
package up5.mi.pary.jt.hello;

public class TestCarreDeLaSomme 
{
	public static void main(String tArg[])
	{
		int a = 5;
		int b = 7;
		System.out.print( "Le carré de la somme de "+ a +" et de "+b );
		System.out.println( "est égal à "+(a+b)*(a+b) );
	}
}
