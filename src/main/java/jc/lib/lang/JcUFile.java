/*
 * Reads a whole file as UTF-8 into an array of its lines.
 */
package jc.lib.lang;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class JcUFile {
	public static String[] loadLines(File pFile) throws IOException {
		return Files.readAllLines(pFile.toPath()).toArray(new String[0]);
	}
}
