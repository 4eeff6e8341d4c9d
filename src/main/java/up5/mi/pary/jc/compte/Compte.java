/*
 * In-memory bank account holding a balance, an overdraft limit and a history of text entries,
 * saved to and loaded from a file named after the holder through Java serialization. Each nonzero
 * operation appends a text entry and adds to the balance, and no limit is checked when adding. The
 * default overdraft is static, is read only when a constructor that omits it runs, and is not part
 * of the serialized state.
 */
package up5.mi.pary.jc.compte;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

public class Compte implements Serializable
{
private double solde;
private String  nomTitulaire;
private Vector historique;
private double decouvertAutorise;

//mode de paiement
    public static final int CB=0;
    public static final int VIREMENT=1;
    public static final int CHEQUE=2;
    public static final int LIQUIDE=3;

    /**
     * Indexed by the payment constants above, so a mode outside 0..3 makes getString throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final  String[] tMoyenPaiement={"cb","vi","ch","lq"};


//le decouvert autorisé par defaut
private static double decouvertAutoriseParDefaut=0;


 public Compte (String nomTitulaire, double versementInitial, 
 	double decouvertAutorise )
 {this.nomTitulaire=nomTitulaire;
  solde=0;
  historique=new Vector();
  // The initial deposit goes through addOperation, so a zero deposit leaves the history empty.
  addOperation(versementInitial,LIQUIDE);
  this.decouvertAutorise=decouvertAutorise;
  }

 public Compte (String nomTitulaire, double versementInitial)
 {this(nomTitulaire,versementInitial,decouvertAutoriseParDefaut);}

public Compte (String nomTitulaire)
 {this(nomTitulaire,0);}

/**
 * True once the balance drops below minus the overdraft, e.g. a balance of -4500 with an overdraft
 * of 4000.
 */
public boolean   isSoldeInsuffisant()
{return solde<-decouvertAutorise;}

public void addOperation (double montant,int moyenPaiement) 
{
	if (montant!=0) 
	{historique.addElement(getString(montant,moyenPaiement));
	solde+=montant;}
}

public void addOperation (double montant) 
{addOperation(montant,LIQUIDE); }

 private static String getString (double montant,int moyenPaiement)
    { return montant+"("+tMoyenPaiement[moyenPaiement]+")"; }
    
public double getSolde()
{return solde;}
 
public double getDecouvertAutorise()
{return decouvertAutorise;}

public void setDecouvertAutorise(double decouvertAutorise)
{this.decouvertAutorise=decouvertAutorise;}


 public static double getDecouvertAutoriseParDefaut()
{return decouvertAutoriseParDefaut;} 
 
public static void setDecouvertAutoriseParDefaut(double decouvertAutoriseParDefaut)
{Compte.decouvertAutoriseParDefaut=decouvertAutoriseParDefaut;}

public String getNomTitulaire()
{return nomTitulaire;}

public String getHistorique()
{return historique.toString();}

public String toString ()
{return "Compte de "+nomTitulaire+" "+getSolde();}


/**
 * Writes the whole object to a file in the working directory named after the holder, replacing any
 * earlier save; failures are only printed.
 */
public void sauvegarder()
  {ObjectOutputStream oos=null;
   File f=new File(this.getNomTitulaire());
  try
    {
    FileOutputStream fos=new FileOutputStream(f);
    oos=new ObjectOutputStream(fos);
    oos.writeObject(this);

   } catch (Exception e) {System.out.println("Enregistrement non effectué");}
   finally {try {oos.close();} catch (Exception r) {}}
   }

   /**
    * Any failure, such as a missing file or unreadable content, gives a new account with a zero
    * balance and the current default overdraft.
    */
   public static  Compte charger(String titulaire)
   {
        File f=new File(titulaire); 
        FileInputStream fis=null;
        ObjectInputStream ois=null;
        Compte res;
      try {
        fis=new FileInputStream(f);
        ois=new ObjectInputStream(fis);
         res=(Compte)(ois.readObject());
          } catch (Exception e) 
            { System.out.println("Ouverture du compte "+titulaire); 
              res=new Compte(titulaire,0);
            }             
     finally {try {ois.close();} catch (Exception r) {} try {fis.close();} catch (Exception r) {}}
    return res;
    } 
        
/**
 * c1 ends at 3000-4000=-1000 with overdraft 4000; c2 ends at 3500-7000=-3500 with overdraft 2000,
 * the default set before it was built.
 */
public static void main(String[] tArg)
{ Compte.setDecouvertAutoriseParDefaut(2000);
 Compte  c1=new Compte("Dupond",3000,4000);
 Compte c2=new Compte("Durand",3500);
 c1.addOperation(-4000,CHEQUE);
 c2.addOperation(-7000,LIQUIDE);

System.out.println
     (c1.getNomTitulaire()+" "+c1.getSolde()+" "+c1.getDecouvertAutorise());
System.out.println
     (c2.getNomTitulaire()+" "+c2.getSolde()+" "+c2.getDecouvertAutorise());
System.out.println
     (Compte.getDecouvertAutoriseParDefaut());



   }

}
