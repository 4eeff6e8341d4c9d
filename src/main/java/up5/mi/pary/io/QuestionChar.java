package up5.mi.pary.io;

class QuestionChar extends Question {
	public QuestionChar(InterfaceIo f, String titre, String mesErr) {
		super(f, titre, mesErr); }
	public QuestionChar(InterfaceIo f, String titre) { 
		this(f, titre, "Erreur : donner un caractère"); }
	public QuestionChar(InterfaceIo f) { 
		this(f, "Donner un caractère"); }
	public Object getValeur() throws NumberFormatException {
		String s = _f.getInput();
		// An empty answer is rejected through NumberFormatException so that valeurValide reports
		// it. Only the first character is kept: "abc" gives 'a'.
		if (s.length() == 0) throw new NumberFormatException();
			 return new Character(s.charAt(0)); }
	}


/*++ 
Cette classe (classe utilitaire pour la lecture au clavier) ne retourne que des objets (eg
{@link java.lang.Integer java.lang.Integer}), tous sous-classes d'
{@link java.lang.Object java.lang.Object} et qu'il faut "dérouler" par
une conversion (eg {@link java.lang.Integer#intValue intValue}).
--*/
