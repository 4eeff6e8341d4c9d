/*
 * Prompt whose answer is the current input parsed as a Float; bad text throws
 * NumberFormatException, which Question reports with the error message.
 */
package up5.mi.pary.io;

class QuestionFloat extends Question {
	public QuestionFloat(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionFloat(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre reel (double)"); }
	public QuestionFloat(InterfaceIo f) { 
		this(f, "Donner un nombre reel (float)"); }
	public Object getValeur() throws NumberFormatException {
		return new Float(_f.getInput());}
	}
