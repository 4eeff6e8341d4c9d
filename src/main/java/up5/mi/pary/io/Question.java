/*
 * Base of the typed keyboard prompts: construction prints the title and registers the question
 * with the InterfaceIo; validation relies on the subclass getValeur.
 */
package up5.mi.pary.io;

// Classe utilitaire pour la lecture au clavier
abstract class Question {

	private String _titre,_mesErr;
	protected InterfaceIo _f;
	
	// Constructeur
	public Question(InterfaceIo f, String titre, String mesErr) {
		_f = f;
		_f.print(titre);
		_titre = titre;
		_mesErr = mesErr;
		_f.setQuestion(this);
	}
	
	public String getTitre() { return _titre; }
	
	// à coder dans les sous-classes
	public abstract Object getValeur();

	/**
	 * Only a NumberFormatException counts as invalid input; other exceptions propagate.
	 */
	public boolean valeurValide() {
		boolean OK = true;
		try { getValeur(); }
		catch (NumberFormatException e) { OK = false; }
		return OK;
	}
	
	public void essayerDeValiderLaReponse() {
			if (valeurValide()) {
			_f.setQuestionTraitee();
			_f.setLibelleQuestion("                         ");
			_f.setLibelleErreur("                          ");
			}
			else 
			_f.setLibelleErreur(_mesErr);
	}

}
