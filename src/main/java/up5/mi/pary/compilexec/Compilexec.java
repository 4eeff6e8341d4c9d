package up5.mi.pary.compilexec;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

import up5.mi.pary.term.Terminal;

/**
 * Command-line tool that looks up its first argument in h and runs javac or java through an
 * external process.
 */
public class Compilexec extends Terminal {
	private static final int COMPILER = 1;
	private static final int EXECUTER = 2;
	private static final int COMPILER_ET_EXECUTER = 3;

	/**
	 * Keys are matched after lowercasing and trimming args[0], so "Compile" and " execute" are
	 * accepted too.
	 */
	public static Hashtable h = new Hashtable();
	static {
		h.put("compile", new Integer(COMPILER));
		h.put("execute", new Integer(EXECUTER));
	}
	public static String messageCompil = "compile <nomClasse>\n"+
		"compile <nomFichier>\n"+
		"compile <nomRepertoire>\n";
	public static String messageExec = "execute <nomClasse>\n"+
		"execute <nomFichier>\n";
		
  public static void main(String args[]) {
  	// A missing or unknown command prints both usage texts and does nothing else.
  	if (args.length == 0 || h.get(args[0].toLowerCase().trim()) == null) {
  		System.out.println(messageCompil+messageExec);
  	}
  	else {
	  	try {
				switch(((Integer) h.get(args[0].toLowerCase().trim())).intValue()) {
					case COMPILER:
						compiler(args);
						break;
					case EXECUTER:
						executer(args);
						break;
					case COMPILER_ET_EXECUTER:
						compiler(args);
						executer(args);
						break;
				}
	    } catch (IOException e) {
	      System.out.println(e);
	    } catch (InterruptedException e) {
	      System.out.println(e);
	    }
	  }
  }

  /**
   * Echoes the command, then blocks until the child process exits; the child shares this console,
   * so its output and errors show here. The string is split on its spaces, so no argument may
   * contain spaces.
   */
  public static void compexec(String commande) throws InterruptedException, IOException {
      System.out.println(commande);
      Process p = new ProcessBuilder(commande.split(" ")).inheritIO().start();
      p.waitFor();
  }

  public static void executer(String[] args) throws InterruptedException, IOException {
		if (args.length == 1) {
			System.out.println(messageExec);
		}
		else {
			String arg = args[1];
			File f = new File(arg);
			// A class name runs from "src", where compiler leaves its class file; a source file
			// runs as it is.
			if (new File("src", arg.replace('.', File.separatorChar)+".class").isFile())
				arg = "-cp src "+arg;
			else if (!f.isFile()) {
				throw new FileNotFoundException(arg);
			}
	    compexec("java "+arg);
		}
  }

  public static void compiler(String[] args) throws InterruptedException, IOException {
		if (args.length == 1) {
			System.out.println(messageCompil);
		}
		else {
			String arg = args[1];
			// The name is resolved under "src" in the working directory, as executer does for a
			// class name.
			File f = new File("src"+File.separatorChar+arg);
			if (!f.isFile()) {
				throw new FileNotFoundException(f.getAbsolutePath());
			}
	    compexec("F:\\jbuilder35\\jdk1.2.2\\bin\\javac "+f.getAbsolutePath());
		}
  }
  
}
