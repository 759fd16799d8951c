/*
 * Declares one operation turning an avatar heading and route pairs into instruction text.
 */
package nil.generator.mariana;

import java.util.ArrayList;

public interface GeneradorDeMariana {
	/**
	 * Each inner list holds a direction name, then a distance string.
	 */
	String buildInstructionMessage(float orientacionAvatar, ArrayList<ArrayList<String>> trayectoria);
	
}
