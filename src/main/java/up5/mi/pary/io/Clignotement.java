package up5.mi.pary.io;

import java.awt.Color;
import java.awt.Component;

// Fait clignoter le fond d'un composant jusqu'à l'appel de arreter()
class Clignotement extends Thread {

	InterfaceIo _io;
	Component _composant;
	Color _couleur;
	float _frequence;
	private volatile boolean arretDemande;

	public Clignotement(InterfaceIo io, Component composant, Color couleur, float frequence) {
		_io=io;
		_composant=composant;
		_couleur=couleur;
		_frequence=frequence;
		arretDemande=false;
	}

	public void arreter() {
		arretDemande=true;
	}

	/**
	 * With frequence f, one cycle is red for 100 ms, then the colour for 1000/f-100 ms. For f=2
	 * that is 100 ms, then 400 ms. arretDemande is only checked between cycles.
	 */
	public void run() {
		try {
			while (!arretDemande) {
				_composant.setBackground(new Color(255,100,100));
				Thread.sleep(100);
				_composant.setBackground(_couleur);
				Thread.sleep(Math.max(0,(int) (1000/_frequence)-100));
			}
		}
		catch (InterruptedException e) {
			System.out.println("motif:"+e);
		}
	}

}
