/*
 * Holds the settings for one count run: the target paths, class path entries, CSV output name,
 * count options and per-item alarm thresholds. It loads and saves them as a sectioned text list
 * file. readListFile walks the file header by header and hands each plain record, with its
 * position in the section, to checkRecord and its check helpers. These fill the same fields that
 * writeListFile writes back in the same section order. At run time extractJavaList expands one
 * target into a list of .java paths, which getJavaFileName then hands out one by one, while
 * setPercent derives percentile thresholds from a result table that setCountDataControl must
 * attach first.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

//********************************************************************************
//StepCounter/Java
//
//	Objects controll class.
//
//********************************************************************************
public class SCJCountObjectControll {

// 定数定義
	public static final String 	COPYRIGHT              	= "ALL Rights Reserved, Copyright (c) Example Vendor 2001-2009";	// 版権表示
	public static final String 	VERSION                	= "50.50.0.0";	// バージョン
	public static final int		SELECT_NOTFOUND			= 0;		// カウント対象が未存在
	public static final int		SELECT_LIST				= 1;		// カウント対象にリスト内のファイルを指定
	public static final int		SELECT_FILE				= 2;		// カウント対象にファイルを指定
	public static final int		SELECT_FOLDER			= 3;		// カウント対象にディレクトリを指定
	public static final int		SELECT_PERCENTYLE		= 0;		// 分類指標は四分位
	public static final int		SELECT_UPANDLOW			= 1;		// 分類指標は上下限値
    /**
     * The position of each header in this array is its section number: checkFixChar returns it,
     * readListFile uses it to index its per-section record counts, checkRecord switches on it, and
     * writeListFile emits sections in this order.
     */
    private static final String[] FIX_STRING        = {"[TOOL NAME]",
													   "[FILE V/L]",
													   "[COUNT LIST]",
													   "[CSV]",
													   "[CLASS NAME]",
													   "[OPTION]",
													   "[ALARM]",
													  };
    /**
     * These tokens make up the OPTION section and are applied in file order, so METHOD must come
     * before AndOr=YES: checkOption rejects AndOr=YES while method counting is off, and METHOD=NO
     * also switches AndOr off.
     */
    private static final String METHOD_NO			=	"M=NO";
    private static final String METHOD_YES			=	"M=YES";
    private static final String AndOr_YES			=	"AndOr=YES";
    private static final String AndOr_NO			=	"AndOr=NO";
    private static final String OBJECT_FOLDER       =	"OBJECT=FOLDER";    // count objects type
    private static final String OBJECT_FOLDERS      =	"OBJECT=FOLDERS";    // count objects type
    private static final String OBJECT_FILE         =	"OBJECT=FILE";    // count objects type
    /**
     * ALARM section tokens; the ones ending in '=' are prefixes followed either by a non-negative
     * decimal or by nothing, which means unset (-1).
     */
    private static final String ALARM_SELECT_P		=	"SELECT=P";
    private static final String ALARM_SELECT_U		=	"SELECT=U";
    private static final String ALARM_PERCENTYLE    =	"PERCENTYLE=";
    private static final String ALARM_ITEM			=	"ITEM=";
    private static final String ALARM_UPPER         =	"UPPER=";
    private static final String ALARM_LOWER         =	"LOWER=";
    private static final String JAVA_SUFIX			=	".java";

// データ定義
    private int             nObjectType;		// 処理対象 0:未選択, 2:ファイル指定, 3:ディレクトリ指定
    /**
     * Target paths, read as files or folders according to nObjectType; extractJavaList picks one
     * of them by index.
     */
    public Vector           vObjectName = null; // 集計対象・オブジェクトリスト
    private Vector          vClasspath  = null; // クラスパスリスト
    private boolean         bMethodCount;		// メソッドカウントモード(TRUE:YES / FALSE:NO)
    private boolean         bSubfolder;			// サブフォルダにある集計対象ソースもカウントせよ
    private boolean		    bAndOrCount;		// 簡易複合条件スピードカウントモード(TRUE:YES / FALSE:NO)
    private String		    strCsvName;         // CSVファイルのファイル名
    /**
     * Set from the FILE V/L record and tested later by checkRecord to choose the ALARM section
     * layout; init does not reset them.
     */
    private int	            nVersion;			// リストファイルのバージョン
    private int	            nLevel;		        // リストファイルのリビジョン
	private int				nAlarmType;			// 異常値判定方式
	private int				nPercentyle;		// 異常値判定基準となる百分率
	/**
	 * Both arrays have 12 slots, one per alarm item index, and an upper or lower value of -1 means
	 * unset.
	 */
	private SCJAlarmData[]	PercentyleData;		// 四分位によるUPPER値、LOWER値を格納
	private SCJAlarmData[]	UpandlowData;		// 上下限値により設定したUPPER値、LOWER値を格納
    /**
     * Rebuilt on every extractJavaList call; enumJava walks it for getJavaFileName.
     */
    private Vector          vJavaList = null;   // Execute時に指定クラスからリスト抽出するJavaクラス
    private String         strListName;            // インポート/エクスポートファイル名
    /**
     * Item slot found by the last checkAlarmItem call; the UPPER and LOWER records of the same
     * triple write into this slot.
     */
    private int                         nAlarmIdx;  // 入力チェック中の一時情報保持(閾値種別)
    private boolean                    bChanged;       // リストの編集中/保存済みフラグ
    private Enumeration             enumJava;       // Execute時にJavaクラスを取り出すインデックス
	/**
	 * Result table read by setPercent; it stays null until setCountDataControl is called.
	 */
	private SCJCountDataControll	scjCDataCtrl;		// カウント結果を保持しているインスタンス

//	リスト名指定が省略されたリスト編集コンストラクター
//	Parameters:
//		none.
	public SCJCountObjectControll() {
		// These defaults already pass checkRecord's test for the ALARM layout with type and
		// percentile lines; a loaded file overwrites them from its FILE V/L record.
		nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_50;
		nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD50_20;
		// -1 tells init that the alarm arrays are not allocated yet.
		nAlarmType = -1;
		init();
	}

//	保持データの初期化。
//	Parameters:
//		none.
	public void init() {
		nObjectType   = SELECT_NOTFOUND;
		if (vObjectName == null) {
			vObjectName   = new Vector(100);
		}
		vObjectName.removeAllElements();
		if (vClasspath == null) {
			vClasspath    = new Vector(30);
		}
		vClasspath.removeAllElements();
		bMethodCount  = false;
		bSubfolder    = false;
		bAndOrCount   = false;
		strCsvName    = "";
		// True only on the call from the constructor, because setAlarmType below replaces -1, so
		// later init calls reuse the same arrays.
		if (nAlarmType == -1) {
			PercentyleData= new SCJAlarmData[12];	// 四分位百分率によって算出された配列
			UpandlowData  = new SCJAlarmData[12];	// GUIによって入力された上下限値
		}
		// Every init returns alarm settings to percentile mode at 25 percent.
		setAlarmType(SCJCountObjectControll.SELECT_PERCENTYLE);
		setPercentyle(25);
		// Each slot gets a fresh SCJAlarmData holding its index and unset upper and lower values,
		// which discards the thresholds of the previous list.
		for(int i=0; i<12; i++) {
			PercentyleData[i] = new SCJAlarmData(i, -1, -1);
			UpandlowData[i]   = new SCJAlarmData(i, -1, -1);
		}
		if (vJavaList == null) {
			vJavaList     = new Vector(100);
		}
		vJavaList.removeAllElements();
		strListName	  = "";
		bChanged	  = false;
	}

//	集計リストファイルを読み込む。
//	編集中のデータは失われる。
//	Parameters:
//		strList : 読み込むカウントリストファイル名。
//	Returns:
//		なし、エラー時は例外。
	public void readListFile(String strList) throws SCJCountObjectException{
		SCJTextFileInputSream fis;
		int	i;
		int	nFix = -1;		// set before correct record
		// Records read so far per section, indexed by header number, with one slot for each of the
		// seven headers.
		int[]	nCnt = new int[7];
		try {
			// Settings are cleared first, so a file that fails part way leaves only what was
			// parsed before the error.
			init();
			if (strList.length() != 0) {
				strListName = strList;
			}
			fis = new SCJTextFileInputSream(strListName);
			String strRec = fis.read();
			while (fis.isEOF() != true) {
				if ((i = checkFixChar(strRec)) >= 0) {
					// EOF前にレコードの前部にi[]が存在したパターンに入ったとき
					if (nFix < 0) {
						// The first header must be [TOOL NAME].
						if (i != 0) {
							fis.close();
							throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
						}
					}
					else if (nFix == 0) {
						// [TOOL NAME] must be followed directly by [FILE V/L], and only after
						// exactly two records, the count writeListFile produces.
						if (i == 1) {
							if (nCnt[nFix] != 2) {
								fis.close();
								throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
							}
						}
						else {
							if (i != 1) {
								fis.close();
								throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
							}
						}
					}
					else if (nFix == 1) {
						// Leaving [FILE V/L] for another header needs exactly one version record,
						// so nVersion and nLevel are known before any later section, ALARM
						// included, is parsed.
						if (i != 1 && nCnt[nFix] != 1) {
							fis.close();
							throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
						}
					}
					// 複数のKeyは許可しない
					nFix = i;	// i[]が正しかったらここに来る。
					// A section that already holds records cannot be opened a second time.
					if (nCnt[nFix] > 0) {
						fis.close();
						throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
					}
				}
				else {
					if (nFix < 0) {
						// EOF前に1文字目としてi[]が現れなかったときは異常
						fis.close();
						throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
					}
					// EOF前にレコードの前部にi[]が存在しなかったとき
					if (checkRecord(nFix, nCnt[nFix]++, strRec) != true) {
						fis.close();
						throw new SCJCountObjectException(SCJCountObjectException.LIST_FORMATERROR);
					}
				}
				strRec = fis.read();
			}
			fis.close();
		}
		catch (FileNotFoundException e) {
			throw new SCJCountObjectException(SCJCountObjectException.FILE_NOTFOUND);
		}
		catch (IOException e) {
			throw new SCJCountObjectException(SCJCountObjectException.LIST_OPENERROR);
		}
		// Reached only on success; a thrown exception skips the reset of the edited flag.
		initChanged();
	}

	public void initClassPath() {
		vClasspath.removeAllElements();
	}

	public void initObjectName() {
		vObjectName.removeAllElements();
	}

	public void initChanged() {
		bChanged = false;
	}

//	集計リストファイルを出力する。
//	集計リストファイルの自動更新は行わない。
//	Parameters:
//		strList : 書き出しするカウントリストファイル名。
//	Returns:
//		なし、エラー時は例外。
	public void writeListFile(String strList) throws SCJCountObjectException {
		// The name is kept even if the write then fails.
		strListName = strList;
        File 	f = new File(strList);
        FileOutputStream fos;
        PrintStream     ps;
       	try {
            fos = new FileOutputStream(f);
            ps  = new PrintStream(fos);
       		// write first line
    		writeListRecord(ps, FIX_STRING[0]);
   		    writeListRecord(ps, SCJToolInformation.TOOL_NAME);
   		    writeListRecord(ps, SCJToolInformation.FUNCTION_NAME + " " + SCJToolInformation.FUNCTION_VL);
    		writeListRecord(ps, FIX_STRING[1]);
   			writeListRecord(ps, SCJToolInformation.LISTFILE_VL);
   			writeListRecord(ps, FIX_STRING[2]);
   			Enumeration enumx = vObjectName.elements();
   			while (enumx.hasMoreElements()) {
   				writeListRecord(ps, (String)enumx.nextElement());
   			}
   			writeListRecord(ps, FIX_STRING[3]);
   			// An empty CSV name leaves its section empty, which the reader accepts, and the name
   			// comes back as the empty string init sets.
   			if (strCsvName.length() != 0) {
   				writeListRecord(ps, strCsvName);
   			}
   			writeListRecord(ps, FIX_STRING[4]);
   			enumx = vClasspath.elements();
   			while (enumx.hasMoreElements()) {
   				writeListRecord(ps, (String)enumx.nextElement());
   			}
   			writeListRecord(ps, FIX_STRING[5]);
   			// METHOD is written before AndOr because checkOption accepts AndOr=YES only once
   			// method counting is on.
   			writeListRecord(ps, (bMethodCount) ? METHOD_YES : METHOD_NO);
   			writeListRecord(ps, (bAndOrCount) ? AndOr_YES : AndOr_NO);
   			// No object token is written for SELECT_NOTFOUND or SELECT_LIST, so after a reload
   			// both come back as SELECT_NOTFOUND.
   			if (nObjectType == SCJCountObjectControll.SELECT_FILE) {
   				writeListRecord(ps, OBJECT_FILE);
   			} else if (nObjectType == SCJCountObjectControll.SELECT_FOLDER) {
   				writeListRecord(ps, (bSubfolder) ? OBJECT_FOLDERS : OBJECT_FOLDER);
   			}
   			writeListRecord(ps, FIX_STRING[6]);
    		// Only the up/low thresholds are saved; PercentyleData is not written and is derived
    		// by setPercent from count results.
    		if (nAlarmType == SCJCountObjectControll.SELECT_PERCENTYLE) {
    			writeListRecord(ps, ALARM_SELECT_P);
    		}
    		else {
    			writeListRecord(ps, ALARM_SELECT_U);
    		}
    		// An unset percentile (-1) is written as the bare prefix, which checkPercentyle reads
    		// back as -1.
    		if (nPercentyle < 0) {
    			writeListRecord(ps, ALARM_PERCENTYLE);
    		}
    		else {
    			writeListRecord(ps, ALARM_PERCENTYLE+String.valueOf(nPercentyle));
    		}
    		// Each of the 12 items becomes an ITEM, UPPER, LOWER triple, the order checkRecord
    		// expects after the type and percentile lines; e.g. upper 100 with an unset lower
    		// gives UPPER=100 and LOWER=.
    		for (int i=0; i<UpandlowData.length; i++) {
    			writeListRecord(ps, ALARM_ITEM+UpandlowData[i].getItemName(i));
    			if (UpandlowData[i].getUpper() < 0) {
    				writeListRecord(ps, ALARM_UPPER);
    			}
    			else {
    				writeListRecord(ps, ALARM_UPPER+UpandlowData[i].getUpper());
    			}
    			if (UpandlowData[i].getLower() < 0) {
    				writeListRecord(ps, ALARM_LOWER);
    			}
    			else {
    				writeListRecord(ps, ALARM_LOWER+UpandlowData[i].getLower());
    			}
    		}
    		fos.close();
   		}
   		catch (IOException e) {
   			throw new SCJCountObjectException(SCJCountObjectException.LIST_WRITEERROR);
   		}
   		initChanged();
	}

    /**
     * PrintStream does not throw on write failure but sets an error flag, so checkError turns that
     * flag into an IOException for writeListFile's catch.
     */
    public void writeListRecord(PrintStream ps, String strRec) throws IOException {
   		ps.println(strRec);
   		if (ps.checkError() == true) {
   			throw new IOException();
   		}
	}
	
//	実行時に入力情報からJavaファイル(.java)だけを抽出する。
//	Parameters:
//		nIdx : 集計対象オブジェクトのインデックス。
//	Returns:
//		読み出しに失敗した場合はfalse、成功したらtrue。
	public boolean extractJavaList(int nIdx) {
		if (vJavaList == null) {
			vJavaList = new Vector();
		}
		vJavaList.clear();
		// An index past the end gives an empty list and still reports success.
		if (vObjectName.size() <= nIdx) {
			enumJava = vJavaList.elements();
			return true;
	    }
		// A file target is added as given, without the .java suffix test used for folders; it only
		// has to exist as a regular file.
		if (getObjectType() == SCJCountObjectControll.SELECT_FILE) {
			String strFile = (String)vObjectName.get(nIdx);
			if ((new File(strFile)).isFile() != true) {
				return false;
			}
			vJavaList.add(strFile);
		}
		else if (getObjectType() == SCJCountObjectControll.SELECT_FOLDER) {
			File	f = new File((String)vObjectName.get(nIdx));
			if (f.isDirectory() != true) {
				return false;
			}
			extractChildList(f);
		}
		// For SELECT_NOTFOUND or SELECT_LIST nothing is added, so the enumeration is empty; the
		// early false returns above leave enumJava unset for this call.
		enumJava = vJavaList.elements();
		return true;
	}

	/**
	 * Appends the .java files under fOwn to vJavaList and descends into subdirectories only when
	 * the subfolder flag is on; otherwise directories fail the isFile test and are skipped.
	 */
	public void extractChildList(File fOwn) {
		File[] fChild = fOwn.listFiles();
		// 読み取れないディレクトリは対象外
		if (fChild == null) {
			return;
		}

		for (int i = 0; i < fChild.length; i++) {
			if ((fChild[i].isDirectory() == true) && (isSubFolderCount() == true)) {
				extractChildList(fChild[i]);
				continue;
			}
			if (fChild[i].isFile() == true) {
				String strPath = fChild[i].getPath();
				// The suffix is taken from the last dot in the whole path and compared ignoring
				// case, so src/A.JAVA is added, while src/A.javax and a file name without a dot
				// are not.
				int    n       = strPath.lastIndexOf('.');
				if ((n > 0) && (JAVA_SUFIX.compareToIgnoreCase(strPath.substring(n)) == 0)) {
					vJavaList.add(strPath);
				}
			}
		}
		return;
	}

//	集計オブジェクトの種類を取得する。
//	Parameters:
//		none.
//	Returns:
//		集計オブジェクトの種類が、ファイル単位の場合は、SCJCountObjectControll.SELECT_FILE、
//		ディレクトリ単位の場合は、SCJCountObjectControll.SELECT_FOLDER、
//		それ以外SCJCountObjectControll.SELECT_NOTFOUNDを返す。
	public int getObjectType() {
    	return nObjectType;
    }

//	集計対象Javaファイル名を取得する。
//	Parameters:
//		none.
//	Returns:
//		集計対象Javaファイルのフルパス名
	public String getJavaFileName() {
		// enumJava is null until extractJavaList has run, so calling this first throws
		// NullPointerException; once the list is used up it returns an empty string.
		if (enumJava.hasMoreElements() == true) {
			return (String)enumJava.nextElement();
		}
		return "";
	}

//	実行時に確定した集計対象Javaファイルの個数を取得する。
//	Parameters:
//		none
//	Returns:
//		実行時に確定した集計対象Javaファイル個数情報。
	public int getJavaFileSize() {
		return vJavaList.size();
    }

//	Java実行空間のクラスパスを取得する。
//	Parameters:
//		none
//	Returns:
//		クラスパス列挙体
	public Enumeration getClassPath() {
    	return vClasspath.elements();
    }

//	集計対象オブジェクトの列挙体を取得する。
//	Parameters:
//		none
//	Returns:
//		集計対象オブジェクトの列挙体（フルパスで編集済）
	public Enumeration getObjectName() {
		return vObjectName.elements();
	}

//	集計対象オブジェクトのフルパス名を取得する。
//	Parameters:
//		i : フルパスを取得したい集計対象オブジェクトのインデックス
//	Returns:
//		集計対象オブジェクトのフルパス名
	public String getObjectPath(int i) {
		return (String)vObjectName.get(i);
	}

//	集計対象オブジェクトの個数を取得する。
//	Parameters:
//		none
//	Returns:
//		集計対象オブジェクトの個数
	public int getObjectSize() {
		return vObjectName.size();
	}

//	リストファイルのフルパス名を取得する。
//	Parameters:
//		none
//	Returns:
//		リストファイルのフルパス名
	public String getListName() {
		return strListName;
	}

//	Java実行空間のクラスパスの個数を取得する。
//	Parameters:
//		none.
//	Returns:
//		クラスパス個数情報
	public int getClassPathSize() {
		return vClasspath.size();
    }

//	リストファイルの現在の編集状態を取得する。
//	Parameters:
//		none.
//	Returns:
//		リストファイルの編集状態（TRUE:編集中 / FALSE:保存済）
	public boolean isChanged() {
		return bChanged;
	}

//	メソッドカウントモードであるか確認する。
//	Parameters:
//		none.
//	Returns:
//		モード設定(true = メソッドモードのとき, false = カウントモードのとき)
	public boolean isMethodCount() {
		return bMethodCount;
    }

//	サブフォルダに格納された集計対象Javaソースもカウントするように设定されているか否か。
//	Parameters:
//		none.
//	Returns:
//		モード設定(true = カウントするよう设定されているとき, false = カウントしないよう设定されているとき)
	public boolean isSubFolderCount() {
		return bSubfolder;
	}

//	簡易複合条件スピードカウントモードであるか確認する。
//	Parameters:
//		none.
//	Returns:
//		モード設定(true = カウントモードのとき, false = 非カウントモードのとき)
	public boolean isAndOrCount() {
		return bAndOrCount;
	}

//	指定されたCSVファイル名を取得する。
//	Parameters:
//		none.
//	Returns:
//		CSVファイルのフルパス名(フォルダが未指定の場合等は相対パス名でのみ取得できる)
	public String getCSVFileName() {
		return strCsvName;
	}

//	CSVデータの出力ストリーム取得。
//	ディレクトリが存在しない場合等には例外を返す。
//	Parameters:
//		none.
//	Returns:
//		CSVデータファイルの出力ストリーム。
//		既存CSVファイルがある場合は破棄された状態である。
//		ディレクトリが存在しない場合等は、例外で返す。
	public FileOutputStream getCSVStream() throws FileNotFoundException {
		try {
    		// Opening truncates an existing CSV file; a missing directory or a path that cannot be
    		// written raises FileNotFoundException, which is passed on unchanged.
    		return new FileOutputStream(strCsvName);
		}
		catch (FileNotFoundException e) {
			throw e;
		}
	}

//	異常値判定の判定方式を取得する。
//	Parameters:
//		none
//	Returns:
//		判定方式(0 = 百分率, 1 =上下値指定)
	public int getAlarmType() {
		return nAlarmType;
	}

//	四分位判定の基準値を取得する。
//	Parameters:
//		none
//	Returns:
//		百分率
	public int getPercentyle() {
		return nPercentyle;
	}

//	指定項目の%計算による上限値を取得する。
//	Parameters:
//		nType = 項目のインデックス
//	Returns:
//		上限値
//		但し、未設定の場合は-1を返す。
	public int getPercentyleUpper(int nType) {
		// nType must be 0 to 11, the size of the threshold arrays, here and in the other per-item
		// getters and setters.
		return PercentyleData[nType].getUpper();
	}

//	指定項目の上下値指定による上限値を取得する。
//	Parameters:
//		nType = 項目のインデックス
//	Returns:
//		上限値
//		但し、未設定の場合は-1を返す。
	public int getUpandlowUpper(int nType) {
		return UpandlowData[nType].getUpper();
	}

//	指定項目の%計算による下限値を取得する。
//	Parameters:
//		nType = 項目のインデックス
//	Returns:
//		下限値
//		但し、未設定の場合は-1を返す。
	public int getPercentyleLower(int nType) {
		return PercentyleData[nType].getLower();
	}

//	指定項目の上下値指定による下限値を取得する。
//	Parameters:
//		nType = 項目のインデックス
//	Returns:
//		下限値
//		但し、未設定の場合は-1を返す。
	public int getUpandlowLower(int nType) {
		return UpandlowData[nType].getLower();
	}
	
//	オブジェクトの種類。値の意味はSELECT_で始まる定数の値を参照のこと。
//	Parameters:
//		nType : オブジェクトの種類
//	Returns:
//		none.
	public void setObjectType(int nType) {
		nObjectType = nType;
	}
	
//	集計対象オブジェクトのリストに新しく追加する。
//	Parameters:
//		strPath : 追加する対象のファイル名
//	Returns:
//		none.
	public void addObjectName(String strPath) {
		// Adding does not set the edited flag.
		vObjectName.add(strPath);
	}
	
//	クラスパスを追加する。
//	Parameters:
//		strPath : 追加するクラスパス
//	Returns:
//		none.
	public void addClassPath(String strPath) {
		vClasspath.add(strPath);
	}
	
//	カウンタータイプの設定。
//	Parameters:
//		bType : 設定するカウンタータイプ
//	Returns:
//		none.
	public void setMethodCount(boolean bType) {
		bMethodCount = bType;
	}
	
//	サブフォルダへのJavaソースファイルについてもカウントする/しない設定。
//	Parameters:
//		bType : 設定値
//	Returns:
//		none.
	public void setSubFolderCount(boolean bType) {
		bSubfolder = bType;
	}
	
//	カウンタータイプの設定。
//	Parameters:
//		bType : 設定するAnd/Orカウント方法
//	Returns:
//		none.
	public void setAndOrCount(boolean bType) {
    	bAndOrCount = bType;
    }

//	集計結果をCSVファイルに落とし込む場合に使うCSVファイルのフルパス名を指定する。
//	Parameters:
//		strPath : ファイルのフルパス名
//	Returns:
//		none.
	public void setCSVFileName(String strPath) {
		strCsvName = strPath;
	}

//	リストファイルを編集中とする。
//	Parameters:
//		none.
//	Returns:
//		none.
	public void setChanged() {
		bChanged = true;
	}

//	異常値判定方式の設定。
//	Parameters:
//		nAlarm : 0 = 四分位の百分率, 1 = 上下限値を指定する
//	Returns:
//		なし
	public void setAlarmType(int nAlarm) {
		nAlarmType = nAlarm;
	}

//	上下限値方式による上限値の設定。
//	Parameters:
//		nType : 項目のインデックス
//		nDec : 上限値
//	Returns:
//		なし
	public void setAlarmUpper(int nType, int nDec) {
		UpandlowData[nType].setUpper(nDec);
	}

//	上下限値方式による下限値の設定。
//	Parameters:
//		nType : 項目のインデックス
//		nDec : 下限値
//	Returns:
//		なし
	public void setAlarmLower(int nType, int nDec) {
		UpandlowData[nType].setLower(nDec);
	}

//	四分位判定方式指定で指標とする百分率の指定。
//	Parameters:
//		nPercent : パーセント値
//	Returns:
//		なし
	public void setPercentyle(int nPercent) {
		nPercentyle = nPercent;
	}

//	集計リストファイル名の指定。自動的に集計リストファイルの更新は行わない。
//	Parameters:
//		strList : リストファイル
//	Returns:
//		none.
	public void setListFileName(String strList) {
		strListName = strList;
	}

// リストファイルの定型項目。
// Parameters:
//		strText : 定型項目名
// Returns:
//		0.ツール名, 1.版数, 2.集計対象オブジェクト, 3.集計結果出力CSVファイル名
//		4.クラスパス, 5.オプション, 6.異常値判定設定, -1.定型項目ではない
    private int checkFixChar(String strText) {
    	// Compares the whole record exactly and case-sensitively, so a header with surrounding
    	// spaces is treated as an ordinary record.
    	for (int i=0; i<FIX_STRING.length; i++) {
    		if (strText.compareTo(FIX_STRING[i]) == 0) {
    			return i;
    		}
    	}
    	return -1;
	}

//	リストファイルの定型項目毎の実際のリスト内容チェック。
//	Parameters:
//		nFix    : 定型項目インデックス
//		nCnt    : 同定型項目内の出現番号
//		strText : リストレコード
//	Returns:
//		正しいレコードならtrue
	private boolean checkRecord(int nFix, int nCnt, String strText) {
		switch(nFix) {
		case 0 :	// TOOL NAME
			// Only the first TOOL NAME record is checked, against the current or the old tool
			// name; the second is accepted as it is.
			switch(nCnt) {
			case 0 :
				if ((strText.compareTo(SCJToolInformation.TOOL_NAME)  != 0) && 
				    (strText.compareTo(SCJToolInformation.TOOL_NAME_OLD) != 0)) {
					return false;
				}
				break;
			default :
				break;
			}
			break;
		case 1 :	// FILE V/L
			// Each recognised version string sets nVersion and nLevel, which later choose the
			// ALARM layout; any other string rejects the file.
			if (strText.compareTo(SCJToolInformation.LISTFILE_VL) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_50;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD_5020) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_50;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD50_20;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD_5050) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_50;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD_50;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD_6010) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_60;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD_6011) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_60;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD_11;
			}
			else if (strText.compareTo(SCJToolInformation.LISTFILE_VL_OLD_6012) ==  0) {
				nVersion = SCJToolInformation.LISTFILE_VERSION_OLD_60;
				nLevel   = SCJToolInformation.LISTFILE_LEVEL_OLD_12;
			}
			else {
				return false;
			}
			break;
		case 2 :	// COUNT LIST
			// COUNT LIST and CLASS NAME take any number of records, each appended in file order.
			vObjectName.add(strText);
			break;
		case 3 :	// CSV
			// Only one CSV record is allowed: a second one arrives with nCnt 1 and is rejected.
			if (nCnt != 0) {
				return false;
			}
			strCsvName = strText;
			nCnt++;
			break;
		case 4 :	// CLASS NAME
			vClasspath.add(strText);
			break;
		case 5 :	// OPTION
			if (checkOption(strText) != true) {
				return false;
			}
			break;
		case 6 :	// ALARM
			// Newer files open the ALARM section with a type line and a percentile line, then the
			// triples; e.g. nCnt 5 gives nCntWork 3, which is 0 mod 3, so that record is the
			// second ITEM line.
			if ((nVersion > SCJToolInformation.LISTFILE_VERSION_OLD_50) || (nLevel >= SCJToolInformation.LISTFILE_LEVEL_OLD50_20)) {
				if (nCnt == 0) {
					if (checkAlarmType(strText) != true) {
						return false;
					}
				}
				else if (nCnt == 1) {
					if (checkPercentyle(strText) != true) {
						return false;
					}
				}
				else {
					int nCntWork = nCnt - 2;
					if (nCntWork % 3 == 0) {
						if (checkAlarmItem(strText) != true) {
							return false;
						}
					}
					else if (nCntWork % 3 == 1) {
						if (checkAlarmUpper(strText) != true) {
							return false;
						}
					}
					else if (nCntWork % 3 == 2) {
						if (checkAlarmLower(strText) != true) {
							return false;
						}
						// The ordering is checked when the lower value of a triple is read,
						// because only then are both values for nAlarmIdx known.
						if (checkAlarmLargeSmall() != true) {
							return false;
						}
					}
				}
			}
			else {
				// Older files hold only triples, so up/low mode and a 25 percentile are forced;
				// this runs again for every ALARM record.
				setAlarmType(SCJCountObjectControll.SELECT_UPANDLOW);
				setPercentyle(25);
				if (nCnt % 3 == 0) {
					if (checkAlarmItem(strText) != true) {
						return false;
					}
				}
				else if (nCnt % 3 == 1) {
					if (checkAlarmUpper(strText) != true) {
						return false;
					}
				}
				else if (nCnt % 3 == 2) {
					if (checkAlarmLower(strText) != true) {
						return false;
					}
					if (checkAlarmLargeSmall() != true) {
						return false;
					}
				}
			}
			break;
		default :
			return false;
		}
		return true;
	}

// リストファイルのオプション項目をチェックする。
// Parameters:
//		strText : オプションのレコード
// Returns:
//		過不足なかったらTRUE
	private boolean checkOption(String strText) {
		// METHOD=NO also turns AndOr off, so a later AndOr token decides it; AndOr=YES is rejected
		// unless METHOD=YES came earlier.
		if (strText.compareTo(METHOD_NO) == 0) {
			setMethodCount(false);
			setAndOrCount(false);
		}
		else if (strText.compareTo(METHOD_YES) == 0) {
			setMethodCount(true);
		}
		else if (strText.compareTo(AndOr_YES) == 0) {
			if (isMethodCount() != true) {
				return false;
			}
			setAndOrCount(true);
		}
		else if (strText.compareTo(AndOr_NO) == 0) {
			setAndOrCount(false);
		}
		else if (strText.compareTo(OBJECT_FOLDER) == 0) {
			setObjectType(SCJCountObjectControll.SELECT_FOLDER);
			setSubFolderCount(false);
		}
		else if (strText.compareTo(OBJECT_FOLDERS) == 0) {
			setObjectType(SCJCountObjectControll.SELECT_FOLDER);
			setSubFolderCount(true);
		}
		else if (strText.compareTo(OBJECT_FILE) == 0) {
			setObjectType(SCJCountObjectControll.SELECT_FILE);
			setSubFolderCount(false);
		}
		else {
			return false;
		}
		return true;
	}
	
// リストファイルの異常値判定方式の選択項目をチェックする。
// Parameters:
//		strText : ファイル記載の異常値判定方式
// Returns:
//		適切な記載ならTRUE
	private boolean checkAlarmType(String strText) {
		if (strText.compareTo(ALARM_SELECT_P) == 0) {
			setAlarmType(SCJCountObjectControll.SELECT_PERCENTYLE);
		}
		else if (strText.compareTo(ALARM_SELECT_U) == 0) {
			setAlarmType(SCJCountObjectControll.SELECT_UPANDLOW);
		}
		else {
			return false;
		}
		return true;
	}

// リストファイルの四分位百分率指定値項目をチェックする。
// 50以下の値として設定する。
// Parameters:
//		strText : 記載された百分率設定値(空指定は-1とする)
// Returns:
//		設定値以外の値を指定していたらfalse, 値指定数値と引数の記載が合わなければfalse
	private boolean checkPercentyle(String strText) {
		try {
			// Math.min keeps substring in range for records shorter than the prefix; those then
			// fail the comparison instead of throwing, and the other check helpers use the same
			// pattern.
			String	strBuf = strText.substring(0, Math.min(strText.length(), SCJCountObjectControll.ALARM_PERCENTYLE.length()));
			if (SCJCountObjectControll.ALARM_PERCENTYLE.compareTo(strBuf) != 0) {
				return false;
			}
			strBuf = strText.substring(SCJCountObjectControll.ALARM_PERCENTYLE.length(), strText.length());
			if (strBuf.length() > 0) {
				// A negative number is sent to the NumberFormatException handler so that it is
				// rejected like non-numeric text.
				if ((new Integer(strBuf)).intValue() < 0) {
					throw new NumberFormatException();
				}
				setPercentyle(new Integer(strBuf).intValue());
			}
			else {
				setPercentyle(-1);
			}
			// Values above 50 are stored before being rejected; e.g. PERCENTYLE=60 sets 60 and
			// returns false, which aborts the read.
			if (nPercentyle > 50) {
				return false;
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

// リストファイルの異常値判定の閾値項目的に属するアイテム名をチェックする。
// Parameters:
//		strText : 項目名
// Returns:
//		項目名として不適切であったらfalse
	private boolean checkAlarmItem(String strText) {
		String	strBuf = strText.substring(0, Math.min(strText.length(), SCJCountObjectControll.ALARM_ITEM.length()));
		if (SCJCountObjectControll.ALARM_ITEM.compareTo(strBuf) == 0) {
			nAlarmIdx = -1;
			// Stops at the first item whose name matches the text after the ITEM= prefix;
			// nAlarmIdx stays -1 if none matches.
			for(int i = 0; (i < UpandlowData.length) && (nAlarmIdx < 0); i++) {
				strBuf = strText.substring(SCJCountObjectControll.ALARM_ITEM.length(), strText.length());
				if (strBuf.compareTo(UpandlowData[i].getItemName(i)) == 0) {
					nAlarmIdx = i;
				}
			}
			if (nAlarmIdx < 0) {
				return false;
			}
			return true;
		}
		return false;
	}

// リストファイルの上限値設定値の選択項目をチェックする。余計な数字を含んでいたらエラーとする。
// Parameters:
//		strText : 上限値のレコード
// Returns:
//		適切な許可値外である事を指しているならfalse
	private boolean checkAlarmUpper(String strText) {
		try {
			String	strBuf = strText.substring(0, Math.min(strText.length(), SCJCountObjectControll.ALARM_UPPER.length()));
			if (ALARM_UPPER.compareTo(strBuf) != 0) {
				return false;
			}
			strBuf = strText.substring(SCJCountObjectControll.ALARM_UPPER.length(), strText.length());
			if (strBuf.length() > 0) {
				if ((new Integer(strBuf)).intValue() < 0) {
					throw new NumberFormatException();
				}
				// Writes to the slot chosen by the preceding ITEM line, which the triple order in
				// checkRecord puts first.
				UpandlowData[nAlarmIdx].setUpper(Integer.valueOf(strBuf).intValue());
			}
			else {
				UpandlowData[nAlarmIdx].setUpper(-1);
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

// リストファイルの下限値設定値の選択項目をチェックする。余計な数字を含んでいたらエラーとする。
// Parameters:
//		strText : 下限値のレコード
// Returns:
//		適切な値でなければfalse
	private boolean checkAlarmLower(String strText) {
		try {
			String	strBuf = strText.substring(0, Math.min(strText.length(), SCJCountObjectControll.ALARM_LOWER.length()));
			if (ALARM_LOWER.compareTo(strBuf) != 0) {
				return false;
			}
			strBuf = strText.substring(SCJCountObjectControll.ALARM_LOWER.length(), strText.length());
			if (strBuf.length() > 0) {
				if ((new Integer(strBuf)).intValue() < 0) {
					throw new NumberFormatException();
				}
				UpandlowData[nAlarmIdx].setLower(Integer.valueOf(strBuf).intValue());
			}
			else {
				UpandlowData[nAlarmIdx].setLower(-1);
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

// リストファイルの読み込み中に、下限値が上限値以上である可能性を調べる。
// Parameters:
//		none.
// Returns:
// 		下限値が上限値以上にならないならtrue。
	private boolean checkAlarmLargeSmall() {
		// Unset values (-1) skip the test; e.g. upper 100 with lower 100 or 120 fails, while upper
		// 100 with lower 20 passes.
		int	nL = UpandlowData[nAlarmIdx].getLower();
		int	nU = UpandlowData[nAlarmIdx].getUpper();
		if ((nL >= 0) && (nU >= 0) && (nL >= nU)) {
			return false;
		}
		return true;
	}

//	対応するカウント結果を保持しているSCJCountDataControllインスタンスを設定する。
//	Parameters:
//		cData : SCJCountDataControll instance.
//	Returns:
//		none.
	public void setCountDataControl(SCJCountDataControll cData) {
		scjCDataCtrl = cData;
	}
	
//	四分位指定に基づく値の入れ替え。
//	Parameters:
//		なし
//	Returns:
//		なし
	public void setPercent() {
		int[]	nCountData;
		// A percentile of 0 or an unset one (-1) clears every percentile threshold.
		if (nPercentyle <= 0) {
			for (int i=0; i<12; i++) {
				PercentyleData[i].setUpper(-1);
				PercentyleData[i].setLower(-1);
			}
			return;
		}
		// scjCDataCtrl must already be set; columns are scanned from 1 to nCol-2, which skips the
		// first and last.
		int nCol = scjCDataCtrl.getHeaderSize();
		int nRow = scjCDataCtrl.getDataSize();
		for(int i=1; i<nCol-1; i++) {
			nCountData = new int[nRow];
			int nLenDel = 0;
			for(int j=0; j<nRow; j++) {
				// Each cell is parsed as a decimal int, and text that is not a number throws out
				// of this method; negative cells count as missing and sort to the front, so the
				// indexes below are shifted past them.
				int nData = Integer.parseInt(scjCDataCtrl.getData(j, i), 10);
				nCountData[j] = nData;
				if (nData < 0) {
					nLenDel++;
				}
			}
			Arrays.sort(nCountData);
			int nLen = nRow - nLenDel;
			// The upper index is the ceiling of nLen*(100-p)/100 and the lower index is the floor
			// of nLen*p/100 minus one, both offset by the missing count; e.g. 10 valid rows and
			// p=25 give upper 8 (750/100 rounded up) and lower 1, the 9th and 2nd smallest values.
			int nUpperIndx = (nLen * (100-nPercentyle))/100+((nLen * (100-nPercentyle)%100 != 0) ? 1 : 0);
			nUpperIndx = nUpperIndx + nLenDel;
			int nLowerIndx = (nLen * nPercentyle)/100;
			nLowerIndx = nLowerIndx + nLenDel -1;
			// Count mode stores column i in slot i-1 and method mode stores it 8 slots further on,
			// e.g. column 1 goes to slot 0 or slot 8; an index outside the rows or a value of -1
			// leaves the threshold unset.
			if (bMethodCount != true) {
				if ((nUpperIndx < 0) || (nUpperIndx >= nRow) || (nCountData[nUpperIndx] == -1)) {
					PercentyleData[i-1].setUpper(-1);
				}
				else {
					PercentyleData[i-1].setUpper(nCountData[nUpperIndx]);
				}
				if ((nLowerIndx < 0) || (nLowerIndx >= nRow) || (nCountData[nLowerIndx] == -1)) {
					PercentyleData[i-1].setLower(-1);
				}
				else {
					PercentyleData[i-1].setLower(nCountData[nLowerIndx]);
				}
			}
			else {
				if ((nUpperIndx < 0) || (nUpperIndx >= nRow) || (nCountData[nUpperIndx] == -1)) {
					PercentyleData[i-1+8].setUpper(-1);
				}
				else {
					PercentyleData[i-1+8].setUpper(nCountData[nUpperIndx]);
				}
				if ((nLowerIndx < 0) || (nLowerIndx >= nRow) || (nCountData[nLowerIndx] == -1)) {
					PercentyleData[i-1+8].setLower(-1);
				}
				else {
					PercentyleData[i-1+8].setLower(nCountData[nLowerIndx]);
				}
			}
		}
		return;
	}
}
