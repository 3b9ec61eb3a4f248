/*
 * Restores stored bounds on construction, else opens an 800×600 window centred on screen, and in
 * dispose writes the whole property set to disk together with the current bounds. Field
 * initialisation creates Settings, and so reads the file, before the constructor body runs. Panel
 * values set through mSettings reach disk only on dispose.
 */
package jc.lib.gui.window.frame;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JFrame;

import jc.lib.Jc;
import jc.lib.gui.panel.fileselection.JcCFileSelectionPanel;

/** A frame that keeps its bounds and its components' values in ~/.<frame class>.properties. */
public class JcGSavingFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	protected final Settings mSettings = new Settings();

	public JcGSavingFrame() {
		// A missing file, a missing bounds key or a non-number leaves null here; a wrong count
		// such as 1,2,3 fails the length check below.
		final int[] bounds = Jc.safe(() -> Arrays.stream(mSettings.mProps.getProperty("bounds").split(",")).mapToInt(Integer::parseInt).toArray());
		if (bounds != null && bounds.length == 4) {
			setBounds(bounds[0], bounds[1], bounds[2], bounds[3]);
		} else {
			setSize(800, 600);
			setLocationRelativeTo(null);
		}
	}

	@Override
	public void dispose() {
		mSettings.mProps.setProperty("bounds", getX() + "," + getY() + "," + getWidth() + "," + getHeight());
		try (OutputStream out = new FileOutputStream(mSettings.mFile)) {
			mSettings.mProps.store(out, getTitle());
		} catch (final IOException e) {
			e.printStackTrace();
		}
		super.dispose();
	}

	/** The values are keyed by the name of the frame's field that holds the component. */
	public class Settings {
		/**
		 * getClass gives the runtime subclass, so a frame class JcFileDiffViewer in the default
		 * package uses ~/.JcFileDiffViewer.properties.
		 */
		private final File			mFile	= new File(System.getProperty("user.home"), "." + JcGSavingFrame.this.getClass().getName() + ".properties");
		private final Properties	mProps	= new Properties();

		Settings() {
			Jc.safe(() -> {
				try (InputStream in = new FileInputStream(mFile)) {
					mProps.load(in);
				}
			});
		}

		public void load(JcCFileSelectionPanel pPanel, File pDefault) {
			final String path = mProps.getProperty(keyOf(pPanel));
			// An absent key gives the default, but a stored empty string, as save writes for an
			// empty field, keeps the field empty.
			pPanel.setFile(path == null ? pDefault : new File(path));
		}

		public void save(JcCFileSelectionPanel pPanel) {
			final File file = pPanel.getFile();
			mProps.setProperty(keyOf(pPanel), file == null ? "" : file.getPath());
		}

		/**
		 * Only fields declared on the runtime class itself are searched, matched by identity, so a
		 * component held in an inherited field or in none throws.
		 */
		private String keyOf(Component pComponent) {
			for (final Field field : JcGSavingFrame.this.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				if (Jc.safe(() -> field.get(JcGSavingFrame.this)) == pComponent) return field.getName();
			}
			throw new IllegalArgumentException("No field holds " + pComponent);
		}
	}
}
