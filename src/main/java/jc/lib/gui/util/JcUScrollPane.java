/*
 * Wraps a component in a new scroll pane and returns that pane.
 */
package jc.lib.gui.util;

import java.awt.Component;

import javax.swing.JScrollPane;

public class JcUScrollPane {
	public static JScrollPane create(Component pComponent) {
		return new JScrollPane(pComponent);
	}
}
