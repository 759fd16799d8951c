/*
 * Turns sequences into N3 with GeneradorDeMarianaImpl.buildUPMVersion, reparses that text with
 * Jena and checks the order and wording that UCMGenerator gives the Tramos.
 */
package nil.miles.generator;

import static org.junit.Assert.assertEquals;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import nil.generator.mariana.impl.GeneradorDeMarianaImpl;

import org.junit.Test;

public class UCMGeneratorTest {

	Model modelOf(ArrayList<ArrayList<String>> sequence){
		String text = new GeneradorDeMarianaImpl().buildUPMVersion(0, sequence).toString();
		return ModelFactory.createDefaultModel().read(new StringReader(text), null, "N3");
	}

	@Test
	public void ordersTramosByIdTramoAsNumbersAndSaysNothingWithoutTramos(){
		ArrayList<ArrayList<String>> sequence = new ArrayList<ArrayList<String>>();
		// Eleven sections make IdTramo reach 10, which a string sort would put between 1 and 2;
		// the Integer keys of the TreeMap keep 0 to 10 in order.
		for (int count=0; count<=10; count++){
			sequence.add(new ArrayList<String>(Arrays.asList("norte", count+"")));
		}
		String[] sentences = new UCMGenerator().buildInstructionsFor(modelOf(sequence)).split("\n");
		assertEquals(11, sentences.length);
		for (int count=0; count<=10; count++){
			assertEquals("Sigue recto "+count+" metros.", sentences[count]);
		}
		// With no pairs no sentences are expected: an empty TreeMap makes String.join return the
		// empty string.
		assertEquals("", new UCMGenerator().buildInstructionsFor(modelOf(new ArrayList<ArrayList<String>>())));
	}
}
