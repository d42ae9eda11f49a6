/*
 * Shows a modeless progress dialog and runs the step measurement on its own thread. start() stores
 * the controllers and frames, shows the dialog and launches run(). run() walks each measurement
 * object, extracts its Java files, counts each file by method or by class, and stores the results
 * in the data controller. The interrupt button and the Enter key clear a shared flag, which run()
 * checks between files before asking the user to confirm. When the loop ends, run() writes the
 * CSV, re-enables the parent and calls showOutcome to report success or failure.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

//----------------------------------------------------------------------------
//	Program Name	SCJAboutDialog
//	Outline			Progress dialog for the measurement thread
//----------------------------------------------------------------------------
public class SCJAboutDialog extends JDialog implements Runnable
{
	public static final String COPYRIGHT =
		"ALL Rights Reserved, Copyright (c) EXAMPLE CORP 2001-2002";
	public static final String VERSION = "50.20.0.0";
	// Dialog titles
	private static final String[] THIS_TITLE = {
		SCJLayoutControll.GetLayout("MEASURING"),
		SCJLayoutControll.GetLayout("EXTRACTING"),
		SCJLayoutControll.GetLayout("END_MEASUREMENT")};
	// Captions
	private static final String[] C_CAPTION = {
		SCJLayoutControll.GetLayout("MEASURE_RATE"),
		SCJLayoutControll.GetLayout("FILE_NAME"),
		SCJLayoutControll.GetLayout("INTERRUPTION")};

	/**
	 * Static, so every dialog instance shares one flag. Volatile because the event thread writes
	 * it and the measurement thread reads it.
	 */
	private static volatile boolean bAbout;				// false once the user asked to interrupt
	private JPanel panelAbout;
	private GridBagLayout gBagLout;
	private JLabel lbCntPer;
	private JLabel lbFName;
	private JLabel lbPercent;
	private JLabel lbFileName;
	private JProgressBar pb;
	private JButton btAbout;
	private Thread th;
	private SCJMetricsControll scjMetricsCtrl;
	private SCJErrorControll scjErrCtrl;
	private SCJCountObjectControll	scjCObjCtrl;
	private SCJCountDataControll	scjCDataCtrl;
	private SCJErrorFrame			errFrame;
	private SCJCountFrame			cntFrame;

	public SCJAboutDialog(Frame frame)
	{
		// Modeless, so setVisible(true) in start() returns at once and the measurement thread can
		// be started right after.
		super(frame, THIS_TITLE[0], false);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// The close box does nothing, so the user can only stop a run through the interrupt
		// button.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		jbInit();
		getContentPane().add(panelAbout);
		//--------------------------------------------
		//		Center the dialog on the screen
		//--------------------------------------------
		pack();
		// Centres the packed dialog: on a 1920x1080 screen a 300x120 dialog lands at (810, 480).
		Dimension dScreen = this.getToolkit().getScreenSize();
		Dimension dDialog = this.getSize();
		this.setLocation(
			(dScreen.width - dDialog.width) / 2,
			(dScreen.height - dDialog.height) / 2);
	}

	private void jbInit()
	{
		panelAbout = new JPanel();
		gBagLout = new GridBagLayout();
		panelAbout.setLayout(gBagLout);
		lbCntPer = new JLabel(C_CAPTION[0]);
		lbFName = new JLabel(C_CAPTION[1]);
		lbPercent = new JLabel();
		lbFileName = new JLabel();
		btAbout = new JButton(C_CAPTION[2]);
		//--------------------------------------------
		//		Progress bar
		//--------------------------------------------
		pb = new JProgressBar(javax.swing.SwingConstants.HORIZONTAL);
		// The range 0 to 100 matches the percentage that setDialog passes, so the value is used
		// directly.
		pb.setMaximum(100);
		pb.setMinimum(0);
		lbPercent.setText("");
		lbFileName.setText("");
		// A fixed preferred width keeps the packed dialog from changing size as file names of
		// different lengths are shown.
		lbFileName.setPreferredSize(new Dimension(200, 20));
		//--------------------------------------------
		//		Interrupt button
		//--------------------------------------------
		btAbout.addActionListener(
			new SCJAboutDialog_btAbout_actionAdapter(this));
		btAbout.addKeyListener(new SCJAboutDialog_btAbout_keyAdapter(this));
		//--------------------------------------------
		//		Layout
		//--------------------------------------------
		panelAbout.add(lbCntPer,
			new GridBagConstraints(0,0,1,1,
				0.0,0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE,
				new Insets(0,0,0,0),0,0));
		panelAbout.add(lbFName,
			new GridBagConstraints(0,1,1,1,
				0.0,0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE,
				new Insets(0,0,0,0),0,0));
		panelAbout.add(lbPercent,
			new GridBagConstraints(1,0,1,1,
				0.0,0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0),0,0));
		panelAbout.add(lbFileName,
			new GridBagConstraints(1,1,1,1,
				0.0,0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0),0,0));
		// Added before the bar but placed in row 3 by its gridy; the internal x padding of 38
		// widens the button.
		panelAbout.add(btAbout,
			new GridBagConstraints(0,3,2,1,
				0.0,0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0,0,0,0),38,0));
		panelAbout.add(pb,
			new GridBagConstraints(0,2,2,1,
				0.0,0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0,0,0,0),0,0));
		this.setResizable(false);
	}

	void cancel()
	{
		// Shows the finished title at 0% and hides the dialog. setDialog only queues the change,
		// so it may apply after setVisible(false).
		setDialog(THIS_TITLE[2], null, new Integer(0));
		setVisible(false);
			
	}

	void btAbout_actionPerformed(ActionEvent e)
	{
		// Only clears the flag; run() notices it at its next check and asks for confirmation
		// there.
		bAbout = false;
	}
	public void start(SCJCountObjectControll Obj, SCJCountDataControll Data,
						SCJErrorControll Err,
						SCJErrorFrame efrm,SCJCountFrame cfrm)
	{
		// All fields are set before the thread starts, because run() reads them at once.
		scjErrCtrl	= Err;
		scjCObjCtrl	= Obj;
		scjCDataCtrl= Data;
		errFrame	= efrm;
		cntFrame	= cfrm;

		setVisible(true);
		// Reset before the thread starts, so an interrupt left over from an earlier run does not
		// stop this one.
		bAbout = true;
		// Start the measurement thread
		th = new Thread(this);
		th.start();	
	}
	// Title, file name being measured and progress percentage, set on the event thread because
	// the measuring thread calls this too
	public void setDialog(String strTitle, String strJava, Integer intPer)
	{
		// Each call queues a separate update; updates apply in call order but after this method
		// returns. intPer must not be null.
		SwingUtilities.invokeLater(new Runnable() { public void run() {
			setTitle(strTitle);
			lbPercent.setText(intPer+"%");
			pb.setValue(intPer.intValue());
			lbFileName.setText(strJava != null ? strJava : "");
			repaint();
		} });
	}
	public void outCsv()
	{
		// CSV output
		File fCsv = new File(scjCObjCtrl.getCSVFileName()).getAbsoluteFile();
		// An existing read-only file is reported and nothing is written.
		if ((fCsv.exists()) && (!fCsv.canWrite())) {
			scjErrCtrl.showMessage(
				getParent(),"FILE_WRITEERROR",
				SCJLayoutControll.GetLayout("CSV_FILE"),
				scjCObjCtrl.getCSVFileName(),SCJErrorControll.ERR_MSG);
		} else {
			if (!fCsv.getParentFile().isDirectory()) {		
				scjErrCtrl.showMessage(getParent(),"FILE_WRITEERROR",
					SCJLayoutControll.GetLayout("CSV_FILE"),
					scjCObjCtrl.getCSVFileName(),SCJErrorControll.ERR_MSG);
			} else {
				// The stream is closed by try-with-resources; the header is written before the
				// rows.
				try (FileOutputStream fos = scjCObjCtrl.getCSVStream()) {
					// CSV header
					scjCDataCtrl.outCsvHead(fos);
					// CSV data
					scjCDataCtrl.outCsvData(fos);
				} catch (FileNotFoundException e) {
					scjErrCtrl.showMessage(getParent(),"FILE_WRITEERROR",
						SCJLayoutControll.GetLayout("CSV_FILE"),
						scjCObjCtrl.getCSVFileName(),SCJErrorControll.ERR_MSG);
				} catch (IOException e) {
					scjErrCtrl.showMessage(getParent(),"FILE_WRITEERROR",
						SCJLayoutControll.GetLayout("CSV_FILE"),
						scjCObjCtrl.getCSVFileName(),SCJErrorControll.ERR_MSG);
				}
			}
		}
	}
	/**
	 * Appends progress lines to mfstpjm_err.log in java.io.tmpdir. Any write failure is ignored. The
	 * count frame is shown on every path. When the error-output switch is on and showConfirm
	 * returns YES_OPT, the error frame is also shown.
	 */
	public void showOutcome(boolean bRet)
	{
		// After the try below the writer is never null, so the log writes need no null checks.
		Writer fOutLog = null;
		String strTmp = System.getProperty("java.io.tmpdir");
		try {
			fOutLog = new FileWriter(new File(strTmp, "mfstpjm_err.log"),true);
		} catch (IOException e) {
			fOutLog = Writer.nullWriter();		// no log, the outcome is still shown
		}
		// On success only the information message and the count frame are shown, and nothing is
		// logged.
		if (bRet) {
			scjErrCtrl.showMessage(
				getParent(),"COUNT_NORMALEND","","",SCJErrorControll.INFORMATION_MSG);
			cntFrame.showFrame();
		} else {									// erroroutput switch...
			try {
			fOutLog.write("\r\n\u51fa\u529b\u30d5\u30a9\u30eb\u30c0\u691c\u51fa\r\n");
			} catch (IOException e) {
			}
			// With the error-output switch on, the user chooses whether the error frame is shown
			// as well as the count frame.
			if (scjErrCtrl.getOutput()) {
				try {
				fOutLog.write("\u8a08\u6e2c\u7570\u5e38\u753b\u9762\u8868\u793a\r\n");
				} catch (IOException e) {
				}
				if (scjErrCtrl.showConfirm(getParent(),
										"DISPLAY_ERRORFILE","","",SCJErrorControll.YES_NO_OPT) == SCJErrorControll.YES_OPT) {
					try {
					fOutLog.write("\u8a08\u6e2c\u7d50\u679c\u3068\u30a8\u30e9\u30fc\u753b\u9762\u8868\u793a\r\n");
					} catch (IOException e) {
					}
					cntFrame.showFrame();
					errFrame.showFrame(scjErrCtrl);
					try {
					fOutLog.write("\u8a08\u6e2c\u7d50\u679c\u3068\u30a8\u30e9\u30fc\u753b\u9762\u8868\u793a\u5b8c\u4e86\r\n");
					} catch (IOException e) {
					}
				} else {
					try {
					fOutLog.write("\u8a08\u6e2c\u7d50\u679c\u753b\u9762\u8868\u793a\r\n");
					} catch (IOException e) {
					}

					cntFrame.showFrame();
					try {
					fOutLog.write("\u8a08\u6e2c\u7d50\u679c\u753b\u9762\u8868\u793a\u5b8c\u4e86\r\n");
					} catch (IOException e) {
					}

				}
			} else {								// erroroutput switch...
				// With the switch off, the error message is shown first and then the count frame.
				try {
				fOutLog.write("\u8a08\u6e2c\u7570\u5e38\u30e1\u30c3\u30bb\u30fc\u30b8\u8868\u793a\r\n");
				} catch (IOException e) {
				}
				scjErrCtrl.showMessage(
					getParent(),
					"COUNT_ABNORMALEND","","",
					SCJErrorControll.ERR_MSG);
				cntFrame.showFrame();
				try {
				fOutLog.write("\u8a08\u6e2c\u7570\u5e38\u30e1\u30c3\u30bb\u30fc\u30b8\u8868\u793a\u5b8c\u4e86\r\n");
				} catch (IOException e) {
				}

			}										// erroroutput switch end
		}
		try {
			fOutLog.close();
		} catch (IOException e) {
		}
	}
	/**
	 * Runs on the thread made by start(). bRet becomes false if an object is missing or of the
	 * wrong type, has no Java files, a count fails, or a RuntimeException aborts.
	 */
	public void run() {
		boolean bRet = true;		// false if any measurement failed
		boolean bRuntime = false;	// set when a RuntimeException aborted the measurement
		// Block the parent window while measuring
		getParent().setEnabled(false);
		setDialog(THIS_TITLE[0], null, new Integer(0));
		scjMetricsCtrl = new SCJMetricsControll(scjCObjCtrl, scjErrCtrl);
		// If nMax is 0 the loop is skipped and the run counts as a success; nMax can shrink below
		// when an interrupt is confirmed.
		int nMax = scjCObjCtrl.vObjectName.size();
		for (int i = 0; i < nMax; i++) {
			// Object-level percentage: with 4 objects, object 1 starts at 1*100/4 = 25%.
			setDialog(THIS_TITLE[1], null, new Integer(i * 100 / nMax));
			// A missing path is logged and marked as a failure, and the remaining objects are
			// still processed.
			if (new File(scjCObjCtrl.getObjectPath(i)).exists()) {
				if (scjCObjCtrl.extractJavaList(i)) {
					// getJavaFileName is called again after each file, and the loop treats an
					// empty string as no more files.
					String strJava = scjCObjCtrl.getJavaFileName();
					// If the interrupt is confirmed, nMax = i + 1 ends the outer loop after this
					// object, so i still names it below. bAbout stays false, so the file loop
					// below is skipped as well.
					if (!bAbout) {					// interrupt requested
					if (scjErrCtrl.showConfirm(getParent(),
											"COUNT_ABOUT","","",SCJErrorControll.YES_NO_OPT) == SCJErrorControll.YES_OPT) {
						nMax = i + 1;	// leave the loop after this object
					} else {
						bAbout = true;
					}
					}
					// An empty first name logs JAVA_NOTFOUND, and the while loop below is then
					// skipped.
					if (strJava.length() == 0) {
						// no Java file found for this object
						bRet = false;
						scjErrCtrl.outMessage(true, "JAVA_NOTFOUND",
							scjCObjCtrl.getObjectPath(i), "");
					}
					int nJavaMax = scjCObjCtrl.getJavaFileSize();
					int nJavaCnt = 0;
					while ((strJava.length() != 0) && bAbout) {
						// Adds the share of this object's files already done: with nMax 4, i 1,
						// nJavaMax 5 and nJavaCnt 2 it gives 25 + 200/5/4 = 35. Only the part of
						// the name after the last separator is shown.
						setDialog(THIS_TITLE[0],
									strJava.substring(
										strJava.lastIndexOf(File.separatorChar)+1),
									new Integer(
										i * 100 / nMax +
										nJavaCnt * 100 / nJavaMax / nMax));
						// Reset before each file so the table holds only this file's results.
						scjMetricsCtrl.init();
						try {
							// A false result marks the run as failed, but the next file is still
							// counted.
							if (scjCObjCtrl.isMethodCount()) {
								if (!scjMetricsCtrl.MethodCount(strJava))  {
									bRet = false;
								}
							} else {
								if (!scjMetricsCtrl.ClassCount(strJava)) {
									bRet = false;
								}
							}
						} catch (RuntimeException e) {
							// The break ends the while loop and the check after it ends the for
							// loop; this file's results are not stored.
							bRet = false;
							bRuntime = true;
							break;
						}
						// Entries are fetched with Integer keys 0 to size-1, so the table must be
						// keyed by consecutive integers from 0.
						for (int j = 0; j < scjMetricsCtrl.tbl.size(); j++) {
							scjCDataCtrl.storeCountData((SCJCountData)
								scjMetricsCtrl.tbl.get(new Integer(j)));
						}

						if (!bAbout) {					// interrupt requested
							if (scjErrCtrl.showConfirm(getParent(),
													"COUNT_ABOUT","","",SCJErrorControll.YES_NO_OPT) == SCJErrorControll.YES_OPT) {
								// bAbout stays false, so the while loop ends, and the for loop's
								// i++ then passes nMax.
								i = nMax;	// leave the loop
							} else {
								// Declined: the flag is set again and counting goes on with the
								// next file.
								bAbout = true;
							}
						}
						strJava = scjCObjCtrl.getJavaFileName();
						nJavaCnt++;
					}
					// Skips the remaining objects after a RuntimeException.
					if (bRuntime) {
						break;
					}
				} else {
					// Only SELECT_FILE and SELECT_FOLDER log a message. Every other type only marks the
					// run as failed.
					if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FILE) {
						scjErrCtrl.outMessage(true, "OBJECT_TYPE_ERROR_N",
							scjCObjCtrl.getObjectPath(i), "");
					} else if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FOLDER) {
						scjErrCtrl.outMessage(true, "OBJECT_TYPE_ERROR_N",
							scjCObjCtrl.getObjectPath(i), "");
					}
					bRet = false;
				}
			} else {	// object file does not exist
				scjErrCtrl.outMessage(true, "OBJECT_NOTFOUND_N",
					scjCObjCtrl.getObjectPath(i), "");
				bRet = false;
			}
		}
		// For the percentile alarm type, setPercent runs after all counts are stored, including
		// after an interrupt.
		if (scjCObjCtrl.getAlarmType() == SCJCountObjectControll.SELECT_PERCENTYLE) scjCObjCtrl.setPercent();
		// Skipped after a confirmed interrupt, because bAbout is then still false.
		if(bAbout) {
			// show 100% briefly
			setDialog(THIS_TITLE[2], null, new Integer(100));
			try{
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
		scjErrCtrl.StreamClose();
		// Written even after an interrupt or a failure, with whatever data was stored.
		outCsv();
		// Give control back to the parent window
		getParent().setEnabled(true);
		setVisible(false);
		showOutcome(bRet);
	} // thread end

	void btAbout_keyPressed(KeyEvent e) {
		// Enter on the focused button has the same effect as a click.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			bAbout = false;
		}
	}
}
