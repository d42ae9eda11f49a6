package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// SCJCountFrame 閉じる actionAdapterクラス
class SCJCountFrame_mniExit_actionAdapter implements ActionListener{

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    /**
     * Frame whose close menu item this adapter serves. It is set once in the constructor.
     */
    SCJCountFrame adaptee;

    /**
 	 * SCJCountFrame_mniExit_actionAdapter のコンストラクタです。
 	 * 指定されたSCJCountFrameに対するActionAdapterを生成します
 	 * @param adaptee	指定Frame
 	 */
    SCJCountFrame_mniExit_actionAdapter(SCJCountFrame adaptee) {

        this.adaptee = adaptee;
    }

    /**
 	 * mniExit_actionPerformed 関数です。
 	 * @param e		イベント
 	 */
    public void actionPerformed(ActionEvent e){
        // Forwards the event, so the frame performs the same teardown as its window close.
        adaptee.mniExit_actionPerformed(e);
    }
}
