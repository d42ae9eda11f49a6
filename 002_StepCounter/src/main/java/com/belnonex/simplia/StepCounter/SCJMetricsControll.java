/*
 * Parses one Java source file and fills tbl with count rows under keys 0 to nTblSize-1, which
 * callers read after each call. Parse pipes the file through native2ascii, feeds that output to
 * SCJJavaParser with a fresh SCJMetricsCounter, and writes one row per collected class, or in
 * method mode one row per method. ClassCount builds the class rows first, then loads each class by
 * reflection and swaps in the counts SCJClassReflection takes from it. Problems go to scjErrCtrl
 * as keyed messages and make the methods return false.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

class SCJMetricsControll {
	// **************************************************
	// * publics
	// **************************************************
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	public static final String VERSION = "50.20.0.0";

	// **************************************************
	// * Variables
	// **************************************************
	public Hashtable tbl;		//	key = row index,	value = SCJCountData
	/**
	 * Rows written by the last Parse. Parse does not clear tbl, so keys at or above this value can
	 * still hold rows from an earlier file until init runs.
	 */
	public int nTblSize;

	private SCJCountObjectControll scjCObjCtrl;		// counts control management
	private SCJErrorControll scjErrCtrl;			// error & warning message control

	// **************************************************
	// * Constructor
	// **************************************************
	public SCJMetricsControll(SCJCountObjectControll cObj,SCJErrorControll err) {
		scjCObjCtrl = cObj;
		scjErrCtrl = err;
		init();
	}
	// **************************************************
	// * public methods
	// **************************************************
	public boolean ClassCount(String strJava) throws RuntimeException {
		// Needs a successful class-mode Parse and createLoader before any row is checked. A class
		// that fails to load keeps its parsed row. Any other row is replaced by ref.getData() even
		// when a timestamp or field, method or nest check failed. Each failure sets bRet false
		// without stopping the loop.
		SCJCountData data;
		Integer intKey;
		long lClassTime;		//	class last modified time
		long lJavaTime;			//	java file last modified time
		boolean bRet = true;
		
		try {
			if ( !Parse(strJava,false) ){
				return false;
			}
		}catch ( RuntimeException e) {
			throw e;
		}
			
		// class count
		//	class load
		SCJClassReflection ref = new SCJClassReflection(scjCObjCtrl);
		if ( !ref.createLoader(strJava))
			return false;

		for (int i=0; i< nTblSize; i++ ) {
			intKey =  new Integer(i);
			data= (SCJCountData) tbl.get(intKey);
			if ( !ref.loadClass(data.getResouce())){
				scjErrCtrl.outMessage(true,"CLASS_NOEXIST",strJava,data.getResouce());
				bRet = false;
				continue;
			}
			//	java->class	TimeStamp check
			lClassTime = ref.getClassLastModify(strJava);
			lJavaTime = (new File(strJava)).lastModified();
			if(lClassTime < lJavaTime){
				scjErrCtrl.outMessage(true,"UPDATEDATA_ERROR",strJava,data.getResouce());
				bRet = false;
			}
			// count
			ref.count(data);
			if (ref.bFieldErr){
				scjErrCtrl.outMessage(true,"NOT_FOUND_FIELD",strJava,data.getResouce());
				bRet = false;
			}
			if (ref.bMethodErr){
				scjErrCtrl.outMessage(true,"NOT_FOUND_METHOD",strJava,data.getResouce());
				bRet = false;
			}
			if (ref.bNestErr){
				scjErrCtrl.outMessage(true,"NOT_FOUND_NEST",strJava,data.getResouce());
				bRet = false;
			}
			
			tbl.put(intKey, ref.getData());
		}
		return bRet;
	}
	/**
	 * Parses in method mode only, with no class loading. Rows keep the parser's line, branch, loop
	 * and call counts, with -1 in the four remaining count slots.
	 */
	public boolean MethodCount(String strJava) throws RuntimeException {
		try {
			return Parse(strJava,true);
		}catch ( RuntimeException e) {
			throw e;
		}
	}
	public void init(){
		if (tbl==null)
			tbl = new Hashtable();
		tbl.clear();
		nTblSize=0;
	}

	// **************************************************
	// * private methods
	// **************************************************
	private boolean Parse(String strJava,boolean bMethod) throws RuntimeException {

		File file = new File(strJava);
		if ( !file.isFile() || !file.exists() )	{	// directory or not exists
			scjErrCtrl.outMessage(true,"FILE_NOTFOUND",SCJLayoutControll.GetLayout("JAVA_FILE"),strJava);
			return false;
		}
	
		try {
			FileInputStream fileIn = new FileInputStream(strJava);
			// Reading one byte makes an unreadable file fail here with FILE_READERROR before any
			// process is started.
			fileIn.read();		// file access check
			fileIn.close();

			Process child = create_ascii_stream(strJava);
			InputStream in = child.getInputStream();

			SCJJavaParser parser = new SCJJavaParser(in);

			SCJMetricsCounter met_ct = new SCJMetricsCounter();
			parser.set_met(met_ct);
			parser.setAndOrCount(scjCObjCtrl.isAndOrCount());

			try {
				// Any parse exception is rethrown to the outer handlers, which map it to a
				// message. The finally block first closes the stream and destroys the native2ascii
				// process.
				parser.CompilationUnit();
			} catch(Exception ex) {
					throw ex;
			} finally {
				in.close();
				child.destroy();
			}
			// count data set
			nTblSize =0;
			boolean bSetFile = true;		//	show java file name + 1st class name
			SCJProcMetrics pm;
			// Classes are read by index, which is the order SCJMetricsCounter first pushed them.
			// Row keys restart at 0 for each file.
			for (int i=0;i<met_ct.getMetricstableSize();i++ ) {
				SCJClassMetrics cm = met_ct.getMetrics(i);
				//	class data set

				if (bMethod) {
					//	method data	set
					for (Enumeration eMethod = cm.getMethodElements(); eMethod.hasMoreElements();) {
						String strMName = (String)eMethod.nextElement();
						pm = cm.getMethod(strMName);

						// Row name is class plus method, for example class Foo and method bar give
						// Foo.bar. Only the file's first row carries the path.
						Integer nKey = new Integer(nTblSize++);
						tbl.put(nKey,new SCJCountData(new StringBuffer(String.valueOf(cm.getName())).append(".").append(strMName).toString()	//	Method name
													,pm.getLineCount(),pm.getBrCount(),pm.getLoopCount(),pm.getMCallCount()
													,-1,-1,-1,-1,(bSetFile?strJava:"")));			//	java file path output
						bSetFile = false;
					}
				}else {
					Integer nKey = new Integer(nTblSize++);
					tbl.put(nKey,new SCJCountData(cm.getName(),cm.getLineCount() ,-1,-1,-1, -1,-1,-1,-1, (bSetFile?strJava:"")));			//	java file path output
					// Cleared after every class row; in method mode only a method row clears it.
					bSetFile = false;
				}
			}
			return true;
		} catch (RuntimeException  e ) {
			// Reported, then passed on, so ClassCount and MethodCount throw instead of returning
			// false.
			scjErrCtrl.outMessage(true,"RUNTIME_ERROR","","");
			throw e;
		} catch (FileNotFoundException e) {
			scjErrCtrl.outMessage(true,"FILE_READERROR",SCJLayoutControll.GetLayout("JAVA_FILE"),strJava);
			return false;
		} catch (IOException e) {
			scjErrCtrl.outMessage(true,"FILE_READERROR",SCJLayoutControll.GetLayout("JAVA_FILE"),strJava);
			return false;
		}catch ( SCJParseException e) {
			scjErrCtrl.outMessage(true,"JAVA_FORMATERROR",strJava,e.getErrPos());
			return false;
		}catch ( SCJTokenMgrError e) {
			scjErrCtrl.outMessage(true,"FILE_FORMATERROR",SCJLayoutControll.GetLayout("JAVA_FILE"),strJava);
			return false;
		}catch ( Exception e) {
			scjErrCtrl.outMessage(true,"FILE_FORMATERROR",SCJLayoutControll.GetLayout("JAVA_FILE"),strJava);
			return false;
		}
	}

	// **************************************************
	// * Static methods
	// **************************************************
	//--------------------------------------------------------------
	//		Create ascii stream
	//--------------------------------------------------------------
	static private Process create_ascii_stream(final String fn)
		throws RuntimeException {
		// Starts native2ascii on fn, and its output is what gets parsed. An IOException becomes a
		// RuntimeException with no message, which Parse reports as RUNTIME_ERROR and rethrows.
		Process child;

		try {
			// The array form passes fn as one argument, so a path with spaces is not split.
			child = Runtime.getRuntime().exec( new String[] { "native2ascii", fn } );

		} catch(IOException e) { throw new RuntimeException(); }
		return child;
	}
}
