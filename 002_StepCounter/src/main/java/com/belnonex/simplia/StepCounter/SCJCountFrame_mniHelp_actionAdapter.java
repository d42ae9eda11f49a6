/*
 * Forwards the help-manual menu action to SCJCountFrame.mniHelp_actionPerformed. An IOException
 * raised while starting the help command is caught here and printed as a stack trace, so the
 * failure does not propagate beyond this listener.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

// SCJCountFrame ヘルプｰManual actionAdapterクラス
class SCJCountFrame_mniHelp_actionAdapter implements ActionListener{

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.10.0.0";

    SCJCountFrame adaptee;

    /**
 	 * SCJCountFrame_mniHelp_actionAdapter のコンストラクタです。
  	 * 指定されたSCJCountFrameに対するActionAdapterを生成します
 	 * @param adaptee	指定Frame
 	 */
    SCJCountFrame_mniHelp_actionAdapter(SCJCountFrame adaptee) {
        this.adaptee = adaptee;
    }

    /**
 	 * mniHelp_actionPerformed 関数です。
     * @param e			イベント
 	 */
    public void actionPerformed(ActionEvent e){
        // The event stays inside this method on failure, and no message is shown to the user.
        try{
            adaptee.mniHelp_actionPerformed(e);
        }catch(IOException ex){
			// OSコマンドの実行失敗時、スタックトレース出力して流す
            ex.printStackTrace();
        }
    }
}
