/*
 * Checks GeneradorDeMarianaImpl only through what it returns: the N3 text of buildUPMVersion read
 * back by Jena, the strings of computeRequiredDeviation and the Spanish sentences of
 * buildInstructionMessage. The helpers turn flat strings into Mariana's sequence and read one
 * literal out of a parsed model.
 */
package nil.generator.mariana.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import nil.miles.trajectory.Document;

import org.junit.Test;

public class GeneradorDeMarianaImplTest {

	GeneradorDeMarianaImpl generador = new GeneradorDeMarianaImpl();

	/** The pairs of Mariana's sequence, two strings each: direction, distance. */
	static ArrayList<ArrayList<String>> pairs(String... directionsAndDistances){
		ArrayList<ArrayList<String>> sequence = new ArrayList<ArrayList<String>>();
		// Steps two at a time, so an odd number of strings throws ArrayIndexOutOfBoundsException
		// on the last, unpaired one.
		for (int count=0; count<directionsAndDistances.length; count+=2){
			sequence.add(new ArrayList<String>(Arrays.asList(directionsAndDistances[count], directionsAndDistances[count+1])));
		}
		return sequence;
	}

	String valueOf(Model model, String resource, String property){
		// Jena's getProperty returns null when the statement is absent, so a missing value fails
		// with a NullPointerException instead of an assertion.
		return model.getResource(Document.NAMESPACE+resource).getProperty(model.getProperty(Document.NAMESPACE+property)).getString();
	}

	@Test
	public void buildUPMVersionWritesEachPairAsATramoOfTheTrayectoria(){
		Document doc = generador.buildUPMVersion(0, pairs("norte", "5", "este", "3.5"));
		// Parsing the text, rather than inspecting the Document, also checks that the written N3
		// is readable; no base is needed because every name sits under the absolute prefix.
		Model model = ModelFactory.createDefaultModel().read(new StringReader(doc.toString()), null, "N3");
		// The second pair's 3.5 metres is stored as 350, in centimetres, the unit UCMGenerator
		// divides by 100.
		assertEquals("350", valueOf(model, "Tramo1", "LongitudTramo"));
		assertEquals("-90", valueOf(model, "Tramo1", "AnguloOrientacion"));
		assertEquals("90", valueOf(model, "Tramo1", "AnguloAvatar"));
		Resource trajectory = model.getResource(Document.NAMESPACE+"Trayectoria");
		for (String section : new String[] {"Tramo0", "Tramo1"}){
			assertTrue(trajectory.hasProperty(model.getProperty(Document.NAMESPACE+"ContieneTramo"), model.getResource(Document.NAMESPACE+section)));
		}
	}

	@Test
	public void computeRequiredDeviationTurnsClockwiseNegativeAndWrapsPast180(){
		assertEquals("-90", generador.computeRequiredDeviation("este", 0));
		assertEquals("90", generador.computeRequiredDeviation("oeste", 0));
		assertEquals("90", generador.computeRequiredDeviation("sureste", -135));
	}

	@Test
	public void buildInstructionMessageSaysEachTurnInOrder(){
		// The expected sentences show each turn measured from the previous direction: north to
		// east is 90 to the right, east back to north is 90 to the left.
		String instructions = generador.buildInstructionMessage(0, pairs("norte", "5", "este", "3.5", "norte", "2"));
		assertEquals("Sigue recto 5 metros.\n"
				+"Gira 90 grados a la derecha y avanza 3.5 metros.\n"
				+"Gira 90 grados a la izquierda y avanza 2 metros.", instructions);
	}
}
