package tech.lorrivel;

import java.util.List;

/**
 * A named part of a drawing, told which parts come before and after it.
 */
interface Content {

	String getName();

	/**
	 * The parts before and after this one arrive together in one call.
	 */
	void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
