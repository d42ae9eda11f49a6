package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// SCJClasspathDialog OKボタン keyAdapterクラス
class SCJClasspathDialog_btOK_keyAdapter extends KeyAdapter {

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    /**
     * Dialog that receives OK button key presses. Only keyPressed is overridden, so key releases
     * and typed keys are ignored here.
     */
    SCJClasspathDialog adaptee;

    /**
	 *  SCJClasspathDialog_btOK_keyAdapter のコンストラクタです。
	 *	指定されたSCJClasspathDialogに対する KeyAdapterを生成します。
	 *  @param	adaptee		SCJClasspathDialog
	 */
    SCJClasspathDialog_btOK_keyAdapter(SCJClasspathDialog adaptee) {
        this.adaptee = adaptee;
    }


    /**
	 *  btOK_keyPressed 関数です。
	 *  @param	e	イベントオブジェクト
	 */
    public void keyPressed(KeyEvent e) {
        // Every pressed key is forwarded unfiltered. The dialog method decides what each key does.
        adaptee.btOK_keyPressed(e);
    }
}
