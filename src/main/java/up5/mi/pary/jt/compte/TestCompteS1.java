/*
 * Runs a fixed sequence of signed operations on two Compte objects, then prints Dupond's balance
 * and both histories to standard output.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.Compte;

public class TestCompteS1 {

  public static void main(String []tArg) {
    
    Compte c1 = new Compte("Dupond",200,0);
    Compte c2 = new Compte("Durand",100,0);

    c1.addOperation(100);
    c1.addOperation(300);
    c2.addOperation(-50);
    c1.addOperation(-30);
    
    System.out.println("Solde de Dupond:"+c1.getSolde());
    System.out.println(c1.getHistorique()+c2.getHistorique());
  }
}
