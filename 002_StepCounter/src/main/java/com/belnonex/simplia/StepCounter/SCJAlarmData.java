/*
 * Holds one alarm threshold: an item type that indexes a table of localized class and method
 * metric names, plus upper and lower bounds. The names are looked up from the layout control once,
 * when the class loads.
 */
package com.belnonex.simplia.StepCounter;

//----------------------------------------------------------------------------
//	Program Name	SCJAlarmData
//----------------------------------------------------------------------------
public class SCJAlarmData
{
	public static final String COPYRIGHT =
		"ALL Rights Reserved, Copyright (c) EXAMPLE CORP 2001";
	public static final String VERSION = "50.20.0.0";
	static final String[] ITEM_NAME =
		{	SCJLayoutControll.GetLayout("CLASS_CNT")	,
			SCJLayoutControll.GetLayout("CLASS_INHERITANCE"),
			SCJLayoutControll.GetLayout("CLASS_FIELD")	,
			SCJLayoutControll.GetLayout("CLASS_INSTANCE")	,
			SCJLayoutControll.GetLayout("CLASS_PUBLIC")	,
			SCJLayoutControll.GetLayout("CLASS_METHOD")	,
			SCJLayoutControll.GetLayout("CLASS_INHERITANCE_METHOD"),
			SCJLayoutControll.GetLayout("CLASS_PUBLIC_METHOD"),
			SCJLayoutControll.GetLayout("METHOD_CNT")	,
			SCJLayoutControll.GetLayout("METHOD_BRANCH"),
			SCJLayoutControll.GetLayout("METHOD_LOOP"),
			SCJLayoutControll.GetLayout("METHOD_CALL")};
	int nItemType;					// index into ITEM_NAME
	int nUpper;
	int nLower;

	public SCJAlarmData(int nType, int nDec1, int nDec2)
	{
		setItemType(nType);
		setUpper(nDec1);
		setLower(nDec2);
	}
	public SCJAlarmData()
	{
		// Without arguments both bounds start at -1 and the item type at 0, the first entry.
		nUpper = -1;
		nLower = -1;
	}

	public int getItemType()
	{ return(nItemType); }
	public String getItemName(int nType)
	{
		// Uses the argument, not this object's nItemType. An index past the end gives an empty
		// string, but a negative index still throws ArrayIndexOutOfBoundsException.
		return(nType < ITEM_NAME.length ? ITEM_NAME[nType] : "");
	}
	public int getUpper()
	{ return(nUpper); }
	public int getLower()
	{ return(nLower); }
	public void setItemType(int nType)
	{ nItemType = nType; }
	public void setUpper(int nDec)
	{ nUpper = nDec; }
	public void setLower(int nDec)
	{ nLower = nDec; }
	
}
