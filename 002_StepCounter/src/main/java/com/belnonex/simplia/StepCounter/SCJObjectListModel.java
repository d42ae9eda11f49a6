package com.belnonex.simplia.StepCounter;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class SCJObjectListModel
  extends AbstractListModel {	
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	
	private Vector vObject = new Vector();
	
	private void update() {
		// Reports the whole range as changed, so an attached list repaints every row after each
		// addition. Removals report the removed rows, so the list drops them from its selection.
		fireContentsChanged(this,0,getSize());
	}

  public void addElement(Object obj) {
  	vObject.addElement(obj);
  	update();
  }
  
  public void removeElementAt(int nIdx) {
  	// Indexes at or past the end are ignored and fire no event.
  	if (getSize() > nIdx) {
  		vObject.removeElementAt(nIdx);
  		fireIntervalRemoved(this, nIdx, nIdx);
  	}
  }
  
  public void removeAllElements() {
  	if (getSize() != 0) {
  		int nSize = getSize();
  		vObject.removeAllElements();
  		fireIntervalRemoved(this, 0, nSize - 1);
  	}
  }
  
	public int getSize() {
		return vObject.size();
	}

	public Object getElementAt(int index) {
		return vObject.get(index);
	}
}
