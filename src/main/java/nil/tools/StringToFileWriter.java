package nil.tools;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StringToFileWriter {

	/**
	 * Writes the text, UTF-8, to the file 'fileName', making its missing parent folders.
	 * */

	public static void writeStringToFile(String text, String fileName){
		// Made absolute so that a bare file name still has a parent for createDirectories.
		Path file = Paths.get(fileName).toAbsolutePath();
		try {
			Files.createDirectories(file.getParent());
			// Creates the file or replaces its contents.
			Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// Failures surface unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
	}
}
