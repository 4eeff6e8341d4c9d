package up5.mi.pary.jc.tortue;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The Drawer
 *
 */

public class Tortue {

    private  boolean _crayonPose = true;

    /**
     * Side of the square canvas in pixels. initPosition puts the turtle at its centre, (150, 150).
     */
    private static final int _taille = 300;
    /**
     * A new Tortue starts at (0, 0) with direction 0 until initPosition or effacer is called.
     */
    private double _posX, _posY, _direct;
    private Color _couleurCourante = Color.black;

    /**
     * These are static, so all turtles share one window and one canvas.
     */
    private static Frame _terrain;
    private static TerrainJeuTortue _c;

    /**
     * initialisation de la position de la tortue
     */
    public void initPosition() {
	_posX=_taille/2;
	_posY=_taille/2;
	_direct=0;
    }

    /**
     * terminer proprement la tortue.
     */
    public static void end() {
	if (_terrain!=null) {
	    _terrain.setVisible(false);
	    _terrain.dispose();
	    _terrain=null;
	}
    }

    /**
     * initialisation de la tortue : 
     *                            fenetre avec composant dessin graphique
     */
    public static void initTortue() {
	// Any previous window is closed first, so calling this again replaces it.
	end();
	_terrain=new Frame("le terrain virtuel");
	_c = new TerrainJeuTortue();
	_c.setSize(_taille,_taille);
	_terrain.setLayout(new FlowLayout());
	_terrain.add(_c);
	_terrain.pack();
	_c.setBackground(Color.white);
	_terrain.show();
    }

    static {
	// This runs when the class is loaded, so the window opens before any turtle exists. Closing it
	// exits the program.
	initTortue();
	_terrain.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
		    System.exit(0);
		}});
    }

    /**
     * le crayon de la tortue pose une couleur sur le terrain de jeu
     */
    public void  setColor(Color c) {
	_couleurCourante=c;
    }

    /**
     * déplacer la tortue de n unités dans la direction courante.
     * et dessiner un segment si le crayon est baissé.
     */
    public void av(double x) {
	// The direction is in radians and 0 points right. For example, av(10) from (150, 150) at 0
	// reaches (160, 150).
	double nposX = _posX + x * Math.cos(_direct);
	double nposY = _posY + x * Math.sin(_direct);
	// Values are rounded only for drawing. Positions stay double so rounding does not build up
	// over many moves.
	int posxi = Math.round((float)_posX);
	int posyi = Math.round((float)_posY);
	int posnxi = Math.round((float)nposX);
	int posnyi = Math.round((float)nposY);
	if (_crayonPose) {
	    _c.ajouterLigne(_couleurCourante,posxi,posyi,posnxi,posnyi);
	}
	_posX=nposX;
	_posY=nposY;
    }
    
    /**
     * nettoyer l'écran et replacer la tortue en sa position initiale
     */
    public void effacer() {
	_c.effacer();
	initPosition();
    }

    /**
     * reculer la tortue de n unités, dans la direction
     * opposée à la direction courante
     */
    public void re(double p) {
	av(-p);
    }
    
    /**
     * Dévier la tortue vers la droite de n degré dans le repère direct.
     */
    public void td(double x) {
	// Turning right is turning left by the opposite angle.
	tg(-x);	
    }

    /**
     * Dévier la tortue vers la gauche de n degré dans le repère direct.
     */
    public void tg(double x) {
	// Degrees are converted to radians, so tg(90) subtracts PI/2. Screen y grows downwards, so a
	// smaller angle turns left on screen.
	_direct-=(x/180*Math.PI);
    }

    /**
     * baisser le crayon de la tortue
     */
    public void baisseCrayon() {
	_crayonPose=true;
    }

    /**
     * lever le crayon de la tortue
     */
    public void leveCrayon(){
	_crayonPose=false;
    }

    /**
     * est-ce que le crayon est baissé
     */
    public boolean isCrayonBaisse() {
	return _crayonPose;
    }
    
    public Color getColor() {
	return _couleurCourante;
    }

    public void avance(double n) {
	av(n);
    }

    public void recule(double n) {
	re(n);
    }

    public void tourneGauche(double n) {
	tg(n);
    }

    public void tourneDroite(double n) {
	td(n);
    }

}
