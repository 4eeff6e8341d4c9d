/*
 * Account with its own overdraft limit: it passes 0.0 to the parent and uses the limit in
 * isSoldeInsuffisant and getDebitPossible.
 */
package up5.mi.pary.jc.compte;



public class CompteSDEC extends Compte{
  private double decouvertAutorise ;
  
  public CompteSDEC(String nomTitulaire,
                    double versementInitial,
                    double decouvertAutorise){
    super(nomTitulaire,versementInitial,0.0);
    this.decouvertAutorise = decouvertAutorise;
  }
  
  public boolean isSoldeInsuffisant() {
    return this.getSolde() < -this.decouvertAutorise;
  }
  
  public double getDebitPossible(){
	double res = this.getSolde() + this.decouvertAutorise; 
    // Amount still debitable: a balance of -50 with a limit of 200 gives 150, and a balance of
    // -300 gives 0.0 instead of -100.
    if (res>= 0 ) return res; 
    else return 0.0;
    } 
  
   
}
