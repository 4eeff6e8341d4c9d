/*
 * Alarm whose message depends on mode: 0 gives the inherited message then the date on the
 * terminal, 1 only the date, others nothing.
 */
package up5.mi.pary.jc.reveil;

import java.util.Date;

import up5.mi.pary.term.Terminal;

public
class ReveilTerminal extends Reveil {
	private Terminal terminal;
	private int mode;
	
public
ReveilTerminal(Terminal term, String comment, int periode) {
	super(comment, periode);
	terminal = term;
	mode = 0;
}
public
void setMode(int i) {
	mode = i;
}
public
void ecrireMessage() { 	// redéfinition de la méthode héritée
	switch (mode) {
	case 0:
		super.ecrireMessage();
	// Case 0 also reaches here, having no break.
	case 1:
		terminal.println("Date: "+ new Date());
		break;
	default:
		break;
}
}
}
