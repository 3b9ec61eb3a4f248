/*
 * A Swing list whose setListData also takes a List, copying it into a Vector first.
 */
package jc.lib.gui.panel.list;

import java.util.List;
import java.util.Vector;

import javax.swing.JList;

public class JcCList<T> extends JList<T> {
	private static final long serialVersionUID = 1L;

	public void setListData(List<T> pItems) {
		super.setListData(new Vector<>(pItems));
	}
}
