/*
 * Static helpers for the client's properties files. getRootPath picks the install root; the
 * version lives under key "version" in root/config/config.properties, where getVersion reads it
 * and updateVersion writes it through updateConfigureValue, which merges the existing values and
 * stores them as GBK. readAllProperties loads through initConfig and re-decodes each value with
 * encode. checkFile fills the shared static fileActionMap from another properties file.
 */
package fzx.version.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 版本配置读写工具
 */
public class VersionProperties {

	/**
	 * Maps each absolute file path under the root to its action string; it is static and never
	 * cleared, so later calls overwrite matching keys.
	 */
	private static Map<String,String> fileActionMap = new HashMap<String,String>();
	
	/**
	 * 更新最新版本号
	 * @param dir
	 * @param version
	 */
	protected static void updateVersion(String dir,String version){
		File settingFile = getVersionFile();
		updateConfigureValue(settingFile, "version", version);
	}
	
	protected static void checkFile(String file,String root){
		File logFile = new File(file);
		Map propertiesMap = VersionProperties.readAllProperties(logFile);
	    Set keySet = propertiesMap.keySet();
	    for (Iterator ite = keySet.iterator(); ite.hasNext();) {
	    	String key = (String) ite.next();
	    	// Every key except "versionID" is treated as a path relative to root.
	    	if(!key.equals("versionID")){
	    		File f = new File(root,key);
	    		fileActionMap.put(f.getAbsolutePath(), (String) propertiesMap.get(key));
	    	}
	    }
	}
	
	/**
	 * 复制文件方法
	 * targetDir:父级目录
	 * newName:新名称
	 * sourceFile:原路径
	 */
	public static void copyFileToDir(String targetDir,File sourceFile,String newName){
		String newFile = "";
		// A null or empty newName keeps the source file's own name, joined to targetDir with "/".
		if(newName!=null && !"".equals(newName)){
			newFile = targetDir+"/"+newName;
		}else{
			newFile = targetDir+"/"+sourceFile.getName();
		}
		File tFile = new File(newFile);
		copyFile(tFile,sourceFile);
	}
	public static void copyFile(File targetFile,File file){
		
	}
	
	public static String[] listFile(File dir){
		String absolutPath = dir.getAbsolutePath();
		String[] paths = dir.list();
		String[] files = new String[paths.length];
		
		for(int i = 0;i < paths.length;i++){
			files[i] = absolutPath+"/"+paths[i];
		}
		return files;
	}
	
	/**
	 * Missing parents are created first, recursing upward with mkdir, so createNewFile has a
	 * directory to work in; an IOException is only printed.
	 */
	public static void createFile(File file,boolean isFile) {
		if (!file.exists()) {
			if (!file.getParentFile().exists()) {
				createFile(file.getParentFile(), false);
			}
			if (isFile) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				file.mkdir();
			}
		}
	}
	private static void delete(File file) {  
        if (!file.isDirectory()) {  
            file.delete();  
        } else {  
            File[] files = file.listFiles();  
            for (int i = 0; i < files.length; i++) {  
                if (files[i].isFile())  
                    files[i].delete();  
                else if (files[i].isDirectory()) {  
                    if (!files[i].delete()) {  
                    	delete(files[i]);  
                    }  
                }  
            }  
            deleteDirectory(file);  
        }  
    }  
    /**
     * Empties the tree depth-first, deleting each child after its contents, but does not delete
     * the directory passed in.
     */
    private static void deleteDirectory(File file) {  
        File[] filed = file.listFiles();  
        for (int i = 0; i < filed.length; i++) {  
        	deleteDirectory(filed[i]);  
            filed[i].delete();  
        }  
    }  
	public static final String encode(String propertyName) {
		try {
			// Reinterprets each character as an ISO-8859-1 byte and decodes the bytes as GBK,
			// which undoes Properties.load reading a GBK file as Latin-1. Characters above U+00FF
			// turn into '?'.
			return new String(propertyName.getBytes("ISO-8859-1"), "GBK");
		} catch (Exception e) {
		}
		return propertyName;
	}
	
	public static void updateConfigureValue(File targetFile, String parameterName, String parameterValue) {
		// A new file gets two comment lines and one raw key=value line in the platform's default
		// charset.
		if (!targetFile.exists()) {
			Properties prop = new Properties();
			prop.put(parameterName, parameterValue);
			try{
				FileOutputStream fos = new FileOutputStream(targetFile);
				fos.write("#FZX LAW VERSION SETTING\r\n".getBytes());
				fos.write(("#Update time "+new Date().toString()+"\r\n").getBytes());
				fos.write((parameterName+"="+parameterValue).getBytes());
				fos.close();
			}catch (FileNotFoundException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Read before the output stream below is opened, because opening it truncates the
			// file; prop.load then sees nothing, and these values carry the old contents forward.
			Map values = readAllProperties(targetFile);
			Properties prop = new Properties();
			FileInputStream fis = null;
			FileOutputStream fos = null;
			try {
				fis = new FileInputStream(targetFile);
				fos = new FileOutputStream(targetFile);
				prop.load(fis);
				prop.putAll(values);
				prop.setProperty(parameterName, parameterValue);
				// 保存修改信息,第二个参数为描述；按GBK写出，与readAllProperties的读法一致
				prop.store(new OutputStreamWriter(fos, "GBK"), "Update '" + parameterName + "' value");
			} catch (java.io.IOException e) {
				System.out.println("Visit " + targetFile + " for updating " + parameterName + " value error");
			} finally {
				try {
					if (fos != null)
						fos.close();
					if (fis != null)
						fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A missing or unreadable file yields an empty map, because initConfig returns empty
	 * Properties.
	 */
	public static Map<String, String> readAllProperties(File file) {
		Properties config = initConfig(file);
		Map logMap = new HashMap();
		try {
			 Enumeration keys = config.propertyNames();
	            while(keys.hasMoreElements()) {
	                String key = (String)keys.nextElement();
	                String property = config.getProperty(key);
	                logMap.put(key, encode(property));
	            }
	    
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("ConfigInfoError" + e.toString());
		}
		return logMap;
	}
	

	public static String getVersion(){
		File f = getVersionFile();
		if(f.exists() ){
			Properties p = VersionProperties.initConfig(f);
			return p.getProperty("version");
		}else{
			// Fallback used only when the config file does not exist.
			return "3.08";
		
		}
	}
	public static File getVersionFile(){
		String dir =getRootPath(); 
		return new File(dir,"config"+File.separator+"config.properties");
	}
	
	public static String getRootPath() {
		String dir = System.getProperty("user.dir");
		File f =new File(dir,"config");
		if(!f.exists()){
			// When user.dir has no config folder, the root becomes the parent of user.dir; for
			// example, "/opt/app/bin" becomes "/opt/app".
			dir = new File(f.getParent()).getParent();
		}
		return dir;
	}
	
	
	public static String getDBPath(){
		// Same rule as getRootPath, but it tests for a "data" folder.
		String dir = System.getProperty("user.dir");
		File f =new File(dir,"data");
		if(!f.exists()){
			dir = new File(f.getParent()).getParent();
		}
	
		return dir;
	}

	public static Properties initConfig(File file) {
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
		}catch (FileNotFoundException e) {
		}
		// A missing file leaves in null, so load throws and the generic catch returns empty
		// Properties.
		Properties config = new Properties();
		try {
			config.load(in);
			in.close();
		} catch (java.io.IOException ie) {
		} catch (Exception e) {
		}
		return config;
	}
}
