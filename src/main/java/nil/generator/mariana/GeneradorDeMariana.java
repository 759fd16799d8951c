package nil.generator.mariana;

import java.util.ArrayList;

public interface GeneradorDeMariana {
	String buildInstructionMessage(float horientacionAvatar, ArrayList<ArrayList<String>> trayectoria);
	
}
