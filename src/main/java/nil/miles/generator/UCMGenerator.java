package nil.miles.generator;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.StmtIterator;

import java.math.BigDecimal;
import java.util.TreeMap;

import nil.miles.trajectory.Document;

public class UCMGenerator {

	/**
	 * The Spanish walking instructions for the trajectory in the model: a sentence on its own line
	 * for each Tramo that Trayectoria contains, in the order of their IdTramo.
	 * */

	public String buildInstructionsFor(Model model){
		Resource trajectory = model.getResource(Document.NAMESPACE+"Trayectoria");
		Property idTramo = model.getProperty(Document.NAMESPACE+"IdTramo");
		// Keyed by the parsed IdTramo so sentences sort numerically, with 10 after 9 rather than
		// after 1. A repeated IdTramo keeps only the last sentence put.
		TreeMap<Integer, String> sentences = new TreeMap<Integer, String>();
		StmtIterator sections = trajectory.listProperties(model.getProperty(Document.NAMESPACE+"ContieneTramo"));
		while (sections.hasNext()){
			Resource section = sections.next().getResource();
			sentences.put(Integer.parseInt(section.getProperty(idTramo).getString()), buildSentenceFor(model, section));
		}
		// With no ContieneTramo statements the map is empty and the result is "".
		return String.join("\n", sentences.values());
	}

	/**
	 * The sentence for one Tramo: its turn (AnguloOrientacion, counter-clockwise positive) and its length in metres.
	 * */

	String buildSentenceFor(Model model, Resource section){
		// A value that is not a whole number makes parseInt throw NumberFormatException.
		int angle = Integer.parseInt(section.getProperty(model.getProperty(Document.NAMESPACE+"AnguloOrientacion")).getString());
		String centimetres = section.getProperty(model.getProperty(Document.NAMESPACE+"LongitudTramo")).getString();
		// LongitudTramo holds centimetres: "350" gives "3.5" and "500" gives "5", since
		// stripTrailingZeros then toPlainString drops the ".00" without an exponent.
		String metres = new BigDecimal(centimetres).movePointLeft(2).stripTrailingZeros().toPlainString();
		if (angle==0) return "Sigue recto "+metres+" metros.";
		if (angle>0) return "Gira "+angle+" grados a la izquierda y avanza "+metres+" metros.";
		return "Gira "+(-angle)+" grados a la derecha y avanza "+metres+" metros.";
	}
}
