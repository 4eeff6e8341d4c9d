/*
 * Serves an HTML page listing a POP3 INBOX, newest first, at most Nmax rows per page, inside a
 * form that posts the checked message indexes to RemovMessages. The service method takes the login
 * and password either from the request or from session attributes, depending on the num parameter.
 * That parameter also gives how many of the newest messages to skip. It connects with JavaMail and
 * writes the page piece by piece through the print helpers, each of which fills a MessageFormat
 * pattern and flushes. When more messages remain past the current page, it adds a Suite link
 * carrying the next offset.
 */
package evralio;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Date;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ReadingMail  extends HttpServlet {
    Folder folder;
    Store store;
        PrintWriter out;
	HttpSession currentSession;  
        HttpSession savedSession;  
	int ech;
        
	
    /**
     * Page size: the loop in service shows at most this many rows, and the Suite link appears only
     * when more than this many messages lie past the offset.
     */
    protected final static int Nmax = 3;
	
    /************Controler les boites aux lettres**********************/
	
    private static boolean attachFile(Message[] msg, int i) throws Exception{
        /**Verifier si un message possede des pieces jointes*/
        if ( msg[i].isMimeType("multipart/*")) {
            Multipart multipart = (Multipart)msg[i].getContent();
            for (int k=0; k<multipart.getCount(); k++) {
		Part p = multipart.getBodyPart(k);
		if(!p.isMimeType("text/html") && !p.isMimeType("text/plain")) return true;
            }
        }else if(!msg[i].isMimeType("text/plain") && !msg[i].isMimeType("text/html")) 
            return true;
        return false;
    }

    /** Echappe les caracteres speciaux HTML d'un texte insere dans la page */
    static String escapeHtml(String text) {
        // A null subject stays null, and MessageFormat then prints it as the word null.
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
	
    /*************Formatage de la page WEB affichant les messages*************/


    protected void printForm(String form, HttpServletRequest req, HttpServletResponse resp) throws IOException {
        PrintWriter pw = resp.getWriter();
		
	// Only {0}, the servlet path, is filled here, so patterns without placeholders print unchanged
	// apart from MessageFormat's handling of single quotes.
	form = MessageFormat.format(form,  new Object[] {req.getServletPath()});
        pw.print(form);
        pw.flush();
    }
	
    protected void printHyperlink(String form, HttpServletRequest req, HttpServletResponse resp, String i, String mgs, Date datenvoi, Double tm) throws IOException{
        PrintWriter pw = resp.getWriter();
	// Fills {1} index, {2} subject, {3} date and {4} size; MessageFormat shows the Date in short
	// date-time style and the Double with locale grouping, e.g. 12345.0 as 12,345.
	form = MessageFormat.format(form,new Object[] { req.getServletPath(), i, mgs, datenvoi, tm });
        pw.print(form);
        pw.flush();
    }

   protected void printTabHeader(String form, HttpServletRequest req, HttpServletResponse resp, Double k) throws IOException
    {  resp.setDateHeader("Expires", 0);  
       PrintWriter pw = resp.getWriter();		
	// {1} is the message count, e.g. a Double of 42.0 prints as 42.
	form = MessageFormat.format(form,  new Object[] {req.getServletPath(), k});
        pw.print(form);
        pw.flush();
    }

   
  public void service(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException { 
        String login, pwd;
        int Ncur = 0, Ndeb=0;
	String num;
        num = req.getParameter("num");
	login = req.getParameter("login");
	pwd = req.getParameter("pwd");
	resp.setContentType("text/html");
        HttpSession currentSession = req.getSession(true);
        HttpSession savedSession = currentSession;
        PrintWriter out = resp.getWriter();
	
        // No num means a first visit: the credentials from the request are stored in the session
        // as log and pwd1, then read back.
        if (num == null) {
	  currentSession.setAttribute("log", login); 
          currentSession.setAttribute("pwd1", pwd); 
	  login = (String)currentSession.getAttribute("log");           
          pwd = (String)currentSession.getAttribute("pwd1");           
	  					
	}
       
        else if (num == "0" ) 
         { 
           // Drops the current session and reads the credentials from the attributes logs and
           // pwd1s of the session created in its place.
           currentSession.invalidate();
	   
           savedSession = req.getSession(true);
	   login = (String)savedSession.getAttribute("logs");
	   pwd = (String)savedSession.getAttribute("pwd1s");   
	  }
        else
         { 
 	  if ((String)currentSession.getAttribute("log")=="" && (String)currentSession.getAttribute("pwd1")=="") {
			login = (String)savedSession.getAttribute("logs");           
        		pwd = (String)savedSession.getAttribute("pwd1s"); 
 		}
           else {
			login= (String)currentSession.getAttribute("log");  
        		pwd =(String)currentSession.getAttribute("pwd1");                         
			}
          try{
	        // A num that is not an integer leaves Ndeb at 0, so the list restarts at the newest
	        // message.
	        Ndeb = Integer.parseInt(num);
	      }
	   catch(Exception e){}
	   // Ncur starts at Ndeb and only grows, so the Ncur>=Ndeb test in the loop always passes and
	   // Ncur ends as offset plus rows shown.
	   Ncur=Ndeb;
         }
	
        /****************Definition des balises HTML*****************/
	
	String listMsgHeader = "<HTML><HEAD><TITLE>WebPOP3</TITLE></HEAD><BODY> <form method=\"post\" action=\"RemovMessages\">";
	// Row for messages with only text parts; linkList below adds an icon cell. ''Octet'' comes out
	// as 'Octet' after MessageFormat, and {1} is the array index used both by RetrieveMessages and
	// by the delete checkbox.
	String linkList1 = "<tr><td><input type=\"checkbox\" name=\"choix\" value=\"{1}\"> </td><td>&nbsp;</td><td> <A HREF=\"RetrieveMessages?msg={1}\">Message: {2}</A> </td><td>{4}&nbsp;&nbsp;&nbsp;''Octet''</td><td>{3}</td><td>&nbsp;</td></tr>";
	String linkList =     "<tr><td><input type=\"checkbox\" name=\"choix\" value=\"{1}\"> </td><td><img src=\"/examples/images/code.gif\" height=24 width=24 align=right border=0 alt=\"view code\"></td><td> <A HREF=\"RetrieveMessages?msg={1}\">Message: {2}</A> </td><td>{4}&nbsp;&nbsp;&nbsp;''Octet''</td><td>{3}</td><td>&nbsp;</td></tr>";
	String tableau = "<table width=\"100%\" border=\"1\" cellspacing=\"2\" cellpadding=\"3\">";
	String tblHead = "<tr bgcolor=\"#FFCC00\"><td></td><td></td><td colspan=\"3\">&nbsp;</td><td>{1}&nbsp;Messages</td></tr>";
	String tblHead1 = "<tr bgcolor=\"#FF9900\"><td></td><td></td><td><b><font color=\"#006600\">Sujet</font></b></td><td><b><font color=\"#006600\">Taille</font></b></td><td><b><font color=\"#006600\">Date</font></b></td><td>&nbsp;</td></tr>";
	String tbFooter ="<tr><td colspan=\"6\"><input type=\"submit\" value=\"Supprimer\"></td></tr></table></form>";
	String htmFooter = "</body></html>";
        
	/***************** Affichage des messages******************/

        try
	     {
		Session session = Session.getDefaultInstance(System.getProperties(), null);
		Store store = session.getStore("pop3");
		// The host comes from the mail.pop3.host system property, with a fixed name as fallback.
		store.connect(System.getProperty("mail.pop3.host", "mail.mauritania.mr"),login,pwd);
		printForm(listMsgHeader, req, resp); 
		printForm(tableau, req, resp);
	        printForm(tblHead1, req, resp);
		Folder folder = store.getFolder("INBOX");
                // Closed later with false, so nothing is expunged by this listing.
                folder.open(Folder.READ_WRITE);
		Message[] messages = folder.getMessages();
		int ech = (messages.length-Ndeb);
		// Example: 10 messages and Ndeb 0 give ech 10 and i 9, so rows 9, 8, 7 are shown and Ncur
		// ends at 3. With Ndeb 9, ech is 1 and only index 0 is shown.
		int i = messages.length - Ndeb -1;  
                printTabHeader(tblHead, req, resp, new Double(messages.length)); 
		// Stops after Nmax rows or once the index passes 0; a negative ech, when the offset
		// exceeds the count, skips the loop entirely.
		while (ech>0 && Ncur < (Nmax+Ndeb) && i >= 0)   
	        {
                    Double j = new Double(messages[i].getSize());
                    if (Ncur>=Ndeb) 
				if(attachFile(messages,i))
					printHyperlink(linkList, req, resp,String.valueOf(i),escapeHtml(messages[i].getSubject()),messages[i].getSentDate(), j);  
				else
					printHyperlink(linkList1, req, resp,String.valueOf(i),escapeHtml(messages[i].getSubject()),messages[i].getSentDate(), j); 
                    Ncur++;
                    i--;   
		}
                if (ech> Nmax)
                   out.println("<A href=\"?num=" + Ncur + "\">Suite</A>");
                folder.close(false);
		store.close();
		printForm(tbFooter,req,resp);
                printForm(htmFooter,req,resp);		
             }
            catch(Exception e)
                  {
                     // Any failure, such as a refused login, appends this word after whatever part
                     // of the page was already flushed.
                     out.println("Fautes");
                  } 	
  }
	
 }
