/*
 * Persists four folder paths as keys in the relative properties file
 * temp\mfstpjm_tmp_ja_JP.properties. Every getter and setter first rereads the file into one
 * shared Properties object; setters then write the whole object back through storeProperty.
 */
package com.belnonex.simplia.StepCounter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class SCJInitInformationControll {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT		= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2002";
	public static final String VERSION			= "50.20.0.0";

	private static final String PROPERTY_FILE = "temp\\mfstpjm_tmp_ja_JP.properties";
	private static final String CSVFOLDER_KEY = "csvfolder";
	private static final String CLASSPATHFOLDER_KEY = "classpathfolder";
	private static final String SOURCEFOLDER_KEY = "sourcefolder";
	private static final String LISTFOLDER_KEY          = "listfolder";
	

	/**
	 * Loads merge into this object without clearing it, so keys once read or set stay in memory
	 * even if the file later loses them.
	 */
	private Properties property = new Properties();

	/**
	 * Returns false when the file is missing or unreadable; each caller decides what that means.
	 */
	private boolean loadProperty(){
		try (FileInputStream in = new FileInputStream(PROPERTY_FILE)) {
			property.load(in);
			return true;
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean storeProperty(){
		// Writes every key held in memory and overwrites the file. Each setter loads the file
		// first, so the keys stored by others are kept.
		try (FileOutputStream out = new FileOutputStream(PROPERTY_FILE)) {
			property.store(out, null); 
			return true;
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
	}

	public String getCsvfolder(){
		// Returns null when the file cannot be read, even if the key was set in memory earlier,
		// and also when the key is absent.
		return loadProperty() ? property.getProperty(CSVFOLDER_KEY, null) : null;
	}

	public boolean setCsvfolder(String value){
		// A failed load is ignored so that the first setter can create the file. The value must
		// not be null, because Properties rejects null values.
		loadProperty();
		property.setProperty(CSVFOLDER_KEY, value);
		return storeProperty();
	}

	public String getClasspathfolder(){
		return loadProperty() ? property.getProperty(CLASSPATHFOLDER_KEY, null) : null;
	}

	public boolean setClasspathfolder(String value){
		loadProperty();
		property.setProperty(CLASSPATHFOLDER_KEY, value);
		return storeProperty();
	}

	public String getSourcefolder(){
		return loadProperty() ? property.getProperty(SOURCEFOLDER_KEY, null) : null;
	}

	public boolean setSourcefolder(String value){
		loadProperty();
		property.setProperty(SOURCEFOLDER_KEY, value);
		return storeProperty();
	}

	public String getListfolder(){
		return loadProperty() ? property.getProperty(LISTFOLDER_KEY, null) : null;
	}

	public boolean setListfolder(String listfolder){
		loadProperty();
		property.setProperty(LISTFOLDER_KEY, listfolder);
		return storeProperty();
	}
	
}
