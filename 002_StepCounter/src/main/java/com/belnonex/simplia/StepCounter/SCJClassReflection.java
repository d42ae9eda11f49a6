/*
 * Measures a compiled class by reflection. A search path is built from the JVM class path followed
 * by the paths SCJCountObjectControll supplies, and createLoader makes a URLClassLoader over it
 * plus the source file's directory. loadClass resolves a class through that loader, and count
 * writes field, method and superclass-depth figures into an SCJCountData. Calls must run in that
 * order, because loadClass needs the loader and count, getClassName and getClassLastModify need
 * the loaded class. The three public flags show which reflection step hit NoClassDefFoundError.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SCJClassReflection {
  public static final String COPYRIGHT
       = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
  public static final String VERSION="50.20.0.0";
  
  private final String SYSTEM_CLASSPATH   = "java.class.path";
  
  /**
   * Name prefixes that isSubjectField excludes from field counts.
   */
  private final String UN_SUBJECT_1 = "this$";
  private final String UN_SUBJECT_2 = "val$";
  private final String UN_SUBJECT_3 = "class$";
  private final String UN_SUBJECT_4 = "ENUM$";
  private final String UN_SUBJECT_5 = "$SWITCH_TABLE$";
  
  /**
   * Set only by a successful loadClass; a failed load leaves the previous class in place.
   */
  private Class loadedClass;
  private SCJCountObjectControll scjCObjCtrl;
  private SCJCountData scjCData;
  private URLClassLoader loader;
  private Vector vCPath;
    
  /**
   * Cleared at the start of each count; a true flag means that step's counts were not written.
   */
  public boolean bFieldErr;
  public boolean bMethodErr;
  public boolean bNestErr;
    
  public SCJClassReflection(SCJCountObjectControll cObj){
    scjCObjCtrl = cObj;
    createCPathList();
  }

  /**
   * Path entries are searched in order and the first match wins: jar entries give their stored
   * time, directories the file's time. The fallback looks for the package path under the source's
   * directory, so /src/a/B.java with class a.B checks /src/a/a/B.class. It returns 0 if nothing is
   * found.
   */
  public long getClassLastModify(String strJava){
    String strClass = loadedClass.getName();
    
      Enumeration ePath = vCPath.elements();
      while(ePath.hasMoreElements()){
        String strPath = (String)ePath.nextElement();
          String strLower = strPath.toLowerCase();
          File fPath = new File(strPath);
          if (strLower.endsWith("jar")) {
            try {
              String strEntry = 
                strClass.replace('.','/') + ".class";
              JarFile jf = new JarFile(strPath);
              JarEntry je = jf.getJarEntry(strEntry);
              jf.close();
              if(je != null){
                return je.getTime();
              }
            }
            catch (IOException e) {
            }
          }
          else if(fPath.isDirectory()){
            String strEntry = strClass.replace('.',File.separatorChar);
            strEntry += ".class";
            File fClass = new File(fPath.getAbsolutePath(),strEntry);
            if ( fClass.exists() ) {
              return fClass.lastModified();
            }
          }
        }
    // strJava must contain a separator; with none, substring(0, -1) throws.
    String strEntry = 
        strJava.substring(0, strJava.lastIndexOf(File.separatorChar));
    strEntry += File.separatorChar;
    strEntry += strClass.replace('.',File.separatorChar);
    strEntry += ".class";
    File fClass = new File(strEntry);
   if ( fClass.exists() ) {
    return fClass.lastModified();
   }
    
    return 0L;
  }

  /**
   * Rebuilds the list from scratch, so repeated calls do not duplicate entries; an empty class
   * path property contributes nothing.
   */
  public void createCPathList(){
    if(vCPath == null){
      vCPath = new Vector();
    }else{
      vCPath.clear();
    }
    int nTo = 0;
    int nFrom = 0;
    String strSysCPath = System.getProperty(SYSTEM_CLASSPATH);
    if(strSysCPath.length() != 0){
      do{
        // Splits on File.pathSeparator (':' here, ';' on Windows): "a:b" gives "a" and "b", "a:" gives "a" and an empty entry.
        nTo = strSysCPath.indexOf(File.pathSeparator,nFrom);
        if(nTo < 0){
          vCPath.add(strSysCPath.substring(nFrom,strSysCPath.length()));
          break;
        }
        vCPath.add(strSysCPath.substring(nFrom,nTo));
        nFrom = nTo + 1;
      }while(true);
    }
    // Supplied paths come after the system entries, so they are searched later.
    Enumeration ePath = scjCObjCtrl.getClassPath();
    while(ePath.hasMoreElements()){
      vCPath.add(ePath.nextElement());
    }
  }

  /**
   * Any listed load failure returns false without throwing.
   */
  public boolean loadClass(String strClass){
    try{
      loadedClass = loader.loadClass(strClass);
    }
    catch(ClassNotFoundException e){
      return false;
    }
    catch(NoClassDefFoundError e){
      return false;
    }
    catch(SecurityException e){
      return false;
    }
    catch(IllegalAccessError e){
      return false;
    }
    catch(LinkageError e){
      return false;
    }
    return true;
  }

  public SCJCountData getData(){
    return scjCData;
  }
    
  public String getClassName(){
    return loadedClass.getName();
  }
  
  public boolean createLoader(String strJava){
    try{
      int nSize = vCPath.size();
      int nIdx = 0;
      // One extra slot holds the source file's directory, which is always the last URL.
      URL[] urlList = new URL[nSize + 1];

      Enumeration eCPath = vCPath.elements();
      while(eCPath.hasMoreElements()){
        urlList[nIdx++] = new File((String)eCPath.nextElement()).toURL();
      }
      int n = strJava.lastIndexOf(File.separatorChar);
      // Without a separator, strJava itself is used as the directory.
      urlList[nIdx] = new File(n < 0 ? strJava : strJava.substring(0, n)).toURL();
      
      // The parent is this class's own loader, so classes it can see are resolved there first.
      loader = new URLClassLoader(urlList,
                                    getClass().getClassLoader());
    }
    catch(MalformedURLException e){
      return false;
    }
    return true;
  }
    
  /**
   * Slot 1 is the superclass depth, 2 to 4 are fields (all, instance, public) and 5 to 7 are
   * methods (all, instance, public). A failure in one step still lets the later steps run.
   */
  void count(SCJCountData data){
    Field[] fields;
    Method[] methods;

    bFieldErr = false;
    bMethodErr = false;
    bNestErr = false;
    scjCData = data;
    
    try{
      fields = loadedClass.getDeclaredFields();
      if(fields != null){
        int nfields = 0;
        for(int x=0;x<fields.length;x++){
          if(isSubjectField(fields[x].getName())){
            nfields++;
          }
        }
        // Starts from all fields and subtracts each that is static or excluded: x, static Y and
        // this$0 give 3 - 1 - 1 = 1.
        int nInstance = fields.length;
        int nPublic = 0;
        for(int i=0;i<fields.length;i++){
          int mod = fields[i].getModifiers();
          if(Modifier.isStatic(mod) ||
              !isSubjectField(fields[i].getName())){
            nInstance--;
          }
          if(Modifier.isPublic(mod) &&
              isSubjectField(fields[i].getName())){
            nPublic++;
          }
        }
        scjCData.setCnt(2,nfields);
        scjCData.setCnt(3,nInstance);
        scjCData.setCnt(4,nPublic);
      }
    }
    catch(NoClassDefFoundError e){
      bFieldErr = true;
    }    

    try{
      methods = loadedClass.getDeclaredMethods();
      if(methods != null){
        // Unlike fields, methods are not filtered by name.
        int nMethod = methods.length;
        int nInstance = methods.length;
        int nPublic = 0;
        for(int i=0;i<methods.length;i++){
          int mod = methods[i].getModifiers();
          if(Modifier.isStatic(mod)){
            nInstance--;
          }
          if(Modifier.isPublic(mod)){
            nPublic++;
          }
        }        
        scjCData.setCnt(5,nMethod);
        scjCData.setCnt(6,nInstance);
        scjCData.setCnt(7,nPublic);
      }
    }
    catch(NoClassDefFoundError e){
      bMethodErr = true;
    }

    try{
      // Counts superclasses up to the root: a class extending Object directly gives 1.
      int nNest = 0;
      Class parent = loadedClass.getSuperclass();
      while(parent != null){
        nNest++;
        parent = parent.getSuperclass();
      }
      scjCData.setCnt(1,nNest);
    }
    catch(NoClassDefFoundError e){
      bNestErr = true;
    }
  }
    
  // Compiler-generated fields (outer references, captured values, etc.) are not counted
  boolean isSubjectField(String strName){
    // A prefix must be strictly shorter than the name, so this$0 is excluded while a field named
    // exactly val$ is counted.
    int nLeng = strName.length();

    int nSub_Leng = UN_SUBJECT_1.length();
    if((nSub_Leng < nLeng) && 
          (UN_SUBJECT_1.compareTo(strName.substring(0,nSub_Leng))) == 0){
      return false;
    }
    nSub_Leng = UN_SUBJECT_2.length();
    if((nSub_Leng < nLeng) && 
          (UN_SUBJECT_2.compareTo(strName.substring(0,nSub_Leng))) == 0){
      return false;
    }
    nSub_Leng = UN_SUBJECT_3.length();
    if((nSub_Leng < nLeng) && 
          (UN_SUBJECT_3.compareTo(strName.substring(0,nSub_Leng))) == 0){
      return false;
    }
    nSub_Leng = UN_SUBJECT_4.length();
    if((nSub_Leng < nLeng) && 
           (UN_SUBJECT_4.compareTo(strName.substring(0,nSub_Leng))) == 0){
      return false;
    }
    nSub_Leng = UN_SUBJECT_5.length();
    if((nSub_Leng < nLeng) && 
           (UN_SUBJECT_5.compareTo(strName.substring(0,nSub_Leng))) == 0){
      return false;
    }
    return true;
  }
}
