package nil.miles.generator.driver;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.util.FileManager;

public class RDFInterpreter {

	/**
	 * The model written as N3 in the file 'fileName'.
	 * */

	public static Model readModelFromFile(String fileName){
		// The file is read as N3 whatever its extension.
		return FileManager.get().loadModel(fileName, "N3");
	}
}
