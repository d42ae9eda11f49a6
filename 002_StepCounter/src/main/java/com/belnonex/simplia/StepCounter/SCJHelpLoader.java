/*
 * Loads a URL into a JEditorPane in two passes of the same Runnable. The first run, with a URL
 * set, calls setPage, clears the URL and queues itself with SwingUtilities.invokeLater; the second
 * run, seeing a null URL, repaints the pane's parent.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Container;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
* ﾍﾙﾌﾟﾍﾟｰｼﾞを読み込みます。<br>
*/
class SCJHelpLoader implements Runnable {

	

	// **********************************************************************
	// 定数定義
	// **********************************************************************
	/**
	* DW_ｺﾒﾝﾄ_著作権表示
	*/
	public  static final String COPYRIGHT    = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

	/**
	* DW_ｺﾒﾝﾄ_ﾊﾞｰｼﾞｮﾝ表示
	*/
	public  static final String VERSION      = "50.10.0.0";

	// **********************************************************************
	// 変数定義
	// **********************************************************************
	private URL url;
	private JEditorPane pane;

	/**
	* ﾍﾙﾌﾟﾛｰﾀﾞｰを構築します。
	*
	* @param	URL		u			表示するURL
	* @param	JEditorPane		p	URLを表示するJEditor
	*/
	SCJHelpLoader(URL u, JEditorPane p) {
		url = u;
		pane = p;
	}

	/**
	* URLのﾍﾟｰｼﾞを読み込み、その後に親を再描画します。
	*/
	public void run() {
		// A null URL marks the second pass, so this branch runs only after the load attempt.
		if (url == null) {
			// 読み込み済みなので親を再描画する
			Container parent = pane.getParent();
			parent.repaint();
		} else {
			// The current document is kept so that a failed load can put it back.
			Document doc = pane.getDocument();
			try {
				pane.setPage(url);
			} catch (IOException ioe) {
				// On IOException the pane returns to its previous document.
				pane.setDocument(doc);
			} finally {
				// 読み込み後の再描画を予約する
				url = null;
				// Because the URL was cleared first, the queued rerun repaints rather than loading
				// again, whether or not the load succeeded.
				SwingUtilities.invokeLater(this);
			}
		}
	}

}
