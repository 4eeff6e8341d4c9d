/*
 * Account contract covering signed operations, balance, overdraft check and limit, holder name and
 * history text; addOperation and setDecouvertAutorise may refuse with CompteException.
 */
package up5.mi.pary.jc.compte;

public interface ICompte {
	public void addOperation(double montant) throws CompteException;
	public  double getSolde(); 
	public  boolean isSoldeInsuffisant();
	public double getDecouvertAutorise();
	public  void setDecouvertAutorise(double decouvertAutorise) throws CompteException;
	public  String getNomTitulaire();
	public  String getHistorique();
}
