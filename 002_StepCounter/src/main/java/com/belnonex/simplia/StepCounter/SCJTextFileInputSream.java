/*
 * Reads a text file line by line through a 4096-byte buffer and returns each line without its LF
 * or CR bytes. read refills the buffer from the stream when it is drained, copies bytes into a
 * record array up to a newline or the record limit, and leaves the buffer offset where the next
 * call resumes. isEOF turns true once a short read has been seen and read has found nothing left;
 * close releases the stream.
 */
package com.belnonex.simplia.StepCounter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        テキストファイル入力ストリームの管理クラス
 *###############################################################################################
 *###############################################################################################*/
public class SCJTextFileInputSream
{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
	public static final String VERSION = "50.10.0.0";

    static final int REC_SIZE   = 4096;
    static final char RETURN_CODE = '\n';
    static final char CARRIAGE_RETURN = '\r';

    /**
     * byBuffer holds raw file bytes, with iOff the next unread index and iLength the number of
     * valid bytes; byRec collects the current line.
     */
    byte[] byBuffer;
    byte[] byRec;
    int iOff;
    int iLength;
    /**
     * Set once a stream read returns fewer than REC_SIZE bytes, which includes -1 at end of
     * stream.
     */
    boolean bEOFFlag;
    FileInputStream fis;
    /**
     * These record whether the last read saw an LF or a CR; read clears both on entry.
     */
    boolean bRCode;
    boolean bCarriageReturn;

    /*
     * コンストラクタ =>入力ストリームを作成し、それを開く
     *   引き数:
     *      strFileName: 開くファイル(テキストファイル)の名前
     *   例外:
     *   @アクセシビリティ: パブリック
     */
    public SCJTextFileInputSream(String strFileName) throws FileNotFoundException
    {
        byBuffer = new byte[REC_SIZE];
        byRec    = new byte[REC_SIZE] ;
        iOff     = 0 ;
        iLength  = 0 ;
        bEOFFlag = false ;

        try {
            fis = new FileInputStream(strFileName) ;
        } catch(FileNotFoundException e) {
                throw e ;
        }
    }

    /*
     * フィルタなしの1レコード読み込み(スペースもそのまま)
     *   @アクセシビリティ: パブリック
     */
    public String read() throws IOException
    {
        String strText;
        int nRecLength;
        boolean bReturn = false;

        strText = "";
        nRecLength = 0;
        bRCode = false;
        bCarriageReturn = false;

        try {
            do {
                if (iOff == iLength && !bEOFFlag) {
                    iOff = 0;
                    iLength = fis.read(byBuffer, iOff, REC_SIZE);
                    // A short read is taken as end of file; e.g. a 5000-byte file reads 4096
                    // bytes, then 904, and the second read sets the flag.
                    if (iLength < REC_SIZE)
                        bEOFFlag = true;
                }
                // Nothing is left, so read returns "" and puts iOff at 0, which makes isEOF true.
                // An empty line also returns "", so callers need isEOF to tell the two apart.
                if (iOff == iLength && bEOFFlag) {
                    strText = "";
                    iOff = 0;
                    return strText;
                }
                if (bReturn) {
                    if (byBuffer[iOff] == RETURN_CODE) {
                        iOff++;
                        break;
                    }
                }
                while(iOff < iLength && !bReturn) {
                    if(byBuffer[iOff] == RETURN_CODE) {
                        bRCode = true;
                        bReturn = true;
                    } else if (byBuffer[iOff] == CARRIAGE_RETURN) {
                        // CR bytes are dropped wherever they occur, so CRLF endings give the same
                        // text as LF.
                        bCarriageReturn = true;
                    } else {
                        byRec[nRecLength++] = byBuffer[iOff];
                        // A line longer than REC_SIZE bytes is split: the first 4096 bytes are
                        // returned and the rest comes on the next call.
                        if (nRecLength == REC_SIZE)
                            bReturn = true;
                    }
                    iOff++;
                }
            } while (!bReturn && !bEOFFlag);
            // Bytes are decoded with the platform default charset.
            if (nRecLength > 0)
                strText = new String(byRec, 0, nRecLength);
            else
                strText = "";
        } catch(IOException e) {
            throw e ;
        }
        return strText;
    }

    /*
     * ファイル終了確認
     *   @アクセシビリティ: パブリック
     */
    public boolean isEOF()
    {
        // True only after read has found no data left and put iOff back to 0; right after the last
        // line is returned it stays false until one more read returns "".
        return (iOff == 0 && bEOFFlag) ;
    }

    /*
     * ストリームクローズ
     *   引き数:
     *   例外:
     *   @アクセシビリティ: パブリック
     */
    public void close() throws IOException
    {
        try {
            fis.close();
        } catch(IOException e) {
            throw e ;
        }
    }

}
