/*
 * Builds the window-mode main frame and turns its controls and menus into edits of the shared
 * SCJCountObjectControll: the target kind, the list of targets and the CSV name. setCObjCtrl
 * copies the controller into the controls, and each edit handler writes back and marks the list
 * changed. The controller is what list saving, the option dialogs and the count all read. New,
 * Open and exit go through checkSave first, which may save through saveList or saveListAs. The
 * count fills a SCJCountDataControll that is created here and shared with the controller and the
 * result window. bCntMethod records which unit that data holds, and checkUnit clears the data when
 * the option stops matching it.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Main window of window mode: edits the count list held in SCJCountObjectControll (targets, CSV
 * name), reads and writes list files, opens the option dialogs and starts the count.
 */
public class SCJMainFrame extends JFrame {

	// Copyrightの表示
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

	// Versionの表示
	public static final String VERSION = "50.10.0.0";

	// Title
	private static final String THIS_TITLE = SCJLayoutControll.GetLayout("TITLE");

	// コンポーネント項目名
	private static final String[] C_CAPTION = {
			SCJLayoutControll.GetLayout("OBJECT_TYPE"),		// 0 計測対象の種類
			SCJLayoutControll.GetLayout("OBJECT"),			// 1 計測対象
			SCJLayoutControll.GetLayout("FILE_REFER"),		// 2 参照(ファイル)
			SCJLayoutControll.GetLayout("FOLDER_REFER"),	// 3 参照(フォルダ)
			SCJLayoutControll.GetLayout("ADD"),				// 4 追加
			SCJLayoutControll.GetLayout("DELETE"),			// 5 削除
			SCJLayoutControll.GetLayout("DELETE_ALL"),		// 6 全削除
			SCJLayoutControll.GetLayout("CSV_FILE"),		// 7 CSVファイル
			SCJLayoutControll.GetLayout("COUNT"),			// 8 計測
	};

	/**
	 * Items of chOType, by index: 0 a Java file, 1 a folder, 2 a folder with its subfolders.
	 */
	private static final String[] OTYPE_ITEM = {
			SCJLayoutControll.GetLayout("JAVA_FILE"),
			SCJLayoutControll.GetLayout("FOLDER"),
			SCJLayoutControll.GetLayout("FOLDER_SUB"),
	};

	// メニュー情報
	private static final String[] M_CAPTION = {
			SCJLayoutControll.GetLayout("FILE_H"),			// 0 ファイル(F)
			SCJLayoutControll.GetLayout("NEW_H"),			// 1 新規作成(N)
			SCJLayoutControll.GetLayout("OPEN_H"),			// 2 開く(O)
			SCJLayoutControll.GetLayout("SAVE_H"),			// 3 上書き保存(S)
			SCJLayoutControll.GetLayout("SAVE_AS_H"),		// 4 名前を付けて保存(A)
			SCJLayoutControll.GetLayout("END_H"),			// 5 終了(X)
			SCJLayoutControll.GetLayout("COUNT"),			// 6 計測(C)
			SCJLayoutControll.GetLayout("COUNT_START_H"),	// 7 計測開始(S)
			SCJLayoutControll.GetLayout("SHOW_RESULT_H"),	// 8 計測結果の表示(R)
			SCJLayoutControll.GetLayout("OPTION_H"),		// 9 オプション(O)
			SCJLayoutControll.GetLayout("SPECIFY_CLASS_PATH_H"),		// 10 クラスパスの指定(C)
			SCJLayoutControll.GetLayout("SPECIFY_MEASUREMENT_OPTION_H"),	// 11 計測オプションの指定(O)
			SCJLayoutControll.GetLayout("SPECIFY_ALARM_H"),	// 12 警告値の設定(L)
			SCJLayoutControll.GetLayout("HELP_H"),			// 13 ヘルプ(H)
			SCJLayoutControll.GetLayout("MF_HELP_H"),		// 14 マニュアル(T)
			SCJLayoutControll.GetLayout("VERSION_INFO_H"),	// 15 バージョン情報(A)
	};

	// リストファイル拡張子
	private static final String LIST_EXT = "lst";

	private JPanel panelMain;
	private GridBagLayout gBagLout;
	private JLabel lbOType;
	private JComboBox chOType;
	private JLabel lbOPath;
	private JTextField txStOPath;
	private JButton btORef;
	private JList liObject;
	private JScrollPane scroll;
	/**
	 * Mirrors the controller's object names for display; addObject, deleteObject, deleteAllObject
	 * and setCObjCtrl each change both, so the two lists hold the same paths in the same order.
	 */
	private SCJObjectListModel listmodel;
	private JButton btAdd;
	private JButton btDel;
	private JButton btAllDel;
	private JLabel lbCsvName;
	private JTextField txStCsvName;
	private JButton btCsvRef;
	private JButton btCount;

	private JMenuBar mnBar;
	private JMenu mnFile;
	private JMenuItem mniNew;
	private JMenuItem mniOpen;
	private JMenuItem mniSv;
	private JMenuItem mniSvAs;
	private JMenuItem mniExit;
	private JMenu mnCnt;
	private JMenuItem mniCnt;
	private JMenuItem mniShow;
	private JMenu mnOpt;
	private JMenuItem mniCPath;
	private JMenuItem mniOpt;
	private JMenuItem mniAlm;
	private JMenu mnHelp;
	private JMenuItem mniHlp;
	private JMenuItem mniVer;

	// Controll Object
	private SCJCountObjectControll scjCObjCtrl;
	private SCJErrorControll scjErrCtrl;
	/**
	 * One data holder for the whole session: handed to the controller, to the result window and to
	 * the progress dialog, and cleared with Init rather than replaced.
	 */
	private SCJCountDataControll scjCDataCtrl;

	// 子画面
	private SCJErrorFrame scjErrFrame;
	private SCJHelpFrame scjHelpFrame;
	/**
	 * Built once in the constructor and reused; count, checkUnit and mniAlm_actionPerformed close
	 * it before the data under it is cleared or rebuilt.
	 */
	private SCJCountFrame scjCntFrame;
	private SCJAboutDialog scjAboutDialog;
	private SCJOptionDialog scjOptDialog;
	private SCJAlarmDialog scjAlarmDialog;
	private SCJClasspathDialog scjCPathDialog;
	private SCJVersionDialog scjVerDialog;

	/**
	 * Unit (true: method) of the rows held in scjCDataCtrl. The result window reads the unit
	 * option, so rows of the other unit are dropped when the option changes.
	 */
	private boolean bCntMethod;

	/**
	 * コンストラクタ
	 * @param ctl1	カウント対象オブジェクト制御
	 * @param ctl2	エラー制御
	 */
	public SCJMainFrame(SCJCountObjectControll ctl1, SCJErrorControll ctl2) {
		super();
		scjCObjCtrl = ctl1;
		scjErrCtrl = ctl2;

		// Look and feel first, so every window below is built with it.
		scjErrCtrl.setLF();

		// 閉じるボタンは this_windowClosing で処理
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// The data holder must exist and be set on the controller before SCJCountFrame is built
		// below, because the frame is given the same instance.
		scjCDataCtrl = new SCJCountDataControll();
		scjCObjCtrl.setCountDataControl(scjCDataCtrl);
		// false matches a data holder that holds no rows; checkUnit compares against it after New,
		// Open and option changes.
		bCntMethod = false;

		// Child windows are made once here and shown on demand, so each keeps its own state
		// between uses.
		scjErrFrame = new SCJErrorFrame(this);
		scjHelpFrame = new SCJHelpFrame(this, scjErrCtrl);
		scjCntFrame = new SCJCountFrame(this, scjCObjCtrl, scjErrCtrl, scjCDataCtrl, scjHelpFrame);
		scjAboutDialog = new SCJAboutDialog(this);
		scjOptDialog = new SCJOptionDialog(this);
		scjAlarmDialog = new SCJAlarmDialog(this);
		scjCPathDialog = new SCJClasspathDialog(this);
		scjVerDialog = new SCJVersionDialog(this);

		// Order matters: setCObjCtrl sets the combo box and text fields, so jbInit must have
		// created them first, and pack must come after the panel and menu bar are added so the
		// size includes them.
		jbInit();
		jbInitMenu();
		getContentPane().add(panelMain);
		setTitle(THIS_TITLE);
		setCObjCtrl();
		pack();

		// 画面中央に表示
		Dimension dScreen = getToolkit().getScreenSize();
		Dimension dFrame = getSize();
		// Centres the packed frame; for example, a 1920x1080 screen and a 600x400 frame give a
		// location of (660, 340).
		setLocation((dScreen.width - dFrame.width) / 2, (dScreen.height - dFrame.height) / 2);

		// With DO_NOTHING_ON_CLOSE set, this listener is the only route to exit(), which can keep
		// the window open when a wanted save fails.
		addWindowListener(new SCJMainFrame_this_windowAdapter(this));
	}

	/**
	 * コンポーネントの初期化を行う
	 */
	private void jbInit() {
		panelMain = new JPanel();
		gBagLout = new GridBagLayout();
		panelMain.setLayout(gBagLout);

		lbOType = new JLabel(C_CAPTION[0]);
		// The items' order gives the indices that chOType_itemStateChanged and setCObjCtrl rely
		// on: 0 file, 1 folder, 2 folder with subfolders.
		chOType = new JComboBox(OTYPE_ITEM);
		lbOPath = new JLabel(C_CAPTION[1]);
		txStOPath = new JTextField();
		btORef = new JButton(C_CAPTION[2]);
		btAdd = new JButton(C_CAPTION[4]);
		btDel = new JButton(C_CAPTION[5]);
		btAllDel = new JButton(C_CAPTION[6]);
		lbCsvName = new JLabel(C_CAPTION[7]);
		txStCsvName = new JTextField();
		// Uses the file browse caption, since the CSV name is always a file.
		btCsvRef = new JButton(C_CAPTION[2]);
		btCount = new JButton(C_CAPTION[8]);

		// The list shows the model; the controller's object names are kept in step by hand.
		listmodel = new SCJObjectListModel();
		liObject = new JList(listmodel);
		// Single selection lets deleteObject remove exactly the one index returned by
		// getSelectedIndex.
		liObject.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scroll = new JScrollPane(liObject);
		scroll.setPreferredSize(new Dimension(400, 180));

		chOType.addItemListener(new SCJMainFrame_chOType_itemAdapter(this));
		btORef.addActionListener(new SCJMainFrame_btORef_actionAdapter(this));
		btAdd.addActionListener(new SCJMainFrame_btAdd_actionAdapter(this));
		btDel.addActionListener(new SCJMainFrame_btDel_actionAdapter(this));
		btAllDel.addActionListener(new SCJMainFrame_btAllDel_actionAdapter(this));
		btCsvRef.addActionListener(new SCJMainFrame_btCsvRef_actionAdapter(this));
		btCount.addActionListener(new SCJMainFrame_btCount_actionAdapter(this));
		btORef.addKeyListener(new SCJMainFrame_btORef_keyAdapter(this));
		btAdd.addKeyListener(new SCJMainFrame_btAdd_keyAdapter(this));
		btDel.addKeyListener(new SCJMainFrame_btDel_keyAdapter(this));
		btAllDel.addKeyListener(new SCJMainFrame_btAllDel_keyAdapter(this));
		btCsvRef.addKeyListener(new SCJMainFrame_btCsvRef_keyAdapter(this));
		btCount.addKeyListener(new SCJMainFrame_btCount_keyAdapter(this));
		// Every insert or removal in the CSV field reaches txStCsvFile_textUpdate, so the
		// controller sees each keystroke and programmatic setText alike.
		txStCsvName.getDocument().addDocumentListener(new SCJMainFrame_txStCsvName_itemAdapter(this));

		// Grid: rows 0-2 kind and target path, rows 3-6 the list with its buttons in column 2,
		// rows 7-8 the CSV name, row 9 the count button.
		panelMain.add(lbOType, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 4, 2, 4), 0, 0));
		panelMain.add(chOType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 0, 2, 4), 0, 0));
		panelMain.add(lbOPath, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 4, 0, 4), 0, 0));
		panelMain.add(txStOPath, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 2, 4), 0, 0));
		panelMain.add(btORef, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
		// Only the list has weight on both axes, so when the frame is resized the extra space goes
		// to the list and the text fields widen with it.
		panelMain.add(scroll, new GridBagConstraints(0, 3, 2, 4, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 4, 2, 4), 0, 0));
		panelMain.add(btAdd, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
		panelMain.add(btDel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
		panelMain.add(btAllDel, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
		panelMain.add(lbCsvName, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 4, 0, 4), 0, 0));
		panelMain.add(txStCsvName, new GridBagConstraints(0, 8, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 2, 4), 0, 0));
		panelMain.add(btCsvRef, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
		// ipadx 38 widens the button, as in the dialogs.
		panelMain.add(btCount, new GridBagConstraints(1, 9, 2, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(6, 4, 6, 4), 38, 0));
	}

	/**
	 * Frameに設定するメニュを作成します
	 */
	private void jbInitMenu() {
		// file
		mnFile = new JMenu(M_CAPTION[0]);
		// Mnemonics only need to be unique within one menu, so VK_S serves both Save in File and
		// Start in Count, and VK_O serves both the Option menu and the item inside it.
		mnFile.setMnemonic(KeyEvent.VK_F);
		mniNew = new JMenuItem(M_CAPTION[1]);
		mniNew.setMnemonic(KeyEvent.VK_N);
		mniOpen = new JMenuItem(M_CAPTION[2]);
		mniOpen.setMnemonic(KeyEvent.VK_O);
		mniSv = new JMenuItem(M_CAPTION[3]);
		mniSv.setMnemonic(KeyEvent.VK_S);
		mniSvAs = new JMenuItem(M_CAPTION[4]);
		mniSvAs.setMnemonic(KeyEvent.VK_A);
		mniExit = new JMenuItem(M_CAPTION[5]);
		mniExit.setMnemonic(KeyEvent.VK_X);
		mnFile.add(mniNew);
		mnFile.add(mniOpen);
		mnFile.add(mniSv);
		mnFile.add(mniSvAs);
		mnFile.addSeparator();
		mnFile.add(mniExit);

		// count
		mnCnt = new JMenu(M_CAPTION[6]);
		mnCnt.setMnemonic(KeyEvent.VK_C);
		mniCnt = new JMenuItem(M_CAPTION[7]);
		mniCnt.setMnemonic(KeyEvent.VK_S);
		mniShow = new JMenuItem(M_CAPTION[8]);
		mniShow.setMnemonic(KeyEvent.VK_R);
		mnCnt.add(mniCnt);
		mnCnt.add(mniShow);

		// option
		mnOpt = new JMenu(M_CAPTION[9]);
		mnOpt.setMnemonic(KeyEvent.VK_O);
		mniCPath = new JMenuItem(M_CAPTION[10]);
		mniCPath.setMnemonic(KeyEvent.VK_C);
		mniOpt = new JMenuItem(M_CAPTION[11]);
		mniOpt.setMnemonic(KeyEvent.VK_O);
		mniAlm = new JMenuItem(M_CAPTION[12]);
		mniAlm.setMnemonic(KeyEvent.VK_L);
		mnOpt.add(mniCPath);
		mnOpt.add(mniOpt);
		mnOpt.add(mniAlm);

		// help
		mnHelp = new JMenu(M_CAPTION[13]);
		mnHelp.setMnemonic(KeyEvent.VK_H);
		mniHlp = new JMenuItem(M_CAPTION[14]);
		mniHlp.setMnemonic(KeyEvent.VK_T);
		mniVer = new JMenuItem(M_CAPTION[15]);
		mniVer.setMnemonic(KeyEvent.VK_A);
		mnHelp.add(mniHlp);
		mnHelp.addSeparator();
		mnHelp.add(mniVer);

		mnBar = new JMenuBar();
		mnBar.add(mnFile);
		mnBar.add(mnCnt);
		mnBar.add(mnOpt);
		mnBar.add(mnHelp);
		setJMenuBar(mnBar);

		// リスナの設定
		mniNew.addActionListener(new SCJMainFrame_mniNew_actionAdapter(this));
		// Each adapter forwards its event to the matching *_actionPerformed method of this frame.
		mniOpen.addActionListener(new SCJMainFrame_mniOpen_actionAdapter(this));
		mniSv.addActionListener(new SCJMainFrame_mniSv_actionAdapter(this));
		mniSvAs.addActionListener(new SCJMainFrame_mniSvAs_actionAdapter(this));
		mniExit.addActionListener(new SCJMainFrame_mniExit_actionAdapter(this));
		mniCnt.addActionListener(new SCJMainFrame_mniCnt_actionAdapter(this));
		mniShow.addActionListener(new SCJMainFrame_mniShow_actionAdapter(this));
		mniCPath.addActionListener(new SCJMainFrame_mniCPath_actionAdapter(this));
		mniOpt.addActionListener(new SCJMainFrame_mniOpt_actionAdapter(this));
		mniAlm.addActionListener(new SCJMainFrame_mniAlm_actionAdapter(this));
		mniHlp.addActionListener(new SCJMainFrame_mniHlp_actionAdapter(this));
		mniVer.addActionListener(new SCJMainFrame_mniVer_actionAdapter(this));
	}

	/**
	 * Fills the controls from the controller. A target kind left unset counts as a file, as in
	 * batch mode. Filling does not count as an edit.
	 */
	public void setCObjCtrl() {
		// Setting the combo box and the CSV text below fires listeners that call setChanged, so
		// the flag is read first and restored at the end.
		boolean bChanged = scjCObjCtrl.isChanged();
		// Any kind other than folder becomes file, with subfolder counting off; an unset kind
		// therefore shows as index 0.
		if (scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_FOLDER) {
			scjCObjCtrl.setObjectType(SCJCountObjectControll.SELECT_FILE);
			scjCObjCtrl.setSubFolderCount(false);
		}
		// Selecting another item runs chOType_itemStateChanged, which stores the same kind.
		if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FILE) {
			chOType.setSelectedIndex(0);
		} else {
			// Folder kind shows index 2 when subfolders are counted and index 1 otherwise.
			chOType.setSelectedIndex(scjCObjCtrl.isSubFolderCount() ? 2 : 1);
		}
		// The list model is rebuilt from scratch so no entry from an earlier list survives New or
		// Open.
		listmodel.removeAllElements();
		Enumeration enumx = scjCObjCtrl.getObjectName();
		while (enumx.hasMoreElements()) {
			listmodel.addElement(enumx.nextElement());
		}
		txStOPath.setText("");
		// The document listener stores the text back into the controller.
		txStCsvName.setText(scjCObjCtrl.getCSVFileName());
		// Clears only what filling set; a list that was already edited keeps its changed mark so
		// checkSave still asks.
		if (!bChanged) {
			scjCObjCtrl.initChanged();
		}
	}

	//----------------------------------------------------------
	//	コントロールのイベント処理
	//----------------------------------------------------------
	void chOType_itemStateChanged(ItemEvent e) {
		// Runs for both the deselect and the select event of one change, and reads the current
		// index each time, so both calls store the same kind.
		int nIdx = chOType.getSelectedIndex();
		scjCObjCtrl.setObjectType((nIdx == 0) ? SCJCountObjectControll.SELECT_FILE
											: SCJCountObjectControll.SELECT_FOLDER);
		// Subfolder counting is on only for index 2; index 1 stores folder kind with it off.
		scjCObjCtrl.setSubFolderCount(nIdx == 2);
		// The browse button picks a file or a folder, after the kind.
		btORef.setText((nIdx == 0) ? C_CAPTION[2] : C_CAPTION[3]);
		// Marks the list edited even when setCObjCtrl caused the change; setCObjCtrl undoes this
		// when the list was clean.
		scjCObjCtrl.setChanged();
	}

	void btORef_actionPerformed(ActionEvent e) {
		referObject();
	}

	void btORef_keyPressed(KeyEvent e) {
		// Enter on a focused button runs the same action as a click; other keys are ignored.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			referObject();
		}
	}

	void btAdd_actionPerformed(ActionEvent e) {
		addObject();
	}

	void btAdd_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			addObject();
		}
	}

	void btDel_actionPerformed(ActionEvent e) {
		deleteObject();
	}

	void btDel_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			deleteObject();
		}
	}

	void btAllDel_actionPerformed(ActionEvent e) {
		deleteAllObject();
	}

	void btAllDel_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			deleteAllObject();
		}
	}

	void btCsvRef_actionPerformed(ActionEvent e) {
		referCsv();
	}

	void btCsvRef_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			referCsv();
		}
	}

	void btCount_actionPerformed(ActionEvent e) {
		count();
	}

	void btCount_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			count();
		}
	}

	/**
	 * Called by the CSV name field's document listener on every edit.
	 */
	void txStCsvFile_textUpdate() {
		// Stores the whole field text each time, so an empty field leaves an empty CSV name, which
		// count refuses.
		scjCObjCtrl.setCSVFileName(txStCsvName.getText());
		scjCObjCtrl.setChanged();
	}

	//----------------------------------------------------------
	//	メニューのイベント処理
	//----------------------------------------------------------
	void mniNew_actionPerformed(ActionEvent e) {
		// Repaints before any modal dialog so the frame is drawn behind it.
		repaint();
		// false means the user wanted the edits saved but the save failed or was cancelled, so the
		// current list is kept.
		if (!checkSave()) {
			return;
		}
		scjCObjCtrl.init();
		setCObjCtrl();
		// init may reset the unit option, so the held count is checked against it.
		checkUnit();
	}

	void mniOpen_actionPerformed(ActionEvent e) {
		repaint();
		if (!checkSave()) {
			return;
		}
		// Remembers folders between runs; the open dialog starts in the last list folder.
		SCJInitInformationControll info = new SCJInitInformationControll();
		String strList = scjCPathDialog.showOpenCommonDlg(JFileChooser.FILES_ONLY, LIST_EXT,
								info.getListfolder());
		// null when the dialog is cancelled; nothing changes.
		if (strList == null) {
			return;
		}
		// The folder is remembered even when the read below fails.
		info.setListfolder(new File(strList).getAbsoluteFile().getParent());
		try {
			scjCObjCtrl.readListFile(strList);
		} catch (SCJCountObjectException ecol) {
			// Reported as metrics.countBatch does; what was read up to the error is dropped.
			switch (ecol.getErrCode()) {
			case SCJCountObjectException.LIST_FORMATERROR:
				scjErrCtrl.showMessage(this, "FILE_FORMATERROR",
						SCJLayoutControll.GetLayout("ASSET_LIST"), strList, SCJErrorControll.ERR_MSG);
				break;
			default:
				scjErrCtrl.showMessage(this, "COULD_NOT_READ",
						SCJLayoutControll.GetLayout("ASSET_LIST"), strList, SCJErrorControll.ERR_MSG);
				break;
			}
			// A failed read leaves a partly filled controller, so it is reset to an empty list
			// before the controls are filled.
			scjCObjCtrl.init();
		}
		// Runs on success and after the reset, so the controls always show what the controller
		// holds.
		setCObjCtrl();
		checkUnit();
	}

	void mniSv_actionPerformed(ActionEvent e) {
		repaint();
		saveList();
	}

	void mniSvAs_actionPerformed(ActionEvent e) {
		repaint();
		saveListAs();
	}

	void mniExit_actionPerformed(ActionEvent e) {
		exit();
	}

	void this_windowClosing(WindowEvent e) {
		exit();
	}

	void mniCnt_actionPerformed(ActionEvent e) {
		count();
	}

	void mniShow_actionPerformed(ActionEvent e) {
		repaint();
		// With no rows held there is nothing to show, so a warning is shown instead of an empty
		// window.
		if (scjCDataCtrl.getDataSize() == 0) {
			scjErrCtrl.showMessage(this, "RESULT_NOTFOUND", "", "", SCJErrorControll.WARNING_MSG);
			return;
		}
		scjCntFrame.showFrame();
	}

	void mniCPath_actionPerformed(ActionEvent e) {
		repaint();
		scjCPathDialog.showDialog(scjCObjCtrl, scjErrCtrl);
	}

	void mniOpt_actionPerformed(ActionEvent e) {
		repaint();
		if (scjOptDialog.showDialog(scjCObjCtrl, scjErrCtrl)) {
			// Only an accepted dialog can have changed the unit option.
			checkUnit();
		}
	}

	/**
	 * New alarm values also apply to the count held: percentile limits are worked out again, and a
	 * shown result window is rebuilt with them.
	 */
	void mniAlm_actionPerformed(ActionEvent e) {
		repaint();
		if (scjAlarmDialog.showDialog(scjCObjCtrl, scjErrCtrl)) {
			if (scjCObjCtrl.getAlarmType() == SCJCountObjectControll.SELECT_PERCENTYLE) {
				// Percentile alarm limits depend on the held data, so they are worked out again
				// for the new percentage.
				scjCObjCtrl.setPercent();
			}
			if (scjCntFrame.isShow()) {
				// Closing and reopening rebuilds the visible table with the new alarm values.
				scjCntFrame.mniExit_actionPerformed(e);
				scjCntFrame.showFrame();
			}
		}
	}

	void mniHlp_actionPerformed(ActionEvent e) throws IOException {
		repaint();
		scjHelpFrame.showFrame(this, scjErrCtrl);
	}

	void mniVer_actionPerformed(ActionEvent e) {
		repaint();
		scjVerDialog.showDialog();
	}

	//----------------------------------------------------------
	//	内部処理
	//----------------------------------------------------------
	/**
	 * Browses for a Java file or a folder, after the target kind, and puts it in the path field.
	 */
	private void referObject() {
		SCJInitInformationControll info = new SCJInitInformationControll();
		String strPath;
		// File kind picks only files filtered to java; folder kinds pick only directories.
		if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FILE) {
			strPath = scjCPathDialog.showOpenCommonDlg(JFileChooser.FILES_ONLY, "java",
							info.getSourcefolder());
		} else {
			strPath = scjCPathDialog.showOpenCommonDlg(JFileChooser.DIRECTORIES_ONLY, "",
							info.getSourcefolder());
		}
		// null when cancelled; the path field and remembered folder stay as they were.
		if (strPath != null) {
			File f = new File(strPath).getAbsoluteFile();
			txStOPath.setText(f.getPath());
			// The parent is remembered, so the next browse opens beside this pick.
			info.setSourcefolder(f.getParent());
		}
	}

	/**
	 * Adds the path field to the list: it must exist, be a .java file or a folder after the
	 * target kind, and not be listed yet.
	 */
	private void addObject() {
		// Uses the field text as typed, so a relative path is taken against the working directory.
		File f = new File(txStOPath.getText());
		String strPath = f.getPath();
		if (!f.exists()) {
			scjErrCtrl.showMessage(this, "OBJECT_NOTFOUND_N", strPath, "", SCJErrorControll.ERR_MSG);
			return;
		}
		boolean bFit;
		if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FILE) {
			String strExt = new SCJFileFilter().getExtension(f);
			// A file qualifies only when getExtension returns exactly "java"; for folder kinds any
			// existing directory qualifies.
			bFit = f.isFile() && (strExt != null) && strExt.equals("java");
		} else {
			bFit = f.isDirectory();
		}
		if (!bFit) {
			scjErrCtrl.showMessage(this, "OBJECT_TYPE_ERROR_N", strPath, "", SCJErrorControll.ERR_MSG);
			return;
		}
		// Paths are compared as strings, so the same file written once relative and once absolute
		// gives two entries.
		for (int i = 0; i < listmodel.getSize(); i++) {
			if (strPath.equals(listmodel.getElementAt(i))) {
				scjErrCtrl.showMessage(this, "OBJECT_DUPLICATE", strPath, "", SCJErrorControll.ERR_MSG);
				return;
			}
		}
		listmodel.addElement(strPath);
		// Appends to the controller in the same position as the model, keeping both lists in step.
		scjCObjCtrl.addObjectName(strPath);
		scjCObjCtrl.setChanged();
		// The path field is cleared only after a successful add, so an error leaves the text to be
		// corrected.
		txStOPath.setText("");
	}

	private void deleteObject() {
		int nIdx = liObject.getSelectedIndex();
		// -1 when nothing is selected; nothing is removed.
		if (nIdx < 0) {
			return;
		}
		listmodel.removeElementAt(nIdx);
		// The controller's list is rebuilt from the list, in its order.
		scjCObjCtrl.initObjectName();
		for (int i = 0; i < listmodel.getSize(); i++) {
			scjCObjCtrl.addObjectName((String)listmodel.getElementAt(i));
		}
		// Marks the list edited, so New, Open and exit ask to save.
		scjCObjCtrl.setChanged();
	}

	private void deleteAllObject() {
		listmodel.removeAllElements();
		// Empties the controller's list too, so the next count sees no targets.
		scjCObjCtrl.initObjectName();
		scjCObjCtrl.setChanged();
	}

	/**
	 * Browses for the CSV file; the chooser adds the extension and asks before overwriting.
	 */
	private void referCsv() {
		SCJInitInformationControll info = new SCJInitInformationControll();
		String strCsv = scjCPathDialog.showSaveCommonDlg(JFileChooser.FILES_ONLY, "csv",
							info.getCsvfolder());
		if (strCsv != null) {
			File f = new File(strCsv).getAbsoluteFile();
			// setText fires the document listener, which stores this name in the controller and
			// marks the list changed.
			txStCsvName.setText(f.getPath());
			info.setCsvfolder(f.getParent());
		}
	}

	/**
	 * Starts the count on the progress dialog's thread, which writes the CSV and shows the
	 * outcome and the result window.
	 */
	private void count() {
		repaint();
		// Reads the controller's list, which mirrors the list model.
		if (scjCObjCtrl.getObjectSize() == 0) {
			scjErrCtrl.showMessage(this, "OBJECT_UNSPECIFIED", "", "", SCJErrorControll.ERR_MSG);
			return;
		}
		// The controller's CSV name is filled by the field listener, so an empty field stops the
		// count here.
		if (scjCObjCtrl.getCSVFileName().length() == 0) {
			scjErrCtrl.showMessage(this, "CSV_UNSPECIFIED", "", "", SCJErrorControll.ERR_MSG);
			return;
		}
		// The result window shows the old rows; it is closed before they are cleared.
		if (scjCntFrame.isShow()) {
			scjCntFrame.mniExit_actionPerformed(null);
		}
		scjCDataCtrl.Init();
		// The unit is fixed from the current option at the start of each count, so bCntMethod
		// matches the rows this count fills.
		bCntMethod = scjCObjCtrl.isMethodCount();
		scjCDataCtrl.setUnit(bCntMethod);
		scjCObjCtrl.setCountDataControl(scjCDataCtrl);
		// Returns once the progress dialog has started it; the CSV, the messages and the result
		// window follow from that dialog.
		scjAboutDialog.start(scjCObjCtrl, scjCDataCtrl, scjErrCtrl, scjErrFrame, scjCntFrame);
	}

	/**
	 * Drops the count held, and closes its window, when the unit option no longer matches it.
	 */
	private void checkUnit() {
		// Example: rows held in class unit (false) and the option switched to method unit (true)
		// clears the rows, closes their window and sets the holder to method unit.
		if (bCntMethod != scjCObjCtrl.isMethodCount()) {
			if (scjCntFrame.isShow()) {
				scjCntFrame.mniExit_actionPerformed(null);
			}
			scjCDataCtrl.Init();
			bCntMethod = scjCObjCtrl.isMethodCount();
			scjCDataCtrl.setUnit(bCntMethod);
		}
	}

	/**
	 * Writes the list to its current name, or asks for one when it has none.
	 * @return true when the list was written
	 */
	private boolean saveList() {
		// An empty name means the list was never saved or opened, so a name is asked for.
		if (scjCObjCtrl.getListName().length() == 0) {
			return saveListAs();
		}
		return writeList(scjCObjCtrl.getListName());
	}

	private boolean saveListAs() {
		SCJInitInformationControll info = new SCJInitInformationControll();
		String strList = scjCPathDialog.showSaveCommonDlg(JFileChooser.FILES_ONLY, LIST_EXT,
								info.getListfolder());
		// Cancelling returns false, which makes checkSave stop New, Open or exit.
		if (strList == null) {
			return false;
		}
		// Remembered only when a name was chosen, before the write is tried.
		info.setListfolder(new File(strList).getAbsoluteFile().getParent());
		return writeList(strList);
	}

	private boolean writeList(String strList) {
		try {
			scjCObjCtrl.writeListFile(strList);
			return true;
		} catch (SCJCountObjectException ecol) {
			scjErrCtrl.showMessage(this, "FILE_WRITEERROR",
					SCJLayoutControll.GetLayout("ASSET_LIST"), strList, SCJErrorControll.ERR_MSG);
			return false;
		}
	}

	/**
	 * Asks to save an edited list.
	 * @return false when the list should have been saved but was not
	 */
	private boolean checkSave() {
		// Asks only for an edited list; answering no returns true and the edits are dropped.
		if (scjCObjCtrl.isChanged()
		&& scjErrCtrl.showConfirm(this, "LIST_SAVE", "", "", SCJErrorControll.YES_NO_OPT)
				== SCJErrorControll.YES_OPT) {
			// The save result becomes the answer: a failed or cancelled save stops the caller.
			return saveList();
		}
		return true;
	}

	private void exit() {
		repaint();
		if (checkSave()) {
			// Reached only when nothing needed saving or the save succeeded; otherwise the window
			// stays open.
			System.exit(0);
		}
	}
}
