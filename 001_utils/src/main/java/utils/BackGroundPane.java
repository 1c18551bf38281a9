package utils;

import widget.LimpidBackGroundPane;

/**
 * Adds nothing of its own; all behaviour comes from LimpidBackGroundPane.
 */
public class BackGroundPane extends LimpidBackGroundPane {}
