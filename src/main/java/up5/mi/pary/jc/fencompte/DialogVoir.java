/*
 * Modal read-only viewer that shows a text component in a scroll pane beside a VU button. The
 * other two constructors build that component from a number or from a block of text and delegate
 * to the first.
 */
package up5.mi.pary.jc.fencompte;

import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import up5.mi.pary.jc.intergraph.GestionnaireFermeture;

class DialogVoir extends JDialog {
private JButton bVu = new JButton("VU");
private JTextComponent tc;
  public DialogVoir(JFrame f, String titre, JTextComponent tc ){
	
    super(f, titre, true);
   
    Container pane = getContentPane();
    this.tc=tc;
    // Only user edits are blocked; the third constructor still appends text afterwards.
    this.tc.setEditable(false);
    pane.setLayout(new FlowLayout());
    pane.add(bVu);
    pane.add(new JScrollPane(this.tc));
    
    
    GestionnaireFermeture gfw = new GestionnaireFermeture(this);
	  bVu.addActionListener(gfw);	
    addWindowListener(gfw);
    
    pack();
  } 
  
  
  public DialogVoir(JFrame f, String titre, double x) {
 	 // Single-line field: titre Solde with x 12.5 shows Solde:12.5.
 	 this(f,titre,new JTextField(titre+":"+x)); 
	  
	  }
  
  public DialogVoir(JFrame f, String titre, String infos) {
	 // tc is set by the delegated constructor, so the cast on the next line finds this 10-row,
	 // 8-column area.
	 this(f,titre,new JTextArea(10,8)); 
	 ((JTextArea)tc).append(infos);
	  
    }
  
  }
