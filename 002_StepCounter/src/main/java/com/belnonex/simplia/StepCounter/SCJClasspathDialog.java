/*
 * Modal dialog that lets the user edit a list of class path entries, each an existing folder or a
 * .jar file, and write that list back into an SCJCountObjectControll when OK is pressed. A caller
 * passes the controller and an error handler to showDialog. showDialog loads the controller's
 * current entries into the list model, then blocks in setVisible until cancel() hides the dialog.
 * Button clicks and Enter presses reach the package-private handlers through small adapter
 * objects. Add, delete and delete-all change only the list model, and only the OK path copies it
 * back through saveCPath and sets bOK to true. The two browse buttons run a JFileChooser loop that
 * repeats until an existing path is chosen or the chooser is cancelled, and they remember the
 * chosen parent folder through SCJInitInformationControll.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Enumeration;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * モジュール間クラスパス指定ダイアログ
 */
public class SCJClasspathDialog extends JDialog {
  /** ライセンス表記 */
  public static final String COPYRIGHT =
    "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
  /** バージョン */
  public static final String VERSION = "50.20.0.0";

  /** ダイアログタイトル */
  private static final String THIS_TITLE
    = SCJLayoutControll.GetLayout("SPECIFY_CLASS_PATH");
  /** コンポーネント項目名 */
  private static final String[] C_CAPTION = {
    SCJLayoutControll.GetLayout("CLASS_PATH"),
    SCJLayoutControll.GetLayout("FILE_REFER"),
    SCJLayoutControll.GetLayout("FOLDER_REFER"),
    SCJLayoutControll.GetLayout("ADD"),
    SCJLayoutControll.GetLayout("DELETE"),
    SCJLayoutControll.GetLayout("DELETE_ALL"),
    SCJLayoutControll.GetLayout("CANCEL"),
    SCJLayoutControll.GetLayout("OK")};

  /** JAR形式ファイル拡張子 */
  private static final String JAR_SUFFIX = ".JAR";

  /** クラスパス指定パネル */
  private JPanel panelCPath;
  /** クラスパス指定レイアウトマネージャ */
  private GridBagLayout gBagLout;
  /** クラスパス指定ラベル */
  private JLabel lbCPath;
  /** クラスパス指定テキストボックス */
  private JTextField txStCPath;
  /** クラスパス参照ボタン(ファイル) */
  private JButton btCPathFileRef;
  /** クラスパス参照ボタン(フォルダ) */
  private JButton btCPathFolderRef;
  /** 追加ボタン */
  private JButton btAdd;
  /** 削除ボタン */
  private JButton btDel;
  /** 全削除ボタン */
  private JButton btAllDel;

  /** クラスパスリスト */
  private JList liCPath;
  /** キャンセルボタン */
  private JButton btCancel;
  /** OKボタン */
  private JButton btOK;

  /** スクロールバー */
  private JScrollPane scroll;
  /** 共通ダイアログ */
  private FileDialog fileDialog;

  /** 条件設定 OKフラグ */
  private boolean bOK;

  /** カウントオブジェクト制御 */
  private SCJCountObjectControll scjCObjCtrl;
  /** エラー制御 */
  private SCJErrorControll scjErrCtrl;

  /** リストボックス内容リスト */
  private SCJObjectListModel listmodel;

  /**
   * コンストラクタ
   * @param frame 親ウィンドウ
   */
  public SCJClasspathDialog(Frame frame) {
    // The third argument makes the dialog modal, so setVisible(true) in showDialog does not return
    // until cancel() hides the dialog.
    super(frame, THIS_TITLE, true);
    // Window events must be enabled so that processWindowEvent receives WINDOW_CLOSING and can
    // record a cancel before the dialog hides.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    // The result defaults to cancel, and only the OK handlers set it to true.
    bOK = false;

    // The components must exist before the panel is added, because pack() sizes the dialog from
    // their preferred sizes.
    jbInit();
    getContentPane().add(panelCPath);
    setResizable(false);
    // pack() must run before getSize() below, or the size used for centering would not match the
    // laid-out components.
    pack();

    // ダイアログを画面中央に表示させるための処理
    Dimension dScreen = getToolkit().getScreenSize();
    Dimension dDialog = getSize();
    // Worked example: a 1920x1080 screen and a 400x250 dialog put the top-left corner at (760,
    // 415).
    setLocation((dScreen.width - dDialog.width)/2,
                (dScreen.height - dDialog.height)/2);

    fileDialog = new FileDialog(frame);
  }

  /**
   * コンポーネントの初期化を行う
   */
  private void jbInit() {
    panelCPath = new JPanel();
    gBagLout = new GridBagLayout();
    panelCPath.setLayout(gBagLout);
    
    // Captions are taken from C_CAPTION by position, so the array order must match these indices:
    // 0 label, 1 file browse, 2 folder browse, 3 add, 4 delete, 5 delete all, 6 cancel, 7 OK.
    lbCPath = new JLabel(C_CAPTION[0]); 
    btCPathFileRef = new JButton(C_CAPTION[1]);
    btCPathFolderRef = new JButton(C_CAPTION[2]);
    btAdd = new JButton(C_CAPTION[3]);
    btDel = new JButton(C_CAPTION[4]);
    btAllDel = new JButton(C_CAPTION[5]);
    btCancel = new JButton(C_CAPTION[6]);
    btOK = new JButton(C_CAPTION[7]);

    txStCPath = new JTextField();
    
    liCPath = new JList();
    scroll = new JScrollPane(liCPath);
    // The fixed preferred size gives the list area 200 by 150 pixels; with every grid weight at
    // 0.0 and setResizable(false), the layout keeps its packed size.
    scroll.setPreferredSize(new Dimension(200,150));

    // listmodel is the one store of the edited entries: the list displays it, the handlers change
    // it and saveCPath copies from it.
    listmodel = new SCJObjectListModel();

    // Single selection lets deleteCPath work from the one index that getSelectedIndex returns.
    liCPath.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    liCPath.setModel(listmodel);
    liCPath.setCellRenderer(new DefaultListCellRenderer());

    // Each button gets an action adapter for clicks and a key adapter for Enter, and both call the
    // same private helper, so a change in behaviour belongs in the helper.
    btCPathFileRef.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCPathFileRef_actionAdapter(this));
    btCPathFolderRef.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCPathFolderRef_actionAdapter(this));
    btAdd.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btAdd_actionAdapter(this));
    btDel.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btDel_actionAdapter(this));
    btAllDel.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btAllDel_actionAdapter(this));
    btCancel.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCancel_actionAdapter(this));
    btOK.addActionListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btOK_actionAdapter(this));

    btCPathFileRef.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCPathFileRef_keyAdapter(this));
    btCPathFolderRef.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCPathFolderRef_keyAdapter(this));
    btAdd.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btAdd_keyAdapter(this));
    btDel.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btDel_keyAdapter(this));
    btAllDel.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btAllDel_keyAdapter(this));
    btOK.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btOK_keyAdapter(this));
    btCancel.addKeyListener(
     new com.belnonex.simplia.StepCounter.SCJClasspathDialog_btCancel_keyAdapter(this));

    // Grid layout: row 0 holds the label. Row 1 holds the text field across columns 0-1, with the
    // file browse button in column 2. Rows 2-5 hold the list across four rows, beside the folder
    // browse, add, delete and delete-all buttons. Row 7 holds OK in column 1 and Cancel in column
    // 2.
    panelCPath.add(txStCPath,
                   new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(btCPathFileRef,
                   new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(scroll,
                   new GridBagConstraints(0, 2, 2, 4, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));

    panelCPath.add(btCPathFolderRef,
                   new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(btAdd,
                   new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(btDel,
                   new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(btAllDel,
                   new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    // The internal padding of 60 makes OK 60 pixels wider than its preferred width, and NORTHEAST
    // places it at the right edge of column 1, next to Cancel.
    panelCPath.add(btOK,
                   new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHEAST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0),
                                          60, 0));
    panelCPath.add(btCancel,
                   new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
    panelCPath.add(lbCPath,
                   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.VERTICAL,
                                          new Insets(0, 0, 0, 0),
                                          0, 0));
  }

  /**
   * 入力フィールドにカウントオブジェクト制御を設定する
   */
  public void setCObjCtrl() {
    // Cleared first so that reopening the dialog does not append to the previous entries. Needs
    // scjCObjCtrl to be set, as showDialog does.
    listmodel.removeAllElements();
    // Entries are added in the controller's enumeration order, so the list shows them in the order
    // saveCPath last wrote them.
    Enumeration enumx = scjCObjCtrl.getClassPath();
    while (enumx.hasMoreElements()) {
      listmodel.addElement(enumx.nextElement());
    }
  }

  /**
   * 指定ダイアログ表示
   * @param ctl1 ターゲットカウントオブジェクト制御
   *             (終了時フラグがtrueの場合内容が更新されている)
   * @param ctl2 エラー制御
   * @return ボタンフラグ(OK:true Cancel:false)
   */
  public boolean showDialog(SCJCountObjectControll ctl1, SCJErrorControll ctl2) {

    // The wait cursor covers the loading of the controller's entries, and the saved cursor is
    // restored before the dialog blocks.
    Cursor curDef = this.getCursor();
    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // Both controllers are kept in fields because the button handlers read them while setVisible
    // below is blocking: addCPath reports errors through scjErrCtrl and saveCPath writes to
    // scjCObjCtrl.
    scjCObjCtrl = ctl1;
    scjErrCtrl = ctl2;
    // Clearing the text field keeps input from an earlier session out of the new one.
    this.txStCPath.setText("");
    setCObjCtrl();
    
    this.setCursor(curDef);
    
    // Execution blocks here until cancel() hides the modal dialog, so bOK is read only after the
    // OK, Cancel or window close that ended the session.
    this.setVisible(true);

    return bOK;
  }

  /**
   * 共通ダイアログ表示
   * @param type ディレクトリのみ選択可否
   *             (JFileChooser.DIRECTORIES_ONLY/ JFileChooser.FILES_ONLY)
   * @param strExt 対象ファイル拡張子
   * @param strRoot フォルダ内容表示ルートフォルダ
   * @return 処理結果
   */
  public String showCommonDlg(int type, String strExt, String strRoot) {
    // The value stays null unless the user approves a selection, so null tells callers that the
    // chooser was cancelled or closed.
    String strSelect = null;
    // The chooser starts in the working directory unless a non-null strRoot replaces it below.
    File f = new File(".");
    // ダイアログ生成
    JFileChooser dlg = new JFileChooser(f.getAbsolutePath());
    // 選択ディレクトリ指定
    dlg.setFileSelectionMode(type);
    if (strRoot != null) {
      File root = new File(strRoot);
      dlg.setCurrentDirectory(root);
    }
    // ファイルフィルタ設定
    SCJFileFilter filter = new SCJFileFilter(strExt);
    // 全ファイル表示ファイルフィルタを削除
    dlg.removeChoosableFileFilter(dlg.getAcceptAllFileFilter());
    // With the accept-all filter removed, the SCJFileFilter built from strExt is the only filter
    // the user can pick.
    dlg.setFileFilter(filter);

    String strTitle;
    // Any type other than FILES_ONLY, DIRECTORIES_ONLY included, gets the folder title.
    if (type == JFileChooser.FILES_ONLY) {
      strTitle = SCJLayoutControll.GetLayout("SELECT_FILE");
    } else {
      strTitle = SCJLayoutControll.GetLayout("SELECT_FOLDER");
    }
    // JFileChooser.showDialog also uses the title as the text of the approve button.
    if (dlg.showDialog(this, strTitle) == JFileChooser.APPROVE_OPTION) {
      File file = dlg.getSelectedFile();
      // The path is returned as the chooser built it, without an existence check; the open and
      // save wrappers make that check.
      strSelect = file.getPath();
    }
    return strSelect;
  }

  /**
   * 共通ダイアログ表示(open)
   * @param type ディレクトリのみ選択可否
   *             (JFileChooser.DIRECTORIES_ONLY/ JFileChooser.FILES_ONLY)
   * @param strExt 対象ファイル拡張子
   * @return 処理結果
   */
  public String showOpenCommonDlg(int type, String strExt) {
    // A null root makes the chooser start in the working directory.
    return showOpenCommonDlg (type, strExt, null);
  }

  /**
   * 共通ダイアログ表示(open)
   * @param type ディレクトリのみ選択可否
   *             (JFileChooser.DIRECTORIES_ONLY/ JFileChooser.FILES_ONLY)
   * @param strExt 対象ファイル拡張子
   * @param root 参照開始ディレクトリ
   * @return 処理結果
   */
  public String showOpenCommonDlg(int type, String strExt, String root) {
    String strSelect = null;
    // strRoot is replaced on each retry, so the chooser reopens at the last selection that did not
    // exist.
    String strRoot = root;

    try {
      // The loop ends when the user cancels (null) or picks a path that exists; a missing path
      // shows PATH_NO_EXIST and reopens the chooser from that path.
      do {
        strSelect = showCommonDlg (type, strExt, strRoot);
        if (strSelect == null) {
          break;
        } else {
          File checker = new File(strSelect);
          if (checker.exists()) {
            // 入力選択が正常ならば復帰
            break;
          } else {
            // A new SCJErrorControll is created here instead of using scjErrCtrl, so this path
            // does not depend on showDialog having set that field.
            SCJErrorControll msg = new SCJErrorControll();
            msg.showMessage(this.getParent(),"PATH_NO_EXIST" , null, null, SCJErrorControll.ERR_MSG);
 
            // 選択したパスを起点に再度参照させる
            strRoot = strSelect;
          }
        }
      } while (strSelect != null);
    } catch (Exception e) {
      // Any exception from the chooser or the message box ends the loop, and the caller sees it as
      // a cancel (null).
      strSelect = null;
    }

    return strSelect;
  }

  /**
   * 共通ダイアログ表示(save)
   * @param type ディレクトリのみ選択可否
   *             (JFileChooser.DIRECTORIES_ONLY/ JFileChooser.FILES_ONLY)
   * @param strExt 対象ファイル拡張子
   * @return 処理結果
   */
  public String showSaveCommonDlg(int type, String strExt) {
    // A null root makes the chooser start in the working directory.
    return showSaveCommonDlg (type, strExt, null);
  }

  /**
   * 共通ダイアログ表示(save)
   * @param type ディレクトリのみ選択可否
   *             (JFileChooser.DIRECTORIES_ONLY/ JFileChooser.FILES_ONLY)
   * @param strExt 対象ファイル拡張子
   * @param root 参照開始ディレクトリ
   * @return 処理結果
   */
  public String showSaveCommonDlg(int type, String strExt, String root) {
    String strSelect = null;
    String strRoot = root;

    try {
      do {
        strSelect = showCommonDlg (type, strExt, strRoot);
        if (strSelect == null) {
          break;
        } else {
          File file = new File(strSelect);

          SCJFileFilter scjFFilter = new SCJFileFilter();
          String checkExt = scjFFilter.getExtension(file);
          // The suffix is appended when getExtension gives null or a value that differs from
          // strExt, ignoring case. Example: with strExt "csv", a path whose extension reads as
          // "txt" gets ".csv" appended, while one reading as "CSV" is kept unchanged.
          if ((checkExt == null) ||
              (checkExt.equalsIgnoreCase(strExt) == false)) {
            strSelect = strSelect + "." + strExt;
          }

          File checker = new File(strSelect);

          // A path that does not exist yet is returned at once, with no prompt.
          if (!checker.exists()) {
            break;
          }

          SCJErrorControll msg = new SCJErrorControll();
          // Only a confirm result of YES_OPT accepts the overwrite. Any other result reopens the
          // chooser.
          if (msg.showConfirm(this.getParent(),"OVER_WRITE" , null, null, SCJErrorControll.YES_NO_OPT) == SCJErrorControll.YES_OPT) {
            // 上書きを了承した場合は復帰
            break;
          }

          // 上書きしない場合は選択したパスを起点に再度参照させる
          strRoot = strSelect;
        }
      } while (strSelect != null);
    } catch (Exception e) {
      // Any exception ends the loop, and the caller sees it as a cancel (null).
      strSelect = null;
    }

    return strSelect;
  }

  /**
   * ウィンドウ内部イベント受信、有効判定
   * @param e イベント
   */
  protected void processWindowEvent(WindowEvent e) {
    // A close from the title bar goes through cancel() without saveCPath, so the controller keeps
    // its previous class path, and showDialog reports a cancel.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      bOK = false;
      cancel();
    }
    // The superclass is still called, so JDialog's own closing handling runs after the cancel has
    // been recorded.
    super.processWindowEvent(e);
  }

  /**
   * キャンセルボタン押下処理
   */
  void cancel() {
    // Hiding instead of disposing ends the modal wait in showDialog but keeps the components, so
    // the same dialog can be shown again.
    this.setVisible(false);
  }

  /**
   * 全削除ボタン押下処理
   * @param e イベント
   */
  void btAllDel_actionPerformed(ActionEvent e) {
    // Only the list model is cleared, and the controller keeps its entries unless OK later runs
    // saveCPath.
    listmodel.removeAllElements();
  }

  /**
   * 参照ボタン(ファイル)押下処理
   * @param e イベント
   */
  void btCPathFileRef_actionPerformed(ActionEvent e) {
    referCPathFile();
  }

  /**
   * 参照ボタン(フォルダ)押下処理
   * @param e イベント
   */
  void btCPathFolderRef_actionPerformed(ActionEvent e) {
    referCPathFolder();
  }

  /**
   * 追加ボタン押下処理
   * @param e イベント
   */
  void btAdd_actionPerformed(ActionEvent e) {
    addCPath();
  }

  /**
   * 削除ボタン押下処理
   * @param e イベント
   */
  void btDel_actionPerformed(ActionEvent e) {
    deleteCPath();
  }

  /**
   * OKボタン押下処理
   * @param e イベント
   */
  void btOK_actionPerformed(ActionEvent e) {
    // saveCPath runs before bOK is set and the dialog is hidden, so the caller already sees the
    // updated controller when showDialog returns true.
    saveCPath();
    this.bOK = true;
    this.cancel();
  }

  /**
   * キャンセルボタン押下処理
   * @param e イベント
   */
  void btCancel_actionPerformed(ActionEvent e) {
    // Nothing is written back, and the next showDialog reloads the list from the controller, which
    // drops these edits.
    this.bOK = false;
    this.cancel();
  }

  /**
   * 参照ボタン(ファイル)キー押下処理
   * @param e イベント
   */
  void btCPathFileRef_keyPressed(KeyEvent e) {
    // Only Enter triggers the browse, and other keys are ignored by this handler.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      referCPathFile();
    }
  }

  /**
   * 参照ボタン(フォルダ)キー押下処理
   * @param e イベント
   */
  void btCPathFolderRef_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      referCPathFolder();
    }
  }

  /**
   * 追加ボタンキー押下処理
   * @param e イベント
   */
  void btAdd_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      addCPath();
    }
  }

  /**
   * 削除ボタンキー押下処理
   * @param e イベント
   */
  void btDel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      deleteCPath();
    }
  }

  /**
   * 全削除ボタンキー押下処理
   * @param e イベント
   */
  void btAllDel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // Same effect as the delete-all click handler, done inline here.
      listmodel.removeAllElements();
    }
  }

  /**
   * OKボタンキー押下処理
   * @param e イベント
   */
  void btOK_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // The order is the same as for the click: save first, then set the flag and hide.
      saveCPath();
      this.bOK = true;
      this.cancel();
    }
  }

  /**
   * キャンセルボタンキー押下処理
   * @param e イベント
   */
  void btCancel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.bOK = false;
      this.cancel();
    }
  }

  /**
   * クラスパス参照ボタン(ファイル)処理
   */
  private void referCPathFile() {
    String strFile;
    // フォルダ情報を取得して初期位置とする
    SCJInitInformationControll info = new SCJInitInformationControll();
    String root = info.getClasspathfolder();
    // "jar" is handed to SCJFileFilter as the only choosable filter.
    strFile = showOpenCommonDlg(JFileChooser.FILES_ONLY,"jar", root);
    if (strFile != null) {
      File f = new File(strFile);
      // The path is tested again before the text field and the stored folder are changed.
      if (f.exists()) {
        // 入力値をテキストボックスに設定
        txStCPath.setText(f.getPath());
        // フォルダを初期位置として記録
        info.setClasspathfolder(f.getParent());
      }
    }
  }

  /**
   * クラスパス参照ボタン(フォルダ)処理
   */
  private void referCPathFolder() {
    String strFile;
    // フォルダ情報を取得して初期位置とする
    SCJInitInformationControll info = new SCJInitInformationControll();
    String root = info.getClasspathfolder();
    // An empty extension is passed as the filter for folder selection.
    strFile = showOpenCommonDlg(JFileChooser.DIRECTORIES_ONLY,"", root);
    if (strFile != null) {
      File f = new File(strFile);
      // For a folder, getParent() stores the folder above the chosen one, so the next browse opens
      // one level up from it.
      if (f.exists()) {
        // 入力値をテキストボックスに設定
        txStCPath.setText(f.getPath());
        // フォルダを初期位置として記録
        info.setClasspathfolder(f.getParent());
      }
    }
  }

  /**
   * クラスパス追加ボタン処理
   */
  private void addCPath() {
    // The checks run in order: existence, then the jar extension for files, then duplicates. Each
    // failure shows a message through scjErrCtrl, returns early and leaves the list unchanged.
    File f = new File(txStCPath.getText());
    if (f.exists() == false) {
      // エラーメッセージ枠表示
      scjErrCtrl.showMessage(this.getParent(),
                             "CLASSPATH_UNFAIRAIRSPECIFIED", "", "",
                             SCJErrorControll.ERR_MSG);
      return;
    } else if (f.isFile()) {
      // 指定パスがファイルの場合は拡張子 'jar' をチェック
      SCJFileFilter scjFFilter = new SCJFileFilter();

      // Directories skip this test. A file passes only if getExtension gives "jar" ignoring case,
      // so "JAR" and "Jar" both pass.
      String checkExt = scjFFilter.getExtension(f);
      if ((checkExt == null) ||
         (checkExt.equalsIgnoreCase("jar") == false)) {

        // エラーメッセージ枠表示
        scjErrCtrl.showMessage(this.getParent(), "CLASSPATH_UNFAIRAIRSPECIFIED",
                           "", "", SCJErrorControll.ERR_MSG);
        return;
      }
    }

    // 重複入力チェック
    String strPath = f.getPath();
    // Duplicates are found by a case-insensitive compare of the whole path string, so
    // "C:\lib\a.jar" and "c:\LIB\A.JAR" count as the same entry.
    for (int i = 0; i < listmodel.getSize(); i++) {
      if (strPath.compareToIgnoreCase((String)listmodel.getElementAt(i)) == 0) {
        // 重複エラーメッセージ枠表示
        scjErrCtrl.showMessage(this.getParent(), "CLASSPATH_DUPLICATE",
                               "", "", SCJErrorControll.ERR_MSG);
        return;
      }
    }
    // 入力内容をリストボックス内容に追加
    listmodel.addElement(f.getPath());
    // The field is cleared only after a successful add, so a rejected path stays in it for the
    // user to correct.
    txStCPath.setText("");
  }

  /**
   * クラスパス削除ボタン処理
   */
  private void deleteCPath() {
    // getSelectedIndex returns -1 when nothing is selected, and the delete is then skipped.
    int nIdx = liCPath.getSelectedIndex();
    if (nIdx >= 0) {
      // リストボックス内容から削除
      listmodel.removeElementAt(nIdx);
    }
  }

  /**
   * クラスパス保存ボタン処理
   */
  private void saveCPath() {
    // The controller's list is reset first and then refilled in display order, so entries removed
    // in the dialog disappear; setChanged then marks the controller as edited.
    scjCObjCtrl.initClassPath();
    for (int i = 0; i < listmodel.getSize(); i++) {
      scjCObjCtrl.addClassPath((String)listmodel.getElementAt(i));
    }
    // コントローラへ編集を通知
    scjCObjCtrl.setChanged();
  }
}
