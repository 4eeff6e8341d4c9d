/*
 * Sorts an ArrayList of Integer in place by selection sort: each pass finds the smallest remaining
 * value by intValue and swaps it to position i.
 */
package up5.mi.dupond.arraylist;

import java.util.ArrayList;

public class TriTestArrayInteger
{
  public static int indice_du_plus_petit(ArrayList v, int imin, int imax)
  {
    int res = imin;
    for (int i = imin + 1; i <= imax; i++)
    {
      Integer smin = ((Integer)(v.get(res)));
      Integer si = ((Integer)(v.get(i)));
      if (smin.intValue() > si.intValue())
        res = i;
    }
    return res;
  }

  public static void echanger(ArrayList v, int i, int j)
  {
    Object oj = v.get(j);
    v.set(j, v.get(i));
    v.set(i,oj);
  }

  public static void triSelectionEchange(ArrayList v, int n)
  {
    for (int i = 0; i <= n - 2; i++)
    {
      int j = indice_du_plus_petit(v, i, n - 1);
      // First pass on [7, 17, 3, 8, 0]: the minimum 0 sits at index 4 and is swapped with 7,
      // giving [0, 17, 3, 8, 7]; main ends with [0, 3, 7, 8, 17].
      echanger(v, i, j);
    }
  }

  public static void main(String[] args)
  {
    ArrayList v = new ArrayList();
    v.add(new Integer(7));
    v.add(new Integer(17));
    v.add(new Integer(3));
    v.add(new Integer(8));
    v.add(new Integer(0));

    triSelectionEchange(v, v.size());
    System.out.println(v);
  }
}
