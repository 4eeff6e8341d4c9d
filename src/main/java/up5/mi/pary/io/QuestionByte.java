package up5.mi.pary.io;

class QuestionByte extends Question {
	public QuestionByte(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionByte(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un nombre entier >-128"+
		" et <127"); }
	public QuestionByte(InterfaceIo f) { 
		this(f, "Donner un nombre entier >=-128"+
		" et <=127"); }
	/**
	 * Values outside -128..127 or non-numeric text throw NumberFormatException, which valeurValide
	 * turns into the error message.
	 */
	public Object getValeur() throws NumberFormatException {
			 return new Byte(_f.getInput()); }
	}


/*++ 
Cette classe (classe utilitaire pour la lecture au clavier) ne retourne que des objets (eg
{@link java.lang.Integer java.lang.Integer}), tous sous-classes d'
{@link java.lang.Object java.lang.Object} et qu'il faut "dérouler" par
une conversion (eg {@link java.lang.Integer#intValue intValue}).
--*/
