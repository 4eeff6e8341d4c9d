/*
 * Runs the web application from src/main/webapp in an embedded Jetty on a free port and checks its
 * servlets over HTTP. A GreenMail server plays the POP3 mailbox, and a database is reached at
 * localhost. System properties point the servlets at localhost before anything reads them. A
 * process-wide cookie manager keeps the servlet session between requests, so the login sent to
 * ReadingMail carries over to the requests that follow. Each test gets a fresh GreenMail holding
 * four messages, "Sujet 1" to "Sujet 4", and stops it afterwards, while Jetty lives for the whole
 * class.
 */
package evralio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.function.Supplier;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import up5.mi.pary.jc.bd.TestBd;

/** The web app of src/main/webapp in Jetty, against a GreenMail POP3 mailbox and the database. */
class WebAppTest {
  static Server jetty;
  static String base;
  GreenMail greenMail;

  @BeforeAll
  static void demarrer() throws Exception {
    // These properties send the servlets' POP3 connection to GreenMail's test port and the
    // database pages to localhost.
    System.setProperty("mail.pop3.host", "localhost");
    System.setProperty("bd.hostname", "localhost");
    System.setProperty("mail.pop3.port", "" + ServerSetupTest.POP3.getPort());
    // the servlets' default Session, on the system properties, before GreenMail makes its own
    javax.mail.Session.getDefaultInstance(System.getProperties(), null);
    // With ACCEPT_ALL, HttpURLConnection keeps the session cookie, so later requests such as
    // ReadingMail?num=3 find the login stored by the first one; without it each request would get
    // a new empty HttpSession.
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    // Port 0 lets the system pick a free port, which is read back from the connector once started.
    jetty = new Server(0);
    // The basedir property, or else the parent directory, locates the web application's sources.
    File webapp = new File(System.getProperty("basedir", ".."), "src/main/webapp");
    WebAppContext app = new WebAppContext(webapp.getPath(), "/examples");
    // Parent-first class loading makes the servlets use the test class path's javax.mail, and so
    // the Session created above.
    app.setParentLoaderPriority(true);
    jetty.setHandler(app);
    jetty.start();
    base = "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/examples/servlet/";
  }

  @AfterAll
  static void arreter() throws Exception {
    jetty.stop();
  }

  @BeforeEach
  void boite() {
    // A new server per test means the mailbox always starts with exactly the four messages below,
    // whatever an earlier test deleted.
    greenMail = new GreenMail(ServerSetupTest.SMTP_POP3);
    greenMail.start();
    greenMail.setUser("alice@localhost", "alice", "secret");
    // Sent in order 1 to 4, so "Sujet 4" is the newest message and "Sujet 1" sits at zero-based
    // index 0.
    for (int i = 1; i <= 4; i++)
      GreenMailUtil.sendTextEmailTest("alice@localhost", "bob@localhost", "Sujet " + i, "Texte <" + i + ">");
  }

  @AfterEach
  void fermer() {
    greenMail.stop();
  }

  /**
   * A null post gives a GET; otherwise the body is sent as a POST. An HTTP error status makes
   * getInputStream throw, failing the test.
   */
  static String page(String chemin, String post) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(base + chemin).openConnection();
    if (post != null) {
      c.setDoOutput(true);
      try (OutputStream o = c.getOutputStream()) {
        o.write(post.getBytes("UTF-8"));
      }
    }
    return up5.mi.Ecran.tout(c.getInputStream());
  }

  @Test
  void listsNewestFirstThreeAPageWithSuite() throws Exception {
    // Newest first, three per page: Sujets 4, 3 and 2, then a Suite link to num=3.
    String page1 = page("ReadingMail?login=alice&pwd=secret", null);
    int s4 = page1.indexOf("Sujet 4"), s3 = page1.indexOf("Sujet 3"), s2 = page1.indexOf("Sujet 2");
    assertTrue(s4 > 0 && s4 < s3 && s3 < s2, page1);
    assertFalse(page1.contains("Sujet 1"));
    assertTrue(page1.contains("<A href=\"?num=3\">Suite</A>"), page1);
    // The second page holds only Sujet 1, linked with its zero-based folder index 0.
    String page2 = page("ReadingMail?num=3", null);
    assertTrue(page2.contains("RetrieveMessages?msg=0\">Message: Sujet 1"), page2);
    assertFalse(page2.contains("Sujet 2") || page2.contains("Suite"));
  }

  @Test
  void aWrongPasswordGivesFautes() throws Exception {
    assertTrue(page("ReadingMail?login=alice&pwd=faux", null).contains("Fautes"));
  }

  @Test
  void removMessagesDeletesTheCheckedMessageThenGoesBackToTheList() throws Exception {
    page("ReadingMail?login=alice&pwd=secret", null);
    // choix=3 is the zero-based index of Sujet 4, the newest of the four.
    String reponse = page("RemovMessages", "choix=3");
    // The servlet answers with a page that sends the browser back to the list starting at num=0.
    assertTrue(reponse.contains("url=http://localhost/examples/servlet/ReadingMail?num=0"), reponse);
    String liste = page("ReadingMail?num=0", null);
    assertTrue(liste.contains("3&nbsp;Messages") && !liste.contains("Sujet 4"), liste);
  }

  @Test
  void retrieveMessagesShowsTheMessage() throws Exception {
    page("ReadingMail?login=alice&pwd=secret", null);
    // msg=1 is folder message 2, "Sujet 2"; its body "Texte <2>" must appear escaped.
    String message = page("RetrieveMessages?msg=1", null);
    assertTrue(message.contains("Sujet : Sujet 2") && message.contains("bob@localhost"), message);
    assertTrue(message.contains("Texte &lt;2&gt;"), message);
  }

  @Test
  void testBdPageShowsTheLastTwoVisitsAndClosesItsConnections() throws Exception {
    // A separate connection counts dbuser's open sessions on the database server, before and after
    // the page is loaded.
    try (Connection c = TestBd.connecter("localhost", "dbuser", "PASSWORD", "dbuser");
        Statement st = c.createStatement()) {
      Supplier<Integer> connexions = () -> {
        try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER='dbuser'")) {
          rs.next();
          return rs.getInt(1);
        } catch (SQLException e) {
          throw new RuntimeException(e);
        }
      };
      // The count before any request is the level the page must return to once it has closed its
      // own connections.
      int avant = connexions.get();
      page("TestBd", null);
      // Two visits are made, more than a second apart, so the page has two to list.
      Thread.sleep(1100);
      String page = page("TestBd", null);
      // (?s) lets the trailing \s* take line breaks; the page must hold two comma-separated
      // entries, each ending in " $ date", inside brackets.
      assertTrue(page.matches("(?s)<html><body>\\[[^,]+ \\$ date, [^,]+ \\$ date\\]</body></html>\\s*"), page);
      // Polled rather than checked once, since the page's connections may close after its response
      // has already arrived.
      up5.mi.Ecran.attendre(() -> connexions.get() == avant, "les connexions de la page fermées");
    }
  }
}
