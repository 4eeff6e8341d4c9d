package up5.mi.dupond.arraylist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class TestIterator {


	 // A little utility method which finds the Number which has
	 // the maximum value.
	 // Return the maximum Number from the given iterator.
	public static Number   getMaximum(Iterator i){

		Number max = (Number) i.next();

	     	while(i.hasNext())
	     	{
		  	Number n = (Number) i.next();
		  	// Numbers of different types are compared by their double value.
                  if(max.doubleValue() < n.doubleValue())
			   max = n;
	     	}
	  	return max;
	}



public static void main(String[] args){

	ArrayList v = new ArrayList();
	v.add(new Integer(6));
	v.add(new Double(8.2));
	v.add(new Short((short)10));
	v.add(new Integer(-16));
	v.add(new Float(4));
	System.out.println(getMaximum(v.iterator()));
	//LinkedList
	LinkedList ll = new LinkedList();
	ll.add(new Integer(6));
	ll.add(new Double(8.2));
	ll.add(new Short((short)10));
	ll.add(new Integer(-16));
	ll.add(new Float(4));
	System.out.println(getMaximum(ll.iterator()));
}

}
