/*
 * Parses command-line arguments into a SCJCountObjectControll and records the start mode. Analyze
 * runs three steps in a fixed order. SingleCheck validates each argument and stores its value.
 * SetDefault picks frame mode when neither -b nor -f was given. CorrelationCheck then rejects
 * invalid combinations. Because the default is applied before CorrelationCheck, an argument list
 * with no mode flag is checked under the frame-mode rules. Callers read getStartingType and
 * getErrFlag after Analyze returns ANALYZE_NORMAL.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;

public class SCJParameterAnalyze {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001-2009";
	static public final String VERSION = "50.50.0.0";
	
	static final String JAVA_EXT = "java";
	static final String JAR_EXT = "jar";
	
	static final int STARTING_TYPE_NOTFOUND = 0;
	static final int STARTING_TYPE_FRAME = 1;
	static final int STARTING_TYPE_BATCH = 2;
	
	static final int ANALYZE_NORMAL = 0;
	static final int ANALYZE_SINGLEERROR = -1;
	static final int ANALYZE_CORRELATIONERROR = -2;
	
	/**
	 * Matched case-insensitively. A keyword's position in this array is the case number used in
	 * SingleCheck's switch.
	 */
	static final String[] PARAMETER_KEYWORD = {
		"-b", "-f", "-l", "-d", "-c", "-m", "-s", "-csv", "-efile","-t"
	};
	
	int nStartingType = STARTING_TYPE_NOTFOUND;
	// [-efile]での起動か？
	boolean bErrFileFlag = false;
	
	SCJCountObjectControll scjCObjCtrl = null;
	
	public SCJParameterAnalyze(SCJCountObjectControll Ctrl) {
		scjCObjCtrl = Ctrl;
	}
	
	/**
	 * Returns early on the first failure, so a single-argument error is reported before any
	 * combination check. For example, "-b -d src -m" gives batch mode with a folder target and
	 * method counting, and returns ANALYZE_NORMAL if src is an existing directory.
	 */
	public int Analyze(String[] args) {
		// １つ１つの引数の妥当性チェック
		if (!SingleCheck(args))
			return ANALYZE_SINGLEERROR;
		
		// 不足分のデフォルトの設定
		SetDefault();
		// 引数の相互関係のチェック
		if (!CorrelationCheck()) 
			return ANALYZE_CORRELATIONERROR;
		
		return ANALYZE_NORMAL;
	}
	
	public int getStartingType() {
		return nStartingType; 
	}
	
	public boolean getErrFlag() {
		return bErrFileFlag;
	}

	// 入力パラメータ(引数)の個別チェック
	// 計測対象種別: 0=未指定, 1=リストファイル, 2=Javaファイル, 3=フォルダ
	private boolean SingleCheck(String[] args) {
		int j;
		// Options that take a value advance i past that value, so the loop never reads a value as
		// a keyword.
		for(int i = 0;i < args.length;i++){
			for (j=0;j<PARAMETER_KEYWORD.length;j++) {
				if (args[i].toLowerCase().compareTo(PARAMETER_KEYWORD[j]) == 0)
					break;
			}
			
			// When no keyword matches, the inner loop leaves j equal to PARAMETER_KEYWORD.length,
			// and the argument falls through to default, where it is treated as a file path.
			switch (j) {	
				case 0:	// -b
					if (!SingleCheckStarting(STARTING_TYPE_BATCH))
						return false;
					break;
				case 1:	// -f
					if (!SingleCheckStarting(STARTING_TYPE_FRAME))
						return false;
					break;
				case 2:	// -l
					// -l needs a following value. It is rejected if any target type (list, folder
					// or file) has already been recorded.
					if (i >= args.length - 1) {
						return false;
					}
					if (scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_NOTFOUND) {
						return false;
					}
					i++;
					if (SingleCheckFileExist(args[i])) {
						scjCObjCtrl.setObjectType(SCJCountObjectControll.SELECT_LIST);
						scjCObjCtrl.setListFileName(args[i]);
						// 次のパラメータがある場合、それがキーワードでなければエラー
						if(i < args.length -1){
							for (j=0;j<PARAMETER_KEYWORD.length;j++) {
								if (args[i+1].toLowerCase().compareTo(PARAMETER_KEYWORD[j]) == 0)
									break;
							}
							if(j == PARAMETER_KEYWORD.length){
								return false;
							}
						}
					}else{
						return false;
					}
					break;
				case 3:	// -d
					if (i >= args.length - 1) {
						return false;
					}
					if (scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_NOTFOUND) {
						return false;
					}
					i++;
					if (SingleCheckFolderExist(args[i])) {
						scjCObjCtrl.addObjectName(args[i]);
						scjCObjCtrl.setObjectType(SCJCountObjectControll.SELECT_FOLDER);
						// 次のパラメータがある場合、それがキーワードでなければエラー
						if(i < args.length -1){
							for (j=0;j<PARAMETER_KEYWORD.length;j++) {
								if (args[i+1].toLowerCase().compareTo(PARAMETER_KEYWORD[j]) == 0)
									break;
							}
							if(j == PARAMETER_KEYWORD.length){
								return false;
							}
						}
					}else{
						return false;
					}
					break;
				case 4:	// -c
					if (i >= args.length - 1) {
						return false;
					}
					// Only one -c is allowed. A second one is rejected because the classpath is
					// already non-empty.
					if (scjCObjCtrl.getClassPathSize() != 0) {
						return false;
					}
					i++;
					if(!SingleCheckClasspath(args[i])){
						return false;
					}
					break;
				case 5:	// -m
					if (scjCObjCtrl.isMethodCount()) {
						return false;
					}
					scjCObjCtrl.setMethodCount(true);
					break;
				case 6: // -s
					if (scjCObjCtrl.isSubFolderCount()) {
						return false;
					}
					scjCObjCtrl.setSubFolderCount(true);
					break;
				case 7: // -csv
					if (i >= args.length - 1) {
						return false;
					}
					if (scjCObjCtrl.getCSVFileName().length() != 0) {
						return false;
					}
					i++;
					// The CSV path may name an existing file, or a new file whose parent directory
					// exists. A path that names an existing directory is rejected.
					if(SingleCheckFileExist(args[i])){
						scjCObjCtrl.setCSVFileName(args[i]);
					}else if(!SingleCheckFolderExist(args[i]) && SingleCheckParentFolderExist(args[i])){
						scjCObjCtrl.setCSVFileName(args[i]);
					}else{
						return false;
					}
					// 次のパラメータがある場合、それがキーワードでなければエラー
					if(i < args.length -1){
						for (j=0;j<PARAMETER_KEYWORD.length;j++) {
							if (args[i+1].toLowerCase().compareTo(PARAMETER_KEYWORD[j]) == 0)
								break;
						}
						if(j == PARAMETER_KEYWORD.length){
							return false;
						}
					}
					break;

				case 8: // -efile
					if(!bErrFileFlag){
						bErrFileFlag = true;
					}else{
						return false;
					}
					break;
					
				case 9: // -t
					if (scjCObjCtrl.isAndOrCount()) {
						return false;
					}
					scjCObjCtrl.setAndOrCount(true);
					break;
					
				default:
					// Loose file arguments may repeat, since the FILE type is allowed here, but
					// they cannot be mixed with -l or -d.
					if ((scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_NOTFOUND) &&
						(scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_FILE)) {
						return false;
					}
					
					// 存在する非 Java ファイルは無視する
					if (SingleCheckFileExist(args[i])) {
						// A .java file is recorded as a target. An existing file with another
						// extension is skipped without error, and a path that does not exist
						// fails.
						if (SingleCheckJavaExt(args[i])) {
							scjCObjCtrl.addObjectName(args[i]);
							scjCObjCtrl.setObjectType(SCJCountObjectControll.SELECT_FILE);
						}
					}else{
						return false;
					}
			} // end switch, case
		} // end for
		return true;
	}
	
	private void SetDefault() {
		if (nStartingType == STARTING_TYPE_NOTFOUND) {
			nStartingType = STARTING_TYPE_FRAME;
		}
	}

	// 入力パラメータ(引数)の相互チェック
	private boolean CorrelationCheck() {
		// Frame mode rejects a target, -c, -m, -s and -csv, but still allows -t and -efile.
		if (nStartingType == STARTING_TYPE_FRAME) {
			if (scjCObjCtrl.getObjectType() != SCJCountObjectControll.SELECT_NOTFOUND 
				|| (scjCObjCtrl.getClassPathSize() != 0)
				|| scjCObjCtrl.isMethodCount()
				|| scjCObjCtrl.isSubFolderCount()
				|| (scjCObjCtrl.getCSVFileName().length() != 0)) {
				return false;
			}
		}else if (nStartingType == STARTING_TYPE_BATCH) {
			if( scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_NOTFOUND){
				return false;
			}
			// In batch mode, -t is accepted only together with -m.
			if (scjCObjCtrl.isAndOrCount() && !scjCObjCtrl.isMethodCount()) {
				return false;
			}
		}
		
		// A list-file target rejects -c, -m, -s and -csv in either mode.
		if (scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_LIST) {
			if ((scjCObjCtrl.getClassPathSize() != 0) 
							|| scjCObjCtrl.isMethodCount()
							|| scjCObjCtrl.isSubFolderCount()
							|| (scjCObjCtrl.getCSVFileName().length() != 0)) {
				return false;
			}		
		}
		
		return true;
	}
	
	/**
	 * Rejects a second mode flag, so "-b -f" fails.
	 */
	private boolean SingleCheckStarting(int nStart) {
		if (nStartingType != STARTING_TYPE_NOTFOUND) {
			return false;
		}
		
		nStartingType = nStart;
		return true;
	}
	
	private boolean SingleCheckFileExist(String strFile) {
		File f = new File(strFile).getAbsoluteFile();
		
		if (f.exists() && f.isFile()) {
			return true;
		}
		return false;
	}
	
	private boolean SingleCheckJarFileExist(String strPath) {
		String strLowPath = strPath.toLowerCase();
		
		File f = new File(strPath).getAbsoluteFile();
		
		if (f.exists() && f.isFile() && strLowPath.endsWith("." + JAR_EXT)) {
			return true;
		}
		return false;
	}
	
	private boolean SingleCheckFolderExist(String strFolder) {
		File f = new File(strFolder).getAbsoluteFile();
		
		if (f.exists() && f.isDirectory()) {
			return true;
		}
		return false;
	}
	
	private boolean SingleCheckParentFolderExist(String strFolder) {
		File f = new File(strFolder).getAbsoluteFile();
		
		return SingleCheckFolderExist(f.getParent());
	}
	
	private boolean SingleCheckJavaExt(String strFile) {
		return strFile.toLowerCase().endsWith("." + JAVA_EXT);
	} 
	
	// ";" 区切りの各要素がフォルダまたは jar ファイルであることを確認し、クラスパスに追加する
	private boolean SingleCheckClasspath(String strLiCPath){
		if(strLiCPath.length() == 0)
			return false;
		
		int nFrom = 0;
		int nTo = 0;
		
		for(;;){
			nTo = strLiCPath.indexOf(";" ,nFrom);
			if(nTo < 0){
				String strPath = strLiCPath.substring(nFrom,strLiCPath.length());
				if(!SingleCheckFolderExist(strPath)
					&& !SingleCheckJarFileExist(strPath))
					return false;
				scjCObjCtrl.addClassPath(strPath);
				break;
			}else{
				String strPath = strLiCPath.substring(nFrom,nTo);
				if(!SingleCheckFolderExist(strPath)
					&& !SingleCheckJarFileExist(strPath))
					return false;

				scjCObjCtrl.addClassPath(strPath);

				nFrom = nTo+1;
			}
		}
		return true;
	}

}
