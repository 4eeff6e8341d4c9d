package up5.mi.dupond.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/** 
	Tester les collections.
**/
public class TestCollection
{
	/*
	retourne -1 si tous les elements de l sont contenus dans c
	sinon retourne le premier indice i tel que l.get(i) n'existe pas dans c
	*/
	public static int getIndiceNouveau(List l, Collection c)
	{
		int res=-1;
		// The loop stops at the first missing element because res is no longer -1. An empty l
		// returns -1. With the lists in main, "es" at index 2 is returned.
		for (int i = 0; i < l.size() && res==-1; i++)
		{
			if (!c.contains(l.get(i)))
			res=i;
		}
		return res;
	}
	public static void main(String[] args)
	{
		ArrayList al = new ArrayList();
		al.add("ert");
		al.add("er");
		al.add("es");
		al.add("ert");
		TreeSet ts = new TreeSet();
		ts.add("er");
		ts.add("ert");
		ts.add("ter");
		ts.add("er");
		System.out.print(al);
		System.out.println(ts);
		System.out.println(TestCollection.getIndiceNouveau(al, ts));
	}
}
