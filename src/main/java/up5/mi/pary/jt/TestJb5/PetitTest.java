/*
 * Opens a terminal window and prints one line to show it works.
 */
package up5.mi.pary.jt.TestJb5;

import up5.mi.pary.term.Terminal;

public class PetitTest {
    public static void main(String[] args){
        Terminal term = new Terminal("JB5", 400, 400);
        term.println("JB5 fonctionne !");
    }
}
