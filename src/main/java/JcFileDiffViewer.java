/*
 * Shows two chosen text files side by side and marks the line positions where they differ.
 * compareFiles runs from the Compare button and once at construction. It reads both files and
 * compares line i of one with line i of the other. It then writes the count to the label, gives
 * one flag per position to the renderer both lists share, and fills the two lists. File choices
 * are restored from the inherited settings at construction and saved in dispose, which also
 * schedules the process exit.
 */
import java.awt.BorderLayout;
import java.awt.event.AdjustmentEvent;
import java.io.File;
import java.util.Objects;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jc.lib.Jc;
import jc.lib.container.collection.array.JcArrayList;
import jc.lib.gui.controls.button.JcCButton;
import jc.lib.gui.controls.tagged.TagValue;
import jc.lib.gui.panel.fileselection.JcCFileSelectionPanel;
import jc.lib.gui.panel.list.JcCList;
import jc.lib.gui.util.JcUGui;
import jc.lib.gui.util.JcUScrollPane;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.gui.window.frame.JcGSavingFrame;
import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.lang.JcUFile;
import jc.lib.lang.app.JcAppInfo;
import jc.lib.lang.app.JcEAppReleaseState;
import jc.lib.lang.app.JcUApp;

@JcAppInfo (aTitle = "JC File Diff Viewer", bVMjr = 0, cVMnr = 0, dVSec = 4, eVState = JcEAppReleaseState.BETA, fRelYr = 2023, gRelMth = 10, hRelDy = 14)
public class JcFileDiffViewer extends JcGSavingFrame {
	static {
		JcUGui.setSystemLookAndFeel();
		JcUApp.init();
		JcSmallUpdateChecker.checkForUpdate();
	}

	/**
	 * value for our serializable class
	 */
	private static final long			serialVersionUID	= 8229666267357087070L;

	private final JcCFileSelectionPanel	gPanFile1			= new JcCFileSelectionPanel(true);
	private final JcCFileSelectionPanel	gPanFile2			= new JcCFileSelectionPanel(true);
	private final JcCButton				gBtnCompare			= new JcCButton("Compare", e -> compareFiles());
	private final TagValue				gTxtDiffs			= new TagValue("Differences: ");
	private final JcCList<String>		gLstLines1			= new JcCList<>();
	private final JcCList<String>		gLstLines2			= new JcCList<>();
	private final DiffListCellRenderer<String>	mDiffListRenderer = new DiffListCellRenderer<>();

	public JcFileDiffViewer() {
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setTitle(JcUApp.getDefaultDialogTitle());
		this.setLayout(new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));
		this.add(this.gPanFile1);
		this.add(this.gPanFile2);
		this.add(this.gBtnCompare);
		this.add(this.gTxtDiffs);
		final JPanel resultPanel = new JPanel();
		resultPanel.setLayout(new BoxLayout(resultPanel, BoxLayout.X_AXIS));
		this.gLstLines1.setCellRenderer(this.mDiffListRenderer);
		final JScrollPane sp1 = JcUScrollPane.create(this.gLstLines1);
		resultPanel.add(sp1, BorderLayout.WEST);
		this.gLstLines2.setCellRenderer(this.mDiffListRenderer);
		final JScrollPane sp2 = JcUScrollPane.create(this.gLstLines2);
		resultPanel.add(sp2, BorderLayout.EAST);
		// Only the left scroll bar drives the other one; scrolling the right list by itself leaves
		// the left list where it is.
		sp1.getVerticalScrollBar().addAdjustmentListener((AdjustmentEvent e) -> {
			sp2.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getValue());
		});
		this.add(resultPanel);
		
		// Settings load before the first compareFiles call, so start-up compares the last chosen
		// files. If the restored panels do not hold two existing files, that call shows the
		// warning instead.
		mSettings.load(gPanFile1, null);
		mSettings.load(gPanFile2, null);
		
		this.compareFiles();//on start open latest
	}

	@Override
	public void dispose() {
		// The selections are saved before the frame is torn down, and the process exits one second
		// later with code 0.
		mSettings.save(gPanFile1);
		mSettings.save(gPanFile2);
		super.dispose();
		Jc.exitLater(1000, true);
	}

	private void compareFiles() {
		try {
			final File file1 = this.gPanFile1.getFile();
			final File file2 = this.gPanFile2.getFile();
			if (file1 == null || !file1.exists() || file2 == null || !file2.exists()) {
				JcUDialog.showWarning(this, "Please choose 2 valid files!");
				return;
			}
			final String lines1[] = JcUFile.loadLines(file1);
			final String lines2[] = JcUFile.loadLines(file2);
			// Flags are sized by the longer file; past the shorter one's end its line is null, so
			// extra lines on either side count and are marked.
			final boolean[] diffs = new boolean[Math.max(lines1.length, lines2.length)];
			int counter = 0;
			// Lines are compared by position, not aligned. An extra line near the top of one file
			// shifts every later pair, so those pairs are flagged unless they happen to match.
			// Example: 3 lines against 5, with the first three equal, flags positions 3 and 4 and
			// gives a count of 2.
			for(int i = 0; i < diffs.length;i++) {
				final String l1 = i < lines1.length ? lines1[i] : null;
				final String l2 = i < lines2.length ? lines2[i] : null;
				if (!Objects.equals(l1, l2)) {
					counter++;
					diffs[i] = true;
				}
			}
			this.gTxtDiffs.setText("" + counter);
			this.mDiffListRenderer.setDiffIndices(diffs);
			this.gLstLines1.setListData(new JcArrayList<>(lines1));
			this.gLstLines2.setListData(new JcArrayList<>(lines2));
			this.revalidate();
		} catch (final Exception e) {
			JcUDialog.showError(e);
		}
	}

	public static void main(String[] args) {
		new JcFileDiffViewer().setVisible(true);
	}
}
