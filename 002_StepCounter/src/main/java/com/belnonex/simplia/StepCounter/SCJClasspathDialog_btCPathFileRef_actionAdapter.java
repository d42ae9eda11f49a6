/*
 * Forwards clicks on the file browse button to btCPathFileRef_actionPerformed on the dialog given
 * to the constructor. jbInit creates and registers one instance per dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * クラスパス参照(ファイル)ボタン押下のイベント処理を行うクラス
 */
class SCJClasspathDialog_btCPathFileRef_actionAdapter
  implements ActionListener {
  /** ライセンス表記 */
  public static final String COPYRIGHT =
    "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
  /** バージョン */
  public static final String VERSION = "50.20.0.0";

  /** クラスパス指定ダイアログ */
  SCJClasspathDialog adaptee;

  /**
   * コンストラクタ
   * @param adaptee クラスパス指定ダイアログ
   */
  SCJClasspathDialog_btCPathFileRef_actionAdapter(SCJClasspathDialog adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * ボタン押下処理
   * @param e イベント
   */
  public void actionPerformed(ActionEvent e) {
    // The event is passed through, and the dialog opens the jar file chooser.
    adaptee.btCPathFileRef_actionPerformed(e);
  }
}
