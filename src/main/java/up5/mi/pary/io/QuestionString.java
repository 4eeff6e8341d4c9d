package up5.mi.pary.io;

class QuestionString extends Question {
	public QuestionString(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionString(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner une chaine de caracteres"); }
	public QuestionString(InterfaceIo f) { 
		this(f, "Donner une chaine de caracteres"); }
	/**
	 * Never throws, so any input, even an empty one, is accepted on the first validation and
	 * returned unparsed.
	 */
	public Object getValeur() throws NumberFormatException {
		 return _f.getInput(); }
	}


/*++ 
Cette classe (classe utilitaire pour la lecture au clavier) ne retourne que des objets (eg
{@link java.lang.Integer java.lang.Integer}), tous sous-classes d'
{@link java.lang.Object java.lang.Object} et qu'il faut "dérouler" par
une conversion (eg {@link java.lang.Integer#intValue intValue}).
--*/
