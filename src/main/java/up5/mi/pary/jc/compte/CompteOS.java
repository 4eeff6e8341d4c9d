/*
 * Account that only accepts positive credits and debits no larger than the balance, silently
 * ignoring any other request. Each accepted entry is stored as an Operation with a signed amount,
 * a date and a comment.
 */
package up5.mi.pary.jc.compte;

import java.util.Date;
import java.util.Vector;

public class CompteOS
{
private double solde;
private String  titulaire;
private Vector historique;

 public CompteOS (String nomTitulaire, double versementInitial )
 {titulaire=nomTitulaire;
  solde=0;
  historique=new Vector();
  enrCredit(versementInitial) ;
 }

public double getSolde()
{return solde;}

public void enrCredit(double montant,Date date, String commentaire)
{
 if (montant>0) {historique.addElement(new Operation(montant,date,commentaire));
                 solde+=montant;
                }
}

public void enrCredit(double montant)
{this.enrCredit(montant,new Date(),"");}

/**
 * A debit is stored as a negative amount; e.g. with a balance of 100, a debit of 150 is dropped.
 */
public void enrDebit(double montant,Date date, String commentaire)
{if ((montant>0)&&(montant<=solde))
   {historique.addElement(new Operation(-montant,date,commentaire));
    solde-=montant;
   }
}

public void enrDebit(double montant)
{this.enrDebit(montant,new Date(),"");}

public String getHistorique()
{String res="";
  for (int i=0;i<historique.size();i++) 
    {res+=historique.elementAt(i)+"\n";}
  return res;
 }

public String toString ()
{return "Compte n° "+titulaire;}

}
