package up5.mi.pary.jc.bd;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TestBd extends HttpServlet
{ //Connexion à une base
  public  static Connection connecter
	(String hostname,String user,String password,String databaseName) 
	throws Exception
  {     
   Class.forName("org.gjt.mm.mysql.Driver").newInstance();
   
   String url="jdbc:mysql://"+System.getProperty("bd.hostname",hostname)+"/"+databaseName;
   Connection connexion =DriverManager.getConnection(url,user,password);
   return connexion;    
  }

  /**
   * Writes the current date first and then reads the table, so the result always includes at least
   * one row.
   */
  public static List getLastConnectionDate (int n,Statement st) throws Exception
  {
   //Siuvi d'execution la date courante 
   st.executeUpdate("REPLACE INTO dateExec(t1,t2) VALUES ('"+new Date() +"','date')");
   //executeUpdate execute les requetes ne donnant rien
   //executeQuery retourne un ensemble de tuples
   ResultSet rs = st.executeQuery("SELECT * from dateExec");
   // un curseur sur les tuples retourner
  Vector v=new Vector();

   while (rs.next())
     {
      v.add(rs.getString(1)+" $ "+ rs.getString(2));
     }
   // Keeps only the last n rows in result-set order, and Math.max stops the start index going
   // below 0. With 5 rows and n=2 this is subList(3,5); with 1 row it is subList(0,1).
   return v.subList(Math.max(0,v.size()-n),v.size());
   }

   public void doGet(HttpServletRequest req, HttpServletResponse res)
      throws IOException, ServletException {
      String resu="";
   try {
         connecter("db.example","dbuser","PASSWORD","dbuser").close();
      // The connection and its statement are closed at the end of the block, even on an error.
      try (Connection connexion = connecter(
        "db.example","dbuser","PASSWORD","dbuser");
        Statement st=connexion.createStatement()) {

       //on cree la table dateExec avec deux champs t1 comme cle primaire
       st.executeUpdate("CREATE TABLE IF NOT EXISTS dateExec(t1 VARCHAR(25)PRIMARY KEY,t2 VARCHAR(30)not NULL)");
        //Suivi d'execution la date courante
       st.executeUpdate("REPLACE INTO dateExec(t1,t2) VALUES ('"+new Date() +"','date')");
      // t1 is the primary key and Date.toString has one-second resolution, so two calls in the
      // same second replace the same row rather than adding a second one.
      resu+=getLastConnectionDate(2,st)+"";
      }
   } catch (Exception e) {e.printStackTrace();resu=e+"";}
     PrintWriter out = res.getWriter();
     res.setContentType("text/html");
     // If any step fails, the page shows the exception text instead of the dates.
     out.println("<html><body>"+resu+"</body></html>");
   }





/**
 * Same steps as doGet, but the result goes to the console.
 */
public static void main (String[] arg)
  {
    try {
         connecter("db.example","dbuser","PASSWORD","dbuser").close();
      try (Connection connexion = connecter(
        "db.example","dbuser","PASSWORD","dbuser");
        Statement st=connexion.createStatement()) {

    //on cree la table dateExec avec deux champs t1 comme cle primaire
       st.executeUpdate("CREATE TABLE IF NOT EXISTS dateExec(t1 VARCHAR(25)PRIMARY KEY,t2 VARCHAR(30)not NULL)");
    //Suivi d'execution
       st.executeUpdate("REPLACE INTO dateExec(t1,t2) VALUES ('"+new Date() +"','date')");
    System.out.println(getLastConnectionDate(2,st));
      }
   } catch (Exception e) {System.out. println (e)  ;}

  }

 

}
