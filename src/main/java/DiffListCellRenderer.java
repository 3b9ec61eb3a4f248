/*
 * Paints list rows as opaque labels that show each value's text. A row gets a light grey
 * background when the flag array passed to setDiffIndices marks its index as different.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class DiffListCellRenderer<T> extends JLabel implements ListCellRenderer<T> {

	private static final long	serialVersionUID	= -6802017350079521038L;

	private boolean				mDifferentIndices[];

	public DiffListCellRenderer() {
		setOpaque(true);
	}

	public void setDiffIndices(boolean pDifferent[]) {
		mDifferentIndices = pDifferent;
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends T> pList, T pValue, int pIndex, boolean pIsSelected, boolean pCellHasFocus) {
		setText(pValue == null ? " [ null ] " : pValue.toString());
		try {
			// A row is white when the flags are null, the index is negative, or the index is past
			// the end of the array.
			boolean diff = mDifferentIndices != null && pIndex >= 0 && pIndex < mDifferentIndices.length && mDifferentIndices[pIndex];
			setBackground(diff ? Color.LIGHT_GRAY : Color.WHITE);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return this;
	}
}
