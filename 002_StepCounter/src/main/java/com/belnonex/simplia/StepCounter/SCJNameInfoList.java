package com.belnonex.simplia.StepCounter;

import java.util.Vector;

/**
 * Java ソースコード中の解析済みの名前情報群を格納する。
 * 合わせて、その中を反復するための SCJNameInfoListIterator を提供する。
 */
class SCJNameInfoList {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";

	private Vector _n_vec = new Vector();

	/**
	 * SCJNameInfo を追加する。
	 * @param n 追加する SCJNameInfo
	 */
	void add (SCJNameInfo n) {
		_n_vec.addElement(n);
	}

	/**
	 * ListIterator を生成する。
	 */
	SCJNameInfoListIterator listIterator() {
		// The iterator keeps this same Vector, so elements added after it is created are still
		// visited.
		return new SCJNameInfoListIterator(_n_vec);
	}

	/**
	 * Vector の要素数を返す。
	 */
	int size() {
		return _n_vec.size();
	}
}
