/*
 * Runs Compilexec in a separate process, once to compile a small source file and once to run the
 * class it produces. The compile step puts the stubs directory ahead of the rest of PATH, so the
 * javac that Compilexec calls is found there first. The output checks are the command line
 * Compilexec prints, followed by any output from the program it runs. An unknown command prints
 * the usage text.
 */
package up5.mi.pary.compilexec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.jupiter.api.Test;

class CompilexecTest {
  @Test
  void compileRunsTheJBuilderJavacFoundOnPathThenExecuteRunsTheClass() throws Exception {
    // The source is written under src, because both commands look for files there.
    new File("src").mkdir();
    File source = new File("src/Bonjour.java");
    try (FileWriter w = new FileWriter(source)) {
      w.write("public class Bonjour { public static void main(String[] a) { System.out.println(\"Bonjour !\"); } }\n");
    }
    File classe = new File("src/Bonjour.class");
    // Deleting an older class file means the later check proves this run compiled the source.
    classe.delete();
    ProcessBuilder pb = commande(Compilexec.class);
    pb.command().add("compile");
    pb.command().add("Bonjour.java");
    // The stubs directory is found from the basedir property, or from the parent directory if that
    // property is unset.
    String stubs = new File(System.getProperty("basedir", ".."), "stubs/bin").getAbsolutePath();
    pb.environment().put("PATH", stubs + File.pathSeparator + System.getenv("PATH"));
    String sortie = sortie(pb.start());
    // The printed command is the javac path that Compilexec uses, followed by the absolute path of
    // the source.
    assertEquals("F:\\jbuilder35\\jdk1.2.2\\bin\\javac " + source.getAbsolutePath(), sortie.trim());
    assertTrue(classe.isFile());
    ProcessBuilder execute = commande(Compilexec.class);
    execute.command().add("execute");
    execute.command().add("Bonjour");
    // The command line is printed first and then the class's own output, so the class ran from
    // src.
    assertEquals("java -cp src Bonjour\nBonjour !\n", sortie(execute.start()));
  }

  @Test
  void anUnknownCommandPrintsTheUsage() throws Exception {
    // "efface" is not a known command, so the two usage messages are printed, followed by a line
    // end.
    assertEquals(Compilexec.messageCompil + Compilexec.messageExec + "\n",
        console(Compilexec.class, "efface", "X"));
  }
}
