/*
 * Prompt whose answer is the current input parsed as a Double; bad text throws
 * NumberFormatException, which Question reports with the error message.
 */
package up5.mi.pary.io;

class QuestionDouble extends Question {
	public QuestionDouble(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionDouble(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre reel (double)"); }
	public QuestionDouble(InterfaceIo f) { 
		this(f, "Donner un nombre reel (double)"); }
	public Object getValeur() throws NumberFormatException {
			 return new Double(_f.getInput()); }
	}
