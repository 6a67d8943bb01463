/*
 * Builds the speed, range and bed checks once in the constructor. It returns the list itself
 * rather than a copy, so callers see and can change the same list, and adding a check means one
 * more addFlag call here.
 */
package de.quavovik.dac.listener;

import de.quavovik.dac.listener.flags.BedFuckerFlag;
import de.quavovik.dac.listener.flags.RangeFlag;
import de.quavovik.dac.listener.flags.SpeedFlag;

import java.util.ArrayList;
import java.util.List;

public class FlagManager {

	private List<Flag> flags = new ArrayList<>();
	
	public FlagManager() {
		addFlag(new SpeedFlag());
		addFlag(new RangeFlag());
		addFlag(new BedFuckerFlag());
	}
	
	private void addFlag(Flag f) {
		this.flags.add(f);
	}
	public List<Flag> getFlags(){
		return this.flags;
	}
	
}
