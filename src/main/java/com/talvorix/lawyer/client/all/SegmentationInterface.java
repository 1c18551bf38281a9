/*
 * Turns a keyword into a list of strings; BaseConstants looks it up as "word_segmentation".
 */
package com.talvorix.lawyer.client.all;

import java.util.List;

public interface SegmentationInterface {
	public List<String> getSegmentations(String keyword);
}
