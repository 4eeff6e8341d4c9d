/*
 * Opens a MySQL JDBC connection to the host in system property bd.hostname, with the database
 * named like the user. On any failure it prints the error and returns null.
 */
package up5.mi.pary.jc.compte;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConnectionBD {

public static Connection getConnection() {
	Connection connection = null;
        String hostname = System.getProperty("bd.hostname", "db.example");
	String user="utilisateur";
	String password="YOUR_PASSWORD";
	String driver="org.gjt.mm.mysql.Driver";
        try {

            Class.forName(driver).newInstance();
		connection = DriverManager.getConnection("jdbc:mysql://"+hostname + "/" + user,
                                           user, password);
		} catch (Exception e) {System.out.println(e);}
	return connection;
}

}
