/*
 * Alarm whose wake-up message goes to a terminal instead of standard output; the inherited run
 * loop calls ecrireMessage, which picks the text by mode.
 */
package up5.mi.pary.jc.term;

import java.util.Date;

import up5.mi.pary.term.Terminal;

/* mise en place d'un réveil utilisant un terminal.
 * */
public class ReveilTerminal extends Reveil {
    private Terminal terminal;
    private int mode;

    public ReveilTerminal(Terminal term, String comment, int periode) {
        super(comment,periode);
        this.terminal = term;
        this.mode=0;
    }
    public void setMode(int i){this.mode=i;}
    public void ecrireMessage() {
        // Mode 0, the default, prints the comment and mode 1 prints the current date; any other
        // mode prints nothing.
        switch(mode) {
            case 0:
                this.terminal.println("il est l'heure !!"+this.getCommentaire());
                break;
            case 1:
                this.terminal.println("Date: "+new Date());
                break;
        }
    }
}
