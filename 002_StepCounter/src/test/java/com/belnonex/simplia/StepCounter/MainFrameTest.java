/*
 * Runs the main window's button, key and menu handlers on the Swing event thread through edt,
 * checking their effect on the shared SCJCountObjectControll, on the window's fields and on the
 * files they write. Each modal dialog or file chooser a handler opens is answered by an Answer
 * thread, which is started before the edt call that blocks on it and read through seen()
 * afterwards. Dialogs are answered by walking component trees with all, find, button and next. The
 * windows the main frame holds in private fields are read by reflection. open builds ctrl, err and
 * frame for each test, and close disposes every window.
 */
package com.belnonex.simplia.StepCounter;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The window-mode jobs, driven through SCJMainFrame's handlers on the event thread. Modal
 * dialogs are answered from another thread by their own buttons.
 */
public class MainFrameTest {

	/**
	 * Resolved against the working directory, so the tests must run from the 002_StepCounter
	 * folder for the part-1 sources to be found.
	 */
	static final File SRC = new File("../001_part/src/main/java").toPath().toAbsolutePath().normalize().toFile();
	static final File SAMPLE = new File(SRC, "Sample2.java");
	/**
	 * "../../../target/classes" climbs from 001_part/src/main/java to 001_part, so this names
	 * 001_part/target/classes, which the counts use as their class path.
	 */
	static final File CLASSES = new File(SRC, "../../../target/classes").toPath().normalize().toFile();
	/**
	 * Dialog texts are checked against this bundle's entries rather than literal wording.
	 */
	static final ResourceBundle MSG = ResourceBundle.getBundle("com.belnonex.simplia.StepCounter.mfstpjm_msg");

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Built anew in open for every test; the frame works on ctrl, so a handler's effect can be
	 * asserted on ctrl directly.
	 */
	SCJCountObjectControll ctrl;
	SCJErrorControll err;
	SCJMainFrame frame;

	@Before public void open() throws Exception {
		ctrl = new SCJCountObjectControll();
		err = new SCJErrorControll();
		// The frame is created and shown on the event thread, like every later call into it.
		edt(() -> { frame = new SCJMainFrame(ctrl, err); frame.setVisible(true); });
	}

	@After public void close() throws Exception {
		// Every window is disposed, including the result, help and dialog windows, so none is left
		// showing for the next test's Answer threads, which scan Window.getWindows().
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	// ---------------------------------------------------------------- edit the count list
	@Test public void editList() throws Exception {
		// The first combo box is the target kind; index 2 counts a folder with its subfolders, as
		// the asserts below show.
		JComboBox kind = find(frame, JComboBox.class, 0);
		edt(() -> kind.setSelectedIndex(2));
		assertEquals(SCJCountObjectControll.SELECT_FOLDER, ctrl.getObjectType());
		assertTrue(ctrl.isSubFolderCount());

		// Started before the handler, because btORef blocks in its modal chooser until this thread
		// approves SRC.
		Answer browse = choose(SRC);
		edt(() -> frame.btORef_actionPerformed(null));
		assertNotNull(browse.seen());
		assertEquals(SRC.getPath(), path().getText());
		edt(() -> frame.btAdd_actionPerformed(null));
		assertEquals(1, list().getModel().getSize());
		assertEquals(SRC.getPath(), ctrl.getObjectPath(0));
		assertTrue(ctrl.isChanged());

		// The chosen name has no extension, and the handler stores it with ".csv" appended.
		Answer csv = choose(new File(tmp.getRoot(), "out"));
		edt(() -> frame.btCsvRef_actionPerformed(null));
		assertNotNull(csv.seen());
		assertEquals(new File(tmp.getRoot(), "out.csv").getPath(), ctrl.getCSVFileName());

		edt(() -> { list().setSelectedIndex(0); frame.btDel_actionPerformed(null); });
		assertEquals(0, ctrl.getObjectSize());
		assertEquals(-1, list().getSelectedIndex());		// the removed last row is no longer selected
		// A KEY_PRESSED Enter event drives the key handlers the same way a click drives the action
		// handlers.
		edt(() -> { path().setText(SRC.getPath()); frame.btAdd_keyPressed(enter(frame)); });
		assertEquals(1, ctrl.getObjectSize());
		edt(() -> frame.btAllDel_keyPressed(enter(frame)));
		assertEquals(0, list().getModel().getSize());
		assertEquals(0, ctrl.getObjectSize());
	}

	@Test public void addRefusesMissingWrongKindAndDuplicate() throws Exception {
		// The kind is still index 0, so the first add is stored as a file; it is the one entry
		// left when the three refusals below have run.
		edt(() -> { path().setText(SAMPLE.getPath()); frame.btAdd_actionPerformed(null); });
		assertEquals(SCJCountObjectControll.SELECT_FILE, ctrl.getObjectType());
		assertTrue(addSays(SAMPLE.getPath(), "OBJECT_DUPLICATE"));
		assertTrue(addSays(SRC.getPath(), "OBJECT_TYPE_ERROR_N"));			// folder as a file
		assertTrue(addSays("nowhere.java", "OBJECT_NOTFOUND_N"));
		assertEquals(1, ctrl.getObjectSize());
		assertEquals(1, list().getModel().getSize());
	}

	// ---------------------------------------------------------------- count
	@Test public void countPartOneSamples() throws Exception {
		// The whole part-1 source folder is counted, so the table should hold at least ten
		// classes, Sample2 among them.
		File out = new File(tmp.getRoot(), "g2.csv");
		JTable table = count(SRC, out, "g2");
		assertEquals(SCJLayoutControll.GetLayout("CLASS_NAME"), table.getColumnName(0));
		int nRows = table.getRowCount();
		assertTrue(nRows >= 10);
		boolean bSample2 = false;
		for (int i = 0; i < nRows; i++) {
			if (table.getValueAt(i, 0).equals("Sample2")) {
				bSample2 = true;
				assertTrue(Integer.parseInt((String)table.getValueAt(i, 1)) > 0);	// steps
				assertEquals("1", table.getValueAt(i, 3));							// fields
			}
		}
		assertTrue(bSample2);
		List<String> lines = Files.readAllLines(out.toPath());
		// The CSV holds the table rows plus three more lines, and its second line starts with the
		// quoted class-name column header.
		assertEquals(3 + nRows, lines.size());
		assertTrue(lines.get(1).startsWith("\"" + SCJLayoutControll.GetLayout("CLASS_NAME") + "\""));
	}

	@Test public void countNeedsTargetAndCsvName() throws Exception {
		// Count with an empty list is refused with OBJECT_UNSPECIFIED; once a target is added, the
		// Count menu item is refused with CSV_UNSPECIFIED because no CSV name is set.
		Answer none = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> frame.btCount_actionPerformed(null));
		assertTrue(none.seen().contains(MSG.getString("OBJECT_UNSPECIFIED")));
		edt(() -> { path().setText(SAMPLE.getPath()); frame.btAdd_actionPerformed(null); });
		Answer noCsv = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> frame.mniCnt_actionPerformed(null));
		assertTrue(noCsv.seen().contains(MSG.getString("CSV_UNSPECIFIED")));
		assertFalse(countFrame().isShow());
	}

	@Test public void errorsOfferErrorFile() throws Exception {
		File broken = tmp.newFile("Broken.java");
		Files.write(broken.toPath(), List.of("class Broken {", "	void m( {", "}"));
		// Error output is enabled, so after the count of the unparsable file the frame offers the
		// error file, and YES opens it in the error window.
		err.setOutput(true);
		edt(() -> { path().setText(broken.getPath()); frame.btAdd_actionPerformed(null);
					csvField().setText(new File(tmp.getRoot(), "err.csv").getPath()); });
		Answer offer = answer(SCJLayoutControll.GetLayout("YES"));
		edt(() -> frame.btCount_actionPerformed(null));
		assertTrue(offer.seen().contains(MSG.getString("DISPLAY_ERRORFILE")));
		SCJErrorFrame errFrame = (SCJErrorFrame)field("scjErrFrame");
		waitFor(errFrame::isShowing, "error window");
		assertTrue(texts(errFrame).contains(broken.getPath()));
		// Gives a failure message time to appear before checking that no showing dialog carries
		// DISPLAY_ERR_UNSUCCESSFUL.
		Thread.sleep(1000);
		edt(() -> { for (Window w : Window.getWindows())		// the file was shown: no failure message
					assertFalse(w instanceof Dialog && w.isShowing() && texts(w).contains(MSG.getString("DISPLAY_ERR_UNSUCCESSFUL"))); });
	}

	@Test public void errorsShownWhenTheLogCannotBeOpened() throws Exception {
		File broken = tmp.newFile("Broken.java");
		Files.write(broken.toPath(), List.of("class Broken {", "	void m( {", "}"));
		edt(() -> { path().setText(broken.getPath()); frame.btAdd_actionPerformed(null);
					csvField().setText(new File(tmp.getRoot(), "log.csv").getPath()); });
		String strTmp = System.getProperty("java.io.tmpdir");
		// Points the temporary folder at a folder that does not exist, so the error log cannot be
		// created; the count still ends with COUNT_ABNORMALEND and still shows its result window.
		System.setProperty("java.io.tmpdir", new File(tmp.getRoot(), "missing").getPath());
		try {
			Answer end = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
			edt(() -> frame.btCount_actionPerformed(null));
			assertEquals(MSG.getString("COUNT_ABNORMALEND"), end.seen().trim());
			waitFor(() -> countFrame().isShowing(), "result window");
		} finally {
			// The property is global to the JVM, so it is restored even when an assert fails.
			System.setProperty("java.io.tmpdir", strTmp);
		}
	}

	// ---------------------------------------------------------------- show the result again
	@Test public void showResultAgain() throws Exception {
		// Before any count there is no result to show, and RESULT_NOTFOUND is reported without
		// showing the result window.
		Answer empty = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> frame.mniShow_actionPerformed(null));
		assertTrue(empty.seen().contains(MSG.getString("RESULT_NOTFOUND")));
		assertFalse(countFrame().isShow());
		count(SAMPLE, new File(tmp.getRoot(), "g3.csv"), "g3");
		// The result window is closed through its own Exit item, and the Show item then brings
		// back the same table.
		edt(() -> countFrame().mniExit_actionPerformed(null));
		edt(() -> frame.mniShow_actionPerformed(null));
		assertTrue(countFrame().isShowing());
		assertTrue(find(countFrame(), JTable.class, 0).getRowCount() > 0);
	}

	// ---------------------------------------------------------------- list files
	@Test public void saveOpenNewExit() throws Exception {
		JComboBox kind = find(frame, JComboBox.class, 0);
		edt(() -> { kind.setSelectedIndex(2); path().setText(SRC.getPath());
					frame.btAdd_actionPerformed(null); csvField().setText("g4.csv"); });
		// These options are set straight on ctrl so the save and reopen below can show that each
		// one travels through the list file.
		ctrl.addClassPath(CLASSES.getPath());
		ctrl.setMethodCount(true);
		ctrl.setAndOrCount(true);
		ctrl.setAlarmType(SCJCountObjectControll.SELECT_UPANDLOW);
		// Stores 7 for index 9, which getUpandlowUpper(9) must return after the file is reopened.
		ctrl.setAlarmUpper(9, 7);
		File lst = new File(tmp.getRoot(), "g4.lst");
		Answer save = choose(new File(tmp.getRoot(), "g4"));
		edt(() -> frame.mniSv_actionPerformed(null));		// no name yet: asks as Save As
		assertNotNull(save.seen());
		assertTrue(lst.isFile());
		assertFalse(ctrl.isChanged());

		// New resets the list, the CSV name, the kind and the options.
		edt(() -> frame.mniNew_actionPerformed(null));
		assertEquals(0, list().getModel().getSize());
		assertEquals("", csvField().getText());
		assertEquals(0, kind.getSelectedIndex());
		assertFalse(ctrl.isMethodCount());

		Answer open = choose(lst);
		edt(() -> frame.mniOpen_actionPerformed(null));
		assertNotNull(open.seen());
		assertEquals(SRC.getPath(), list().getModel().getElementAt(0));
		assertEquals("g4.csv", csvField().getText());
		assertEquals(2, kind.getSelectedIndex());
		assertEquals(CLASSES.getPath(), ctrl.getClassPath().nextElement());
		assertTrue(ctrl.isMethodCount() && ctrl.isAndOrCount());
		assertEquals(7, ctrl.getUpandlowUpper(9));
		assertFalse(ctrl.isChanged());

		// Clearing the list marks it changed, so closing the window asks LIST_SAVE, and that
		// question is answered NO.
		edt(() -> frame.btAllDel_actionPerformed(null));
		Answer ask = answer(SCJLayoutControll.GetLayout("NO"));
		// checkPermission allows everything, including installing and removing this manager, while
		// checkExit turns System.exit into a SecurityException; edt rethrows it here, and the
		// status it carries must be 0.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) { }
			public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		try {
			edt(() -> frame.this_windowClosing(null));
			fail("the program did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(ask.seen().contains(MSG.getString("LIST_SAVE")));
		// The seventh line of the list file still holds the saved target, so answering NO left the
		// file as saved.
		assertEquals(SRC.getPath(), Files.readAllLines(lst.toPath()).get(6));	// not saved
	}

	@Test public void confirmAfterAMessageOnTheSameDialog() throws Exception {
		// One dialog instance is used twice: first as a message answered by UNDERSTAND, then as a
		// confirm whose YES returns 0.
		SCJMsgDialog dlg = new SCJMsgDialog(frame, "", true);
		Answer ok = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> dlg.showMessage("first", 0));
		assertEquals("first", ok.seen().trim());
		Answer yes = answer(SCJLayoutControll.GetLayout("YES"));
		int[] nAnswer = { -1 };
		edt(() -> nAnswer[0] = dlg.showConfirm("second", 0));
		assertEquals("second", yes.seen().trim());
		assertEquals(0, nAnswer[0]);
	}

	@Test public void openReportsBadListAndStartsEmpty() throws Exception {
		File bad = tmp.newFile("bad.lst");
		// A header and a single name, which the open handler reports as a bad list naming the
		// file.
		Files.write(bad.toPath(), List.of("[COUNT LIST]", "A.java"));
		edt(() -> { path().setText(SAMPLE.getPath()); frame.btAdd_actionPerformed(null); });
		// Marks the list unchanged, so Open does not ask first whether to save the entry added
		// above.
		ctrl.initChanged();
		Answer open = choose(bad);
		Answer msg = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> frame.mniOpen_actionPerformed(null));
		assertNotNull(open.seen());
		assertTrue(msg.seen().contains(bad.getPath()));
		assertEquals(0, list().getModel().getSize());
		assertEquals(0, ctrl.getObjectSize());
	}

	// ---------------------------------------------------------------- class path
	@Test public void classPathDialog() throws Exception {
		// Only a class-path dialog gets an action: it types SRC, adds it and confirms, which puts
		// SRC on ctrl's class path and marks ctrl changed.
		Answer dlg = on(w -> w instanceof SCJClasspathDialog ? () -> {
			find((Container)w, JTextField.class, 0).setText(SRC.getPath());
			button(w, SCJLayoutControll.GetLayout("ADD")).run();
			button(w, SCJLayoutControll.GetLayout("OK")).run();
		} : null);
		edt(() -> frame.mniCPath_actionPerformed(null));
		assertNotNull(dlg.seen());
		assertEquals(SRC.getPath(), ctrl.getClassPath().nextElement());
		assertTrue(ctrl.isChanged());
		// Shown again after that OK and closed by the window's close button: a cancel.
		SCJClasspathDialog cpDlg = (SCJClasspathDialog)field("scjCPathDialog");
		// This thread answers only that same dialog instance, by sending it a window-closing event
		// as the close button would, and showDialog must then return false.
		Answer close = on(w -> w == cpDlg ? () -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)) : null);
		boolean[] bOK = { true };
		edt(() -> bOK[0] = cpDlg.showDialog(ctrl, err));
		assertNotNull(close.seen());
		assertFalse(bOK[0]);
	}

	// ---------------------------------------------------------------- options
	@Test public void methodUnitOption() throws Exception {
		// Clicks the method-unit and AND/OR options and confirms, so the next count gives method
		// rows with a METHOD_NAME column and six columns.
		Answer dlg = on(w -> w instanceof SCJOptionDialog ? () -> {
			button(w, SCJLayoutControll.GetLayout("MEASUREMENT_METHOD_UNIT")).run();
			button(w, SCJLayoutControll.GetLayout("AND_OR")).run();
			button(w, SCJLayoutControll.GetLayout("OK")).run();
		} : null);
		edt(() -> frame.mniOpt_actionPerformed(null));
		assertNotNull(dlg.seen());
		assertTrue(ctrl.isMethodCount() && ctrl.isAndOrCount());
		JTable table = count(SAMPLE, new File(tmp.getRoot(), "g6.csv"), "g6");
		assertEquals(SCJLayoutControll.GetLayout("METHOD_NAME"), table.getColumnName(0));
		assertEquals(6, table.getColumnCount());
		assertTrue(table.getRowCount() > 0);
	}

	// ---------------------------------------------------------------- alarm values
	@Test public void alarmRecoloursShownResult() throws Exception {
		JTable before = count(SAMPLE, new File(tmp.getRoot(), "g7.csv"), "g7");
		// Column 1 holds steps; with no alarm set, the renderer draws it in black.
		assertEquals(Color.black, cell(before, 0, 1).getForeground());
		Answer dlg = on(w -> w instanceof SCJAlarmDialog ? () -> {
			// LIMIT selects the upper and lower alarm; "1" goes in the field beside the
			// upper-limit label, and the result window still showing is recoloured, so the Sample2
			// step count above 1 turns red.
			button(w, SCJLayoutControll.GetLayout("LIMIT")).run();
			next((Container)w, SCJLayoutControll.GetLayout("BLANK_UPPER_LIMIT")).setText("1");
			button(w, SCJLayoutControll.GetLayout("OK")).run();
		} : null);
		edt(() -> frame.mniAlm_actionPerformed(null));
		assertNotNull(dlg.seen());
		assertEquals(1, ctrl.getUpandlowUpper(0));
		assertTrue(countFrame().isShowing());
		assertEquals(Color.red, cell(find(countFrame(), JTable.class, 0), 0, 1).getForeground());
	}

	// ---------------------------------------------------------------- version
	@Test public void versionOfBothWindows() throws Exception {
		// The main window's version dialog is closed with OK and must show FUNCTION_NAME2; the
		// result window's version dialog only has to appear.
		Answer main = on(w -> w instanceof SCJVersionDialog ? button(w, SCJLayoutControll.GetLayout("OK")) : null);
		edt(() -> frame.mniVer_actionPerformed(null));
		assertTrue(main.seen().contains(SCJToolInformation.FUNCTION_NAME2));
		Answer result = on(w -> w instanceof SCJVersionDialog ? button(w, SCJLayoutControll.GetLayout("OK")) : null);
		edt(() -> countFrame().mniVer_actionPerformed(null));
		assertNotNull(result.seen());
	}

	// ---------------------------------------------------------------- manual
	@Test public void manual() throws Exception {
		edt(() -> frame.mniHlp_actionPerformed(null));
		SCJHelpFrame help = (SCJHelpFrame)field("scjHelpFrame");
		assertTrue(help.isShowing());
		JEditorPane page = find(help, JEditorPane.class, 0);
		// The page loads asynchronously, so this polls until the editor has a page and then checks
		// it is the HELP resource.
		waitFor(() -> page.getPage() != null, "manual page");
		assertTrue(page.getPage().getPath().endsWith(SCJLayoutControll.GetLayout("HELP")));
		// The result window's manual runs the host program (stubs/rundll32) on the same page.
		edt(() -> countFrame().mniHelp_actionPerformed(null));
	}

	// ---------------------------------------------------------------- close the result window
	@Test public void closeResultWindow() throws Exception {
		count(SAMPLE, new File(tmp.getRoot(), "g10.csv"), "g10");
		SCJCountFrame cnt = countFrame();
		// Closing the result window hides it and empties its content pane.
		edt(() -> cnt.this_windowClosing(null));
		assertFalse(cnt.isShow() || cnt.isShowing());
		assertEquals(0, cnt.getContentPane().getComponentCount());
	}

	// ================================================================ helpers
	/**
	 * Counts one target into out through the Count button, with the part-1 classes on the class
	 * path; returns the result window's table.
	 */
	JTable count(File target, File out, String name) throws Exception {
		// The part-1 classes are added to the class path on every call.
		ctrl.addClassPath(CLASSES.getPath());
		JComboBox kind = find(frame, JComboBox.class, 0);
		// A folder cannot be added while the kind is still "file" (index 0), so the kind is
		// switched to 1; a folder kind a test has already chosen is kept.
		if (target.isDirectory() && kind.getSelectedIndex() == 0) {
			edt(() -> kind.setSelectedIndex(1));
		}
		edt(() -> { path().setText(target.getPath()); frame.btAdd_actionPerformed(null);
					csvField().setText(out.getPath()); });
		Answer end = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> frame.btCount_actionPerformed(null));
		// The name labels the assertion, so a failed message check shows which count it came from.
		assertEquals(name, MSG.getString("COUNT_NORMALEND"), end.seen().trim());
		waitFor(() -> countFrame().isShowing(), "result window");
		assertTrue(out.isFile());
		return find(countFrame(), JTable.class, 0);
	}

	/** Add refused with this message, which names the path. */
	boolean addSays(String strPath, String msgId) throws Exception {
		Answer msg = answer(SCJLayoutControll.GetLayout("UNDERSTAND"));
		edt(() -> { path().setText(strPath); frame.btAdd_actionPerformed(null); });
		// The message's "&1" is replaced by the path, so with "nowhere.java" the OBJECT_NOTFOUND_N
		// text must name nowhere.java.
		return msg.seen().contains(MSG.getString(msgId).replace("&1", strPath));
	}

	/**
	 * Picked by position in the component tree: the first text field is the target path and the
	 * second is the CSV name.
	 */
	JTextField path() { return find(frame, JTextField.class, 0); }
	JTextField csvField() { return find(frame, JTextField.class, 1); }
	JList list() { return find(frame, JList.class, 0); }
	SCJCountFrame countFrame() { return (SCJCountFrame)field("scjCntFrame"); }

	/** One of the windows the main window holds. */
	Object field(String name) {
		try {
			Field f = SCJMainFrame.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(frame);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static Component cell(JTable t, int row, int col) {
		// Renders the cell unselected and unfocused, as the table draws it, so its foreground
		// shows the colour the alarm gives it.
		return t.getCellRenderer(row, col).getTableCellRendererComponent(t, t.getValueAt(row, col), false, false, row, col);
	}

	/**
	 * A KEY_PRESSED Enter event with time 0 and no modifiers, sourced from c.
	 */
	static java.awt.event.KeyEvent enter(Component c) {
		return new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0,
				java.awt.event.KeyEvent.VK_ENTER, '\n');
	}

	interface Job { void run() throws Exception; }

	/**
	 * Runs the job on the event thread; a modal dialog it opens keeps that thread pumping. A dialog
	 * left unanswered fails the test and is closed.
	 */
	static void edt(Job job) throws Exception {
		// The job's checked exceptions pass through the FutureTask and come back out of get as an
		// ExecutionException.
		FutureTask<Void> task = new FutureTask<>(() -> { job.run(); return null; });
		SwingUtilities.invokeLater(task);
		try {
			task.get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Errors, such as AssertionError from an assert inside the job, are rethrown as they
			// are; anything else is an Exception, because Job can throw nothing more.
			if (e.getCause() instanceof Error) throw (Error)e.getCause();
			throw (Exception)e.getCause();
		} catch (TimeoutException e) {
			StringBuilder sb = new StringBuilder("unanswered:");
			// Disposes each showing dialog so the blocked job can return, and lists their texts in
			// the failure message.
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof Dialog && w.isShowing()) { sb.append(' ').append(texts(w)); w.dispose(); }
			});
			fail(sb.toString());
		}
	}

	static void waitFor(BooleanSupplier ok, String what) throws Exception {
		// Polls every 100 ms for at most 600 rounds, about 60 seconds, then asserts once more so a
		// late success still passes.
		for (int i = 0; i < 600 && !ok.getAsBoolean(); i++) Thread.sleep(100);
		assertTrue(what, ok.getAsBoolean());
	}

	/** Another thread: waits for a showing dialog that act accepts, keeps its texts, acts on the EDT. */
	static class Answer extends Thread {
		/**
		 * Returns the action for a matching window, or null to skip that window.
		 */
		final Function<Window, Runnable> act;
		/**
		 * Written on the event thread and read by this thread and the test thread, hence volatile.
		 */
		volatile String text;
		/**
		 * A daemon thread, so a watcher that never matches cannot keep the JVM alive; it starts as
		 * soon as it is built.
		 */
		Answer(Function<Window, Runnable> act) { this.act = act; setDaemon(true); start(); }
		public void run() {
			try {
				// Scans every 100 ms for up to 90 seconds, until a dialog has matched.
				for (long end = System.currentTimeMillis() + 90000; text == null && System.currentTimeMillis() < end; ) {
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows()) {
							Runnable r = (w instanceof Dialog && w.isShowing()) ? act.apply(w) : null;
							// The texts are kept before acting, and the action is queued rather
							// than run inside invokeAndWait; a click that opened another modal
							// dialog would otherwise keep invokeAndWait from returning.
							if (r != null) { text = texts(w); SwingUtilities.invokeLater(r); return; }
						}
					});
					Thread.sleep(100);
				}
			} catch (Exception e) { }
		}
		/**
		 * Waits at most 100 seconds and returns null if no dialog matched.
		 */
		String seen() throws InterruptedException { join(100000); return text; }
	}

	static Answer on(Function<Window, Runnable> act) { return new Answer(act); }

	/**
	 * Dialogs without a showing, enabled button with this caption give null and are passed over.
	 */
	static Answer answer(String caption) { return on(w -> button(w, caption)); }

	/**
	 * Only dialogs that contain a JFileChooser match; approveSelection closes the chooser as if
	 * its approve button were pressed.
	 */
	static Answer choose(File f) {
		return on(w -> {
			JFileChooser fc = find((Container)w, JFileChooser.class, 0);
			return fc == null ? null : () -> { fc.setSelectedFile(f); fc.approveSelection(); };
		});
	}

	/** The showing button with this caption, as a click, or null. */
	static Runnable button(Window w, String caption) {
		for (AbstractButton b : all(w, AbstractButton.class))
			if (caption.equals(b.getText()) && b.isShowing() && b.isEnabled()) return b::doClick;
		return null;
	}

	/** The text field beside the label with this caption. */
	static JTextField next(Container c, String label) {
		// Only labels whose text equals the caption enter the inner loop; the parent's last child
		// is never checked, because a field must follow the label.
		for (JLabel l : all(c, JLabel.class)) {
			Container p = l.getParent();
			for (int i = 0; label.equals(l.getText()) && i < p.getComponentCount() - 1; i++)
				if (p.getComponent(i) == l) return (JTextField)p.getComponent(i + 1);
		}
		return null;
	}

	/**
	 * Text components come first, then labels, joined with no separator, which is enough for the
	 * contains checks.
	 */
	static String texts(Container c) {
		StringBuilder sb = new StringBuilder();
		for (JTextComponent t : all(c, JTextComponent.class)) sb.append(t.getText());
		for (JLabel l : all(c, JLabel.class)) sb.append(l.getText());
		return sb.toString();
	}

	/**
	 * The nth match in depth-first order, or null when there are fewer than n + 1.
	 */
	static <T> T find(Container c, Class<T> type, int n) {
		List<T> l = all(c, type);
		return l.size() > n ? l.get(n) : null;
	}

	/**
	 * Walks pre-order and also descends into matching containers, so nested matches are found and
	 * listed after their parent.
	 */
	static <T> List<T> all(Container c, Class<T> type) {
		List<T> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) l.add(type.cast(k));
			if (k instanceof Container) l.addAll(all((Container)k, type));
		}
		return l;
	}
}
