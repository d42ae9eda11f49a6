package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// SCJClasspathDialog OKボタン actionAdapterクラス
class SCJClasspathDialog_btOK_actionAdapter implements ActionListener{

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    /**
     * Dialog that receives every OK button action. It is set once by the constructor and never
     * replaced.
     */
    SCJClasspathDialog adaptee;

    /**
	 * SCJClasspathDialog_btOK_actionAdapter のコンストラクタです。
	 * 指定されたSCJClasspathDialogに対する actionAdapterを生成します。
	 * @param adaptee	指定ダイアログ
	 */
    SCJClasspathDialog_btOK_actionAdapter(SCJClasspathDialog adaptee) {
        this.adaptee = adaptee;
    }


    /**
	 * btOK_actionPerformed 関数です。
	 * @param e	イベント
	 */
    public void actionPerformed(ActionEvent e){
        // Forwards the event unchanged, so all OK handling stays in the dialog's own method.
        adaptee.btOK_actionPerformed(e);
    }
}
