/*
 * Drives the JcFileDiffViewer window through its private fields, read by name, and through its
 * settings file in a temporary home directory. Paths are pushed in on the event thread and Compare
 * is clicked, then labels, lists and any modal dialog are checked, dismissDialog polling for the
 * dialog and closing it. The closing test runs main in a child JVM, and the update test loads the
 * viewer class afresh so its static start-up runs again.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.lib.gui.panel.fileselection.JcCFileSelectionPanel;

class JcFileDiffViewerTest {
	/**
	 * A fresh directory per test, used both as user.home and for the compared files.
	 */
	@TempDir Path mDir;

	@SuppressWarnings("unchecked")
	private static <T> T get(Object pViewer, String pField) throws Exception {
		// Only fields declared on JcFileDiffViewer itself are found; an inherited one makes
		// getDeclaredField throw.
		final Field field = JcFileDiffViewer.class.getDeclaredField(pField);
		field.setAccessible(true);
		return (T) field.get(pViewer);
	}

	private Path file(String pName, List<String> pLines) throws Exception {
		return Files.write(mDir.resolve(pName), pLines);
	}

	/** Starts the viewer with the two paths saved. */
	private JcFileDiffViewer start(Path pFile1, Path pFile2) throws Exception {
		// Set before construction, since the frame computes its settings file from user.home while
		// it is built.
		System.setProperty("user.home", mDir.toString());
		// Keys are the viewer's field names, as Settings keys each panel by the field holding it.
		Files.writeString(mDir.resolve(".JcFileDiffViewer.properties"), "gPanFile1=" + pFile1 + "\ngPanFile2=" + pFile2);
		return new JcFileDiffViewer();
	}

	/** Enters two paths and presses Compare; a dialog that this shows stays open. */
	private static String compare(JcFileDiffViewer pViewer, Object pFile1, Object pFile2) throws Exception {
		final JcCFileSelectionPanel panel1 = get(pViewer, "gPanFile1"), panel2 = get(pViewer, "gPanFile2");
		final AbstractButton button = get(pViewer, "gBtnCompare");
		// invokeLater, because a modal dialog opened by the click blocks inside this task, and
		// invokeAndWait would then hang the test.
		SwingUtilities.invokeLater(() -> {
			panel1.setFile(new File(pFile1.toString()));
			panel2.setFile(new File(pFile2.toString()));
			button.doClick();
		});
		// A modal dialog keeps dispatching events, so this empty task still runs while the dialog
		// is open and the label can be read.
		SwingUtilities.invokeAndWait(() -> {});
		return ((JLabel) get(pViewer, "gTxtDiffs")).getText();
	}

	private static JOptionPane dismissDialog() throws Exception {
		// Up to 100 polls, 100 ms apart, about 10 seconds in all.
		for (int i = 0; i < 100; i++, Thread.sleep(100)) {
			for (final Window window : Window.getWindows()) {
				if (window instanceof JDialog dialog && dialog.isShowing()) {
					final JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
					// Disposing lets the blocked showMessageDialog call return to the viewer.
					dialog.dispose();
					return pane;
				}
			}
		}
		throw new AssertionError("no dialog");
	}

	@Test
	void startWithoutSavedPathsWarnsAndTitlesTheWindow() throws Exception {
		System.setProperty("user.home", mDir.toString());
		// The constructor itself shows the warning and blocks on it, so it runs on another thread
		// while this one dismisses the dialog.
		final CompletableFuture<JcFileDiffViewer> viewer = CompletableFuture.supplyAsync(JcFileDiffViewer::new);
		assertEquals("Please choose 2 valid files!", dismissDialog().getMessage());
		assertEquals("JC File Diff Viewer 0.0.4 BETA", viewer.get(10, TimeUnit.SECONDS).getTitle());
	}

	@Test
	void compareCountsAndShadesExtraLinesOnEitherSide() throws Exception {
		// Pairing by index gives a=a, b≠B, c=c, and d and e have no partner: 3 differences,
		// unmatched lines counting like changed ones.
		final Path three = file("3", List.of("a", "b", "c")), five = file("5", List.of("a", "B", "c", "d", "e"));
		// Starting with the same file twice makes the start-up compare find nothing.
		final JcFileDiffViewer viewer = start(three, three);
		assertEquals("Differences: 3", compare(viewer, three, five));
		final JList<String> right = get(viewer, "gLstLines2");
		assertEquals(5, right.getModel().getSize());
		for (int i = 0; i < 5; i++) {
			// Rendering each row unselected exposes its shade: rows 0 and 2 match and stay white,
			// rows 1, 3 and 4 are light gray.
			final Color shade = right.getCellRenderer().getListCellRendererComponent(right, "", i, false, false).getBackground();
			assertEquals(i == 0 || i == 2 ? Color.WHITE : Color.LIGHT_GRAY, shade);
		}
		// Swapped sides give the same count, so the longer file may be on either side.
		assertEquals("Differences: 3", compare(viewer, five, three));
	}

	@Test
	void scrollingTheLeftListMovesTheRightOne() throws Exception {
		final Path file = file("long", Collections.nCopies(300, "line"));
		final JcFileDiffViewer viewer = start(file, file);
		final JScrollPane left = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, get(viewer, "gLstLines1"));
		final JScrollPane right = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, get(viewer, "gLstLines2"));
		// Showing the frame gives the viewports real sizes, so 500 lies in the scroll range.
		SwingUtilities.invokeAndWait(() -> viewer.setVisible(true));
		SwingUtilities.invokeAndWait(() -> left.getVerticalScrollBar().setValue(500));
		// Read right after the event, so the right bar must follow within that same event.
		assertEquals(500, right.getVerticalScrollBar().getValue());
	}

	@Test
	void emptyPathWarnsAndUnreadableFileShowsTheError() throws Exception {
		final Path file = file("f", List.of("a"));
		final JcFileDiffViewer viewer = start(file, file);
		// An empty string becomes a File with an empty path, so getFile returns null and a warning
		// is expected.
		compare(viewer, "", file);
		assertEquals(JOptionPane.WARNING_MESSAGE, dismissDialog().getMessageType());
		// A directory can't be read as lines, so an error box is expected.
		compare(viewer, file, mDir);
		assertEquals(JOptionPane.ERROR_MESSAGE, dismissDialog().getMessageType());
	}

	/** The closing run in a VM of its own: enters pArgs[0] as second path, moves the window, closes it. */
	public static void main(String[] pArgs) throws Exception {
		final JcFileDiffViewer viewer = new JcFileDiffViewer();
		final JcCFileSelectionPanel panel2 = get(viewer, "gPanFile2");
		SwingUtilities.invokeAndWait(() -> {
			panel2.setFile(new File(pArgs[0]));
			viewer.setBounds(10, 20, 300, 200);
			viewer.setVisible(true);
			// Closing like a user would; the parent test expects the viewer to save and end this
			// VM with exit code 0.
			viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING));
		});
		Thread.sleep(60_000); // only the viewer's own exit ends this VM in time
	}

	@Test
	void closeSavesPathsAndBoundsAndEndsTheProcess() throws Exception {
		final Path file1 = file("1", List.of("a")), file2 = file("2", List.of("b"));
		start(file1, file2);
		// Same java and classpath, with user.home at the temp dir; file1 becomes the new second
		// path.
		final Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + mDir, "-cp", System.getProperty("java.class.path"), "JcFileDiffViewerTest", file1.toString()).inheritIO().start();
		assertTrue(child.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
		// A new viewer here reads what the child saved; both paths are now file1, hence 0
		// differences.
		final JcFileDiffViewer viewer = new JcFileDiffViewer();
		assertEquals(file1.toFile(), ((JcCFileSelectionPanel) get(viewer, "gPanFile2")).getFile());
		assertEquals(new Rectangle(10, 20, 300, 200), viewer.getBounds());
		assertEquals("Differences: 0", ((JLabel) get(viewer, "gTxtDiffs")).getText());
	}

	/** Runs the program's start anew, in a class loader of its own, against an update server offering pVersion. */
	private void startWithUpdateServer(String pVersion) throws Exception {
		// The name the update checker builds from the main class's simple name.
		file("JcFileDiffViewer.properties", List.of("version=" + pVersion));
		System.setProperty("jc.update.url", "file:" + mDir);
		// A null parent bypasses the application class loader, so the class is defined anew and
		// its static initialisation runs again.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { JcFileDiffViewer.class.getProtectionDomain().getCodeSource().getLocation() }, null)) {
			Class.forName("JcFileDiffViewer", true, loader);
		}
	}

	@Test
	void updateNoticeOnlyWhenTheServerHasANewerVersion() throws Exception {
		startWithUpdateServer("0.0.4");
		for (final Thread thread : Thread.getAllStackTraces().keySet()) {
			// Waiting for every checker thread ensures any notice would already be showing.
			if (thread.getName().equals("JC Update Checker")) thread.join(10_000);
		}
		// Equal versions bring no notice.
		assertTrue(List.of(Window.getWindows()).stream().noneMatch(w -> w instanceof JDialog && w.isShowing()));
		// 0.0.10 is newer only by part-wise numeric comparison, not by string order.
		startWithUpdateServer("0.0.10");
		final Object notice = dismissDialog().getMessage();
		assertTrue(notice.toString().contains("0.0.10 is available, you are running 0.0.4"), notice.toString());
	}
}
