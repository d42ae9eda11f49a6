/*
 * Walks the shared Vector of SCJNameInfo objects front to back: hasNext checks a cursor index
 * against the current size, and next advances the cursor and casts the element.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Vector;

/**
 * SCJNameInfoList の反復子
 */
class SCJNameInfoListIterator {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";

	private Vector _n_vec;
	private int _index;

	/**
	 * コンストラクタ
	 * @param v 反復対象の Vector
	 */
	SCJNameInfoListIterator(Vector v) {
		_n_vec = v;
		// Starts one before index 0, so the first next() returns element 0.
		_index = -1;
	}

	/**
	 * 次の要素の有無を返す。
	 */
	boolean hasNext() {
		if (_index < _n_vec.size() - 1)
			return true;
		else
			return false;
	}

	/**
	 * 次の要素を返す。
	 */
	SCJNameInfo next() {
		_index++;
		return (SCJNameInfo) _n_vec.elementAt(_index);
	}
}
