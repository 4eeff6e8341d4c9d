package up5.mi.pary.jc.compte;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Bank account mirrored in a database through one static connection: a compte row holds the
 * holder's overdraft, and each operation is a row in operation. Creating an account or changing
 * its overdraft writes the compte row, and each nonzero operation inserts a row. charger rebuilds
 * an account by replaying its stored operations, with the static sauve flag turned off so that the
 * replay writes nothing back.
 */
public class CompteBD implements ICompte
{
private double solde;
private String  nomTitulaire;
private ArrayList historique;
private double decouvertAutorise;
/**
 * Opened once when the class loads and shared by every instance; after main closes it, no database
 * call can succeed.
 */
private static Connection connection=ConnectionBD.getConnection();
/**
 * While false, the constructor, addOperation and setDecouvertAutorise skip their writes; being
 * static, it affects every instance during a replay.
 */
private static boolean sauve=true;

 public CompteBD (String nomTitulaire,double decouvertAutorise)  
  throws CompteException
{try {
     this.nomTitulaire=nomTitulaire;
     solde=0;
     if (sauve) {
         Statement st=connection.createStatement();
         // Tables are created if absent on each saving construction, before the compte row is
         // replaced with the holder and overdraft.
         st.executeUpdate("CREATE TABLE IF NOT EXISTS compte(nom VARCHAR(25)PRIMARY KEY,decouvert INTEGER not NULL)");
         st.executeUpdate("CREATE TABLE IF NOT EXISTS operation(nom VARCHAR(25),montant INTEGER not NULL)");
         st.close();
         String req="REPLACE INTO compte(nom,decouvert) VALUES (?,?)";
         PreparedStatement ps=connection.prepareStatement(req);
         ps.setString(1,nomTitulaire);
         ps.setDouble(2,decouvertAutorise);
         ps.executeUpdate();
         ps.close();
         }
     historique=new ArrayList();
     // Sets the field through the setter, which writes the compte row again only while sauve is
     // true.
     this.setDecouvertAutorise(decouvertAutorise);
     } catch (SQLException e) {throw new CompteException(e.getMessage());}    
 }

public boolean  isSoldeInsuffisant()
{return solde<-decouvertAutorise;}

public void  addOperation(double montant) throws CompteException
{try {
	// Zero amounts are ignored; otherwise history and balance change before the insert, so a
	// failed insert throws CompteException with memory already updated.
	if (montant!=0) 
	{         historique.add(new Double(montant));
                  solde+=montant;
                  if (sauve) {
                       String req="INSERT INTO  operation(nom,montant) VALUES (?,?)";
                       System.out.println(req);
                       PreparedStatement st=connection.prepareStatement(req);
                       st.setString(1,nomTitulaire);
                       st.setDouble(2,montant);
                       st.executeUpdate();
                       st.close();
                      }
                }
 } catch (SQLException e) {throw new CompteException(e.getMessage());}    
}

public double  getSolde()
{return solde;}

public double getDecouvertAutorise()
{return decouvertAutorise;}

public void setDecouvertAutorise(double decouvertAutorise)throws CompteException
{try {
       this.decouvertAutorise=decouvertAutorise;
       if (sauve) {
                  String req="REPLACE INTO compte(nom,decouvert) VALUES (?,?)";
                  System.out.println(req);
                  PreparedStatement st=connection.prepareStatement(req);
                  st.setString(1,nomTitulaire);
                  st.setDouble(2,decouvertAutorise);
                  st.executeUpdate();
                  st.close();
                 }
   } catch (SQLException e) {throw new CompteException(e.getMessage());}
 }

public String getNomTitulaire()
{return nomTitulaire;}

public String getHistorique()
{return historique.toString();}

public String toString ()
{return "Compte de "+nomTitulaire+" "+getSolde();}

  
public static CompteBD  charger(String titulaire) throws CompteException
{try {
       String req="SELECT decouvert FROM compte WHERE nom=?";
       PreparedStatement st=connection.prepareStatement(req);
       st.setString(1,titulaire);
       ResultSet rs=st.executeQuery();
       // An unknown holder gets a new account with overdraft 0, which is saved to compte because
       // sauve is still true on that path.
       if (rs.next()) 
         {
          //il dispose d'un compte en memoire
          double decouvert=((Integer)rs.getObject(1)).intValue();
          // Turned off before construction so that neither the compte row nor the replayed
          // operations are written again; finally turns it back on, even on failure.
          sauve=false;
          CompteBD cbd=new CompteBD(titulaire,decouvert);
          //recuperer toutes les operations faites pour 
          //le client titulaire et les memorises
          String req2="SELECT montant FROM operation WHERE (nom = ?)";
          PreparedStatement st2=connection.prepareStatement(req2);
          st2.setString(1,titulaire);
          rs=st2.executeQuery();
          // The balance becomes the sum of the stored amounts, each passed through addOperation,
          // e.g. rows 120 and 210 give 330.
          while (rs.next())
                {
                 double montant= rs.getDouble(1);
                 cbd.addOperation(montant);
                 System.out.println(":::"+cbd);
                 }
           st2.close();
           st.close();
           return cbd;
          }
       else {st.close(); return new CompteBD(titulaire,0);}
     } catch (SQLException e) {throw new CompteException(e.getMessage());}
     finally {sauve=true;}
    }     
        
public static void main(String[] tArg) throws CompteException,SQLException
{
  // Each call loads the stored account or creates and saves a new one; the additions below are
  // then inserted as operation rows.
  ICompte    c1=charger("Dupgond");
  ICompte c2=charger("Durandf");
  c1.addOperation(120);
  c2.addOperation(210);
  System.out.println
      (c1.getNomTitulaire()+" "+c1.getSolde()+" "+c1.getDecouvertAutorise());
  System.out.println
      (c2.getNomTitulaire()+" "+c2.getSolde()+" "+c2.getDecouvertAutorise());
  connection.close();
  
 }
 
 
}
