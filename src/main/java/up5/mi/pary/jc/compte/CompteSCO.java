/*
 * Account that keeps the amount of its latest addOperation call, readable through
 * getDerniereOperation.
 */
package up5.mi.pary.jc.compte;


 
 public class CompteSCO extends Compte {    
   private double montantDerniereOperation ;
   public CompteSCO(String nomTitulaire, double versementInitial) {
     super(nomTitulaire, versementInitial,0.0);
     // Set after the parent constructor returns, so the value starts at 0.0 whatever that
     // constructor did.
     montantDerniereOperation = 0.0;
   }

   public double getDerniereOperation() {return montantDerniereOperation;}

   public void addOperation(double montant) {
     montantDerniereOperation = montant;
     super.addOperation(montant);
   }

   
 }
