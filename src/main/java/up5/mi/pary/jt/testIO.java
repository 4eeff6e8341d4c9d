/*
 * Reads one value with Io.readPassword and one with readString, and prints a warning when they are
 * equal. It then prints the date twice and finishes with Io.theEnd.
 */
package up5.mi.pary.jt;

import java.util.Date;

import up5.mi.pary.io.Io;

/**
 * Permet de tester la lecture dans une input stream
 */


public class testIO {

  public static void main(String []tArg) throws Exception {
    String password = Io.readPassword("Votre password SVP");
    Io.println("Merci");
    String password2=Io.readString("En clair SVP");
    if (password.equals(password2)) Io.println("Déconseillé");


    Io.println(new Date().toString());

    // First the date goes through toString, then the Date object goes to println directly.
    Io.println(new Date());

    Io.theEnd();
  }
}
