/*
 * Hands every key pressed on the file browse button to btCPathFileRef_keyPressed, which opens the
 * chooser only on Enter. Extending KeyAdapter means only keyPressed needs an override.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * クラスパス参照(ファイル)ボタン(キー)押下のイベント処理を行うクラス
 */
class SCJClasspathDialog_btCPathFileRef_keyAdapter
  extends KeyAdapter {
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
  SCJClasspathDialog_btCPathFileRef_keyAdapter(SCJClasspathDialog adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * ボタン(キー)押下処理
   * @param e イベント
   */
  public void keyPressed(KeyEvent e) {
    // Every key code is forwarded, and the Enter filter lives in the dialog.
    adaptee.btCPathFileRef_keyPressed(e);
  }
}
