/*
 * Swing applet with a button and a text field; pressing the button opens a file chooser and writes
 * the chosen file's path into the field.
 */
package up5.mi.pary.signature;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

public class RegardeFichierClient extends JApplet
{
	JButton jButton1 = new JButton("look");
	JTextField jTextField1 = new JTextField(20);
	
	public RegardeFichierClient()
	{
		Container pane = getContentPane();
		pane.setLayout( new FlowLayout() );
		// The listener only forwards to go, so the dialog opens again on each press.
		jButton1.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{ 
				go(); 
			}
		});
		pane.add(jButton1);
		pane.add(jTextField1);
	}
	
	public void go()
	{

		JFileChooser jd = new JFileChooser();
		
		jd.setFileSelectionMode(JFileChooser.FILES_ONLY);
		
		jd.setMultiSelectionEnabled(true);
		
		int rep = jd.showOpenDialog(this);
		
		// A cancel or error result skips this and leaves the field unchanged.
		if( rep == JFileChooser.APPROVE_OPTION)
		{
			// String concatenation turns the File into its path text.
			jTextField1.setText(jd.getSelectedFile() + "");
		}
	}
}
