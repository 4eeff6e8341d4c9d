package up5.mi.pary.jc.reveil;

import java.util.Date;

public
class Reveil
extends Thread {
	private Date date; 		// la date de reveil
	private String commentaire; 	// un message associé au réveil
	private volatile boolean arret; 		// un indicateur d'arret, positionné par arreter()
	private int periode; 		// la période de sommeil de Reveil
	private volatile boolean enAlarme;	// un indicateur indiquant si le réveil a sonné ... ou pas
	
public
Reveil(String comment, int periode) {
	commentaire = comment;
	this.periode = periode;
}	
public
String getCommentaire() {
	return commentaire;
}
public
void fixerDate(int t) { // t en secondes
	// t is in seconds and Date in milliseconds: t = 5 gives now + 5000 ms.
	date = new Date( new Date().getTime() +t *1000); // attention: en MILLIsecondes
	enAlarme = false;
	// Starts the thread, so fixerDate can be called only once per Reveil.
	this.start();
}
public
void arreter() {
	arret = true;
}
public
void ecrireMessage() { 	// méthode qui signale que le réveil a sonné
			// redéfinissable selon le type de réveil
	System.out.println("il est l'heure !!"+ commentaire);
}
public
boolean estEnAlarme() {
	return enAlarme;
}
public
void run() {
	// arret is reset here, so an arreter() call made before the thread runs has no effect.
	arret = false;
	do {
		try {
		    // The date is only checked once per period, so the alarm can ring up to periode
		    // seconds late. An interrupt just ends the sleep early.
		    Thread.sleep(periode*1000); // en MILLIsecondes
		}
		catch (InterruptedException e) {}
		// le temps passe ...
		enAlarme = (new Date()).after(date) && !arret;
		if (enAlarme) {
			ecrireMessage(); 	// informer le monde extérieur que l'alarme à sonné
			// Once ringing, the gap between rings doubles: 2, 4, 8 s…
			periode *= 2;	// le double du temps de ronflement
		}
	} while (!arret);
	// Cleared on exit, so a stopped alarm never reports being in alarm.
	enAlarme = false;
}
}
