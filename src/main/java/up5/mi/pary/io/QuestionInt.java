/*
 * Prompt whose answer is the input parsed as an Integer; text that is not a number or lies outside
 * the int range throws NumberFormatException.
 */
package up5.mi.pary.io;

class QuestionInt extends Question {
	public QuestionInt(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionInt(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre entier >=-2"+
		" 31 et <2"+
		" 31"); }
	public QuestionInt(InterfaceIo f) { 
		this(f, "Donner un nombre entier >=-2"+
		" 31 et <2"+
		" 31"); }
	public Object getValeur() throws NumberFormatException {
			 return new Integer(_f.getInput()); }
	}
