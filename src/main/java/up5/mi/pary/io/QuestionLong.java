/*
 * Prompt whose answer is the input parsed as a Long; bad text throws NumberFormatException, which
 * Question reports with the error message.
 */
package up5.mi.pary.io;

class QuestionLong extends Question {

	public QuestionLong(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }

	public QuestionLong(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre reel (double)"); }

	public QuestionLong(InterfaceIo f) { 
		this(f, "Donner un nombre entier (long)"); }

	public Object getValeur() throws NumberFormatException {
		return new Long(_f.getInput());
	}

}
