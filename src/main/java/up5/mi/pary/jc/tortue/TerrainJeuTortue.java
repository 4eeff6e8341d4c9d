package up5.mi.pary.jc.tortue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Le terrain de jeu de la tortue
 */

class TerrainJeuTortue extends Canvas {

    /**
     * Every segment drawn so far, replayed by paint whenever the canvas is redrawn.
     */
    private Vector _lesSegments;

    /**
     * construction du composant du dessin de la tortue
     */
    public TerrainJeuTortue() {
	_lesSegments = new Vector();
    }

    public void paint(Graphics g) {
	for (int i=0;i<_lesSegments.size();i++)
	    tracerSegment(g,(Segment)_lesSegments.elementAt(i));
    }

    /**
     * nettoyer l'écran
     */
    public void effacer() {
	// The segments are dropped, then the canvas is redrawn empty.
	_lesSegments = new Vector();
	repaint();
    }

    public void ajouterLigne(Color c, int x1, int y1, int x2, int y2) {
	Segment s = new Segment(c,x1,y1,x2,y2);
	_lesSegments.addElement(s);
	// The segment is drawn at once as well as stored, so it appears without a repaint.
	Graphics g = getGraphics();
	tracerSegment(g,s);
	g.dispose();
    }

    public void tracerSegment(Graphics g, Segment s) {
	g.setColor(s.getColor());
	g.drawLine(s.getX1(),s.getY1(), s.getX2(),s.getY2());
    }

}
