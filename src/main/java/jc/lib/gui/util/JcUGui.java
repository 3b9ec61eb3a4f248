/*
 * Switches Swing to the running platform's own look and feel, through Jc.safe.
 */
package jc.lib.gui.util;

import javax.swing.UIManager;

import jc.lib.Jc;

public class JcUGui {
	public static void setSystemLookAndFeel() {
		Jc.safe(() -> UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()));
	}
}
