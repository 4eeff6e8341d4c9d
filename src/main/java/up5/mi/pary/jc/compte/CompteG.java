package up5.mi.pary.jc.compte;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Vector;

public class CompteG implements Serializable
{
    /**
     * Inner class, so each Operation is tied to its CompteG instance. toString uses the outer
     * payment table and format.
     */
    class Operation  implements Serializable
    {
    private double montant;

    private int moyenPaiement;  

    public Operation(double montant,int moyenPaiement )
    { this.montant=montant;this.moyenPaiement=moyenPaiement;}

    public double getMontant()
    {return montant;}

    public String toString()
       { return decimalformat.format(montant)+"("+tMoyenPaiement[moyenPaiement]+")";}
    }

  private double solde;
  private String  nomTitulaire;
  private Vector historique;
  private double decouvertAutorise;

  //mode de paiement
  public static final int CB=0;
  public static final int VIREMENT=1;
  public static final int CHEQUE=2;
  public static final int LIQUIDE=3;
  
  private static final  String[] tMoyenPaiement={"cb","vi","ch","lq"};


/** le decouvert autorisé par defaut
*/
  private static  double decouvertAutoriseParDefaut=0;

/** Crée un compte avec le nomTitulaire donné, un versement initial 
* et un autorisé de decouvert donné
* @param versementInitial depot de depart pour le client
* @param decouvertAutorise autorisé au client
*/
public CompteG (String nomTitulaire, double versementInitial, double decouvertAutorise ) 
 	throws CompteException
{this.nomTitulaire=nomTitulaire;
 solde=0;
 historique=new Vector();
 // Zero is skipped because addOperation rejects it. decouvertAutorise is still 0 at this point, so
 // a negative initial deposit throws DecouvertException.
 if (versementInitial!=0) addOperation(versementInitial,LIQUIDE);
 this.decouvertAutorise=decouvertAutorise;
 }

/** 
* Idem que le precedent avec un decouvert par defaut
* @param versementInitial depot de depart pour le client
*/
 public CompteG (String nomTitulaire, double versementInitial)
    throws CompteException
{this(nomTitulaire,versementInitial,decouvertAutoriseParDefaut);}

/** cree un compte avec le nomTitulaire donné sans depot initial
 * et le decouvert autorisé par defaut
 *
 */
public CompteG (String nomTitulaire)
 throws CompteException
{this(nomTitulaire,0);}

/** retourne vrai si le solde du client est insuffisant
 */
public boolean   isSoldeInsuffisant()
{return solde<-decouvertAutorise;}

/** Ajoute une operation de credit ou de debit sur le compte
 * 
 * @throws DecouvertException si le decouvert n'est pas autorisé
 * @throws MontantNulException si on ajoute zero euro sur le compte 
 */
public void addOperation (double montant,int moyenPaiement) throws CompteException
{if (montant==0) 
                   throw new MontantNulException("Operation avec un montant nul !");
 // The check uses the balance after the operation. With solde 3000 and overdraft 4000, -4000 gives
 // -1000 and is accepted, while -8000 gives -5000 and is refused.
 if (montant+solde<-decouvertAutorise)
                    throw new DecouvertException(montant,this);
 historique.addElement(new Operation(montant,moyenPaiement));
 solde+=montant;
}

/**
 * ajoute une operation sur le compte
 * @param montant strictement  négatif pour les débits
 */
public void addOperation (double montant) throws CompteException
{addOperation(montant,LIQUIDE); }

/** annule la derniere operation
 * @throws CompteVideException si aucune opération n'etait encore enregistrer
 *
 */
public void annulerDerniereOperation() throws CompteVideException
{  
    // Undoing the last operation subtracts its amount with no overdraft check.
    if (historique.size()==0)
       throw  
           new CompteVideException("aucune opération enregistrée sur ce compte : "+this);
    Operation op=(Operation)(historique.lastElement());
    solde-=op.getMontant();
    historique.removeElementAt(historique.size()-1);
    
}
 /** retourne le solde du client
*/
public double getSolde()
{return solde;}
 
 /** le decouvert autorisé
 */
public double getDecouvertAutorise()
{return decouvertAutorise;}

public void setDecouvertAutorise(double decouvertAutorise)
{this.decouvertAutorise=decouvertAutorise;}


 /** le decouvert autorisé par defaut
*/
 public static double getDecouvertAutoriseParDefaut()
{return decouvertAutoriseParDefaut;} 

public static void setDecouvertAutoriseParDefaut(double decouvertAutoriseParDefaut)
{CompteG.decouvertAutoriseParDefaut=decouvertAutoriseParDefaut;}

 /** retourne le nom du titulaire du compte
 *
 */
public String getNomTitulaire()
{return nomTitulaire;}

 /** retourne l'etat de l'historique du compte
*/
public String getHistorique()
{StringBuffer sb=new StringBuffer();
 // Each operation goes on its own line, including a trailing newline.
 for (int i=0;i<historique.size();i++)
                   sb.append(historique.elementAt(i)+"\n");
 return sb.toString();
 }

public String toString ()
{return "Compte de "+nomTitulaire+" "+getSolde();}



/**
 * Same file format as Compte: the file is named after the holder and failures only print.
 */
public void sauvegarder()
  {ObjectOutputStream oos=null;
   File f=new File(this.getNomTitulaire());
  try
    {
    FileOutputStream fos=new FileOutputStream(f);
    oos=new ObjectOutputStream(fos);
    oos.writeObject(this);

   } catch (Exception e) {System.out.println("Enregistrement non effectué"+e);}
   finally {try {oos.close();} catch (Exception r) {}}
   }

   public static  CompteG charger(String titulaire)
   {
        File f=new File(titulaire); 
        FileInputStream fis=null;
        ObjectInputStream ois=null;
        CompteG res;
      try {
        fis=new FileInputStream(f);
        ois=new ObjectInputStream(fis);
         res=(CompteG)(ois.readObject());
          } catch (Exception e) 
            { System.out.println("Ouverture du compte "+titulaire); 
                // With a zero deposit the constructor never calls addOperation, so this catch is
                // not reached in practice.
                try {res=new CompteG(titulaire,0);} 
                    catch (Exception ex) 
                      {throw new RuntimeException(ex.getMessage());}
              }             
     finally {try {ois.close();} catch (Exception r) {} try {fis.close();} catch (Exception r) {}}
    return res;
    } 
        
public static void main(String[] tArg) throws CompteException
{ CompteG.setDecouvertAutoriseParDefaut(2000);
 CompteG  c1=new CompteG("Dupond",3000,4000);
 CompteG c2=new CompteG("Durand",3500);
 c1.addOperation(-4000,CHEQUE);
 // The default overdraft here is 2000, and 3500-7000=-3500 is below -2000. This throws
 // DecouvertException, so the prints below are not reached.
 c2.addOperation(-7000,LIQUIDE);

System.out.println
     (c1.getNomTitulaire()+" "+c1.getSolde()+" "+c1.getDecouvertAutorise());
System.out.println
     (c2.getNomTitulaire()+" "+c2.getSolde()+" "+c2.getDecouvertAutorise());
System.out.println
     (CompteG.getDecouvertAutoriseParDefaut());



   }

   /**
    * Static, so it is set when the class initialises, before any Operation can be printed.
    */
   private static final  DecimalFormat  decimalformat = new DecimalFormat("###00.00");

}
