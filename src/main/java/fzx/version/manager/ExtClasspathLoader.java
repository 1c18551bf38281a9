/*
 * Builds a class loader over the jar files in the install root's lib folder and makes it the
 * current thread's context loader.
 */
package fzx.version.manager;

import fzx.version.config.VersionProperties;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * 把安装目录 lib 下的 jar 加入类路径(作为线程上下文类加载器，之后创建的线程都继承它)
 */
public class ExtClasspathLoader {

	public static void loadClasspath() {
		File[] jars = new File(VersionProperties.getRootPath(), "lib").listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.isFile() && f.getName().endsWith(".jar");
			}
		});
		// A missing or empty lib folder leaves the context loader as it was.
		if (jars == null || jars.length == 0) {
			return;
		}
		URL[] urls = new URL[jars.length];
		try {
			for (int i = 0; i < jars.length; i++) {
				urls[i] = jars[i].toURI().toURL();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return;
		}
		// The parent is this class's loader, so classes that loader can see are found there first.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(urls, ExtClasspathLoader.class.getClassLoader()));
	}
}
