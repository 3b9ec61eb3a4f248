package jc.lib.gui.panel.fileselection;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jc.lib.gui.controls.button.JcCButton;

/** A path field with a button that picks the file in an open (true) or save (false) dialog. */
public class JcCFileSelectionPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final JTextField gTxtPath = new JTextField();

	public JcCFileSelectionPanel(boolean pOpenDialog) {
		super(new BorderLayout());
		add(gTxtPath);
		add(new JcCButton("...", e -> {
			final JFileChooser chooser = new JFileChooser(getFile());
			final int answer = pOpenDialog ? chooser.showOpenDialog(this) : chooser.showSaveDialog(this);
			if (answer == JFileChooser.APPROVE_OPTION) setFile(chooser.getSelectedFile());
		}), BorderLayout.EAST);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, getPreferredSize().height));
	}

	/** @return the typed file, null while the field is empty */
	public File getFile() {
		final String path = gTxtPath.getText().trim();
		return path.isEmpty() ? null : new File(path);
	}

	public void setFile(File pFile) {
		gTxtPath.setText(pFile == null ? "" : pFile.getPath());
	}
}
