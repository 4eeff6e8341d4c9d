/*
 * Console program that prints one fixed greeting line and exits.
 */
package up5.mi.pary.jt.hello;

public class HelloWorld
{
	public static void main(String[] tArg) {
		System.out.println("Hello World !");
	}
}
