package up5.mi.pary.jt.term;

import java.awt.GraphicsEnvironment;

import up5.mi.pary.term.Terminal;

public class TestTerminal1
{
	public static void main(String[] tArg) 
	{
		//créer un terminal de dim 300x250 pixels.
		//affiche un label et un bouton dans une Jpanel organisé 
		// en FlowLayout.
		Terminal term = new Terminal("calcul du carré de la somme", 300, 250);
		// Printed twice, here and below, with the leading spaces kept.
		term.println("   e   r");
		//avec retour à la ligne.
		term.println("zertfdez");
		
		term.println("   e   r");
		//avec retour à la ligne.
		term.println("zertfdez");		
		
		// liste des polices disponibles.
		String[] tf = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		// Font family names go to standard output, not to the terminal window.
		for (int i = 0 ; i < tf.length ; i++)
			System.out.println(tf[i]);
			
		// sortie avec la statusbar
		// "Appuyer sur un bouton pour quitter".
		term.end();
	}
}
