/*
 * Sorts an ArrayList of strings in place by selection sort. For each position,
 * indice_du_plus_petit finds the smallest remaining string by compareTo, and echanger swaps it
 * into place.
 */
package up5.mi.dupond.arraylist;

import java.util.ArrayList;

public class TestTriArrayChaine
{
  public static int indice_du_plus_petit(ArrayList v, int imin, int imax)
  {
    int res = imin;
    for (int i = imin + 1; i <= imax; i++)
    {
      String smin = ((String)(v.get(res)));
      String si = ((String)(v.get(i)));
      // The strict comparison keeps the first of equal strings, so main prints [au revoir,
      // bonjour, dupond, durand, durand].
      if (smin.compareTo(si) > 0)
        res = i;
    }
    return res;
  }

  public static void echanger(ArrayList v, int i, int j)
  {
    Object oj = v.get(j);
    v.set(j,v.get(i));
    v.set(i,oj);
  }

  public static void triSelectionEchange(ArrayList v, int n)
  {
    // Stopping at n-2 suffices because the last element is then already the largest; an n of 0 or
    // 1 does nothing.
    for (int i = 0; i <= n - 2; i++)
    {
      int j = indice_du_plus_petit(v, i, n - 1);
      echanger(v, i, j);
    }
  }

  public static void main(String[] args)
  {
    ArrayList v = new ArrayList();
    v.add("bonjour");
    v.add("durand");
    v.add("au revoir");
    v.add("dupond");
    v.add("durand");
    triSelectionEchange(v, v.size());
    System.out.println(v);
  }
}
