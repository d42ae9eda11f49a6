/*
 * Shows the count results in a window with a menu for closing, alarm settings, the help manual and
 * version information. The table, its model and the per-column renderers are built only when
 * showFrame runs while bShow is false; after that, showFrame just repaints and brings the window
 * back. Closing, through the menu or the window close button, hides the window, removes the
 * content and drops the table, so the next showFrame builds everything again; the menu bar is kept
 * and is not rebuilt. Column count and headers come from the shared SCJCountDataControll, and
 * alarm limits come from SCJCountObjectControll.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class SCJCountFrame extends JFrame{

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001-2003";

    // Versionの表示
    public static final String VERSION = "50.30.0.0";  

	// Title
	private static final String THIS_TITLE = SCJLayoutControll.GetLayout("DSP_RESULT");

	// help 開始パス
	private static final String HELP_PATH = SCJLayoutControll.GetLayout("HELP");

	// メニュー情報
	private static final String [] C_CAPTION = {
			SCJLayoutControll.GetLayout("FILE_H"),		// ファイル(F)
			SCJLayoutControll.GetLayout("EXIT_H"),		// 閉じる(X)
			SCJLayoutControll.GetLayout("OPTION_H"),	// オプション(O)
			SCJLayoutControll.GetLayout("SPECIFY_ALARM_H"),	// 警告値の設定(L)
			SCJLayoutControll.GetLayout("HELP_H"),		// ヘルプ(H)
			SCJLayoutControll.GetLayout("VERSION_INFO_H"),	// バージョン情報(A)
			SCJLayoutControll.GetLayout("MF_HELP_H"),	// StepCounter for MF ヘルプ
	};

	private static final int[] SCUT_KEY = {
			0, 0, KeyEvent.VK_L, 0, KeyEvent.VK_V, KeyEvent.VK_H
	};

	/**
	 * This size is the scroll pane's preferred size, which pack uses to size the frame.
	 */
	private static final int FRAME_WIDTH = 500;
	private static final int FRAME_HEIGHT = 300;

	/**
	 * Once this is set, jbInitMenu returns at once, so menu items and listeners are added only
	 * once even across close and reopen.
	 */
	private JMenuBar mnBar;
	// file
	private JMenu mnFile;
	// -- 閉じる
	private JMenuItem mniExit;
	// option
	private JMenu mnOpt;
	// -- 警告値の設定
	private JMenuItem mniAlarm;
	// help
	private JMenu mnHelp;
	// -- version
	private JMenuItem mniVer;
	// -- Manual
	private JMenuItem mniHelp;

	private JTable tblData;
	private JScrollPane spane;

	/**
	 * The model is recreated on each rebuild, so it reads the data controller's current rows and
	 * layout.
	 */
	private TableModel dataModel;
	/**
	 * The renderers are indexed by column; mniAlarm_actionPerformed updates them in place rather
	 * than replacing them.
	 */
	private SCJTableCell[] Cell;
	private SCJTableHeaderCell[] HCell;
	private TableColumn[] column;

	// alarm dialog
	private SCJAlarmDialog scjAlarmDialog;

	// バージョンダイアログ
	private SCJVersionDialog scjVerDialog;

	// ヘルプファイル
	private SCJHelpFrame scjHelpFrame;

	// Controll Object
	private SCJCountObjectControll scjCObjCtrl;
    private SCJErrorControll scjErrCtrl;
    private SCJCountDataControll scjCDataCtrl;

	/**
	 * True from a completed build until either close handler clears it, and it decides whether
	 * showFrame rebuilds or only repaints.
	 */
	private boolean bShow;

	// このフレームの親フレーム
	private Frame fParent;

	/**
	 * コンストラクタ
	 * @param frame		親フレーム
	 * @param ctl1		コントロールデータ1
	 * @param ctl2		コントロールデータ2
	 * @param ctl3		コントロールデータ3
	 * @param hlp		ヘルプフレーム
	 */
	public SCJCountFrame(Frame frame,
			SCJCountObjectControll ctl1,
			SCJErrorControll ctl2,
			SCJCountDataControll ctl3,
			SCJHelpFrame hlp){
        super();

		// 閉じるボタン無効化
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // A null table is what tells jbInitTable to build a new one.
        tblData = null;

		// 親フレーム保存
		fParent = frame;

		// コントロール類を設定
		scjCObjCtrl = ctl1;
		scjErrCtrl = ctl2;
		// The data controller is shared, so its unit flag at show time decides how many columns
		// are built.
		scjCDataCtrl = ctl3;

		// フラグを設定
		bShow = false;

		// バージョンダイアログ作成
		scjVerDialog = new SCJVersionDialog(this);
		// 警告値の設定ダイアログ作成
		scjAlarmDialog = new SCJAlarmDialog(this);

        // ヘルプフレーム
		scjHelpFrame = hlp;

		// Because the default close operation does nothing, the adapter registered below is what
		// hides the frame.
		setTitle(THIS_TITLE);

		// ウィンドウアダプタ登録
  	    this.addWindowListener(
			new SCJCountFrame_this_windowAdapter(this));
	}

	/**
	 * Frame画面を表示します。
	 * 関連するテーブル、テーブル列、テーブルセルも作成します。
	 */
    void showFrame(){
        // Order matters here: the model must exist before the table, and the table must exist
        // before the cells, because jbInitCell looks up columns on tblData.
        if (!bShow){
			// テーブルモデル作成
            dataModel = new SCJTableModel(scjCDataCtrl);
			// メニュ作成
            jbInitMenu();
			// テーブル作成
            jbInitTable();
			// テーブルのセル作成
            jbInitCell();
			// フレームサイズをセルサイズに合わせる
            pack();

			// Set only after pack, so a partial build is not taken as complete.
			bShow = true;
        }else
			// 再描画
            repaint();

		// フレームをノーマル状態に戻す
		setState(Frame.NORMAL);
		// Frame位置調整
		Dimension dScreen = this.getToolkit().getScreenSize();
		// On the first show this is the size after pack; on later shows it is whatever size the
		// user left.
		Dimension dFrame = this.getSize();
  	    // Centres the frame, shifted 10 pixels up and to the left; for example, a 1024x768 screen
  	    // and a 520x350 frame give (242, 199).
  	    this.setLocation(
						(dScreen.width - dFrame.width)/2 - 10,
						(dScreen.height - dFrame.height)/2 - 10);

		// テーブルの選択色変更
        tblData.setSelectionForeground(Color.black);
        // Reapplied on every show, including the repaint-only path, along with the foreground
        // colour on the line above.
        tblData.setSelectionBackground(Color.lightGray);

		// 表示する
  	    setVisible(true);
  	}

	/**
	 * Frameに設定するメニュを作成します
	 */
    private void jbInitMenu(){
		// The menu bar survives close, because only the content pane is cleared, so this check
		// stops a second set of menus and listeners.
		if (mnBar != null)
			return;

		// file
  	    mnFile = new JMenu(C_CAPTION[0]);		// ファイル(F)
  	    mnFile.setMnemonic(KeyEvent.VK_F);			// ニーモニック指定
		// -- 閉じる(X)
  	    mniExit = new JMenuItem(C_CAPTION[1]);
  	    mniExit.setMnemonic(KeyEvent.VK_X);			// ニーモニック指定
  	    mnFile.add(mniExit);

		// option
  	    mnOpt = new JMenu(C_CAPTION[2]);		// オプション(O)
  	    mnOpt.setMnemonic(KeyEvent.VK_O);			// ニーモニック指定
		// -- 警告値の設定(L)
  	    mniAlarm = new JMenuItem(C_CAPTION[3]);
  	    mniAlarm.setMnemonic(KeyEvent.VK_L);		// ニーモニック指定
  	    mnOpt.add(mniAlarm);

		// help
  	    mnHelp = new JMenu(C_CAPTION[4]);		// ヘルプ(H)
  	    mnHelp.setMnemonic(KeyEvent.VK_H);			// ニーモニック指定
  	    mniVer = new JMenuItem(C_CAPTION[5]);		// バージョン情報(A)
		mniVer.setMnemonic(KeyEvent.VK_A);			// ニーモニック指定
  	    mniHelp = new JMenuItem(C_CAPTION[6]);		// ヘルプ manual(T)
		mniHelp.setMnemonic(KeyEvent.VK_T);			// ニーモニック指定
  	    // The manual item is placed above a separator, with the version item below it.
  	    mnHelp.add(mniHelp);
  	    mnHelp.addSeparator();
  	    mnHelp.add(mniVer);

		// set menu bar
  	    mnBar = new JMenuBar();
  	    mnBar.add(mnFile);
  	    mnBar.add(mnOpt);
  	    mnBar.add(mnHelp);
  	    setJMenuBar(mnBar);

		// リスナの設定
  	    mniExit.addActionListener(new SCJCountFrame_mniExit_actionAdapter(this));
  	    // Each adapter only forwards the event to the matching handler method of this frame.
  	    mniAlarm.addActionListener(new SCJCountFrame_mniAlarm_actionAdapter(this));
  	    mniVer.addActionListener(new SCJCountFrame_mniVer_actionAdapter(this));
  	    mniHelp.addActionListener(new SCJCountFrame_mniHelp_actionAdapter(this));
    }

	/**
	 * このJFrame上に表示されるJTableを作成します。
	 */
    private void jbInitTable(){
        // Returns early if a table already exists; after either close handler nulls tblData, a new
        // table is made.
        if (tblData != null)
        	return;

        // create new table
        tblData = new JTable(dataModel);

		// Autoにより列幅調整しない
        tblData.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 選択色変更
        tblData.setSelectionForeground(Color.black);
        // Selection is limited to one cell at a time by the settings below.
        tblData.setSelectionBackground(Color.lightGray);
		// 選択モード
        tblData.setSelectionMode(ListSelectionModel.
  	    		SINGLE_SELECTION);
		// セル単位選択可
        tblData.setCellSelectionEnabled(true);

        // set scroll pane
        spane = new JScrollPane();
        // The width and height apply to the scroll pane, not the frame; pack then adds the menu
        // bar and borders.
        spane.setPreferredSize(
					new Dimension(FRAME_WIDTH, FRAME_HEIGHT));

		// set view port
  	    JViewport vp = new JViewport();
  	    vp.add(tblData);
  	    // The table is placed in a new viewport so that the scroll pane scrolls it.
  	    spane.setViewport(vp);

  	    this.getContentPane().add(spane);
    }

	/**
	 * 各セルおよびヘッダセルを初期化します
	 */
    private void jbInitCell(){

    	// The header size is 10 in the class layout and 6 in the method layout, with one data
    	// renderer and one header renderer per column.
    	int nCellSize = scjCDataCtrl.getHeaderSize();
        Cell = new SCJTableCell[nCellSize];
        HCell = new SCJTableHeaderCell[nCellSize];

		// セル作成
        for (int i = 0; i < nCellSize; i++){
            HCell[i] = new SCJTableHeaderCell();
            // The name and file columns get plain cells with no alarm limits.
            if ((i == 0) || (i == (nCellSize - 1)))
				Cell[i] = new SCJTableCell();
            else{
            	// Class counts use alarm indices i-1, so columns 1 to 8 map to 0 to 7; method
            	// counts use i+7, so columns 1 to 4 map to 8 to 11.
            	int nAlarmIdx;
				// インデックス調整
                if (scjCObjCtrl.isMethodCount())
					// nAlarmIdxは、スキップ分のインデックスも含むので+=7
                	nAlarmIdx = i + 7;
				else
					// nAlarmIdxは、スキップ分のインデックスを含まないので-=1
                	nAlarmIdx = i - 1;

                // アラーム設定(0:パーセンタイル)
                if (scjCObjCtrl.getAlarmType() == SCJCountObjectControll.SELECT_PERCENTYLE)
                    Cell[i] = new SCJTableCell(
							scjCObjCtrl.getPercentyleUpper(nAlarmIdx),
							scjCObjCtrl.getPercentyleLower(nAlarmIdx));
                else
                    Cell[i] = new SCJTableCell(
                            scjCObjCtrl.getUpandlowUpper(nAlarmIdx),
                            scjCObjCtrl.getUpandlowLower(nAlarmIdx));
            }
		}

		// セルをテーブルに設定
        column = new TableColumn[nCellSize];
        // Columns are looked up by header text, so the headers must match the model's column names
        // and be distinct.
        for (int j = 0; j < nCellSize; j++){
        	// テーブルから列を取得
            column[j] = tblData.getColumn(scjCDataCtrl.getHeader(j));
            // レンダラを設定
            column[j].setCellRenderer(Cell[j]);
            column[j].setHeaderRenderer(HCell[j]);
            // 列幅を初期化
            String header = (String)column[j].getHeaderValue();
            // The width grows with the header length; a 4-character header gives 4*12+35 = 83
            // pixels.
            column[j].setPreferredWidth(header.length() * 12 + 35);
            // 列幅を変更可能に設定
            column[j].setResizable(true);
        }

        // Lays out the columns again with the widths just set.
        tblData.doLayout();
	}

	/**
	 * JFrame画面を非表示にし、コンポーネントを削除します。
	 * @param e
	 */
    void mniExit_actionPerformed(ActionEvent e) {
		// 再描画
        fParent.repaint();
		// フラグを設定
		bShow = false;
        // 画面を非表示にします。
		setVisible(false);
		// すべてのコンポーネントを削除
		this.getContentPane().removeAll();
		// 誤った設定のされ方をしないよう、テーブルを無効化する
        tblData = null;
    }

	/**
	 * アラーム設定ダイアログ表示し、設定されたアラーム値をセルに設定します
	 * @param e
	 */
    void mniAlarm_actionPerformed(ActionEvent e) {
		// 再描画
        repaint();
		// アラームセット画面呼び出し
		if (scjAlarmDialog.showDialog(scjCObjCtrl, scjErrCtrl)){
			// アラーム値が設定された場合、情報をセルに反映する
            int nCellSize = scjCDataCtrl.getHeaderSize();
            // -- アラーム値再設定(0:パーセンタイル)
            if (scjCObjCtrl.getAlarmType() == SCJCountObjectControll.SELECT_PERCENTYLE){
				// 設定されていればパーセンタイル値を算出
                scjCObjCtrl.setPercent();
				// セルに設定
                for (int i = 0; i < nCellSize; i++){
                    // Skips the name and file columns, which have no alarm renderer; setPercent
                    // has already recomputed the percentile limits.
                    if ((i != 0) && (i != (nCellSize - 1))){
                    	// Uses the same index mapping as jbInitCell, so a cell receives the limits
                    	// it was first built with.
                    	int nAlarmIdx;
						// インデックス調整
                        if (scjCObjCtrl.isMethodCount())
							// nAlarmIdxは、スキップ分のインデックスも含むので+=7
                        	nAlarmIdx = i + 7;
						else
							// nAlarmIdxは、スキップ分のインデックスを含まないので-=1
                        	nAlarmIdx = i - 1;
						// セルに設定
                        Cell[i].setAlarm(
							scjCObjCtrl.getPercentyleUpper(nAlarmIdx),
							scjCObjCtrl.getPercentyleLower(nAlarmIdx));
                    }
                }
            }else{
				// セルに設定
                for (int i = 0; i < nCellSize; i++){
                    // The lower and upper limits are read for the same columns as in the
                    // percentile branch.
                    if ((i != 0) && (i != (nCellSize - 1))){
                    	// Same mapping: i-1 for class counts and i+7 for method counts.
                    	int nAlarmIdx;
						// インデックス調整
                        if (scjCObjCtrl.isMethodCount())
							// nAlarmIdxは、スキップ分のインデックスも含むので+=7
                        	nAlarmIdx = i + 7;
						else
							// nAlarmIdxは、スキップ分のインデックスを含まないので-=1
                        	nAlarmIdx = i - 1;
						// セルに設定
                        Cell[i].setAlarm(
                            scjCObjCtrl.getUpandlowUpper(nAlarmIdx),
                            scjCObjCtrl.getUpandlowLower(nAlarmIdx));
                    }
                }
            }
			// 再描画
            tblData.repaint();
        }
    }

	/**
	 * バージョンダイアログを表示します
	 * @param e
	 */
    void mniVer_actionPerformed(ActionEvent e) {
        // Repaints before the version dialog opens.
        repaint();
		// ダイアログ表示
        scjVerDialog.showDialog();
    }

	/**
	 * HTMLの参照手引きを開く
	 * @param e
	 */
    void mniHelp_actionPerformed(ActionEvent e) throws IOException{
        repaint();
		// Passes the help path to the Windows rundll32 file protocol handler, which opens it with
		// the program associated to that file type.
		String commandText = "rundll32 url.dll,FileProtocolHandler " +
														HELP_PATH;
   		// exec returns without waiting, and an IOException raised while starting the command goes
   		// to the menu adapter.
   		Runtime.getRuntime().exec(commandText);
    }

	/**
	 * JFrameが表示されているか否か
	 * @return	フラグ
	 */
	public boolean isShow(){
		// Reports whether the table has been built and not yet closed, not whether the window is
		// on screen.
		return bShow;
	}

	/**
	 * ウィンドウの閉じるボタン押下時の処理です
	 * @param e
	 */
    void this_windowClosing(WindowEvent e) {
        // Performs the same teardown as the Close menu item, so both ways of closing leave the
        // same state for the next showFrame.
        fParent.repaint();
		bShow = false;
        setVisible(false);
		// すべてのコンポーネントを削除
		this.getContentPane().removeAll();
		// 誤った設定のされ方をしないよう、テーブルを無効化する
        tblData = null;
    }
}
