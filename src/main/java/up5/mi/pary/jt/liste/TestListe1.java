package up5.mi.pary.jt.liste;

import up5.mi.pary.jc.liste.Liste;
import up5.mi.pary.term.Terminal;

/**
 * teste les listes.
 * affiche leur contenu et teste
 * l'appartenance d'un élément.
 */
public class TestListe1
{
	public static void main(String[] tArg) {
		Terminal term = new Terminal("Manipulation de liste", 400, 400);
		Liste l = new Liste();
		l.addElement("monde");
		l.addElement("le");
		l.addElement("bonjour");
		// Membership test on an element added above, printed before the list itself.
		term.println(l.contains("le"));
		term.println(l);
	}
}
