package nil.generator.mariana;

import java.util.ArrayList;
import java.util.Arrays;

import nil.generator.mariana.impl.GeneradorDeMarianaImpl;

/**
 * Plays Mariana's part: the arguments are the initial orientation, then pairs of direction and distance,
 * e.g. "0 norte 5 este 3.5". Prints the instructions.
 * */

public class Example {

	public static void main(String[] args){
		ArrayList<ArrayList<String>> sequence = new ArrayList<ArrayList<String>>();
		// Starts at 1 because args[0] is the orientation. A trailing direction with no distance is
		// dropped.
		for (int count=1; count+1<args.length; count+=2){
			sequence.add(new ArrayList<String>(Arrays.asList(args[count], args[count+1])));
		}
		GeneradorDeMariana generador = new GeneradorDeMarianaImpl();
		// args[0] must exist and parse as a float, or main throws.
		System.out.println(generador.buildInstructionMessage(Float.parseFloat(args[0]), sequence));
	}
}
