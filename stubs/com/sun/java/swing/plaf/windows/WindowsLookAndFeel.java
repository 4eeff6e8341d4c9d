package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Stand-in for the Windows look and feel, which only a Windows JDK holds: FenCompte and FenFamille
 * ask for it by name. It is Swing's Metal look and feel under that name.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel {
}
