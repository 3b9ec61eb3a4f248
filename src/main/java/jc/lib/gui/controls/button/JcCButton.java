/*
 * A Swing button whose text and one action listener are set at construction.
 */
package jc.lib.gui.controls.button;

import java.awt.event.ActionListener;

import javax.swing.JButton;

public class JcCButton extends JButton {
	private static final long serialVersionUID = 1L;

	public JcCButton(String pText, ActionListener pListener) {
		super(pText);
		addActionListener(pListener);
	}
}
