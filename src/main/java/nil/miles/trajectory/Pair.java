package nil.miles.trajectory;

/**
 * A property of a Description and its value, already written as an N3 term.
 * */

public class Pair {
	String property;
	String value;

	public Pair(String property, String value){
		this.property = property;
		this.value = value;
	}

	public String toString(){
		// The value is written as given, so it must already be an N3 term.
		return ":"+property+" "+value;
	}
}
