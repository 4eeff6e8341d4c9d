/*
 * Self-contained account with no overdraft, keeping up to 1000 signed amounts in an array whose
 * first nbOper slots are filled. Credits and debits must be positive, and a debit may not exceed
 * the balance. A refused operation, or one arriving when the array is full, is ignored silently
 * and changes neither history nor balance.
 */
package up5.mi.pary.jc.compte;

public class CompteTS {

  private double solde;
  private String titulaire;
  private double[] historique;
  private int nbOper ;



  public CompteTS(String nomTitulaire,
                  double versementInitial){
    int maxOper = 1000;
    titulaire = nomTitulaire;
    solde = 0.0;
    historique = new double[maxOper];
    // A deposit of zero or less is not recorded, which leaves the balance at 0.0 and the history
    // empty.
    enrCredit(versementInitial);
  }

  public void enrCredit(double montant){
    if ((montant > 0) && (nbOper < historique.length)){
      historique[nbOper]=montant ;
      nbOper++;
      solde += montant;
    }
  }


  public void enrDebit(double montant){
    if ((montant > 0) && (montant <= solde)
        && (nbOper < historique.length)){
      historique[nbOper]= -montant ;
      nbOper++;
      solde -= montant;
    }
  }

  public double getSolde(){
    return solde;
  }


  public String getHistorique(){
    StringBuffer res = new StringBuffer() ;
    for(int i=0;i<nbOper;i++){
      // No separator: 100.0 followed by -20.0 prints as 100.0-20.0.
      res.append(historique[i]);
    }
    return res.toString();
  }


  public String toString(){
    return new StringBuffer("Compte de ").append(titulaire)
                                         .append(" ")
                                         .append(getSolde())
                                         .toString();
  }



}
