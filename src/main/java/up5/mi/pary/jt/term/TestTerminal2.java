package up5.mi.pary.jt.term;

import java.awt.Color;

import up5.mi.pary.term.Terminal;

public class TestTerminal2
{
	public static void main(String[] tArg) 
	{
		// créer un terminal de dim 300x250 pixels.
		// affiche un label et un bouton dans une Jpanel organisé 
		// en FlowLayout.
		Terminal term = new Terminal("calcul du carré de la somme", 300, 250);
		
		// couleur de fond.
		term.setBackground(Color.blue);
		
		// couleurs des strings de question.
		term.setQuestionColor( new Color( 0, 222, 0) );
		// couleur du bouton +de sa bordure.+ouvert et fermé.
		term.setButtonColor( new Color(255, 0, 0) );
		// Error text uses the same red as the button.
		term.setErrorColor( new Color(255, 0, 0) );

		// message sur le bouton "lire ici vos saisies"
		term.setButtonLabel("Valider votre saisie ici");
		
		// message pour indiquer de quitter
		term.setExitLabel("Vaaisie ici");
		
		// font size for all strings.
		term.setFontSize( 20 );

		// les saises 
		int a = term.readInt("donner un entier:");
		// Both values are read before any computation.
		int b = term.readInt("donner un autre entier:");
		
		// int arithmetic: a=3 and b=4 give 49; a sum too large for int wraps around silently.
		term.println("le carré de la somme de "+a+" et de "+b+" vaut "+((a+b)*(a+b)));
		
		// sortie avec la statusbar
		// "Appuyer sur un bouton pour quitter".
		term.end();
	}
}
