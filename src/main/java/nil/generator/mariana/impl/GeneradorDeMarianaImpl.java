package nil.generator.mariana.impl;

import com.hp.hpl.jena.rdf.model.Model;

import java.util.ArrayList;

import nil.generator.mariana.GeneradorDeMariana;
import nil.miles.generator.UCMGenerator;
import nil.miles.generator.driver.RDFInterpreter;
import nil.miles.trajectory.Description;
import nil.miles.trajectory.Document;
import nil.miles.trajectory.Pair;
import nil.miles.trajectory.TrajectoryFactory;
import nil.tools.StringToFileWriter;

public class GeneradorDeMarianaImpl implements GeneradorDeMariana{

	UCMGenerator generator = new UCMGenerator();
	
	/**
	 * The method that builds the instruction message from a "trayectoria". 
	 * The input parameters correspond to the type of input found in the ontology.
	 * The first parameter is the initial orientation of the avatar, while 
	 * the second is the sequence of direction-distance pairs that Mariana gathers from the ontology.  
	 * */
	
	public String buildInstructionMessage(float initialOrientationOfUser, ArrayList<ArrayList<String>> sequenceOfDirectionDistancePairs){
		Document doc4trajectory = buildUPMVersion( initialOrientationOfUser, sequenceOfDirectionDistancePairs);
		String inputFileName= "../test/newUPMtrajectory.txt";
		// The trajectory goes through a file that is overwritten on every call and read back as a
		// model. The path is relative to the working directory.
		StringToFileWriter.writeStringToFile(doc4trajectory.toString(), inputFileName);
		Model model = RDFInterpreter.readModelFromFile(inputFileName);
		return generator.buildInstructionsFor(model);
	}
	
	
	/**
	 * This method builds all the sentences (or Tramos) along the road. In the UPM language a trajectory is composed of a serie of Tramos, each of which is a 
	 * straight line of some length.
	 * 
	 * The method builds Tramos that link lines from Mariana's directions.
	 * 
	 * The basic idea is to transform the angles and distances iteratively.
	 * 
	 * */
	
	
	public Document buildUPMVersion(float initialOrientationOfUser, ArrayList<ArrayList<String>> sequenceOfDirectionDistancePairs){
		// An empty sequence yields a document holding only an empty Trayectoria.
		int lengthOfTrajectory = sequenceOfDirectionDistancePairs.size();
		
		
		// The cast drops fractional degrees, so 37.9 becomes 37.
		int priorOrientationOfUser = (int) initialOrientationOfUser;
		String orientationOfUser = convertInitialUserOrientationToUPMAngle(priorOrientationOfUser);
		
		
		Document doc = TrajectoryFactory.buildDocument(); 
		Description traj = new Description( "Trayectoria");

		
		for (int count=0; count<lengthOfTrajectory; count++){
			String sectionName= "Tramo"+count;
			ArrayList<String> nextSectionDescriptionMariana = sequenceOfDirectionDistancePairs.get(count);
			// Each inner list must hold a direction at index 0 and a distance at index 1. Shorter
			// lists throw.
			String direction = nextSectionDescriptionMariana.get(0);
			String distance = nextSectionDescriptionMariana.get(1);

			// The turn is relative to the previous section's direction, or to the initial
			// orientation for the first section.
			String angleToTurn=computeRequiredDeviation(direction, priorOrientationOfUser);
			String centimetresToTravel=convertDistanceToUPMFormat(distance);

			Description sec= TrajectoryFactory.buildDescription(sectionName);
			// IdTramo is the zero-based position of the section.
			Pair idTramo = TrajectoryFactory.buildPair( "IdTramo" ,count+"");
			sec.add(idTramo );
			Pair longitudTramo = TrajectoryFactory.buildPair( "LongitudTramo" ,centimetresToTravel);
			sec.add(longitudTramo );
		
			Pair anguloOrientacion = TrajectoryFactory.buildPair( "AnguloOrientacion" ,angleToTurn);
			sec.add(anguloOrientacion );
			
			Pair anguloAvatar = TrajectoryFactory.buildPair( "AnguloAvatar" ,orientationOfUser);
			sec.add(anguloAvatar );
		
			doc.add(sec);

			Pair nextSectionStatement = TrajectoryFactory.buildFancyPair("ContieneTramo", sectionName);
			traj.add(nextSectionStatement); 
			System.out.println("Añadiendo tramo "+sectionName);
			
			// This update must follow the section build, so that the next turn is measured from
			// this direction.
			priorOrientationOfUser= convertDirectionToAngle(direction);
			orientationOfUser=convertDirectionToUPMAngle(direction);

		}
		doc.add(traj); 
		return doc;

	}
	
	/**
	 *  All directions are represented in angles according to the concept
	 *  of navigation used by Mariana. This means that last value (180) should be shown if the user orientation is towards the south (-90 would indicate, towards the west, e.g.).
	 * */
	
	public int convertDirectionToAngle(String direction){
		int angle =0;
		if (direction.equalsIgnoreCase("norte")) angle = 0;
		if (direction.equalsIgnoreCase("noreste") || direction.equalsIgnoreCase("nordeste") || direction.equalsIgnoreCase("norleste")) angle = 45; 
		if (direction.equalsIgnoreCase("este")) angle = 90;
		if (direction.equalsIgnoreCase("sureste") || direction.equalsIgnoreCase("sudeste")) angle = 135;
		if (direction.equalsIgnoreCase("sur")) angle = 180;
		if (direction.equalsIgnoreCase("suroeste") || direction.equalsIgnoreCase("sudoeste")) angle = -135;
		if (direction.equalsIgnoreCase("oeste")) angle = -90;
		if (direction.equalsIgnoreCase("noroeste")) angle = -45;
		return angle;
	}
	
	
	/** 
	 * The initial orientation of the user is an arbitrary angle of 360 degrees, with a polar axis pointing North. The orientation of 
	 *  the user computed from the instruction as a North/South/East/West direction has UPM's angle criteria of any direction multiple
	 *  of 45 degrees, increasing counter-clockwise.
	 *  
	 *  */
	
	public String convertInitialUserOrientationToUPMAngle(int orientation){
		int	angle = orientation;
		angle = -angle;
		angle +=90;
		return angle+"";
	}
	
	/** 
	 * This method is like previous one, but it takes directions given by Mariana instead of angles,
	 *  so his/her orientations are converted to UPM standards.
	 *  
	 *  
	 *  */
	
	public String convertDirectionToUPMAngle(String direction){
		
		// An unrecognised direction is returned unchanged instead of as an angle.
		String angle = direction;
	
		if (direction.equalsIgnoreCase("norte")) angle = "90";
		if (direction.equalsIgnoreCase("noreste") || direction.equalsIgnoreCase("nordeste") || direction.equalsIgnoreCase("norleste")) angle = "45"; 
		if (direction.equalsIgnoreCase("este")) angle = "0";
		if (direction.equalsIgnoreCase("sureste") || direction.equalsIgnoreCase("sudeste")) angle = "-45";
		if (direction.equalsIgnoreCase("sur")) angle = "-90";
		if (direction.equalsIgnoreCase("suroeste") || direction.equalsIgnoreCase("sudoeste")) angle = "-135";
		if (direction.equalsIgnoreCase("oeste")) angle = "-180";
		if (direction.equalsIgnoreCase("noroeste")) angle = "135";
		
		return angle;
	}
	
	
/**
 * The deviation in degrees from the user's initial orientation to reach direction 'marianasDirection' 
 * or a more ortho-normal notion of orientation on the plane [-179,180] degrees.
 * e.g.:
 * 	input direction = north,  output deviation= 0 (the user must turn towards north)
 * 	input direction = southeast, output deviation = -135 (must turn clockwise)
 *  
 * */
	public String computeRequiredDeviation(String marianasDirection, int marianasAngle){
		System.out.println(marianasAngle);
		int mDirection = convertDirectionToAngle(marianasDirection);
		System.out.println(mDirection);
		
		
		// For example, a prior angle of 135 with target "oeste" (-90) gives -225, which wraps to
		// 135. Negating it gives -135, so positive values mean counter-clockwise.
		int requiredDeviation= mDirection-marianasAngle;
		System.out.println(requiredDeviation);
		
		// One correction brings differences within [-540,540] into [-180,180]. A difference of
		// exactly ±180 is kept.
		if (requiredDeviation>180) requiredDeviation=requiredDeviation-360; 
		if (requiredDeviation<-180) requiredDeviation=requiredDeviation+360;
		
		System.out.println(requiredDeviation);
		
		requiredDeviation= -requiredDeviation;
		
		System.out.println(requiredDeviation);
		
		return (requiredDeviation+"");
	}
	
	public String convertDistanceToUPMFormat(String distance){
		double number = Double.parseDouble(distance);
		// Metres to whole centimetres, truncated, so "1.237" gives 123. Non-numeric text throws
		// NumberFormatException.
		int centimetres=(int) (number*100);
		return centimetres+"";
	}
	 
}
