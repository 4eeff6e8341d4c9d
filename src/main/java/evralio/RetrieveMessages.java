/*
 * Shows one message from the POP3 inbox of the logged-in user as an HTML page. service opens the
 * default mail Session on the system properties and connects with the login and password kept in
 * the HTTP session under "log" and "pwd1". It opens INBOX read-only and fetches the message whose
 * zero-based index comes in the msg parameter. It prints the sender, subject and date, with the
 * first two passed through ReadingMail.escapeHtml, then printText walks the MIME tree to print
 * each text part. Any exception adds the word "Fautes" after whatever was already written.
 */
package evralio;

import java.io.IOException;
import java.io.PrintWriter;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/** Affiche le message msg (l'indice que donne ReadingMail) de la boite de la session. */
public class RetrieveMessages extends HttpServlet {

    public void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        resp.setContentType("text/html");
        PrintWriter out = resp.getWriter();
        HttpSession currentSession = req.getSession(true);
        try {
            // getDefaultInstance hands back one shared Session, so the properties in force are
            // those present at its first call in the JVM, which WebAppTest relies on.
            Session session = Session.getDefaultInstance(System.getProperties(), null);
            Store store = session.getStore("pop3");
            // The host is the mail.pop3.host system property, with a fixed fallback when it is
            // unset.
            store.connect(System.getProperty("mail.pop3.host", "mail.mauritania.mr"),
                          (String)currentSession.getAttribute("log"), (String)currentSession.getAttribute("pwd1"));
            Folder folder = store.getFolder("INBOX");
            folder.open(Folder.READ_ONLY);
            // Folder message numbers start at 1 while msg is zero-based, so msg=1 fetches message
            // 2. A missing or non-numeric msg throws here and ends in "Fautes".
            Message msg = folder.getMessage(Integer.parseInt(req.getParameter("msg")) + 1);
            out.println("<HTML><HEAD><TITLE>WebPOP3</TITLE></HEAD><BODY>");
            // Escaping turns markup characters in the sender or subject into entities, so "<"
            // prints as "&lt;".
            out.println("<p>De : " + ReadingMail.escapeHtml(InternetAddress.toString(msg.getFrom())) + "</p>");
            out.println("<p>Sujet : " + ReadingMail.escapeHtml(msg.getSubject()) + "</p>");
            out.println("<p>Date : " + msg.getSentDate() + "</p>");
            printText(msg, out);
            out.println("</BODY></HTML>");
            // false means nothing is expunged on close; the folder was opened read-only anyway.
            folder.close(false);
            store.close();
        }
        catch (Exception e) {
            // Connection, authentication, parsing and MIME errors all land here, including a wrong
            // password.
            out.println("Fautes");
        }
    }

    /** Les parties texte du message, dans l'ordre. */
    private static void printText(Part p, PrintWriter out) throws Exception {
        if (p.isMimeType("text/*"))
            out.println("<pre>" + ReadingMail.escapeHtml((String)p.getContent()) + "</pre>");
        else if (p.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart)p.getContent();
            // Body parts of a Multipart are indexed from 0, unlike folder messages, and recursion
            // keeps them depth-first in order.
            for (int k = 0; k < multipart.getCount(); k++)
                printText(multipart.getBodyPart(k), out);
        }
    }
}
