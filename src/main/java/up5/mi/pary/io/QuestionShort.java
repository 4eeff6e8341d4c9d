/*
 * Prompt whose answer is the input parsed as a Short, so only -32768 to 32767 parses; other values
 * throw NumberFormatException and show the error message.
 */
package up5.mi.pary.io;

class QuestionShort extends Question {

	public QuestionShort(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }

	public QuestionShort(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre entier"+
		" >-65536 et <65535"); }

	public QuestionShort(InterfaceIo f) { 
		this(f, "Donner un nombre entier "+
		" >-65536 et <65535"); }

	public Object getValeur() throws NumberFormatException {
		return new Short(_f.getInput());
	}
}
