/*
 * Applet whose paint draws a fixed greeting at x 0, baseline y 100.
 */
package up5.mi.pary.jt.hello;

import java.applet.Applet;
import java.awt.Graphics;

public class HelloApplet extends Applet
{
	public void paint(Graphics g)
	{
		g.drawString("Hello World", 0,100);
	}
}
