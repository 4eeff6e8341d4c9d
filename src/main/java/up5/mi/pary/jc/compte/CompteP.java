/*
 * Models an account owned by an Individu, with a balance, a Vector history of entries such as
 * 100.0(lq), and an overdraft limit. Every operation goes through addOperation(double,int), which
 * logs the amount with a payment-mode code and adds it to the balance without checking the limit.
 * isSoldeInsuffisant then reports whether the limit was passed. sauvegarder serializes the whole
 * account to a file named after the holder, and charger reads it back or starts a new empty
 * account.
 */
package up5.mi.pary.jc.compte;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import up5.mi.dupond.compte.Individu;



public class CompteP implements Serializable {
  public static final int CB=0;
  public static final int VIREMENT=1;
  public static final int CHEQUE=2;
  public static final int LIQUIDE=3;

  /**
   * Codes indexed by the constants CB to LIQUIDE (0 to 3); getString uses the mode as an index, so
   * any other int throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] tMoyenPaiement=
                              {"cb","vi","ch","lq"};

  /**
   * Static, so it is not serialized and is read only when the two-argument constructor runs;
   * changing it later leaves existing accounts unchanged.
   */
  private static double decouvertAutoriseParDefaut=0.0;


  private double solde;
  private Individu titulaire;
  private Vector historique;

  private double decouvertAutorise;


  public CompteP(Individu titulaire,
                        double versementInitial,
                        double decouvertAutorise){
    this.titulaire=titulaire;
    solde = 0.0 ;
    historique=new Vector();
    // The initial deposit is logged as cash, so even 0.0 leaves a first entry 0.0(lq).
    addOperation(versementInitial,LIQUIDE);
    this.decouvertAutorise = decouvertAutorise;
  }
  
  public CompteP(Individu titulaire, double versementInitial){
    this(titulaire, versementInitial, decouvertAutoriseParDefaut);
  }
  
  public boolean isSoldeInsuffisant() {
    // Strict comparison: with a limit of 200, a balance of -200 passes and -200.01 does not.
    return solde < -decouvertAutorise;
  }

  public void addOperation(double montant,int moyenPaiement){
    // The entry is built before anything changes, so a bad mode code leaves both history and
    // balance untouched.
    historique.addElement(getString(montant,moyenPaiement));
    solde += montant;
  }  

  public void addOperation(double montant){
    this.addOperation(montant,LIQUIDE);
  }

  private static String getString(double montant, int moyenPaiement){
    return new StringBuffer().append(montant)
                             .append("(")
                             .append(tMoyenPaiement[moyenPaiement])
                             .append(")")
                             .toString();
  }

  public double getSolde(){
    return solde;
  }

  public double getDecouvertAutorise(){
    return decouvertAutorise;
  }

  public void setDecouvertAutorise(double decouvertAutorise) {
    this.decouvertAutorise = decouvertAutorise;
  }

  public static double getDecouvertAutoriseParDefaut(){
    return decouvertAutoriseParDefaut ;
  }

  public static void setDecouvertAutoriseParDefaut(double decouvertAutoriseParDefaut){
    CompteP.decouvertAutoriseParDefaut = decouvertAutoriseParDefaut ;
  }

  public String getNomTitulaire() {
    return titulaire.getNom();
  }

  public Individu getTitulaire() {
    return titulaire;
  }
  
  public String getHistorique() {
    return historique.toString();
  }
  public String toString(){
    return new StringBuffer("Compte de ").append(titulaire)
                                         .append(" ")
                                         .append(getSolde())
                                         .toString();
  }

  public void sauvegarder(){
    // Relative path, so the file is named nom_prenom in the working directory; an existing file of
    // that name is overwritten.
    File f = new File(getTitulaire().getNom()+"_"+getTitulaire().getPrenom());
    ObjectOutputStream oos=null;
    try { 
    	   FileOutputStream fos;
           fos= new FileOutputStream(f); 
           oos = new ObjectOutputStream(fos);
           // Serializes the holder too, so the write fails unless that Individu is Serializable;
           // any failure is only printed.
           oos.writeObject(this);
    } catch (Exception e) { System.out.println("Enregistrement non effectué");
    } finally {
    		try {oos.close();} catch (Exception e) {}
    }
  }
 
  
  public static CompteP charger(Individu titulaire){
    File f=new File(titulaire.getNom()+"_"+titulaire.getPrenom());
    ObjectInputStream  ois=null;
    FileInputStream fis=null; 
    CompteP res ;
    try {
	fis=new FileInputStream(f);
	ois=new ObjectInputStream(fis);
	res=(CompteP)ois.readObject();
    } catch (Exception e) { 
    		System.out.println("Ouverture du compte "+ titulaire);
    		// Any failure, such as a missing file or one holding another type, gives a fresh
    		// account with a zero deposit and the current default limit.
    		res = new CompteP(titulaire,0.0);
    } finally{
    			// ois is null when the file could not be opened or read as a stream, and that
    			// exception is swallowed too; fis is closed either way.
    			try {ois.close();} catch (Exception e) {}
    			try {fis.close();} catch (Exception e) {}
    }
    
    return res;
  }
 
  
  

}
