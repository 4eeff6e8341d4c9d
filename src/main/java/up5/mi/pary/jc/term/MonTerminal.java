/*
 * Terminal window with an alarm: declencherAlarme arms a ReveilTerminal thread that writes to this
 * terminal, and arreterAlarme ends its loop.
 */
package up5.mi.pary.jc.term;

import up5.mi.pary.term.Terminal;

public class MonTerminal extends Terminal {
    private Reveil reveil;
    private String commentaire;
    public MonTerminal(String titre, String commentaire,  int h, int w) {
        super(titre, h, w);
        // The period of 2 means the alarm first checks every 2 seconds, and the period doubles
        // after each message.
        this.reveil=new ReveilTerminal(this, commentaire, 2);
    }
    /**
     * This can work only once per instance, because armer starts the thread and a Thread cannot be
     * started twice.
     */
    public void declencherAlarme(int t){
        reveil.armer(t);
    }
    public void arreterAlarme(){reveil.arreter();}
}
