/*
 * Stores one line drawn by the turtle: its colour and its end points (x1, y1) and (x2, y2). These
 * are set in the constructor and only read back through getters, so a Segment never changes.
 */
package up5.mi.pary.jc.tortue;

import java.awt.Color;

/**
 * Un segment tracé par la tortue, avec sa couleur.
 */
class Segment {
    private Color _couleur;
    private int _x1, _y1, _x2, _y2;

    public Segment(Color c, int x1, int y1, int x2, int y2) {
	_couleur = c;
	_x1 = x1;
	_y1 = y1;
	_x2 = x2;
	_y2 = y2;
    }

    public Color getColor() { return _couleur; }
    public int getX1() { return _x1; }
    public int getY1() { return _y1; }
    public int getX2() { return _x2; }
    public int getY2() { return _y2; }
}
