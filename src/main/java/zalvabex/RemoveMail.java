/*
 * Deletes POP3 inbox messages for the login and password held in the HTTP session: service
 * connects, writes a page that refreshes to another servlet after a second, opens INBOX for
 * writing, marks as deleted each message numbered by a request parameter value, then closes the
 * folder with expunge.
 */
package zalvabex;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class RemoveMail
    extends HttpServlet
{

    public RemoveMail()
    {}



    /**
     * Writes form to the response after MessageFormat replaces {0} with the servlet path and {1}
     * with str1.
     */
    protected void printTabSup(String form, HttpServletRequest request, HttpServletResponse response, String str1)
        throws IOException
    {
        PrintWriter pw = response.getWriter();
        form = MessageFormat.format(form, new Object[] {
            request.getServletPath(), str1
        });
        pw.print(form);
        pw.flush();
    }


    protected void printForm(String form, HttpServletRequest request, HttpServletResponse response)
        throws IOException
    {
        PrintWriter pw = response.getWriter();
        form = MessageFormat.format(form, new Object[] {

            request.getServletPath()
        });
        pw.print(form);
        pw.flush();
    }



    public void service(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();

        // Both calls return the request's one session, so the copies below store log and pwd1
        // again under new names in that same session.
        HttpSession session1 = request.getSession(true);
        HttpSession session2 = request.getSession(true);
        Folder folder = null;
        Store store = null;

        session2.setAttribute("logs", session1.getAttribute("log"));
        session2.setAttribute("pwd1s", session1.getAttribute("pwd1"));

        String listMsgHeader =

	"<HTML>"+
	"<HEAD>"+
	"<META HTTP-EQUIV=Refresh CONTENT=\"1;"+
	"url=http://localhost/examples/servlet/ReadingMail?num=0\">"+
	"<TITLE>"+
	"WebPOP3"+
	"</TITLE>"+
	"</HEAD>"+
	"<BODY>";

		try
        {
            Properties props = System.getProperties();

            Session s = Session.getDefaultInstance(props, null);
            store = s.getStore("pop3");

            // The host comes from system property mail.pop3.host; the user and password come from
            // session attributes log and pwd1.
            store.connect(System.getProperty("mail.pop3.host", "mail.webpop3.example"), (String) session1.getAttribute("log"),
                          (String) session1.getAttribute("pwd1"));

            printForm(listMsgHeader, request, response);

            folder = store.getFolder("INBOX");
            folder.open(Folder.READ_WRITE);
       }
       catch(Exception exception)
       {
            // A failure is only reported; the loop below still runs, and each message attempt may
            // then print Fautes.
            out.println("Fautes connexion");
        }




	Enumeration names = request.getParameterNames();

	    if (names.hasMoreElements() ) {
		// Every parameter is read whatever its name, together with all of its values.
		while (names.hasMoreElements()) {
		    String name = (String)names.nextElement();
		    String[] values = request.getParameterValues(name);

		    // Each value is the number of a message to delete.
		    for (int i = 0; i < values.length; i++) {
			    int val;
			    try
			    {
				    val = Integer.parseInt(values[i]);
			    }
			    catch (Exception exception)
			    {
				// A non-integer value is reported and skipped without touching the folder.
				out.println("not nb");
				continue;
			    }
				try
				{

				    // The folder numbers messages from 1, so a value of 0 selects the first
				    // message.
				    Message messages = folder.getMessage(val+1);

					// Setting DELETED only marks the message; it is removed when the folder closes
					// with expunge.
					messages.setFlag(Flags.Flag.DELETED, true);


					if (messages.isSet(Flags.Flag.DELETED) )
						out.println("Veillez patienter");
					else
						out.println("pb DELET message");


				  }
				catch(Exception exception)
				  {
					out.println("Fautes");

				  }
		
		    }
		}
	    }
	    else {
	    out.println("There is no query string");
	    }

	try
	  {
	    // close(true) expunges the marked messages; the check skips a folder that never opened.
	    if (folder != null && folder.isOpen()) folder.close(true);
	    store.close();
	  }
	catch(Exception exception)
	  {
	    out.println("Fautes close");
	  }

}



    Folder folder;
    Store store;
    PrintWriter out;
    int msgnr;
    HttpSession session1, session2;
    Enumeration names;
    int val;
    Message messages;
}
