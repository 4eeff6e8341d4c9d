/*
 * Converts between int and String through Integer; main prints 347, then 453, because the string
 * concatenation appends 3.
 */
package up5.mi.dupond.arraylist;

public class TestInteger
{
  public static int parseInt(String s)
  {
    return new Integer(s).intValue();
  }

  public static String toString(int i)
  {
    return (new Integer(i)).toString();
  }

  public static void main(String[] args)
  {
    System.out.println(parseInt("345") + 2);
    System.out.println(toString(45) + 3);
  }
}
