/*
 * Account that remembers the amount of its last operation, so annulerDerniereOperation can post
 * the opposite amount and then forget it.
 */
package up5.mi.pary.jc.compte;



 public class CompteSANN extends Compte {
   private double montantDerniereOperation ;
   public CompteSANN(String nomTitulaire,double versementInitial){
     super(nomTitulaire,versementInitial,0.0);
     montantDerniereOperation = 0.0;
   }


   public void annulerDerniereOperation() {
     // Goes to the inherited method, so the reversal is not remembered itself: an operation of 40
     // followed by an undo posts -40.
     super.addOperation(-1*montantDerniereOperation);
     montantDerniereOperation = 0.0;
   }


   public void addOperation(double montant) {
     montantDerniereOperation = montant;
     super.addOperation(montant);
   }


}
