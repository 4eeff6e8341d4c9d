package up5.mi.dupond.collection;

import java.util.ArrayList;

/** 
	retourner le maximum parmi un tableau contenant de type numérique.
**/
public class TestNumber
{
	/*
	retourne l'objet le plus grand du tableau
	Number est une classe comprenant les classes Numérqieu de bases (int, double ...)
	*/
	public static Number getMaximum(ArrayList v)
	{
		// An empty list makes get(0) throw, so v needs at least one Number.
		Number max = (Number) v.get(0);
		for (int i = 1; i < v.size(); i++)
		{
			Number n = (Number) v.get(i);
			// Values are compared as doubles, so mixed types work, and ties keep the earlier
			// element. In main, the Short 10 is returned.
			if (max.doubleValue()<n.doubleValue()) max = n;
		}
		return max;
	}
	public static void main(String[] args)
	{
		ArrayList v = new ArrayList();
		v.add(new Integer(6));
		v.add(new Double(8.2));
		v.add(new Short((short)10));
		v.add(new Integer(-16));
		v.add(new Float(4.0F));
		System.out.println(TestNumber.getMaximum(v));
	}
}
