/*
 * Declares the hooks a Question uses to register itself, set its labels, mark itself done and read
 * input.
 */
package up5.mi.pary.io;

public interface QuestionIo {
	public abstract void setQuestion(Question question);
	public abstract void setLibelleQuestion(String libelle);
	public abstract void setLibelleErreur(String libelle);
	public abstract void setQuestionTraitee();
	public abstract String getInput();
}
