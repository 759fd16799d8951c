package nil.miles.trajectory;

import java.util.ArrayList;

/**
 * A trajectory in UPM's language: its descriptions, written as N3 text in the document's own namespace.
 * */

public class Document {
	public static final String NAMESPACE = "http://nil.miles/trajectory#";
	ArrayList<Description> descriptions = new ArrayList<Description>();

	public void add(Description description){
		descriptions.add(description);
	}

	public String toString(){
		// Binds ":" to NAMESPACE, so every ":name" written by descriptions and pairs resolves
		// inside it.
		String text = "@prefix : <"+NAMESPACE+"> .\n";
		for (Description description : descriptions) text += description;
		return text;
	}
}
