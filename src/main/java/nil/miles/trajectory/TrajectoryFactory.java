package nil.miles.trajectory;

/**
 * Builds the parts of a trajectory document.
 * */

public class TrajectoryFactory {

	public static Document buildDocument(){
		return new Document();
	}

	public static Description buildDescription(String name){
		return new Description(name);
	}

	/** A pair whose value is a plain literal. */
	public static Pair buildPair(String property, String value){
		// Quoted to make a literal: value 350 gives "350", read back as the string "350".
		return new Pair(property, "\""+value+"\"");
	}

	/** A pair whose value is the resource of the description named 'name'. */
	public static Pair buildFancyPair(String property, String name){
		// Left unquoted with ":" so it refers to the resource, not a literal.
		return new Pair(property, ":"+name);
	}
}
