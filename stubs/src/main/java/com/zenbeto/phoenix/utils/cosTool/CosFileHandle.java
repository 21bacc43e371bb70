package com.zenbeto.phoenix.utils.cosTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the maker's cloud object store client: files go to the folder
 * named by the system property {@code cos.dir} (default {@code upload}).
 */
public class CosFileHandle {

	private static final CosFileHandle INSTANCE = new CosFileHandle();

	private CosFileHandle() {
	}

	public static CosFileHandle getInstance() {
		return INSTANCE;
	}

	/** Writes the stream to {@code <cos.dir>/<folder>/<name>} and answers its URL. */
	public String upLoadAndGetUrl(InputStream in, String name, String folder) throws IOException {
		File dir = new File(System.getProperty("cos.dir", "upload"), folder);
		dir.mkdirs();
		File file = new File(dir, name);
		Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return file.toURI().toString();
	}
}
