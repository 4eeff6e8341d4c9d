/*
 * Shows a three-item menu in a Terminal, reads one choice, then asks for the operand and prints
 * the MathUtil result; any choice other than 1, 2 or 3 prints a message instead.
 */
package up5.mi.dupond.switc;

import up5.mi.dupond.util.MathUtil;
import up5.mi.pary.term.Terminal;

public class MenuSwitch
{
	// programme appelé par la console
	public static void main(String[] tArg)
	{
		Terminal term = new Terminal("switch", 400, 400);
		term.println("1 Calcul d'une factorielle");
		term.println("2 Calcul de la puissance sixième");
		term.println("3 Calcul du double");
		int choix = term.readInt("Votre choix ?");
		switch (choix)
		{
			case 1:
				// The factorial reads an int, while the other two options read a double.
				term.println(MathUtil.fact(term.readInt("entrer un entier")));
				break;
			case 2:
				term.println(MathUtil.getPuis6(term.readDouble("entrer un nombre")));
				break;
			case 3:
				term.println(MathUtil.getDouble(term.readDouble("entrer un nombre")));
				break;
			default :
				term.println("Choix non prévu");
		}
		
	}
}
