package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// SCJCountFrame 警告値の設定 actionAdapterクラス
class SCJCountFrame_mniAlarm_actionAdapter implements ActionListener{

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    /**
     * Frame whose alarm menu item this adapter serves. It is set once in the constructor.
     */
    SCJCountFrame adaptee;

    /**
 	 * SCJCountFrame_mniAlarm_actionAdapter のコンストラクタです。
  	 * 指定されたSCJCountFrameに対するActionAdapterを生成します
 	 * @param adaptee	指定Frame
 	 */
    SCJCountFrame_mniAlarm_actionAdapter(SCJCountFrame adaptee) {
        this.adaptee = adaptee;
    }

    /**
 	 * mniAlarm_actionPerformed 関数です。
     * @param e			イベント
 	 */
    public void actionPerformed(ActionEvent e){
        // Forwards the event unchanged, so the alarm dialog handling stays in the frame.
        adaptee.mniAlarm_actionPerformed(e);
    }
}
