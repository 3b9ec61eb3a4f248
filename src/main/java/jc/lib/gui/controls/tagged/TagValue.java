package jc.lib.gui.controls.tagged;

import javax.swing.JLabel;

/** A label that shows a fixed tag in front of the value that setText sets. */
public class TagValue extends JLabel {
	private static final long serialVersionUID = 1L;

	private final String mTag;

	public TagValue(String pTag) {
		mTag = pTag;
		setText("");
	}

	@Override
	public void setText(String pValue) {
		super.setText(mTag + pValue);
	}
}
