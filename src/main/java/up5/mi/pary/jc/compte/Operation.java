/*
 * Records one account movement (amount, date, comment), fixed at construction; toString joins the
 * three with spaces.
 */
package up5.mi.pary.jc.compte;

import java.util.Date;

public class Operation
{
private double montant;
private Date date;
private String commentaire;

public Operation(double montant, Date date, String commentaire)
{this.montant=montant;
 this.date=date;
 this.commentaire=commentaire;
}

public String toString()
{return montant+" "+date+" "+commentaire;}
}
