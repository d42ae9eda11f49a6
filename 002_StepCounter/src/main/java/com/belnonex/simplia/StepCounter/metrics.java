/*
 * Starts the tool and, in batch mode, runs the whole count and writes the result as CSV. go builds
 * the error controller, checks the running JDK, parses the arguments into the count-object
 * controller, then either opens the main frame or calls countBatch. countBatch reads these
 * controllers from the instance fields that go sets, so it can only run after go's setup. For each
 * target it expands Java files, measures each one by method or by class, gathers the rows, and
 * writes them as CSV before ending the JVM.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ツールのエントリポイントを実装したクラスです。<br>
 * 
 */
public class metrics{

    /** 著作権表示 */
    static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) NORTHWIND SYSTEMS 2001";
    /** バージョン */
    static public final String VERSION = "50.10.0.0";
    /** JDKバージョン 1.7以上 */
    static public final String JDK_VERSION = "1.7";
    
    //私設ワーク
    /** エラー制御オブジェクト */
    private SCJErrorControll	scjErrCtrl;
    /** カウント対象オブジェクト制御オブジェクト */
    private SCJCountObjectControll scjCObjCtrl;
    /** パラメータ解析オブジェクト */
    private SCJParameterAnalyze	scjPrmAna;
    /** メインフレームオブジェクト */
    private SCJMainFrame scjFrame;

    
    /**
     * 処理開始メソッドです。<br>
     * @param args メイン関数へ渡された引数
     */
	public void go(String[] args){

		// Any exception thrown during setup or the batch run is caught below and only printed,
		// after which go returns normally.
		try{
			//エラー制御オブジェクト生成
			scjErrCtrl = new SCJErrorControll();
			// JDKバージョンチェック
			if (isPossible() == false) {
				// The version check runs before any other object is built, so a failed check ends
				// go with only the error controller created.
				scjErrCtrl.outMessage(false, "JDK_VERSION_ERROR", "", "");
				return;
			}
			//カウント対象オブジェクト制御オブジェクト生成
			scjCObjCtrl = new SCJCountObjectControll();

			//パラメータ解析オブジェクト生成
			scjPrmAna = new SCJParameterAnalyze(scjCObjCtrl);
			//パラメータ解析
			if( scjPrmAna.Analyze(args) != SCJParameterAnalyze.ANALYZE_NORMAL ){

				//終了
				scjErrCtrl.outMessage(false, "PARAMETER_ERROR", "", "");
				// Returning here skips setOutput, so this message is written under the error
				// controller's initial output setting.
				return ;
			}

			//エラー表示制御更新
			scjErrCtrl.setOutput(scjPrmAna.getErrFlag());

			//GUI表示
			if(scjPrmAna.getStartingType() == SCJParameterAnalyze.STARTING_TYPE_FRAME ){

				//メインフレーム生成・表示
				scjFrame = new SCJMainFrame(scjCObjCtrl,scjErrCtrl);
				// STARTING_TYPE_FRAME opens the GUI, and any other value runs countBatch, which ends
				// the JVM with System.exit(0).
				scjFrame.show();
	   
			//コマンドカウント
			}else{
				//カウント処理へ
				countBatch();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	
    /**
     * METRICSツールエントリポイントです。<br>
     */
	public static void main(String[] args){
		// main creates an instance because go and countBatch share their controllers through
		// instance fields.
		metrics vMetrics = new metrics() ;
		vMetrics.go(args) ;
	}



	//----------------------------------------------------------
	//	コマンドカウント処理
	//----------------------------------------------------------
	/**
	 * コマンドカウント処理を行います。
	 */
	private void countBatch(){

		// bRuntime records that a count threw a RuntimeException; once it is set, the inner while
		// loop and the outer for loop both stop, and the CSV step still runs with the rows already
		// stored.
		boolean bRuntime = false ;

		//資産リストファイル読み込み
		if(scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_LIST){
		
			try {
				// The list is read before the counting loop, and the object type is checked again
				// afterwards because the loop's error branches depend on it.
				scjCObjCtrl.readListFile(scjCObjCtrl.getListName()) ;			

				//種別が未設定の場合は既定の種別を設定
				if(scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_NOTFOUND){
					// SELECT_NOTFOUND after reading the list means it was not set, so it defaults to
					// SELECT_FILE.
					scjCObjCtrl.setObjectType(SCJCountObjectControll.SELECT_FILE) ;
				}
			}catch(SCJCountObjectException ecol){
				// Only FILE_NOTFOUND, LIST_READERROR, LIST_OPENERROR (read failure) and
				// LIST_FORMATERROR stop the run, and any other code continues counting.
				switch(ecol.getErrCode()){

					//資産リストファイルのオープン・読み込みエラー
					case SCJCountObjectException.FILE_NOTFOUND:
					case SCJCountObjectException.LIST_READERROR:
					case SCJCountObjectException.LIST_OPENERROR:
					
						// Returning here skips counting, CSV output and the System.exit(0) at the
						// end of countBatch.
						scjErrCtrl.outMessage(true,"COULD_NOT_READ",SCJLayoutControll.GetLayout("ASSET_LIST"),scjCObjCtrl.getListName()) ;
						return ;
	
					//書式エラー
					case SCJCountObjectException.LIST_FORMATERROR:
					
						scjErrCtrl.outMessage(true,"FILE_FORMATERROR",SCJLayoutControll.GetLayout("ASSET_LIST"),scjCObjCtrl.getListName()) ;
						return ;
	
					default:
						break;
				}
			}
		}
		// 測定オブジェクト生成
		SCJMetricsControll scjMetricsCtrl = new SCJMetricsControll(scjCObjCtrl, scjErrCtrl);

		// カウントデータ制御生成
		SCJCountDataControll scjCDataCtrl = new SCJCountDataControll();
			
		//単位設定
		scjCDataCtrl.setUnit(scjCObjCtrl.isMethodCount());

		// nMax is read once, after any list file has been read, and fixes how many entries the
		// loop visits.
		int nMax = scjCObjCtrl.vObjectName.size() ;
		
		//カウント対象数分ループ
		String strJava ;
		// For each index, extractJavaList prepares that entry's Java files, and getJavaFileName
		// then yields one name per call; an empty string ends the sequence.
		for(int i = 0; i < nMax; i++){
			//ファイルリスト展開
			if(scjCObjCtrl.extractJavaList(i)){

				strJava = scjCObjCtrl.getJavaFileName();
				
				//該当なしの場合エラー出力
				if(strJava.length() == 0){					

                  // An entry that expands but yields no file is reported with its path, and the
                  // while loop below is then skipped.
                  scjErrCtrl.outMessage(true, "JAVA_NOTFOUND", scjCObjCtrl.getObjectPath(i), "");
				}
				// Javaファイルが存在する間繰り返す
				while(strJava.length() != 0){

					//初期化
					scjMetricsCtrl.init();
					
					//クラスあるいはメソッド単位でカウント

					try {
						// init resets the metrics controller for each file, and the
						// method-or-class choice is the same value passed to setUnit, so every
						// stored row uses one unit.
						if(scjCObjCtrl.isMethodCount()){
							//メソッド単位カウント
							scjMetricsCtrl.MethodCount(strJava);
						}else{
							//クラス単位カウント
							scjMetricsCtrl.ClassCount(strJava);
						}
				    }
				    catch (RuntimeException e)
				    {
				        //エラー、異常終了の場合
				        bRuntime = true;
				        // This break leaves only the while loop; the bRuntime check after it then
				        // leaves the for loop too.
				        break;
				    }

					//カウントデータテーブル内格納
					for(int j=0;j < (scjMetricsCtrl.tbl).size();j++){

						// Rows are fetched by Integer keys 0 through size()-1, in that order, and
						// appended to scjCDataCtrl.
						scjCDataCtrl.storeCountData((SCJCountData)((scjMetricsCtrl.tbl).get(new Integer(j))));
					}
					//次のJavaファイルが存在すれば処理を継続する	
					strJava = scjCObjCtrl.getJavaFileName();
				}
                // 実行時エラーの場合、カウント処理を中断する
                if (bRuntime)
                {
                    break;
                }
		//ディレクトリ、.jarファイルの場合
			}else if(scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FILE){

				// When extraction fails, the object type chooses the branch: SELECT_FILE and
				// SELECT_FOLDER both report OBJECT_TYPE_ERROR_N with the entry's path, and any
				// other type is passed over without a message.
				scjErrCtrl.outMessage(true,"OBJECT_TYPE_ERROR_N",scjCObjCtrl.getObjectPath(i),"") ;
				
		//ライブラリファイルの場合
			}else if(scjCObjCtrl.getObjectType() == SCJCountObjectControll.SELECT_FOLDER ){

				scjErrCtrl.outMessage(true,"OBJECT_TYPE_ERROR_N",scjCObjCtrl.getObjectPath(i),"") ;
			}
			
		}
		//エラー出力終了
		scjErrCtrl.StreamClose() ;
		//CSVファイルへの出力があるとき
		File fCsv = (new File(scjCObjCtrl.getCSVFileName())).getAbsoluteFile();
		// The first two branches report an existing file that cannot be written, or a parent that
		// is not a directory; an empty CSV name skips both and reaches the write branch.
		if(scjCObjCtrl.getCSVFileName().length() != 0
		&& fCsv.exists()
		  && !fCsv.canWrite()){
			scjErrCtrl.outMessage(true,"FILE_WRITEERROR",SCJLayoutControll.GetLayout("CSV_FILE"),scjCObjCtrl.getCSVFileName()) ;

		}else if(scjCObjCtrl.getCSVFileName().length() != 0
			&& !fCsv.getParentFile().isDirectory()){

			scjErrCtrl.outMessage(true,"FILE_WRITEERROR",SCJLayoutControll.GetLayout("CSV_FILE"),scjCObjCtrl.getCSVFileName()) ;
		}else{
			try{

				// try-with-resources closes the stream after the header and data are written.
				try (FileOutputStream fos = scjCObjCtrl.getCSVStream()) {
	
					scjCDataCtrl.outCsvHead(fos) ;
					scjCDataCtrl.outCsvData(fos) ;

				}catch(FileNotFoundException ef){
					//ファイルに出力できなかった場合の回避
					scjCDataCtrl.outCsvHead(null) ;
					// When getCSVStream throws FileNotFoundException, the same header and data
					// calls are repeated with a null stream.
					scjCDataCtrl.outCsvData(null) ;
				}

			}catch(IOException ei){
				// An IOException from writing or closing the stream is reported as a write error
				// on the CSV file.
				scjErrCtrl.outMessage(true,"FILE_WRITEERROR",SCJLayoutControll.GetLayout("CSV_FILE"),scjCObjCtrl.getCSVFileName()) ;
			}
		}
		//終了
		System.exit(0) ;
	}

	/**
	 * 実行環境のJDKバージョンが要件を満たすか判定します。
	 * 
	 * @return JDKバージョンが要件以上の場合true, そうでない場合false
	 */
	public boolean isPossible() {
		
		try {
			
			String strJdkVersion = System.getProperty("java.version");
			
			// This compares the version strings character by character; for example, "1.8.0_202"
			// sorts after "1.7" because '8' is greater than '7', so the result is true.
			if(JDK_VERSION.compareTo(strJdkVersion) <= 0) {
				return true;
			}
			else {
				return false;
			}
		} catch(SecurityException e) {
			// If reading the property is denied, the method returns false, so go reports the
			// version error and stops.
			return false;
		}
	}
}//end of class
