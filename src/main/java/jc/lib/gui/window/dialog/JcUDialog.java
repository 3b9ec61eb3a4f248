/*
 * Shows modal warning or error boxes titled with the application's default dialog title; showError
 * first prints the stack trace to standard error. JcUApp.init must have run before, since the
 * title comes from its recorded info.
 */
package jc.lib.gui.window.dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

import jc.lib.lang.app.JcUApp;

public class JcUDialog {
	public static void showWarning(Component pParent, String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, JcUApp.getDefaultDialogTitle(), JOptionPane.WARNING_MESSAGE);
	}

	public static void showError(Throwable pThrowable) {
		pThrowable.printStackTrace();
		JOptionPane.showMessageDialog(null, pThrowable.toString(), JcUApp.getDefaultDialogTitle(), JOptionPane.ERROR_MESSAGE);
	}
}
