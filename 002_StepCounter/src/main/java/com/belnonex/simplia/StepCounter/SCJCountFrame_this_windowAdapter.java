/*
 * Sends the frame's window-closing event to SCJCountFrame.this_windowClosing, which hides the
 * frame and clears its table so that the next showFrame rebuilds it.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// SCJCountFrame ウィンドウを閉じる際のwindowAdapterクラス
class SCJCountFrame_this_windowAdapter extends WindowAdapter {

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    SCJCountFrame adaptee;

    /**
 	 * SCJCountFrame_this_windowAdapter のコンストラクタです。
  	 * 指定されたSCJCountFrameに対するWindowAdapterを生成します
 	 * @param adaptee	指定Frame
 	 */
    SCJCountFrame_this_windowAdapter(SCJCountFrame adaptee) {
        this.adaptee = adaptee;
    }

    /**
 	 * this_windowClosing 関数です。
     * @param e			イベント
 	 */
    public void windowClosing(WindowEvent e) {
        // Called because the frame's default close operation does nothing, so this handler is what
        // hides the frame.
        adaptee.this_windowClosing(e);
    }
}
