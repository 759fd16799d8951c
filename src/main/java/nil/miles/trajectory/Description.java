package nil.miles.trajectory;

import java.util.ArrayList;

/**
 * A resource of the trajectory, named by its name, with the pairs that describe it.
 * */

public class Description {
	String name;
	ArrayList<Pair> pairs = new ArrayList<Pair>();

	public Description(String name){
		this.name = name;
	}

	public void add(Pair pair){
		pairs.add(pair);
	}

	/**
	 * The description as N3 statements; one with no pairs states nothing.
	 * */

	public String toString(){
		// Returning "" lets Document concatenate descriptions without leaving a subject with no
		// predicate.
		if (pairs.isEmpty()) return "";
		String text = ":"+name+" "+pairs.get(0);
		// Later pairs join with " ;" and share the subject, e.g. ":A :p \"1\" ;\n\t:q :B .\n".
		for (int count=1; count<pairs.size(); count++) text += " ;\n\t"+pairs.get(count);
		return text+" .\n";
	}
}
