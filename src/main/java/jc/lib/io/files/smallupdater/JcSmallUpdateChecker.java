/*
 * Fetches <jc.update.url>/<main class simple name>.properties on a daemon thread and shows an
 * information box only if its version is newer than the running one. With the property unset
 * nothing starts; network, missing-key and parse failures go to standard error.
 */
package jc.lib.io.files.smallupdater;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JOptionPane;

import jc.lib.lang.app.JcUApp;
import jc.lib.lang.thread.JcUThread;

/** Asks the server at the system property jc.update.url for the newest version of the running program. */
public class JcSmallUpdateChecker {
	public static void checkForUpdate() {
		final String base = System.getProperty("jc.update.url");
		if (base == null) return;
		JcUThread.startDaemonThread("JC Update Checker", () -> {
			final Properties props = new Properties();
			try (InputStream in = new URL(base + "/" + JcUApp.getMainClass().getSimpleName() + ".properties").openStream()) {
				props.load(in);
				final String newest = props.getProperty("version").trim(), running = JcUApp.getVersion();
				// Arrays.compare goes part by part, so 0.0.10 beats 0.0.4, and 1.2.0 beats its
				// prefix 1.2.
				if (Arrays.compare(parseVersion(newest), parseVersion(running)) <= 0) return;
				JOptionPane.showMessageDialog(null, "Version " + newest + " is available, you are running " + running + ".", JcUApp.getDefaultDialogTitle(), JOptionPane.INFORMATION_MESSAGE);
			} catch (final Exception e) {
				System.err.println("Update check failed: " + e);
			}
		});
	}

	private static int[] parseVersion(String pVersion) {
		return Arrays.stream(pVersion.split("\\.")).mapToInt(Integer::parseInt).toArray();
	}
}
